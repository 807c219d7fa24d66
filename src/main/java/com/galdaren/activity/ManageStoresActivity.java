/*
 * Lets a store owner pick one of their stores from a spinner and act on it: edit it, view
 * products, orders and reports, share it, or upgrade it. onCreate binds the views, queues a
 * request for the owner's stores, sends a user who is not authorized to the password login or
 * registration screen, and shows a cached or newly built referral link. onResponse fills the
 * spinner's backing list. Spinner selection stores the chosen store in clickedStore, storeId,
 * storeName and storeType, and the click handlers read those fields to build their intents.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.StoreSpinnerAdapter;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import io.realm.RealmList;

import java.util.ArrayList;

public class ManageStoresActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {
    /**
     * Latest store list from the server; replaced on each successful response and cleared in
     * onResume and setStoreSpinner.
     */
    RealmList<FilterStoresModel> storesArrayList;
    @BindView(R.id.ll_premium)
    LinearLayout premiumCardView;
    @BindView(R.id.txt_nodata)
    AppCompatTextView txt_nodata;
    /**
     * Backing list handed to the spinner adapter; onItemSelected indexes it by spinner position,
     * so its order must match what the adapter shows.
     */
    ArrayList<FilterStoresModel> storesList;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView titleTv;
    @BindView(R.id.manage_store_spinner)
    Spinner storeSpinner;

    @BindView(R.id.activity_manage_stores_create_product_card_view)
    CardView createProductCardView;
    /**
     * Created in setUpControls with this activity as both context and response callback.
     */
    WebserviceWrapper webserviceWrapper;
    /**
     * Intent extra key under which the selected store is passed to the edit, quotation and product
     * screens.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    /**
     * Boolean extra set to true when the register link opens the edit screen.
     */
    public static final String CREATE_NEW_STORE = "com.galdaren.activity.create_new_store";
    /**
     * Created lazily by showLoadingDialog on first use and then reused for later loads.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    private static final int WRITE_PERMISSION = 1;
    /**
     * Set to true by a response in which at least one store has type "0"; the empty and failed
     * response branches check it before hiding the premium card.
     */
    boolean isPremium = false;
    /**
     * Store currently chosen in the spinner; null until the first selection, and read by the
     * create-product card and most click branches.
     */
    private FilterStoresModel clickedStore;
    @BindView(R.id.txtStoreName)
    AppCompatTextView txtStoreName;
    /**
     * Zero means no store has been selected yet; onResponse uses a non-zero value to reselect the
     * same store in a new list.
     */
    private int storeId = 0;
    private String storeName, storeType;

    /**
     * Referral code from the latest stores response that had a non-empty referral link.
     */
    String referralCode;
    @BindView(R.id.referral_downloads)
    AppCompatTextView referral_downloads;

    @BindView(R.id.referral_share)
    AppCompatButton referral_share;

    @BindView(R.id.referral_link)
    AppCompatTextView referral_link;

    @BindView(R.id.referralLayout)
    ConstraintLayout referralLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_stores);

        // Binding must run before setUpControls and before any use of the @BindView fields, which
        // are null until then.
        ButterKnife.bind(this);

        setTitle(R.string.activity_manage_stores_title);
        titleTv.setText(R.string.activity_manage_stores_title);
        // The stores request is queued here, before the authorization check, and the redirect
        // below starts another screen without finishing this one.
        setUpControls();

        // An unauthorized user with a saved non-empty password goes to login; with no password
        // saved they go to registration.
        String passwordstr = PrefData.getStringPrefs(this, "password");
        boolean isAuthorized = PrefData.getBooleanPrefs(this, "is_authorized");
        if (!isAuthorized) {
            if (passwordstr != null && !passwordstr.equalsIgnoreCase("")) {
                Intent i = new Intent(ManageStoresActivity.this, PasswordLoginActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(ManageStoresActivity.this, PasswordRegistrationActivity.class);
                startActivity(i);
            }
        }

        // The short referral link is cached in prefs, so the link is built only while no value is
        // stored; a stored value is shown and shared as is.
        if (PrefData.getStringPrefs(this, "referralLink") == null) {
            initReferralLink();
        } else {
            referral_link.setText("" + PrefData.getStringPrefs(this, "referralLink"));
            // The share action sends the fixed message followed by the cached link as plain text
            // through the system chooser.
            referral_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String shareBodyText = "Estou lhe dando 5 pontos para você trocar por descontos de até *100%* em produtos e serviços dentro do app *Storefront!*  É só baixar o aplicativo pelo link abaixo:\n\n" + PrefData.getStringPrefs(ManageStoresActivity.this, "referralLink");

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent, "Choose an app"));
                }
            });

        }

    }

    /**
     * Builds an invite link carrying the user id as a query parameter and asks Firebase Dynamic
     * Links for a short form with the SHORT suffix. Only the success path is handled: when it
     * fires, the link is cached, displayed and wired to the share button.
     */
    private void initReferralLink() {
        String shareLink= "https://app.storefront.example/?invitedby=" + PrefData.getStringPrefs(this, "userId");
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(shareLink))
                .setDomainUriPrefix("https://app.storefront.example").setAndroidParameters
                        (new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.agenda-zap").build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        final Uri mInvitationUrl = shortDynamicLink.getShortLink();
                        // Caching the link means the next onCreate skips this network call and
                        // uses the stored link.
                        PrefData.setStringPrefs(ManageStoresActivity.this, "referralLink", mInvitationUrl.toString());
                        referral_link.setText("" + mInvitationUrl.toString());
                        // The listener captures mInvitationUrl, so the share text uses the link
                        // just created, not a pref read.
                        referral_share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String shareBodyText ="Estou lhe dando 5 pontos para você trocar por descontos de até *100%* em produtos e serviços dentro do app *Storefront!*  É só baixar o aplicativo pelo link abaixo:\n\n" + mInvitationUrl.toString();

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                                intent.setType("text/plain");
                                startActivity(Intent.createChooser(intent, "Choose an app"));
                            }
                        });

                    }
                });
    }

    /**
     * The wrapper and both lists must exist first: setStoreSpinner clears storesArrayList and
     * callApiLinkedStores uses the wrapper.
     */
    private void setUpControls() {
        webserviceWrapper = new WebserviceWrapper(this, this);
        storesArrayList = new RealmList<>();
        storesList = new ArrayList<FilterStoresModel>();

        setStoreSpinner();
        callApiLinkedStores();
        // Clicks are ignored until a store is selected; the store is passed as Gson JSON together
        // with its name and address.
        createProductCardView.setOnClickListener(v -> {
            if (clickedStore == null) {
                return;
            }
            Intent promotion = new Intent(this, EditPromotionActivity.class);
            promotion.putExtra("Edit", "1");
            promotion.putExtra("Detail", new Gson().toJson(clickedStore));
            promotion.putExtra("name", storeName);
            promotion.putExtra("address", clickedStore.getAddress());
            startActivity(promotion);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the RealmList is cleared here; the spinner keeps showing storesList, so its
        // contents stay on screen.
        storesArrayList.clear();

    }

    /**
     * The first call creates and shows the dialog with a mutated copy of a new ProgressBar's
     * indeterminate drawable, so any change to it does not touch the shared drawable state. Later
     * calls reuse the dialog and update its message and cancelability before showing it again.
     */
    public void showLoadingDialog(String message, Boolean isCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, isCancelable);
            ProgressBar loadingProgress = new ProgressBar(this);
            Drawable progressDrawable = loadingProgress.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Dismisses only while showing; the dialog object is kept so showLoadingDialog can reuse it.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * When offline, only the offline alert is shown and no dialog is opened. When online, a
     * non-cancelable loading dialog stays up until onResponse or onErrorResponse hides it.
     */
    private void callApiLinkedStores() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // onResponse matches on this exact string, so it must stay identical to the case label
            // there.
            String url = "https://storefront.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner";
            // The request is queued under the activity's class name; the result comes back through
            // onResponse or onErrorResponse.
            webserviceWrapper.addOrCallRequest(url, 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Registers the selection listener that ties the spinner to clickedStore and the header text.
     */
    private void setStoreSpinner() {
        storesArrayList.clear(); // clear all the previous elements of the stores list

        storeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Setting an adapter normally selects position 0 on layout, so the first store becomes
            // the selected store without user input.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes storesList, the same list the adapter was built from.
                FilterStoresModel storesModel = storesList.get(position);
                storeId = storesModel.getId();
                storeName = storesModel.getName();
                storeType = storesModel.getType();
                clickedStore = storesModel;
                setStoreDetail(storesModel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Each click is routed by view id. Ids not matched by a case fall to the default branch. Most
     * branches dereference clickedStore and so expect a store to be selected.
     */
    @OnClick({2131363094, 2131364533, 2131361955, 2131363239, 2131364368, 2131364372, 2131363240, 2131363220,
            2131363266, 2131363267, 2131363269, 2131363249, 2131363246})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.ll_editstore:
                // A store with an edit pending approval (count above 0) or with status "0" gets a
                // warning, and only the remaining stores open the editor.
                if (clickedStore.getIs_edit_under_approval() > 0) {
                    new SweetAlertDialog(ManageStoresActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(getResources().getString(R.string.activity_manage_store_already_approval_title))
                            .setContentText(getResources().getString(R.string.activity_manage_store_already_approval_description))
                            .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel()).show();
                } else if (clickedStore.getStatus().equalsIgnoreCase("0")) {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getResources().getString(R.string.activity_manage_store_add_approval_description))
                            .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel()).show();
                } else {
                    Intent intent = new Intent(this, EditYourStoreActivity.class);
                    intent.putExtra(EXTRA_STORE, clickedStore);
                    startActivity(intent);
                }
                break;

            case R.id.ll_premium:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("store_name", storeName);
                startActivity(intent);
                // Finishing here means going back from the subscription screen does not return to
                // this one.
                finish();
                break;
            case R.id.ll_website:
                // Only stores with status "1" open their public page, which is built from the
                // store slug.
                if (clickedStore.getStatus().equalsIgnoreCase("1")) {
                    String storePage = "https://storefront.example/" + clickedStore.getSlug();
                    Intent intentStorePage = new Intent(Intent.ACTION_VIEW);
                    intentStorePage.setData(Uri.parse(storePage));
                    startActivity(intentStorePage);
                } else {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getResources().getString(R.string.activity_manage_store_not_approved))
                            .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel()).show();
                }
                break;

            case R.id.ll_sendquotation:
                Intent intentSend = new Intent(ManageStoresActivity.this, SendBudgetActivity.class);
                intentSend.putExtra(EXTRA_STORE, clickedStore);
                startActivity(intentSend);

                break;

            case R.id.ll_receiverorder:
                Intent intentOrder = new Intent(this, MyOrderActivity.class);
                intentOrder.putExtra("storeId", clickedStore.getId());
                startActivity(intentOrder);
                break;

            case R.id.ll_viewreports:
                // Type "1" stores open the click report. Other types get a yes/no prompt whose
                // confirm opens the subscription screen for the selected store.
                if (clickedStore.getType().equalsIgnoreCase("1")) {
                    Intent intentReports = new Intent(this, ClickReportActivity.class);
                    intentReports.putExtra("store_id", clickedStore.getId());
                    startActivity(intentReports);
                } else {
                    new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                            .setContentText(getResources().getString(R.string.report_popup))
                            .setCancelText("Não")
                            .setConfirmText("Sim")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    Intent i = new Intent(ManageStoresActivity.this, SubscriptionActivity.class);
                                    i.putExtra("store_id", storeId);
                                    i.putExtra("store_name", storeName);
                                    startActivity(i);
                                }
                            }).show();
                }

                break;

            case R.id.ll_viewproduct:
                Intent intentProduct = new Intent(ManageStoresActivity.this, DisplayProductActivity.class);
                intentProduct.putExtra(EXTRA_STORE, clickedStore);
                startActivity(intentProduct);
                break;

            case R.id.ll_sharebusinescard:
                // Each field is wrapped in asterisks on its own line under a header line.
                String businessCardData = "*---Dados do meu negócio---*\n" +
                        "*" + clickedStore.getName() + "*" + "\n" +
                        "*" + clickedStore.getPhone_no() + "*" + "\n" +
                        "*" + clickedStore.getEmail_id() + "*" + "\n" +
                        "*" + "https://storefront.example/" + clickedStore.getSlug() + "*";
                Log.e("message: ", businessCardData);

                Uri uri = null;
                // The image field is a comma-separated list and only the first entry is shared,
                // e.g. "img1,img2" gives img1; with no images the uri stays null.
                if (clickedStore.getStore_images() != null && clickedStore.getStore_images().length() != 0) {
                    String[] img_urls = clickedStore.getStore_images().split(",");
                    uri = Uri.parse(img_urls[0]);
                }
                WhatsAppHelpers.shareWhatsAppImage(this, businessCardData, uri);
                break;

            case R.id.text_register_your_store:
                Intent registerStore = new Intent(this, EditYourStoreActivity.class);
                registerStore.putExtra(CREATE_NEW_STORE, true);
                startActivity(registerStore);
                break;

            // Copies whatever the link view shows, which is empty if no referral link has been set
            // yet.
            case R.id.referral_copy_link:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", referral_link.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
                break;

            default:
                // Any other bound view opens the store details, but only for stores with status
                // "1".
                if (clickedStore.getStatus().equalsIgnoreCase("1")) {
                    Intent storeDetailIntent = new Intent(this, StoreDetailsActivity.class);
                    storeDetailIntent.putExtra("store_id", clickedStore.getId());
                    startActivity(storeDetailIntent);
                } else {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getResources().getString(R.string.activity_manage_store_not_approved))
                            .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel()).show();
                }
        }

    }

    @Override
    public void onResponse(String urlString, Object response) {
        // The dialog is hidden before the URL check, so it closes for any URL, and a null response
        // leaves the rest of the UI unchanged.
        hideLoadingDialog();
        switch (urlString) {
            case "https://storefront.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner":
                if (response != null) {
                    txt_nodata.setVisibility(View.GONE);

                    ResponseHandler responseHandler = (ResponseHandler) response;

                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getStoresArrayList() != null && responseHandler.getStoresArrayList().size() > 0) {
                            createProductCardView.setVisibility(View.VISIBLE);
                            // The referral section appears only when the response has a non-empty
                            // link. %1$d needs an integral points value, e.g. 12 is shown as "12"
                            // in green.
                            if (responseHandler.getReferral_link() != null && !responseHandler.getReferral_link().equalsIgnoreCase("")) {
                                referralLayout.setVisibility(View.VISIBLE);
                                referralCode = responseHandler.getReferral_code();
                                referral_downloads.setText(Html.fromHtml(String.format(""
                                                + "Você tem <font color='#56903a'>%1$d</font> pontos",
                                        responseHandler.getPoints()
                                )));
                            } else {
                                referralLayout.setVisibility(View.GONE);
                            }

                            // storesArrayList is replaced with the response list, and its items
                            // are then appended to storesList, which backs the new adapter.
                            storesArrayList.clear();
                            storesArrayList.addAll(responseHandler.getStoresArrayList());

                            for (int i = 0; i < storesArrayList.size(); i++) {
                                FilterStoresModel model = storesArrayList.get(i);
                                storesList.add(model);
                            }

                            // A new adapter is built on each successful response rather than
                            // updating the old one.
                            StoreSpinnerAdapter dataAdapter = new StoreSpinnerAdapter(this, R.layout.custom_simple_spinner_item, storesList);
                            dataAdapter.setDropDownViewResource(R.layout.item_dropdown);

                            storeSpinner.setAdapter(dataAdapter);

                            // Restores a previous selection by id. For example, storeId 7 found at
                            // index 2 calls setSelection(2) and reloads its name; storeId 0 skips
                            // this.
                            for (int i = 0; i < storesArrayList.size(); ++i) {
                                if (storeId != 0 && storeId == storesArrayList.get(i).getId()) {
                                    storeSpinner.setSelection(i);
                                    storeName = storesArrayList.get(i).getName();
                                }
                            }

                            // The premium card shows if any store has type "0", e.g. types "1","0"
                            // show it and "1","1" hide it; the loop stops at the first match.
                            isPremium = false;
                            createProductCardView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < storesArrayList.size(); i++) {
                                if (storesArrayList.get(i).getType().equalsIgnoreCase("0")) {
                                    isPremium = true;
                                    premiumCardView.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }

                            if (!isPremium) {
                                premiumCardView.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty list hides the create card and the referral section and
                            // shows the no-data text. The premium card stays visible only if an
                            // earlier response set isPremium.
                            createProductCardView.setVisibility(View.GONE);
                            referralLayout.setVisibility(View.GONE);
                            txt_nodata.setVisibility(View.VISIBLE);
                            if (!isPremium) {
                                premiumCardView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A status other than "1" is handled the same way as an empty list.
                        createProductCardView.setVisibility(View.GONE);
                        referralLayout.setVisibility(View.GONE);
                        txt_nodata.setVisibility(View.VISIBLE);
                        if (!isPremium) {
                            premiumCardView.setVisibility(View.GONE);
                        }

                    }

                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String urlString, Exception error, String strErrorMsg) {
        // Errors only close the loading dialog; the screen keeps whatever an earlier response
        // showed.
        hideLoadingDialog();

    }

    /**
     * Shows the store name in the header, with a green "(Premium)" suffix for type "1" parsed as
     * HTML. The premium card is shown for type "0", hidden for type "1", and left as it was for
     * any other type.
     */
    private void setStoreDetail(FilterStoresModel storesModel) {
        String store_name = storesModel.getName();
        if (storesModel.getType().equalsIgnoreCase("1")) {
            store_name = store_name + " <font color='#56903a'>(Premium)</font>";
        }
        txtStoreName.setText(Html.fromHtml(store_name));
        if (storesModel.getTags() != null) {
            storesModel.getTags().length();
        }
        if (storesModel.getType().equalsIgnoreCase("0")) {
            premiumCardView.setVisibility(View.VISIBLE);
        } else if (storesModel.getType().equalsIgnoreCase("1")) {
            premiumCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only results for WRITE_PERMISSION are handled; other request codes are ignored.
        switch (requestCode) {
            case WRITE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("LOG_TAG", "Write Permission Failed");
                }
        }
    }

    /**
     * From API 23 on, storage write permission is requested at runtime when not yet granted. Below
     * 23 it is granted at install, so nothing is requested. The result arrives in
     * onRequestPermissionsResult with WRITE_PERMISSION.
     */
    private void requestWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_PERMISSION);
            }
        }
    }
}
