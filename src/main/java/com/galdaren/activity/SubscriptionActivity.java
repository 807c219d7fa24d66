/*
 * Sells a store subscription through the Play Billing client and reports the purchase to the app's
 * web service. onCreate requests the owner's store list. A successful answer carries the
 * subscription SKU and marketing text, which are saved to preferences, shown, and then used to
 * connect billing and fetch that SKU's details. The activate button records a payment attempt and
 * launches the purchase flow. onPurchasesUpdated acknowledges each completed purchase and then
 * calls MarkStoreAsPremium, whose success dialog leads back out. skuDetails, orderId and
 * purchaseToken carry state between these callbacks.
 */
package com.galdaren.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, web-service and purchase listener, so all three kinds of callback land on
 * this instance.
 */
public class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse, PurchasesUpdatedListener {
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView titleTv;
    @BindView(R.id.activity_subscription_title)
    AppCompatTextView activity_subscription_title;
    @BindView(R.id.activity_subscription_description_1)
    AppCompatTextView activity_subscription_description_1;
    @BindView(R.id.activity_subscription_description_2)
    AppCompatTextView activity_subscription_description_2;
    @BindView(R.id.activity_subscription_description_3)
    AppCompatTextView activity_subscription_description_3;
    @BindView(R.id.activity_subscription_description_4)
    AppCompatTextView activity_subscription_description_4;
    @BindView(R.id.activity_subscription_subtitle)
    AppCompatTextView subscriptionSubtitle;

    private WebserviceWrapper webserviceWrapper;
    /**
     * Set from preferences after the store-list response; each is read back under the same key it
     * was just written with.
     */
    String point_1, point_2, point_3, point_4, subscription_header, subscription_title,
            orderId, purchaseToken;
    /**
     * Null until the SKU query returns a non-empty list. The activate button and both payment
     * requests depend on it.
     */
    SkuDetails skuDetails;
    /**
     * The store being upgraded; 0 when the intent has no store_id.
     */
    int storeId = 0;
    String storeName = "";

    private BillingClient billingClient;
    ProgressDialog mProgressDialog;
    /**
     * Empty or null sends back navigation to MainActivity; any other value uses the normal back
     * behaviour.
     */
    String fromTag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        ButterKnife.bind(this);
        setTitle(R.string.subscription_activity_title);
        titleTv.setText(R.string.subscription_activity_title);
        webserviceWrapper = new WebserviceWrapper(this, this);
        // Starts the chain: the store-list response is what sets up billing.
        callApiLinkedStores();
        storeId = getIntent().getIntExtra("store_id", 0);
        storeName = getIntent().getStringExtra("store_name");
        if (getIntent() != null && getIntent().getStringExtra("fromTag") != null) {
            fromTag = getIntent().getStringExtra("fromTag");
        }
    }

    @OnClick({R.id.imgBack, R.id.subscription_activate_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.subscription_activate_button:
                // Until the SKU details have loaded, tapping activate does nothing.
                if (skuDetails != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    // The payment record is sent before the billing flow opens, so it goes out
                    // even if the user then cancels.
                    callApiToAddPayment();
                    billingClient.launchBillingFlow(SubscriptionActivity.this, billingFlowParams);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // Skips UI work for responses that arrive after the activity has begun finishing.
        if (isFinishing()) {
            return;
        }
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Billing is set up only when status is "1" and the owner has at least one
                    // store. Otherwise the layout text stays and the button remains inert.
                    if (responseHandler.getStatus().equalsIgnoreCase("1") && responseHandler.getStoresArrayList() != null
                            && responseHandler.getStoresArrayList().size() > 0) {
                        // Values are saved and read straight back, so the fields and the later SKU
                        // query see the same strings.
                        PrefData.setStringPrefs(this, "sku_subscription", responseHandler.getSkuSubscription());
                        PrefData.setStringPrefs(this, "subscription_title", responseHandler.getSubscriptionTitle());
                        PrefData.setStringPrefs(this, "subscription_header", responseHandler.getSubscription_header());
                        PrefData.setStringPrefs(this, "point_1", responseHandler.getPoint_1());
                        PrefData.setStringPrefs(this, " ", responseHandler.getPoint_2());
                        PrefData.setStringPrefs(this, "point_3", responseHandler.getPoint_3());
                        PrefData.setStringPrefs(this, "point_4", responseHandler.getPoint_4());

                        subscription_title = PrefData.getStringPrefs(this, "subscription_title");
                        subscription_header = PrefData.getStringPrefs(this, "subscription_header");
                        point_1 = PrefData.getStringPrefs(this, "point_1");
                        point_2 = PrefData.getStringPrefs(this, " ");
                        point_3 = PrefData.getStringPrefs(this, "point_3");
                        point_4 = PrefData.getStringPrefs(this, "point_4");


                        activity_subscription_title.setText("Venda ainda mais!");
                        // A point made only of whitespace hides its line. Otherwise its HTML is
                        // rendered, so "<b>x</b>" shows a bold x.
                        if (point_1.trim().length() == 0) {
                            activity_subscription_description_1.setVisibility(View.GONE);
                        } else {
                            activity_subscription_description_1.setText(Html.fromHtml(point_1));
                        }

                        if (point_2.trim().length() == 0) {
                            activity_subscription_description_2.setVisibility(View.GONE);
                        } else {
                            activity_subscription_description_2.setText(Html.fromHtml(point_2));
                        }

                        if (point_3.trim().length() == 0) {
                            activity_subscription_description_3.setVisibility(View.GONE);
                        } else {
                            activity_subscription_description_3.setText(Html.fromHtml(point_3));
                        }

                        if (point_4.trim().length() == 0) {
                            activity_subscription_description_4.setVisibility(View.GONE);
                        } else {
                            activity_subscription_description_4.setText(Html.fromHtml(point_4));
                        }

                        // The dialog stays up until the SKU query answers or billing setup fails.
                        showLoadingDialog("Loading", false);
                        // Registers this activity as the purchases listener, so completed or
                        // cancelled purchases arrive in onPurchasesUpdated.
                        billingClient = BillingClient.newBuilder(SubscriptionActivity.this).enablePendingPurchases().setListener(this).build();
                        billingClient.startConnection(new BillingClientStateListener() {
                            @Override
                            public void onBillingSetupFinished(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    List<String> skuList = new ArrayList<>();
                                    // Queries only the one SKU saved from the store-list response,
                                    // as a subscription.
                                    skuList.add(PrefData.getStringPrefs(SubscriptionActivity.this, "sku_subscription"));
                                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                                    billingClient.querySkuDetailsAsync(params.build(),
                                            new SkuDetailsResponseListener() {
                                                @Override
                                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                                 List<SkuDetails> skuDetailsList) {
                                                    //process result
                                                    hideLoadingDialog();
                                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                                            && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                                        // Only the first returned entry is used.
                                                        skuDetails = skuDetailsList.get(0);

                                                        // Fills the placeholders. With price "$4.99" and
                                                        // store "Shop", "[name] for [price]" becomes "Shop
                                                        // for $4.99".
                                                        subscription_header = subscription_header.replace("[price]", skuDetails.getPrice());
                                                        subscription_header = subscription_header.replace("[name]", storeName);

                                                        subscriptionSubtitle.setText(Html.fromHtml(subscription_header));
                                                    } else {
                                                        Log.e("Subscription", "Response : " + billingResult.getDebugMessage());
                                                    }
                                                }
                                            });

                                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                                    // Billing-unavailable gets a fixed message. Any other setup
                                    // failure shows the library's debug message.
                                    hideLoadingDialog();
                                    Toast.makeText(SubscriptionActivity.this, "Please update Google Play Services", Toast.LENGTH_LONG).show();
                                } else {
                                    hideLoadingDialog();
                                    Toast.makeText(SubscriptionActivity.this, billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
                                }
                            }

                            // No reconnect is attempted after a disconnect.
                            @Override
                            public void onBillingServiceDisconnected() {
                            }
                        });
                    }
                }
                break;
            // Status "1" shows a non-cancelable success dialog whose confirm runs onBackPressed.
            // Any other status shows a warning. A null response only hides the dialog.
            case "https://api.example/API/ws/Webservice.php?Service=MarkStoreAsPremium":
                hideLoadingDialog();
                if (response != null && ((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                            .setContentText(getResources().getString(R.string.subscription_alert_success))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    onBackPressed();
                                }
                            });
                    pDialog.setCancelable(false);
                    pDialog.show();
                } else if (response != null) {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setContentText(getResources().getString(R.string.subscription_alert_failure)).show();
                }
            default:
                break;
        }
    }

    /**
     * Failed requests get no handling here.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String requestObj) {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Each purchase that is PURCHASED and has a non-empty order id is acknowledged. Pending
        // purchases are skipped.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && !purchase.getOrderId().equalsIgnoreCase("")) {
                    // Stored in fields because callApiToMarkStoreAsPremium reads them after the
                    // acknowledgement callback.
                    orderId = purchase.getOrderId();
                    purchaseToken = purchase.getPurchaseToken();

                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchaseToken)
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                    // The store is marked premium only after the acknowledgement
                                    // succeeds.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        callApiToMarkStoreAsPremium();
                                    }
                                }
                            });
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // User-cancel, a general error and any other code each show the same failure warning,
            // and only when the activity is not finishing.
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getResources().getString(R.string.subscription_alert_failure))
                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing())
                pDialog.show();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getResources().getString(R.string.subscription_alert_failure))
                    .setConfirmClickListener(Dialog::dismiss);
            pDialog.setCancelable(false);
            if (!isFinishing())
                pDialog.show();
        } else {
            // This fallback case also gives the dialog a cancel handler that dismisses it.
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getResources().getString(R.string.subscription_alert_failure))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            pDialog.setCancelable(false);
            if (!isFinishing())
                pDialog.show();
        }
    }

    /**
     * Sends the user, store and SKU ids. onResponse has no case for this address, so the reply
     * falls through to default and is ignored.
     */
    private void callApiToAddPayment() {
        if (Utility.isConnected(this)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setStore_id(storeId + "");
            // Needs skuDetails; it is called only from the activate branch that checked it.
            request.setSkuSubscription(skuDetails.getSku());
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=AddPaymentDetails", 1, request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    private void callApiToMarkStoreAsPremium() {
        if (Utility.isConnected(this)) {
            // Replaces any loading message that is showing with the activation message.
            hideLoadingDialog();
            showLoadingDialog("Activating Subscription", false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setStore_id(storeId + "");
            request.setOrderId(orderId);
            // Dividing the micros by 1,000,000 in long arithmetic drops the fraction, so 4990000
            // micros is sent as "4".
            request.setPrice("" + skuDetails.getPriceAmountMicros() / 1000000);
            // The formatted price text exactly as the billing library returned it.
            request.setPriceWithCurrency("" + skuDetails.getPrice());
            request.setSkuSubscription(PrefData.getStringPrefs(this, "sku_subscription"));
            request.setPurchaseToken(purchaseToken);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=MarkStoreAsPremium", 1, request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    private void callApiLinkedStores() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner", 1, request, ResponseHandler.class,
                    this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Creates the dialog once and reuses it afterwards, updating the message and cancelability and
     * showing it again unless the activity is finishing.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {

        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);
            ProgressBar progressBar = new ProgressBar(this);
            // mutate gives this dialog its own drawable state, so changes to it don't reach other
            // progress bars that share the drawable.
            Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);

        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a dialog window from staying attached to a destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }

    public void hideLoadingDialog() {

        // Does nothing when no dialog exists or it is already hidden.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opened without fromTag, back starts MainActivity with the isFromSubscription extra and
        // finishes this screen. With a tag, it simply returns to the caller. The premium success
        // dialog also exits through here.
        if (fromTag == null || fromTag.trim().length() == 0) {
            Intent intent = new Intent(SubscriptionActivity.this, MainActivity.class);
            intent.putExtra("isFromSubscription", "isFromSubscription");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }

    }
}
