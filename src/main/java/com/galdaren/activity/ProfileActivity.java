/*
 * Lets the signed-in user view and edit their profile and reach account-related screens. On
 * creation it fills the first name, last name, email and mobile fields from the User object stored
 * in preferences under "user". Tapping update runs every field validator and, if all pass, sends
 * the edited values to the UpdateProfile service. A successful reply stores the returned user back
 * under "user" and closes the screen. Taps on the manage-store card are routed by stored
 * authorization and password state to MerchantActivity, a password login or a password
 * registration; the login route comes back through onActivityResult with request code 209.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

/**
 * Serves as both the click listener for the bound views and the WebserviceResponse receiver, so
 * every click and every network callback for this screen arrives in onClick, onResponse or
 * onErrorResponse.
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    @BindView(R.id.txtFirstName)
    AppCompatTextView txtFirstName;
    @BindView(R.id.txtLastName)
    AppCompatTextView txtLastName;
    @BindView(R.id.txtEmail)
    AppCompatTextView txtEmail;
    @BindView(R.id.txtMobile)
    AppCompatTextView txtMobile;
    @BindView(R.id.editFirstName)
    AppCompatEditText editFirstName;
    @BindView(R.id.editLastName)
    AppCompatEditText editLastName;
    @BindView(R.id.editEmail)
    AppCompatEditText editEmail;
    @BindView(R.id.editMobile)
    AppCompatEditText editMobile;
    @BindView(R.id.txtUpdate)
    AppCompatTextView txtUpdate;
    @BindView(R.id.cardViewFirstName)
    CardView cardViewFirstName;
    @BindView(R.id.cardViewLastName)
    CardView cardViewLastName;
    @BindView(R.id.cardViewEmail)
    CardView cardViewEmail;
    @BindView(R.id.cardViewMobile)
    CardView cardViewMobile;
    @BindView(R.id.activity_my_profile_manage_store_view)
    CardView activity_my_profile_manage_store_view;

    /**
     * Read from preferences in setPrefValues; stays null when nothing is stored under "user", and
     * the form then starts empty.
     */
    User user;
    InputValidator inputValidator;
    /**
     * Created in setUpControls with this activity as context and as response listener;
     * callApiUpdateProfile relies on it having been set during onCreate.
     */
    WebserviceWrapper webserviceWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        setUpControls();
        setPrefValues();
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.profile));
    }

    /**
     * Routes by view id: back closes the screen, update validates and submits, the mobile field
     * shows an alert, and the manage-store card picks the next screen.
     */
    @OnClick({R.id.imgBack, R.id.txtUpdate, R.id.editMobile,R.id.activity_my_profile_manage_store_view})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtUpdate:
                // Nothing is sent when any field fails validation.
                if (isInputValidation()) {
                    callApiUpdateProfile();
                }
                break;
            case R.id.editMobile:
                // The mobile field acts as a tap target that shows a fixed, non-cancelable success
                // alert; its single confirm action only dismisses it.
                SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Contate os administradores para trocar seu telefone.")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();

                break;
            case R.id.activity_my_profile_manage_store_view:
                // Three outcomes, checked in order: an authorized user goes straight to
                // MerchantActivity; otherwise a stored non-empty password leads to
                // PasswordLoginActivity; otherwise the user is sent to
                // PasswordRegistrationActivity.
                if (PrefData.getBooleanPrefs(ProfileActivity.this, "is_authorized")) {
                    Intent intent = new Intent(ProfileActivity.this, MerchantActivity.class);
                    intent.putExtra("isFromSubscription", "isFromSubscription");
                    startActivity(intent);
                } else if (PrefData.getStringPrefs(ProfileActivity.this, "password") != null && !PrefData.getStringPrefs(ProfileActivity.this, "password").isEmpty()) {
                    Intent intent = new Intent(ProfileActivity.this, PasswordLoginActivity.class);
                    intent.putExtra("FROM_FLAG", 0);
                    startActivityForResult(intent, 209);
                    // Returning here skips finish below, so this activity stays alive to receive
                    // the login result in onActivityResult.
                    return;
                } else {
                    Intent intent = new Intent(ProfileActivity.this, PasswordRegistrationActivity.class);
                    intent.putExtra("FROM_FLAG", 0);
                    startActivity(intent);
                }
                // Reached only by the authorized and registration branches, which close the
                // profile screen after starting the next one.
                finish();
                break;

            default:
                break;
        }
    }

    private void setUpControls() {
        inputValidator = new InputValidator(this);
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The change-password link is wired by hand rather than through the bound click handler,
        // so onClick never sees it.
        findViewById(R.id.txtChangePassword).setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));

    }

    private void setPrefValues() {
        // Loads the stored user; the email field is filled only when the stored email is non-null
        // and non-empty, so a blank email leaves any layout hint visible.
        user = (User) PrefData.getObjectPreference(this, "user", User.class);
        if (user != null) {
            editFirstName.setText(user.getFirst_name());
            editLastName.setText(user.getLast_name());
            if (user.getEmail_id() != null && Utility.isNotEmpty(user.getEmail_id())) {
                editEmail.setText(user.getEmail_id());
            }
            editMobile.setText(user.getPhone_no());
        }
    }

    /**
     * Uses &= instead of && so every validator is still called after an earlier one fails; with an
     * empty first name and a bad email, isValid turns false at the first check, yet the email
     * check still runs.
     */
    private boolean isInputValidation() {
        boolean isValid = true;
        isValid &= inputValidator.validateStringPresence(editFirstName);
        isValid &= inputValidator.validateStringPresence(editLastName);
        isValid &= inputValidator.validateEmail(editEmail);
        isValid &= inputValidator.validatePhoneNumber(editMobile);
        return isValid;
    }

    private void callApiUpdateProfile() {
        // When offline, an alert is shown and no loading dialog is opened.
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), true);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setFirstname(editFirstName.getText().toString());
            commonRequest.setLastname(editLastName.getText().toString());
            commonRequest.setEmail_id(editEmail.getText().toString());
            commonRequest.setPhone_number(editMobile.getText().toString());
            // The user id comes from the separate "userId" preference, not from the stored User
            // object.
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // The request body carries the current text of the four fields, which have already
            // passed validation; the reply is parsed as ResponseHandler and delivered to
            // onResponse under this same URL.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateProfile", 1, commonRequest,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onResponse(String url, Object responseObject) {
        hideLoadingDialog();
        // Replies are matched by comparing the full request URL string, so it must stay identical
        // to the one used in callApiUpdateProfile.
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=UpdateProfile":
                if (responseObject != null) {
                    ResponseHandler responseHandler = (ResponseHandler) responseObject;
                    // A status of "1", compared case-insensitively, is success; anything else
                    // shows the server message and leaves the form open.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getUserArrayList() != null && responseHandler.getUserArrayList().size() > 0) {
                            if (responseHandler.getUserArrayList().get(0) != null) {
                                User fetchedUser = responseHandler.getUserArrayList().get(0);
                                // isProfileUpdated is set to 1 only when the returned user has a
                                // non-empty email; a reply with a blank email still saves the user
                                // but leaves that flag untouched.
                                if (fetchedUser.getEmail_id() != null && !fetchedUser.getEmail_id().equalsIgnoreCase("")) {
                                    PrefData.setIntPrefs(this, "isProfileUpdated", 1);
                                }
                                // Replaces the stored user, so the next setPrefValues call shows
                                // the server's copy. The screen closes only when the reply's user
                                // list has a non-null first entry.
                                PrefData.setObjectPreference(this, "user", fetchedUser);
                                finish();
                            }
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception exception, String errorMessage) {
        // The loading dialog is always closed; a toast appears only when an error message is
        // supplied.
        hideLoadingDialog();
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 209 matches the request code used when starting PasswordLoginActivity; MerchantActivity
        // opens only on RESULT_OK with password_login true.
        if (requestCode == 209 && resultCode == RESULT_OK) {
            Boolean password_login = data.getBooleanExtra("password_login", false);
            if (password_login) {
                Intent intent = new Intent(ProfileActivity.this, MerchantActivity.class);
                intent.putExtra("isFromSubscription", "isFromSubscription");
                startActivity(intent);
            }
        }
    }
}
