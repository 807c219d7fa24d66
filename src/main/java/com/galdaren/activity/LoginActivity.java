/*
 * Runs the phone-number login screen: it validates the typed number, sends it to the
 * RegisterUserWithPhone web service, and on success caches the returned user, settings and
 * catalogue lists before choosing the next screen. A Firebase dynamic link read at creation may
 * supply an inviter id that travels in the request as the parent id. Requests go out through a
 * WebserviceWrapper whose replies come back to onResponse or onErrorResponse, keyed by the request
 * URL. One Realm instance opened in onCreate takes every cache write and is closed in onDestroy.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.application.MyApplication;
import com.galdaren.base.BaseActivity;
import com.galdaren.model.VideoData;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.AdminConfig;
import com.galdaren.ws.ResponseObject.Categories;
import com.galdaren.ws.ResponseObject.ClassifiedCategories;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ProductCategories;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.ResponseObject.WhatsappCategories;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.galdaren.ws.model.MostSearchedStoreModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {
    private static final int REQUEST_CHECK_PERMISSION = 101;
    private static final String TAG = "LoginActivity";
    String first_name = "", last_name = "", email = "", profile_image = "";
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtWelcomeNote)
    AppCompatTextView txtWelcomeNote;
    @BindView(R.id.txtWelcomeTitle)
    AppCompatTextView txtWelcomeTitle;
    @BindView(R.id.constrainTop)
    ConstraintLayout constrainTop;
    @BindView(R.id.editEmail)
    AppCompatEditText editEmail;
    @BindView(R.id.cardViewEmail)
    CardView cardViewEmail;
    @BindView(R.id.editPassword)
    AppCompatEditText editPassword;
    @BindView(R.id.txtForgotPassword)
    AppCompatTextView txtForgotPassword;
    @BindView(R.id.constrainBottom)
    ConstraintLayout constrainBottom;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;
    /**
     * Unmanaged RealmList used as an ordinary in-memory list; onResume empties it, setData refills
     * it from the login response and saves only its first store.
     */
    RealmList<FilterStoresModel> storesArrayList;
    /**
     * Created in onCreate with this activity as both context and listener, so every reply arrives
     * in onResponse or onErrorResponse.
     */
    private WebserviceWrapper webserviceWrapper;
    private boolean isAdminConfigSet;
    private boolean isTempTokenSet;
    private ArrayList<AdminConfig> arrListAdminConfig;
    private int storeCount;
    private boolean isGoTONextScreen = false, isLogin = false;
    /**
     * Opened in onCreate and closed in onDestroy; all cache writes in onResponse run on this
     * instance, so it must not be used after destruction.
     */
    private Realm realm;
    String deviceToken = "";
    private static final String EMAIL = "email";
    /**
     * Inviter id from a dynamic link; stays null unless the link lookup has finished with a
     * non-empty invitedby parameter before login is sent.
     */
    String referrerUid;

    private InputValidator inputValidator;
    String fb_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The saved device token is copied only when present; otherwise deviceToken keeps its
        // empty-string default.
        if (PrefData.getStringPrefs(LoginActivity.this, "token") != null) {
            deviceToken = PrefData.getStringPrefs(LoginActivity.this, "token");
        }
        realm = Realm.getDefaultInstance();
        storesArrayList = new RealmList<>();
        // Starts an asynchronous lookup, so its result may arrive after the user has already
        // tapped login.
        getDynamicLinks();
    }


    /**
     * Resolves any Firebase dynamic link carried by the launch intent; both listeners are tied to
     * this activity's lifecycle. A failure is only logged and leaves referrerUid unchanged.
     */
    private void getDynamicLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        // The parameter must exist and be non-empty: a link with invitedby=abc
                        // sets referrerUid to abc, while invitedby= with no value leaves it as it
                        // was.
                        if (deepLink != null && deepLink.getQueryParameter("invitedby") != null && Utility.isNotEmpty(deepLink.getQueryParameter("invitedby"))) {
                            referrerUid = deepLink.getQueryParameter("invitedby");
                            Log.e("referrerUid", "===>" + deepLink.getQueryParameter("invitedby"));
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    @OnClick({R.id.imgBack, R.id.btnLogin, R.id.txtForgotPassword})
    public void onClick(View v) {
        // The back image returns through onBackPressed; the login button runs the phone checks
        // below, and a request is sent only when all of them pass.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnLogin:
                if (editPhone.getText().toString() != null) {
                    // Leading zeros are stripped, but the lookahead keeps a lone zero:
                    // 011987654321 becomes 11987654321 (11 digits, accepted), while 000 becomes 0
                    // (1 digit, rejected as invalid).
                    String phone = editPhone.getText().toString().replaceFirst("^0+(?!$)", "").trim();
                    int length = phone.length();
                    Pattern pattern = Pattern.compile("^[0-9]*$");
                    // The digits-only pattern is matched against the raw text, so any space, dash
                    // or plus sign fails here with the numbers-only error before length is
                    // checked.
                    if (pattern.matcher(editPhone.getText().toString()).matches()) {
                        // Length is counted after zero-stripping, so a leading 0 followed by 10
                        // digits still counts as 10.
                        if (length == 10 || length == 11){
                            if (!editPhone.getText().toString().startsWith("+")) {
                                callRegisterWithPhoneAPi();
                            } else {
                                editPhone.setError(getString(R.string.invalid_phone_code));
                            }
                        } else {
                            editPhone.setError(getString(R.string.invalid_phone));
                        }
                    } else {
                        editPhone.setError(getString(R.string.only_numbers_validation));
                    }
                }
                break;
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // The loading dialog shown by callRegisterWithPhoneAPi is hidden first, whatever the
        // outcome.
        hideLoadingDialog();
        switch (url) {
            // Must equal the URL passed to addOrCallRequest character for character, because
            // replies are routed by this string.
            case "https://api.example/API/ws/Webservice.php?Service=RegisterUserWithPhone":
                ResponseHandler handler = (ResponseHandler) response;
                // Status 1 means the phone matched an account; any other status goes to the
                // message checks further down.
                if (handler.getStatus().equalsIgnoreCase("1")) {
                    if (handler.getUserArrayList() != null && handler.getUserArrayList().size() > 0) {
                        // Only the first user in the list is used.
                        User user = handler.getUserArrayList().get(0);
                        if (handler.getUserArrayList() != null && handler.getUserArrayList().size() > 0) {
                            PrefData.setBooleanPrefs(LoginActivity.this, "isLoggedIn", true);
                            PrefData.setIntPrefs(LoginActivity.this, "classifiedCount", handler.getClassifiedCounts());
                            PrefData.setIntPrefs(LoginActivity.this, "storeCount", handler.getStore_counts());
                            // The store id is written only when non-zero, so a value saved in an
                            // earlier session stays when this user has no store.
                            if (user.getStoreId() != 0) {
                                PrefData.setLongPrefs(LoginActivity.this, "user_store_id", user.getStoreId());
                            }
                                PrefData.setStringPrefs(LoginActivity.this, "sku_subscription", handler.getSkuSubscription());
                                PrefData.setStringPrefs(LoginActivity.this, "subscription_title", handler.getSubscriptionTitle());
                                PrefData.setStringPrefs(LoginActivity.this, "subscription_header", handler.getSubscription_header());
                                PrefData.setStringPrefs(LoginActivity.this, "point_1", handler.getPoint_1());
                                PrefData.setStringPrefs(LoginActivity.this, " ", handler.getPoint_2());
                                PrefData.setStringPrefs(LoginActivity.this, "point_3", handler.getPoint_3());
                                PrefData.setStringPrefs(LoginActivity.this, "point_4", handler.getPoint_4());

                                // Each cached table is replaced only when the response carries a
                                // non-empty list; a missing or empty list keeps the rows already
                                // stored. Delete and insert are separate transactions, so if the
                                // copy fails the table is left empty, and copyToRealmOrUpdate
                                // matches rows by primary key.
                                if (handler.getMostSearchedStores() != null && handler.getMostSearchedStores().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(MostSearchedStoreModel.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getMostSearchedStores());
                                    realm.commitTransaction();
                                }

                                if (handler.getMostSearchedPromotions() != null && handler.getMostSearchedPromotions().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(MostSearchedPromotionModel.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getMostSearchedPromotions());
                                    realm.commitTransaction();
                                }

                                //Database Data
                                if (handler.getCategoriesRealmList() != null && handler.getCategoriesRealmList().size() > 0) {
                                    // Same replace pattern for categories, product, classified and
                                    // WhatsApp categories and videos: old rows are committed as
                                    // deleted before the new list is copied in.
                                    realm.beginTransaction();
                                    realm.where(Categories.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getCategoriesRealmList());
                                    realm.commitTransaction();
                                }

                                if (handler.getProductCategoriesRealmList() != null && handler.getProductCategoriesRealmList().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(ProductCategories.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getProductCategoriesRealmList());
                                    realm.commitTransaction();
                                }

                                if (handler.getClassifiedCategories() != null && handler.getClassifiedCategories().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(ClassifiedCategories.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getClassifiedCategories());
                                    realm.commitTransaction();
                                }

                                if (handler.getWhatsappCategories() != null && handler.getWhatsappCategories().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(WhatsappCategories.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getWhatsappCategories());
                                    realm.commitTransaction();
                                }

                                if (handler.getVideolist() != null && handler.getVideolist().size() > 0) {
                                    realm.beginTransaction();
                                    realm.where(VideoData.class).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(handler.getVideolist());
                                    realm.commitTransaction();
                                }

                                // Runs only after every cache is written, because setData starts
                                // the next activity.
                                setData(user, handler);
                        }
                    }
                } else {
                    // Only these two message codes produce a dialog; an unknown phone offers
                    // registration through showMessage, and any other failure message just closes
                    // the loading dialog.
                    if (handler.getMessage().equalsIgnoreCase("phone_not_exists")) {
                        showMessage("Telefone não encontrado. Crie uma nova conta.");
                    }
                    if (handler.getMessage().equalsIgnoreCase("invalid_phone_no")) {
                        new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Somente números, sem código do país")
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * Persists the user profile to preferences, has the application reload them, saves the first
     * returned store, then routes to the next screen.
     */
    private void setData(User user, ResponseHandler handler) {

        PrefData.setObjectPreference(LoginActivity.this, "user", user);
        PrefData.setStringPrefs(LoginActivity.this, "phone", user.getPhone_no());
        PrefData.setIntPrefs(LoginActivity.this, "opt_notification", user.getOpt_notification());
        PrefData.setStringPrefs(LoginActivity.this, "userId", String.valueOf(user.getId()));
        // Null name parts become empty strings, so first name Ana with no last name is saved as
        // "Ana " with a trailing space.
        PrefData.setStringPrefs(LoginActivity.this, "userName", (user.getFirst_name() != null ? user.getFirst_name() : "") + " " + (user.getLast_name() != null ? user.getLast_name() : ""));
        PrefData.setStringPrefs(LoginActivity.this, "email_id", String.valueOf(user.getEmail_id()));
        PrefData.setStringPrefs(LoginActivity.this, "selectedCityName", user.getCityName());
        PrefData.setStringPrefs(LoginActivity.this, "selectedStateName", user.getState());
        // Ids are stored as strings; a city id of 0 is saved as "0".
        PrefData.setStringPrefs(LoginActivity.this, "selectedCityId", user.getCity_id() + "");
        PrefData.setStringPrefs(LoginActivity.this, "selectedStateId", user.getStateId() + "");
        // The password is saved only when non-empty, so an earlier saved password is kept
        // otherwise.
        if (user.getPassword() != null && !user.getPassword().equalsIgnoreCase("")) {
            PrefData.setStringPrefs(LoginActivity.this, "password", user.getPassword());
        }
        // Called after the writes above so the application reloads the values just stored.
        MyApplication.getInstance().loadCommonSharedPreferences();
        // The list is cleared and refilled only when the response has stores; only element 0 is
        // saved under the storeDetail key.
        if (handler.getStoresArrayList() != null && handler.getStoresArrayList().size() > 0) {
            if (storesArrayList != null) {
                storesArrayList.clear();
            }
            storesArrayList.addAll(handler.getStoresArrayList());
            if (storesArrayList != null && storesArrayList.size() > 0) {
                Utilities.saveObjectToSharedPreference(LoginActivity.this, "store", "storeDetail", storesArrayList.get(0));
            }
        }

        // Three-way route: a user with a password goes to PasswordLoginActivity and this screen
        // stays on the back stack; otherwise a non-zero city id opens MainActivity in a fresh task
        // that clears earlier screens, and a zero city id sends the user to pick a city. Both of
        // those last two finish this activity.
        if (user.getPassword() != null && !user.getPassword().equalsIgnoreCase("") && Utility.isNotEmpty(PrefData.getStringPrefs(LoginActivity.this, "password"))) {
            startActivity(new Intent(LoginActivity.this, PasswordLoginActivity.class));
        } else if (user.getCity_id() != 0) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, PickCityActivity.class));
            finish();
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        // Network or parsing failures hide the loading dialog and show the wrapper's message as an
        // error alert.
        hideLoadingDialog();
        new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(message)
                .show();
    }

    /**
     * Reached only after the checks in onClick. Offline devices get an alert and no request;
     * otherwise the stripped phone, device token, device type, role and possibly null inviter id
     * are queued, and the reply comes back to onResponse.
     */
    void callRegisterWithPhoneAPi() {
        if (Utility.isConnected(LoginActivity.this)) {
            showLoadingDialog(getResources().getString(R.string.loading), true);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // Same zero-stripping as in onClick, so the server receives the number that was
            // validated.
            String phone = editPhone.getText().toString().replaceFirst("^0+(?!$)", "").trim();
            commonRequest.setPhone_number(phone);
            // The token is read from preferences again rather than taken from deviceToken, so it
            // is whatever the preference holds at send time.
            commonRequest.setDevice_token(PrefData.getStringPrefs(LoginActivity.this, "token"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setUser_role(Global.USER_ROLE);
            commonRequest.setParent_id(referrerUid);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=RegisterUserWithPhone", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(LoginActivity.this);
        }
    }

    /**
     * Non-cancelable warning whose confirm button closes it and opens RegistrationActivity with
     * the zero-stripped phone as the phone_number extra; this activity is not finished.
     */
    private void showMessage(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
                        intent.putExtra("phone_number", editPhone.getText().toString().replaceFirst("^0+(?!$)", "").trim());
                        startActivity(intent);
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * Clear filter stores list
         */
        if (storesArrayList != null) {
            storesArrayList.clear();
        }


    }

    @Override
    protected void onDestroy() {
        // Releases the Realm opened in onCreate, guarded in case it was never assigned.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
