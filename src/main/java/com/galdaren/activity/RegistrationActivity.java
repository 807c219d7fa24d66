/*
 * Registers a new user by name and phone number. When the screen was opened from a Firebase
 * Dynamic Link that carries an "invitedby" query parameter, that value is sent as the parent id.
 * The register button checks the fields, then callRegisterApi queues a request through
 * WebserviceWrapper. The reply arrives in onResponse, which on success saves the user's details in
 * preferences and opens PickCityActivity. The link lookup runs asynchronously, so referrerUid is
 * included only if it has resolved before the user submits.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityRegistrationBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.RegistrationResponse;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class RegistrationActivity extends AppCompatActivity implements WebserviceResponse {

    private static final String TAG = "RegistrationActivity";
    ActivityRegistrationBinding binding;
    /**
     * Null until the dynamic-link callback finds a non-empty "invitedby" value; sent unchanged as
     * the parent id.
     */
    String referrerUid;
    private WebserviceWrapper webserviceWrapper;
    String deviceToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_registration);
        webserviceWrapper = new WebserviceWrapper(this, this);

        if (PrefData.getStringPrefs(this, "token") != null) {
            deviceToken = PrefData.getStringPrefs(this, "token");
        }
        // Started during onCreate so the referrer can resolve while the user fills in the form.
        getDynamicLinks();

        // The phone field is prefilled when the launching intent supplies a "phone_number" extra.
        if (getIntent().getStringExtra("phone_number") != null) {
            binding.etPhoneNumber.setText(getIntent().getStringExtra("phone_number"));
        }


        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failure shows an error dialog and stops:
                // empty name, empty phone, Utility.isValidPhoneNumber, then at least one digit.
                // callRegisterApi runs only after all of them pass.
                if (Utility.isEmpty(binding.etName.getText().toString())) {
                    Utility.showErrorAlertDialog(RegistrationActivity.this, getString(R.string.information), getString(R.string.please_enter_name));
                } else if (Utility.isEmpty(binding.etPhoneNumber.getText().toString())) {
                    Utility.showErrorAlertDialog(RegistrationActivity.this, getString(R.string.information), getString(R.string.please_enter_a_number));
                } else if (!Utility.isValidPhoneNumber(binding.etPhoneNumber.getText().toString())) {
                    Utility.showErrorAlertDialog(RegistrationActivity.this, getString(R.string.information), getString(R.string.valid_phonenumber));
                } else if (!binding.etPhoneNumber.getText().toString().matches(".*\\d.*")){
                    Utility.showErrorAlertDialog(RegistrationActivity.this, getString(R.string.information), "Somente números, sem código do país");
                }
                else {
                    callRegisterApi();
                }
            }
        });

        // Opens LoginActivity without finishing this one, so back returns to the registration
        // form.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Does nothing but show an offline alert when there is no connection. Otherwise it shows
     * progress and sends the name, phone, stored device token, device type and parent id.
     */
    void callRegisterApi() {
        if (Utility.isConnected(RegistrationActivity.this)) {
            Utility.showProgress(RegistrationActivity.this);
            String name = binding.etName.getText().toString();
            String phoneNumber = binding.etPhoneNumber.getText().toString();

            CommonRequest registerRequest = new CommonRequest(Global.ACCESS_USERNAME);
            registerRequest.setName(name);
            registerRequest.setPhone_number(phoneNumber);
            registerRequest.setDevice_token(PrefData.getStringPrefs(this, "token"));
            registerRequest.setDevice_type(Global.DEVICE_TYPE);
            registerRequest.setParent_id(referrerUid);

            // This URL must match the case in onResponse, which picks the handler by the same
            // string.
            webserviceWrapper.addOrCallRequest("https://booking.example/API/ws/Webservice.php?Service=register", 1,
                    registerRequest, RegistrationResponse.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else
            Utility.alertOffline(RegistrationActivity.this);
    }

    /**
     * Builds a warning dialog that cannot be cancelled and is closed by its confirm button. It is
     * shown only while the activity is not finishing, so no dialog is attached to a closing
     * window.
     */
    private void showMessage(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        if (!sweetAlertDialog.isShowing()) {
            if (!isFinishing()) {
                sweetAlertDialog.show();
            }
        }
    }

    /**
     * Asks Firebase Dynamic Links for a link in the launch intent. The listeners are scoped to
     * this activity, so Play services drops them once the activity stops.
     */
    private void getDynamicLinks() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(RegistrationActivity.this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        // The referrer is set only when the parameter exists and is non-empty;
                        // otherwise referrerUid stays null and no parent id is sent.
                        if ((deepLink != null) && (deepLink.getQueryParameter("invitedby") != null) && (Utility.isNotEmpty(deepLink.getQueryParameter("invitedby")))) {
                            referrerUid = deepLink.getQueryParameter("invitedby");
                        }
                    }
                })
                .addOnFailureListener(RegistrationActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed lookup is only logged, and registration proceeds without a
                        // referrer.
                        Log.e(TAG, "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    public void onResponse(String requestUrl, Object responseObject) {
        // Progress is hidden before the reply is handled, whichever branch runs.
        Utility.hideProgress();
        switch (requestUrl) {
            case "https://booking.example/API/ws/Webservice.php?Service=register": {
                RegistrationResponse response = ((RegistrationResponse) responseObject);
                // A status of "1" alone is not enough: the user is marked logged in and moved on
                // only when the message also equals the user_register_success resource.
                if (response.getStatus().equalsIgnoreCase("1")) {
                    if (response.getMessage().equalsIgnoreCase(getString(R.string.user_register_success))) {
                        PrefData.setBooleanPrefs(this, "isLoggedIn", true);
                        if (response.getUser() != null) {
                            User user = response.getUser();
                            PrefData.setObjectPreference(this, "user", user);
                            // The store id is saved only when it is non-zero, so users without a
                            // store leave that preference unset.
                            if (user.getStoreId() != 0) {
                                PrefData.setLongPrefs(this, "user_store_id", user.getStoreId());
                            }
                            PrefData.setStringPrefs(this, "phone", user.getPhone_no());
                            PrefData.setIntPrefs(this, "opt_notification", user.getOpt_notification());
                            PrefData.setStringPrefs(this, "userId", String.valueOf(user.getId()));
                            PrefData.setStringPrefs(this, "email_id", String.valueOf(user.getEmail_id()));
                            // The password is saved only when it is non-null and non-empty.
                            if (user.getPassword() != null && !user.getPassword().equalsIgnoreCase("")) {
                                PrefData.setStringPrefs(this, "password", user.getPassword());
                            }
                        }
                        // Finishing after opening PickCityActivity keeps back from returning to
                        // the registration form.
                        startActivity(new Intent(this, PickCityActivity.class));
                        finish();
                    }
                } else {
                    // Each known rejection message is checked separately, and any match shows its
                    // own message through showMessage.
                    if (response.getMessage().equalsIgnoreCase(getString(R.string.phone_exist))) {
                        showMessage(getString(R.string.login_with_other_number));
                    }
                    if (response.getMessage().equalsIgnoreCase(getString(R.string.invalid_params_key))) {
                        showMessage(getString(R.string.invalid_params));
                    }
                    if (response.getMessage().equalsIgnoreCase("invalid_phone_no")) {
                        showMessage("Somente números, sem código do país");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(String requestUrl, Exception exception, String requestData) {
        // Any failed request shows the generic something_went_wrong message after progress is
        // hidden.
        Utility.hideProgress();
        showMessage(getString(R.string.something_went_wrong));
    }

}
