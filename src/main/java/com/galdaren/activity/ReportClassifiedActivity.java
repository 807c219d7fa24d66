/*
 * Lets the user report a problem with a classified: a radio group picks a numeric problem type, a
 * free-text card appears only for type 0, and the send button validates the input and then posts
 * the report through WebserviceWrapper. The classified id comes from an int intent extra read in
 * setUpcontrols. problemType is state shared across the screen: the radio listener writes it, and
 * onClick and callApiToSubmitReport read it. The wrapper reports back through onResponse or
 * onErrorResponse, and both first hide the loading dialog opened before the request. A success
 * status shows a dialog whose confirm button closes the screen.
 */
package com.galdaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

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
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class ReportClassifiedActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    @BindView(R.id.editReportProblem)
    EditText editReportProblem;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.cardViewReportAProblem)
    CardView cardViewReportAProblem;
    @BindView(R.id.problemTypeGroup)
    RadioGroup problemTypeGroup;
    @BindView(R.id.problemType1Rb)
    RadioButton problemType1Rb;
    @BindView(R.id.problemType2Rb)
    RadioButton problemType2Rb;
    @BindView(R.id.problemType3Rb)
    RadioButton problemType3Rb;
    @BindView(R.id.problemType4Rb)
    RadioButton problemType4Rb;
    @BindView(R.id.problemType0Rb)
    RadioButton problemType0Rb;

    private WebserviceWrapper webserviceWrapper;

    /**
     * Read once from the "classifiedId" extra and left at 0 when the extra is missing; it is sent
     * as decimal text, so 42 goes out as "42".
     */
    int classifiedId;
    /**
     * Starts at 1, so a send without touching the radio group reports type 1 and needs no text;
     * only 0 makes the text mandatory.
     */
    int problemType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setToolBar and setUpcontrols both use the bound view fields, so they run only after
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        setToolBar();
        setUpcontrols();
    }

    private void setUpcontrols()
    {
        // The activity is passed twice, once as the context and once as the WebserviceResponse
        // that receives the result callbacks.
        webserviceWrapper = new WebserviceWrapper(this, this);

        classifiedId = getIntent().getIntExtra("classifiedId", 0);

        problemTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button maps to its own number. Types 1 to 4 hide the text card, and type 0
                // shows it so the user can describe the problem. An id not listed here leaves both
                // problemType and the card as they were.
                switch (i){
                    case R.id.problemType1Rb:
                        problemType = 1;
                        cardViewReportAProblem.setVisibility(View.GONE);
                        break;
                    case R.id.problemType2Rb:
                        problemType = 2;
                        cardViewReportAProblem.setVisibility(View.GONE);
                        break;
                    case R.id.problemType3Rb:
                        problemType = 3;
                        cardViewReportAProblem.setVisibility(View.GONE);
                        break;
                    case R.id.problemType4Rb:
                        problemType = 4;
                        cardViewReportAProblem.setVisibility(View.GONE);
                        break;
                    case R.id.problemType0Rb:
                        problemType = 0;
                        cardViewReportAProblem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getResources().getString(R.string.report_problem_title_store));
    }

    @OnClick({R.id.imgBack, R.id.txtSend})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtSend:

                hideKeyboard();
                // Text is required only for type 0. For types 1 to 4 the request goes out even
                // with an empty field.
                if(problemType == 0 && editReportProblem.getText().length() == 0) {
                    editReportProblem.setError(getResources().getString(R.string.report_problem_store_validation));
                }else {
                    callApiToSubmitReport();
                }
                break;
        }

    }


    private void callApiToSubmitReport() {
        // When offline, no request is built and no loading dialog is shown, so neither callback
        // fires for this attempt.
        if (Utility.isConnected(this))
        {
            showLoadingDialog(getString(R.string.loading), true);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // The field text is sent for every type, so text typed while type 0 was selected still
            // goes out after switching to another type.
            commonRequest.setProblemText(editReportProblem.getText().toString());
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setClassified_id("" + classifiedId);
            commonRequest.setProblemType(""+problemType);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // This address string is also the case label onResponse matches on, so the two must
            // stay identical or the reply only hides the dialog and is otherwise ignored.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=ReportClassifiedProblem",
                    1, commonRequest, ResponseHandler.class, getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else
        {
            Utility.alertOffline(this);
        }
    }


    @Override
    public void onResponse(String urlString, Object response) {
        // Hidden before any check, so a null or unmatched reply still clears the dialog opened in
        // callApiToSubmitReport.
        hideLoadingDialog();
        switch (urlString) {
            case "https://api.example/API/ws/Webservice.php?Service=ReportClassifiedProblem":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Status "1", compared ignoring case, counts as success. Any other status
                    // shows the server's message as a long toast and keeps the screen open for
                    // another try.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        // The field is cleared and the dialog cannot be cancelled, so the confirm
                        // button is the only way out; it dismisses the dialog and then finishes
                        // the activity.
                        editReportProblem.setText("");

                        SweetAlertDialog pDialog = new SweetAlertDialog(ReportClassifiedActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText(getResources().getString(R.string.store_problem_success_title))
                                .setContentText(getResources().getString(R.string.store_problem_success_description))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        finish();
                                    }
                                });

                        pDialog.setCancelable(false);
                        pDialog.show();

                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }
    }

    @Override
    public void onErrorResponse(String urlString, Exception error, String tag) {
        hideLoadingDialog();
        // An error with no message only hides the dialog and shows nothing to the user.
        if (error != null && error.getMessage() != null) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_report_classified;
    }
}
