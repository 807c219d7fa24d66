/*
 * Shows a splash screen that forces the app language, reads a launch-marker extra from the
 * starting intent, seeds default preferences and then requests all master data from one web
 * service. onResponse stores the first user and store in shared preferences and replaces each
 * non-empty master list in Realm. It then routes by login state: registration, password login, or
 * cheackCityId, which picks the city picker or the main screen and hands it the marker. The Realm
 * opened in onCreate is shared with onResponse and closed in onDestroy. If the user is logged in
 * and no token has been sent yet, the request waits for the Firebase instance ID so the device
 * token goes with it.
 */
package com.galdaren.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.model.VideoData;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.realm.Realm;

import java.util.Locale;

public class SplashActivity extends BaseActivity implements WebserviceResponse {
    /**
     * Used both as the request URL and as the switch key in onResponse, so the result is matched
     * back by string equality on the url.
     */
    private static final String LOAD_ALL_MASTERS = "https://service.example/API/ws/Webservice.php?Service=LoadAllMastersOnSplash";

    /**
     * Built with this activity as both context and listener, so results arrive through onResponse
     * and onErrorResponse.
     */
    WebserviceWrapper webserviceWrapper;
    private Realm realm;
    /**
     * Stays empty unless a saved city id is read, so the request then sends an empty city id.
     */
    private String cityId = "";
    /**
     * Launch marker set by onNewIntent; cheackCityId passes it to MainActivity as both the extra
     * key and its value.
     */
    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String languageToLoad = "pt";
        // Runs before the rest of setup so that later resource lookups in this activity use the
        // forced language.
        changeLanguage(languageToLoad);
        webserviceWrapper = new WebserviceWrapper(this, this);
        PackageManager m = getPackageManager();
        String s = getPackageName();
        try {
            m.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Called directly so the marker is in data before any network result can reach
        // cheackCityId.
        onNewIntent(getIntent());

        // Opened here and closed in onDestroy; onResponse checks isClosed before writing to it.
        realm = Realm.getDefaultInstance();
        try {
            // A selectedCityId stored under another type throws ClassCastException. The catch
            // marks the user logged out, which also skips the token fetch in
            // callApiToGetListOfMasters, and cityId stays empty.
            if (PrefData.getStringPrefs(this, "selectedCityId") != null) {
                cityId = PrefData.getStringPrefs(this, "selectedCityId");
            }
        } catch (ClassCastException e) {
            PrefData.setBooleanPrefs(SplashActivity.this, "isLoggedIn", false);
        }

        // An empty or missing state id defaults to "1".
        if ("".equals(PrefData.getStringPrefs(this, "selectedStateId")) || PrefData.getStringPrefs(this, "selectedStateId") == null)
            PrefData.setStringPrefs(this, "selectedStateId", "1");

        PrefData.setBooleanForPreloadPrefs(this, "preloadWhatsappData", true);

        // The flag limits channel creation to launches where it is still unset, normally only the
        // first one.
        if (!PrefData.getBooleanPrefs(this, "isChannelCreated")) {
            createNotificationChannel();
            PrefData.setBooleanPrefs(this, "isChannelCreated", true);

        }
        // Reset to 0 on every launch.
        PrefData.setIntPrefs(this, "temp_category_id", 0);
        // Runs last so that cityId and the seeded preferences are in place when the request is
        // built.
        callApiToGetListOfMasters();
    }

    /**
     * Registers one channel with default importance. Below API 26 the method does nothing, but
     * onCreate still sets isChannelCreated.
     */
    private void createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Galdaren";
            String description = "Notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("galdaren", name, importance);
            channel.setDescription(description);

            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 210 is handled. RESULT_OK with password_login true opens
        // MerchantActivity and closes the splash; any other result leaves the splash open.
        if (requestCode == 210) {
            if (resultCode == RESULT_OK) {
                Boolean returnValue = data.getBooleanExtra("password_login", false);
                if (returnValue) {
                    startActivity(new Intent(this, MerchantActivity.class));
                    finish();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the activity's current intent and checks four marker extras in order; the first
        // whose value equals its own key wins. open_promotion is compared ignoring case, so
        // open_promotion="OPEN_PROMOTION" sets data to "OPEN_PROMOTION". With no match data
        // becomes ""; an exception is printed and leaves data as it was.
        try {
            Intent mIntent = getIntent();
            Log.e("SplashActivity", "Messaging" + mIntent.getData());
            if (mIntent.getStringExtra("isFromSubscription") != null && Utility.isNotEmpty(mIntent.getStringExtra("isFromSubscription")) && mIntent.getStringExtra("isFromSubscription").equals("isFromSubscription")) {
                data = mIntent.getStringExtra("isFromSubscription");
                Log.e("SplashActivity", "Messaging" + mIntent.getStringExtra("isFromSubscription"));

            } else if (mIntent.getStringExtra("open_promotion") != null && Utility.isNotEmpty(mIntent.getStringExtra("open_promotion"))
                    && mIntent.getStringExtra("open_promotion").equalsIgnoreCase("open_promotion")) {
                data = mIntent.getStringExtra("open_promotion");
                Log.e("SplashActivity", "Messaging" + mIntent.getStringExtra("open_promotion"));

            } else if (mIntent != null && mIntent.getStringExtra("isFromMerchantHome") != null && Utility.isNotEmpty(mIntent.getStringExtra("isFromMerchantHome"))
                    && mIntent.getStringExtra("isFromMerchantHome").equals("isFromMerchantHome")) {
                data = mIntent.getStringExtra("isFromMerchantHome");
                Log.e("SplashActivity", "Messaging" + mIntent.getStringExtra("isFromMerchantHome"));

            } else if (mIntent != null && mIntent.getStringExtra("open_bulkmessage") != null && Utility.isNotEmpty(mIntent.getStringExtra("open_bulkmessage")) && mIntent.getStringExtra("open_bulkmessage").equals("open_bulkmessage")) {
                data = mIntent.getStringExtra("open_bulkmessage");
                Log.e("SplashActivity", "Messaging" + mIntent.getStringExtra("open_bulkmessage"));

            } else {
                data = "";
                Log.e("SplashActivity", "Messaging");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    /**
     * Sets the process-wide default Locale and updates this activity's resources with a
     * configuration carrying only that locale.
     */
    public void changeLanguage(String languageName) {
        Locale myLocale = new Locale(languageName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

    }

    @Override
    public void onResponse(String url, Object response) {

        // Only LOAD_ALL_MASTERS is handled; any other url is ignored.
        switch (url) {
            case LOAD_ALL_MASTERS:
                // A null response shows no message and navigates nowhere, so the splash stays on
                // screen. A response arriving after the Realm was closed is ignored.
                if (response != null && !realm.isClosed()) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Status "1", compared ignoring case, means success. Any other status shows
                    // the server message in a long toast, and the splash stays on screen.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Only the first user in the list is saved.
                        if (responseHandler.getUserArrayList() != null && responseHandler.getUserArrayList().size() > 0) {
                            User user = responseHandler.getUserArrayList().get(0);
                            PrefData.setObjectPreference(SplashActivity.this, "user", user);
                        }
                        if (responseHandler.getHideFreeDeliveryBtn() != null) {
                            PrefData.setStringPrefs(SplashActivity.this, "freedeliveryshow", responseHandler.getHideFreeDeliveryBtn());
                        }

                        // Only the first store is saved, under file "store" and key "storeDetail".
                        if (responseHandler.getStoresArrayList() != null && responseHandler.getStoresArrayList().size() > 0) {
                            FilterStoresModel filterStoresModel = responseHandler.getStoresArrayList().get(0);
                            Utilities.saveObjectToSharedPreference(SplashActivity.this, "store", "storeDetail", filterStoresModel);
                        }

                        // Each master list follows the same pattern: one transaction deletes all
                        // cached rows and a second copies in the new ones. A missing or empty list
                        // leaves the cached rows as they are. copyToRealmOrUpdate needs the model
                        // class to declare a primary key.
                        if (responseHandler.getMostSearchedStores() != null && responseHandler.getMostSearchedStores().size() > 0) {

                            realm.beginTransaction();
                            realm.where(MostSearchedStoreModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getMostSearchedStores());
                            realm.commitTransaction();
                        }

                        if (responseHandler.getMostSearchedPromotions() != null && responseHandler.getMostSearchedPromotions().size() > 0) {

                            realm.beginTransaction();
                            realm.where(MostSearchedPromotionModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getMostSearchedPromotions());
                            realm.commitTransaction();
                        }
                        if (responseHandler.getCategoriesRealmList() != null && responseHandler.getCategoriesRealmList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(Categories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getCategoriesRealmList());
                            realm.commitTransaction();
                        }
                        if (responseHandler.getProductCategoriesRealmList() != null && responseHandler.getProductCategoriesRealmList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(ProductCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getProductCategoriesRealmList());
                            realm.commitTransaction();
                        }
                        if (responseHandler.getClassifiedCategories() != null && responseHandler.getClassifiedCategories().size() > 0) {
                            realm.beginTransaction();
                            realm.where(ClassifiedCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getClassifiedCategories());
                            realm.commitTransaction();
                        }
                        if (responseHandler.getWhatsappCategories() != null && responseHandler.getWhatsappCategories().size() > 0) {
                            realm.beginTransaction();
                            realm.where(WhatsappCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getWhatsappCategories());
                            realm.commitTransaction();
                        }
                        if (responseHandler.getVideolist() != null && responseHandler.getVideolist().size() > 0) {
                            realm.beginTransaction();
                            realm.where(VideoData.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getVideolist());
                            realm.commitTransaction();
                        }

                        // Overwritten on every successful response with whatever getPhoneNo
                        // returns.
                        PrefData.setStringPrefs(SplashActivity.this, "phone", responseHandler.getPhoneNo());
                        // No saved userId opens registration; this branch does not call finish, so
                        // the splash stays in the back stack.
                        if (PrefData.getStringPrefs(SplashActivity.this, "userId") == null) {
                            startActivity(new Intent(SplashActivity.this, RegistrationActivity.class));
                        } else if (!PrefData.getBooleanPrefs(SplashActivity.this, "is_authorized")) {
                            // An unauthorized user with a non-empty saved password must log in by
                            // password. Without a saved password they fall through to the city
                            // check.
                            if (PrefData.getStringPrefs(SplashActivity.this, "password") != null && !PrefData.getStringPrefs(SplashActivity.this, "password").equalsIgnoreCase("") && Utility.isNotEmpty(PrefData.getStringPrefs(SplashActivity.this, "password"))) {
                                startActivity(new Intent(SplashActivity.this, PasswordLoginActivity.class));
                                finish();
                            } else {
                                cheackCityId();
                            }
                        } else {
                            // Authorized users go straight to the city check.
                            cheackCityId();

                        }
                    } else {
                        Toast.makeText(SplashActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Guards against closing twice, since onResponse also depends on the closed state.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * A selectedCityId that is null, "0" or "" opens PickCityActivity. Otherwise MainActivity
     * opens with the marker: data "open_bulkmessage" adds extra "open_bulkmessage" =
     * "open_bulkmessage", and data "" adds an extra with an empty key. Both branches finish the
     * splash.
     */
    private void cheackCityId() {
        if (PrefData.getStringPrefs(SplashActivity.this, "selectedCityId") == null || PrefData.getStringPrefs(SplashActivity.this, "selectedCityId").equalsIgnoreCase("0") || PrefData.getStringPrefs(SplashActivity.this, "selectedCityId").equalsIgnoreCase("")) {
            startActivity(new Intent(SplashActivity.this, PickCityActivity.class));
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra(data, data);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        String responseMessage = "";
        if (!Utility.isNotEmpty(message)) {
            responseMessage = "";
        } else {
            responseMessage = message;
        }
        Toast.makeText(SplashActivity.this, responseMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * When offline, only alertOffline runs and no request is sent, so nothing in this class
     * navigates away from the splash.
     */
    private void callApiToGetListOfMasters() {
        if (Utility.isConnected(SplashActivity.this)) {
            final CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // userId may be null for a user who has not registered; it is sent as is.
            commonRequest.setUser_id(PrefData.getStringPrefs(SplashActivity.this, "userId"));
            commonRequest.setCity_id(cityId);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            boolean isLoggedIn = PrefData.getBooleanPrefs(SplashActivity.this, "isLoggedIn");
            boolean isTokenUpdated = PrefData.getBooleanPrefs(SplashActivity.this, "isTokenUpdated");
            // The token is fetched only when logged in and not yet flagged as sent. Both outcomes
            // send the same request.
            if (isLoggedIn && !isTokenUpdated) {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(Task<InstanceIdResult> task) {
                                if (!task.isSuccessful()) {
                                    // The failure path sends without a token and leaves
                                    // isTokenUpdated false, so the next launch tries again.
                                    webserviceWrapper.addOrCallRequest(LOAD_ALL_MASTERS, 1, commonRequest, ResponseHandler.class, getClass().getName(), null
                                            , WebserviceWrapper.WebserviceCallType.QUEUE);
                                } else {
                                    task.isSuccessful();
                                    String token = task.getResult().getToken();
                                    // userId is read again from preferences when the task
                                    // completes, before the token is attached.
                                    commonRequest.setUser_id(PrefData.getStringPrefs(SplashActivity.this, "userId"));
                                    commonRequest.setDevice_token(token);
                                    // The flag is set before the request's outcome is known, so
                                    // later launches skip the token fetch even if this request
                                    // fails.
                                    PrefData.setBooleanPrefs(SplashActivity.this, "isTokenUpdated", true);
                                    webserviceWrapper.addOrCallRequest(LOAD_ALL_MASTERS, 1, commonRequest, ResponseHandler.class, getClass().getName(), null
                                            , WebserviceWrapper.WebserviceCallType.QUEUE);
                                }
                            }
                        });
            } else {
                // This is the same queued call as in the token branches, but without a device
                // token.
                webserviceWrapper.addOrCallRequest(LOAD_ALL_MASTERS, 1, commonRequest, ResponseHandler.class, getClass().getName(), null
                        , WebserviceWrapper.WebserviceCallType.QUEUE);
            }
        } else {
            Utility.alertOffline(SplashActivity.this);
        }
    }
}
