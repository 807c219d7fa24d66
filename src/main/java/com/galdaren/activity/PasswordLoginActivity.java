/*
 * Password sign-in screen: the user submits a password for the stored user id, or asks the backend
 * to start a forgotten-password flow. onClick validates the input and calls one of two request
 * methods. Each request method shows a loading dialog and queues a request through the webservice
 * wrapper. The reply comes back to onResponse, which switches on the same URL string that was
 * sent. A successful login writes the password and login flags to preferences, then either returns
 * a result to the caller or routes on to the main screen or the city-picking screen.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.jaychang.st.SimpleText;

public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    @BindView(R.id.passwordEt)
    AppCompatEditText passwordEt;
    @BindView(R.id.txtForgotPassword)
    AppCompatTextView txtForgotPassword;

    int fromFlag;
    private WebserviceWrapper webserviceWrapper;
    boolean isValid;
    /**
     * Holds the trimmed password captured on the save click; callLoginPasswordApi reads it from
     * here rather than from the field.
     */
    String password;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fromFlag = getIntent().getIntExtra("FROM_FLAG", 0);
        // The activity is passed both as context and as the response listener, so every reply for
        // this screen's requests lands in onResponse or onErrorResponse below.
        webserviceWrapper = new WebserviceWrapper(this, this);

        // Underlines only the first occurrence of the forgot_password string inside the text
        // view's current text, leaving any surrounding text plain.
        SimpleText simpleText = SimpleText.from(txtForgotPassword.getText().toString()).first(getResources().getString(R.string.forgot_password)).underline();
        txtForgotPassword.setText(simpleText);

    }


    /**
     * Binds the back image, the forgot-password text and the save button to this one handler,
     * which then branches on the view id.
     */
    @OnClick({
            R.id.imgBack,
            R.id.txtForgotPassword,
            R.id.savePasswordBtn

    })
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtForgotPassword:

                callForgotPasswordApi();

                break;

            case R.id.savePasswordBtn:

                isValid = true;
                // Trimming means input made only of spaces becomes "" and is rejected with a field
                // error instead of being sent.
                password = passwordEt.getText().toString().trim();

                if (password.equalsIgnoreCase("")) {
                    isValid = false;
                    passwordEt.setError("Must Enter Password!");
                } else {

                    // Only reached when the trimmed password is non-empty; the request itself
                    // reads the password field set just above.
                    callLoginPasswordApi();
                }

                break;
        }


    }


    /**
     * Sends just the stored user id and device type; no email is sent, and the reply supplies the
     * address shown to the user.
     */
    void callForgotPasswordApi() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), true);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // The URL string is also the case label in onResponse, so both copies must stay
            // identical or the reply is silently ignored.
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=ForgotPassword", 1, request,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }


    void callLoginPasswordApi() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), true);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setPassword(password);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // Like the forgot-password call, this URL must match its case label in onResponse
            // exactly.
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=LoginUsingPassword", 1, request,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }


    /**
     * Dispatches on the request URL; the loading dialog is hidden first in each branch so a failed
     * or empty reply never leaves it on screen.
     */
    @Override
    public void onResponse(String url, Object response) {


        switch (url) {
            case "https://backend.example/API/ws/Webservice.php?Service=ForgotPassword":

                hideLoadingDialog();

                // A null response only hides the loading dialog; no message is shown to the user.
                if (response != null) {
                    ResponseHandler responseObj = (ResponseHandler) response;
                    if (responseObj.getStatus().equalsIgnoreCase("1")) {

                        String emailId = responseObj.getEmail_id();

                        // The returned email id fills the format placeholder in the success
                        // description; a null email would be formatted as "null".
                        String forgotPasswordSuccessDescription = String.format(getResources().getString(R.string.forgot_password_success_description), emailId);

                        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getResources().getString(R.string.forgot_password_success_title))
                                .setContentText(forgotPasswordSuccessDescription)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        sweetAlertDialogBuilder.setCancelable(false);
                        // Showing a dialog on a finishing activity can fail because its window is
                        // going away, so the dialog is skipped in that case.
                        if (!isFinishing())
                            sweetAlertDialogBuilder.show();

                    } else {

                        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getResources().getString(R.string.forgot_password_failure_title))
                                .setContentText(getResources().getString(R.string.forgot_password_failure_description))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        sweetAlertDialogBuilder.setCancelable(false);
                        if (!isFinishing())
                            sweetAlertDialogBuilder.show();

                    }
                }

                break;

            case "https://backend.example/API/ws/Webservice.php?Service=LoginUsingPassword":

                hideLoadingDialog();

                if (response != null) {
                    ResponseHandler responseObj = (ResponseHandler) response;

                    // Status "1" means success; any other status shows the server's message in a
                    // warning dialog and keeps the user on this screen.
                    if (responseObj.getStatus().equalsIgnoreCase("1")) {
                        // store the user details
                        PrefData.setStringPrefs(this, "password", responseObj.getPassword());
                        // Both flags are set to true together; other screens read them to treat
                        // the user as signed in.
                        PrefData.setBooleanPrefs(this, "is_authorized", true);
                        PrefData.setBooleanPrefs(this, "isLoggedIn", true);


                        // When the screen was started for a result, it reports success to the
                        // caller with a password_login extra instead of navigating itself.
                        if (getCallingActivity() != null) {
                            setResult(RESULT_OK, new Intent().putExtra("password_login", true));
                            finish();
                        } else if (PrefData.getStringPrefs(this, "selectedCityId") != null && !PrefData.getStringPrefs(this, "selectedCityId").equalsIgnoreCase("0") && !PrefData.getStringPrefs(this, "selectedCityId").equalsIgnoreCase("")) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(this, PickCityActivity.class));
                            finish();
                        }


                    } else {
                        //open dialog for failure
                        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText(responseObj.getMessage())
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        sweetAlertDialogBuilder.setCancelable(false);

                        if (!isFinishing())
                            sweetAlertDialogBuilder.show();

                    }

                }

                break;
        }

    }

    /**
     * Every transport failure, for either request, ends in the same generic error dialog; the
     * exception and the request data are not shown.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String requestData) {
        hideLoadingDialog();

        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setContentText(getString(R.string.something_went_wrong))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                });
        sweetAlertDialogBuilder.setCancelable(false);
        if (!isFinishing())
            sweetAlertDialogBuilder.show();
    }
}
