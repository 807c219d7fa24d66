/*
 * Lets a signed-in user change their password. Tapping Change checks that the current password is
 * filled and that the new and confirm fields meet InputValidator's rules. Only then does it queue
 * a ChangePassword request carrying both passwords and the stored user id. The loading dialog is
 * hidden on any response or error. The server's message is toasted, and the screen closes only on
 * status "1".
 */
package com.galdaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    @BindView(R.id.editCurrentPassword)
    AppCompatEditText editCurrentPassword;
    @BindView(R.id.cardViewCurrentPassword)
    CardView cardViewCurrentPassword;
    @BindView(R.id.editNewPassword)
    AppCompatEditText editNewPassword;
    @BindView(R.id.cardViewNewPassword)
    CardView cardViewNewPassword;
    @BindView(R.id.editConfirmPassword)
    AppCompatEditText editConfirmPassword;
    @BindView(R.id.cardViewConfirmPassword)
    CardView cardViewConfirmPassword;
    /**
     * Created in setUpControls; its results come back to this activity through onResponse and
     * onErrorResponse.
     */
    WebserviceWrapper webserviceWrapper;
    InputValidator inputValidator;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtChange)
    AppCompatTextView txtChange;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        setUpControls();
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.change_password));
    }

    /**
     * Runs from onCreate after the superclass, before any click can use the wrapper or validator.
     */
    private void setUpControls() {
        webserviceWrapper = new WebserviceWrapper(ChangePasswordActivity.this, this);
        inputValidator = new InputValidator(this);
    }

    /**
     * Bound through ChangePasswordActivity_ViewBinding; the Change button triggers the request
     * only when validation passes.
     */
    @Override
    @OnClick({R.id.imgBack, R.id.txtChange})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtChange:
                if (isInputValidation()) {
                    callApiToChangePassword();
                }
                break;
        }
    }

    /**
     * Uses &= instead of && so the password check runs even when the current password is empty,
     * letting both checks mark their own fields in one tap.
     */
    private boolean isInputValidation() {
        boolean isValidate = inputValidator.validateStringPresence(editCurrentPassword);
        isValidate &= inputValidator.validateAllConstraintsPassword(editNewPassword, editConfirmPassword);
        return isValidate;
    }

    private void callApiToChangePassword() {
        if (Utility.isConnected(this)) {
            // The dialog opened here is closed in onResponse or onErrorResponse.
            showLoadingDialog(getString(R.string.loading), true);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setOldpassword(editCurrentPassword.getText().toString());
            commonRequest.setNewpassword(editNewPassword.getText().toString());
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // The response is matched by this URL in onResponse and turned into a ResponseHandler.
            webserviceWrapper.addOrCallRequest("https://app.example/API/ws/Webservice.php?Service=ChangePassword", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Closes the dialog and toasts the error text only when there is one.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String errorMessage) {
        this.hideLoadingDialog();
        if (errorMessage != null) {
            Toast.makeText(ChangePasswordActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // Hidden before the URL check, so any response closes the dialog.
        this.hideLoadingDialog();
        switch (url) {
            case "https://app.example/API/ws/Webservice.php?Service=ChangePassword":
                // A null response just closes the dialog with no message.
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Both outcomes show the server's message; only status "1" also closes the
                    // screen.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(ChangePasswordActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
