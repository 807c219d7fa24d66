/*
 * Registration screen: collects an email and a password, checks both on the client, and sends them
 * with the stored user id to the register service. The save click runs every check and only sends
 * the request if none failed. The reply arrives in onResponse through the webservice wrapper. On
 * success with a returned password, credentials, login flags and the first user record are saved
 * to preferences, and the screen finishes with a RESULT_OK result. Failures from the server or the
 * transport end in a warning dialog.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class PasswordRegistrationActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {


    @BindView(R.id.editEmail)
    AppCompatEditText editEmail;
    @BindView(R.id.passwordEt)
    AppCompatEditText passwordEt;

    String confirmPassword;
    String password;
    String referralLinkUID;
    boolean isValid;
    int isNewUser = 0;

    int fromFlag;
    private WebserviceWrapper webserviceWrapper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password_registration;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is passed as the response listener, so replies come back to onResponse and
        // onErrorResponse here.
        webserviceWrapper = new WebserviceWrapper(this, this);


        fromFlag = getIntent().getIntExtra("FROM_FLAG", 0);
    }



    @OnClick({
            R.id.imgBack,
            R.id.savePasswordBtn

    })
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgBack:
                finish();
                break;


            case R.id.savePasswordBtn:

                isValid = true;
                // Stored trimmed for the request; the emptiness check further down looks at the
                // field text directly.
                password = passwordEt.getText().toString().trim();

                // Check for a valid  email address.
                if (Utility.isEmpty(editEmail.getText().toString())) {
                    isValid = false;
                    editEmail.setError(getResources().getString(R.string.error_invalid_email));
                }
                if (TextUtils.isEmpty(editEmail.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(editEmail.getText().toString()).matches()) {
                    isValid = false;
                    editEmail.setError(getResources().getString(R.string.activity_edit_store_email_error));
                }

                // Every check runs even after an earlier one fails, so all invalid fields get
                // their error at once.
                if (Utility.isEmpty(passwordEt.getText().toString())) {
                    isValid = false;
                    passwordEt.setError("Must Enter Password!");
                }

                if (isValid) {

                    callRegisterPasswordApi();

                }

                break;


        }
    }

    /**
     * Sends the trimmed password, the untrimmed email text, the stored user id and the device
     * type.
     */
    void callRegisterPasswordApi() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), true);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setPassword(password);
            request.setEmail_id(editEmail.getText().toString());
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // This URL doubles as the case label in onResponse, so the two strings must match
            // exactly.
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=RegisterUsingPassword", 1, request,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onResponse(String url, Object response) {

        switch (url) {
            case "https://backend.example/API/ws/Webservice.php?Service=RegisterUsingPassword":

                hideLoadingDialog();

                // A null response just hides the loader without telling the user anything.
                if (response != null) {
                    ResponseHandler responseObj = (ResponseHandler) response;

                    if (responseObj.getStatus().equalsIgnoreCase("1")) {
                        // store the user details

                        if (responseObj.getPassword() != null && !responseObj.getPassword().equalsIgnoreCase("")) {
                            PrefData.setStringPrefs(this, "password", responseObj.getPassword());
                            PrefData.setBooleanPrefs(this, "is_authorized", true);
                            PrefData.setBooleanPrefs(this, "isLoggedIn", true);

                            // Stores the first entry of the returned user list as the "user"
                            // object preference.
                            PrefData.setObjectPreference(this, "user", responseObj.getUserArrayList().get(0));

                            // The password_login extra tells the calling screen that registration
                            // also signed the user in.
                            Intent callBackIntent = new Intent();
                            callBackIntent.putExtra("password_login", true);
                            setResult(RESULT_OK, callBackIntent);

                            finish();
                        }


                    } else {
                        // A non-success status shows the server's own message text.
                        openSimpleDialog(responseObj.getMessage());

                    }

                }
                break;


        }
    }


    @Override
    public void onErrorResponse(String url, Exception error, String requestData) {
        hideLoadingDialog();
        // Passes the exception message, or null when no exception came with the failure, so the
        // dialog may have no content text.
        openSimpleDialog(error != null ? error.getMessage() : null);
    }

    /**
     * Shows a non-cancelable warning with an OK button that only dismisses it.
     */
    private void openSimpleDialog(String message) {
        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setConfirmText("OK")
                .setContentText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                });
        sweetAlertDialogBuilder.setCancelable(false);
        sweetAlertDialogBuilder.show();
    }

}
