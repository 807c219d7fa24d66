/*
 * Lets the user turn one non-premium classified into a premium one by buying a subscription.
 * onCreate asks the server for the user's classifieds and the two SKU names. That answer stores
 * the SKUs in preferences and fills the spinner with classifieds of type "0"; only when there is
 * at least one does it call startBilling, which reads those preferences back and asks Play for
 * prices. A plan tap in buy records the chosen SKU and classified, sends AddPaymentDetails and
 * opens the purchase. onPurchasesUpdated acknowledges each completed purchase and only then sends
 * MarkClassifiedAsPremium, built from the fields stored along the way.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one of my classifieds premium through Play Billing, as SubscriptionActivity does for a
 * store: GetListOfClassifiedByOwner gives my classifieds and the two premium SKUs
 * (sku_subscription_1, sku_subscription_3), Play prices them, a plan button starts the purchase,
 * and once Play acknowledges it the server marks the chosen classified premium.
 */
public class ClassifiedPremiumActivity extends AppCompatActivity implements WebserviceResponse, PurchasesUpdatedListener {

    /**
     * Sends the three server calls; each answer returns to onResponse or onErrorResponse under its
     * URL.
     */
    private WebserviceWrapper webserviceWrapper;
    /**
     * Created only in startBilling, so it stays null when the user has no classified to upgrade.
     */
    private BillingClient billingClient;
    /**
     * Created by the first showLoadingDialog and reused after that.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Its positions match the classifieds list, as both are filled in the same loop; buy relies on
     * that.
     */
    private Spinner spinnerClassified;
    private Button btnPlanOne;
    private Button btnPlanThree;
    /**
     * The classifieds not yet premium (type "0"), in spinner order.
     */
    private final ArrayList<ClassifiedsModel> classifieds = new ArrayList<>();
    /**
     * The one-plan and three-plan details stay null until Play prices them, which buy checks;
     * skuDetails is the plan last tapped, read by both payment calls.
     */
    private SkuDetails skuDetailsOne, skuDetailsThree, skuDetails;
    /**
     * Taken from the latest completed purchase and sent with MarkClassifiedAsPremium.
     */
    private String orderId, purchaseToken;
    /**
     * The classified selected when a plan button was tapped.
     */
    private int classifiedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_premium);
        webserviceWrapper = new WebserviceWrapper(this, this);
        ((TextView) findViewById(R.id.tool_bar_title_text_view)).setText("Classificado Premium");
        spinnerClassified = findViewById(R.id.spinnerClassified);
        btnPlanOne = findViewById(R.id.btnPlanOne);
        btnPlanThree = findViewById(R.id.btnPlanThree);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> finish());
        // The buttons can be tapped at once, before billing is ready; buy ignores such taps.
        btnPlanOne.setOnClickListener(v -> buy(skuDetailsOne));
        btnPlanThree.setOnClickListener(v -> buy(skuDetailsThree));
        // Billing starts only from this call's answer, once the SKUs are known.
        callApiGetClassifieds();
    }

    private void callApiGetClassifieds() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByOwner", 1, request,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            // Offline, nothing is loaded and billing never starts, so the plan buttons do nothing.
            Utility.alertOffline(this);
        }
    }

    /**
     * Taps before Play has priced the plan, or with no classified to choose, do nothing.
     */
    private void buy(SkuDetails details) {
        if (details == null || classifieds.isEmpty()) {
            return;
        }
        skuDetails = details;
        // The spinner position indexes classifieds directly: position 2 is the third type "0"
        // classified.
        classifiedId = classifieds.get(spinnerClassified.getSelectedItemPosition()).getId();
        // AddPaymentDetails is queued before the purchase screen opens, with the SKU and
        // classified just stored.
        callApiToAddPayment();
        // billingClient is non-null here, as plan details only exist after startBilling has
        // connected.
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    private void startBilling() {
        // Purchase updates arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // onResponse saved these just before calling startBilling; an empty one is
                    // left out of the query, so its button keeps its layout text.
                    String skuOne = PrefData.getStringPrefs(ClassifiedPremiumActivity.this, PrefData.SKU_SUBSCRIPTION_1);
                    String skuThree = PrefData.getStringPrefs(ClassifiedPremiumActivity.this, PrefData.SKU_SUBSCRIPTION_3);
                    List<String> skuList = new ArrayList<>();
                    for (String sku : new String[]{skuOne, skuThree}) {
                        if (Utility.isNotEmpty(sku)) {
                            skuList.add(sku);
                        }
                    }
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
                    billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                        // The dialog shown before startBilling is closed here, whatever Play
                        // answers.
                        hideLoadingDialog();
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (SkuDetails details : skuDetailsList) {
                                // Each returned detail is matched back to its plan by SKU; its
                                // title and localized price become the button text, and other SKUs
                                // are ignored.
                                if (details.getSku().equals(skuOne)) {
                                    skuDetailsOne = details;
                                    btnPlanOne.setText(details.getTitle() + " - " + details.getPrice());
                                } else if (details.getSku().equals(skuThree)) {
                                    skuDetailsThree = details;
                                    btnPlanThree.setText(details.getTitle() + " - " + details.getPrice());
                                }
                            }
                        } else {
                            // On a failed query both plan details stay null, so plan taps do
                            // nothing.
                            Log.e("ClassifiedPremium", "Response : " + result.getDebugMessage());
                        }
                    });
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    hideLoadingDialog();
                    Toast.makeText(ClassifiedPremiumActivity.this, "Por favor, atualize o Google Play Services", Toast.LENGTH_LONG).show();
                } else {
                    hideLoadingDialog();
                    Toast.makeText(ClassifiedPremiumActivity.this, billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Anything other than OK with a list, a user cancel included, shows the failure alert
        // below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only completed purchases with a non-empty order id go on; pending ones are
                // skipped, and each one that passes overwrites orderId and purchaseToken.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.getOrderId().equalsIgnoreCase("")) {
                    orderId = purchase.getOrderId();
                    purchaseToken = purchase.getPurchaseToken();
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // The server hears of the purchase only after Play acknowledges it.
                    billingClient.acknowledgePurchase(params, result -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            callApiToMarkClassifiedAsPremium();
                        }
                    });
                }
            }
        } else {
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getString(R.string.subscription_alert_failure))
                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
            pDialog.setCancelable(false);
            // The alert is not shown once the activity is finishing, as its window is going away.
            if (!isFinishing())
                pDialog.show();
        }
    }

    private void callApiToAddPayment() {
        if (Utility.isConnected(this)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setClassified_id(classifiedId + "");
            request.setSkuSubscription(skuDetails.getSku());
            webserviceWrapper.addOrCallRequest("https://classifieds.example/API/ws/Webservice.php?Service=AddPaymentDetails", 1, request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    private void callApiToMarkClassifiedAsPremium() {
        if (Utility.isConnected(this)) {
            // onResponse or onErrorResponse closes this dialog.
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setClassified_id(classifiedId + "");
            request.setOrderId(orderId);
            // Play gives the price in micros and integer division truncates it: 9990000 micros are
            // sent as 9.
            request.setPrice("" + skuDetails.getPriceAmountMicros() / 1000000);
            request.setPriceWithCurrency(skuDetails.getPrice());
            request.setSkuSubscription(skuDetails.getSku());
            request.setPurchaseToken(purchaseToken);
            webserviceWrapper.addOrCallRequest("https://classifieds.example/API/ws/Webservice.php?Service=MarkClassifiedAsPremium", 1, request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // Answers that arrive after finish() are ignored, so nothing is shown on a finishing
        // activity.
        if (isFinishing()) {
            return;
        }
        switch (url) {
            case "https://classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByOwner":
                hideLoadingDialog();
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Saved before startBilling runs, which reads the SKUs back from
                        // preferences.
                        PrefData.setStringPrefs(this, PrefData.SKU_SUBSCRIPTION_1, responseHandler.getSkuSubscription1());
                        PrefData.setStringPrefs(this, PrefData.SKU_SUBSCRIPTION_3, responseHandler.getSkuSubscription3());
                        ArrayList<String> names = new ArrayList<>();
                        if (responseHandler.getClassifiedArrayList() != null) {
                            for (ClassifiedsModel classified : responseHandler.getClassifiedArrayList()) {
                                // Only type "0" classifieds are offered; others are left out of
                                // both lists.
                                if ("0".equalsIgnoreCase(classified.getType())) {
                                    classifieds.add(classified);
                                    names.add(classified.getName());
                                }
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerClassified.setAdapter(adapter);
                        // With no candidate, billing is never started and the plan buttons stay
                        // inert.
                        if (classifieds.isEmpty()) {
                            Toast.makeText(this, "Nenhum classificado para tornar Premium.", Toast.LENGTH_LONG).show();
                        } else {
                            // The dialog closed above goes up again while billing connects and
                            // prices the plans.
                            showLoadingDialog(getString(R.string.loading), false);
                            startBilling();
                        }
                    }
                }
                break;
            case "https://classifieds.example/API/ws/Webservice.php?Service=MarkClassifiedAsPremium":
                hideLoadingDialog();
                // Success shows a dialog that closes only by finishing the activity; any other
                // status just closes the loading dialog.
                if (response != null && ((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                            .setContentText("Seu classificado agora é Premium!")
                            .setConfirmClickListener(sweetAlertDialog -> finish());
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String requestObj) {
        // A failed call only closes the loading dialog; no message is shown.
        hideLoadingDialog();
    }

    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            // The dialog is created once; mutate() gives it its own copy of a fresh ProgressBar's
            // indeterminate drawable state.
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            // Later calls reuse the same dialog, update its message and cancelability, and show it
            // again unless the activity is finishing.
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Nothing happens when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        // The client exists only if startBilling ran; its connection ends with the screen.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
