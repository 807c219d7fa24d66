/*
 * Shows a contact form where the signed-in user types a problem report and sends it to a backend
 * service. A tap on the send view hides the keyboard and checks that the text field is filled.
 * When the device is online, it then shows a loading dialog and hands the webservice wrapper a
 * request built from the text, the stored user id and fixed access values. The wrapper reports
 * back through onResponse or onErrorResponse, which both close the loading dialog. A successful
 * reply clears the field, and the server's message is shown as a toast.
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

public class ContactAdminActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    /**
     * Used both as the request address and as the service code that onResponse switches on, so the
     * two uses must stay identical or replies are ignored.
     */
    private static final String SUBMIT_PROBLEM_REPORT_URL = "https://backend.example/API/ws/Webservice.php?Service=submitProblemReport";

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    @BindView(R.id.txtReportAProblem)
    AppCompatTextView txtReportAProblem;

    @BindView(R.id.editReportProblem)
    AppCompatEditText editReportProblem;

    @BindView(R.id.cardViewReportAProblem)
    CardView cardViewReportAProblem;

    @BindView(R.id.txtSend)
    AppCompatTextView txtSend;

    InputValidator inputValidator;
    private WebserviceWrapper webserviceWrapper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact_admin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        setUpcontrols();
    }

    //set up controls for use
    private void setUpcontrols() {
        inputValidator = new InputValidator(ContactAdminActivity.this);
        // Passes this activity as the WebserviceResponse listener, so replies come back to
        // onResponse and onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(ContactAdminActivity.this,this);
    }

    //check input validations
    private boolean isInputValidation() {
        // Returns true only when the validator accepts the report field as filled.
        if (inputValidator.validateStringPresence(editReportProblem))
            return true;
        return false;
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getResources().getString(R.string.menu_contact_us));
    }

    /**
     * The generated bindings send clicks on both views here, and the id switch chooses between
     * going back and submitting.
     */
    @OnClick({R.id.imgBack,R.id.txtSend})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtSend:
                // The keyboard is hidden before validation, so it closes even when the field is
                // empty and nothing is sent.
                hideKeyboard();
                if (isInputValidation()) {
                    callApiToSubmitReport();
                }
                break;
        }
    }

    /*API to submit Report*/
    private void callApiToSubmitReport() {
        if (Utility.isConnected(this)) {
            // The dialog stays up until one of the two response callbacks hides it.
            showLoadingDialog(getString(R.string.loading), true);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setMessage(editReportProblem.getText().toString());
            // The user id comes from stored preferences under the key userId, not from anything on
            // the screen.
            commonRequest.setUser_id(PrefData.getStringPrefs(ContactAdminActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest(SUBMIT_PROBLEM_REPORT_URL, 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ContactAdminActivity.this);
        }
    }

    @Override
    public void onResponse(String serviceCode, Object response) {
        // Hidden first so the dialog closes for every service code, and also for a null response,
        // which shows no message.
        hideLoadingDialog();
        switch (serviceCode) {
            case SUBMIT_PROBLEM_REPORT_URL:
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Only status "1" clears the field, so a rejected submission keeps the typed
                    // text for another try; both outcomes toast the server's message.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        editReportProblem.setText("");
                        Toast.makeText(ContactAdminActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ContactAdminActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String serviceCode, Exception error, String displayError) {
        hideLoadingDialog();
        // A null display text closes the dialog without telling the user anything.
        if (displayError != null) {
            Toast.makeText(ContactAdminActivity.this, displayError, Toast.LENGTH_LONG).show();
        }
    }
}
