/*
 * Lets the user report a problem with a store. A radio group sets a numeric problem type, and only
 * type 0 reveals and requires a free-text description. Pressing send validates the input and posts
 * the report through WebserviceWrapper. The store id comes from an int intent extra read in
 * setUpcontrols, while problemType is shared between the radio listener, the send handler and the
 * request builder. Results come back through onResponse or onErrorResponse, which hide the loading
 * dialog. On a success status they show a dialog that closes the screen once confirmed.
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

public class ReportStoreActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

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
     * Taken from the "storeId" extra and left at 0 when the extra is absent; it is sent as decimal
     * text, so 7 becomes "7".
     */
    int storeId;
    /**
     * Defaults to 1, so sending before any radio change submits type 1 without requiring text; the
     * description is mandatory only for 0.
     */
    int problemType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two helpers below rely on the bound view fields, so they are called only after
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setToolBar();
        setUpcontrols();
    }

    private void setUpcontrols()
    {
        // This activity serves both as the context and as the WebserviceResponse listener that the
        // wrapper calls back.
        webserviceWrapper = new WebserviceWrapper(this, this);

        storeId = getIntent().getIntExtra("storeId", 0);

        problemTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Buttons 1 to 4 store their number and hide the description card. Button 0 stores
                // 0 and shows the card. Unlisted ids change nothing.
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
                // Blocks the request only when type 0 has an empty description. Other types are
                // submitted with whatever the field holds, including nothing.
                if(problemType == 0 && editReportProblem.getText().length() == 0) {
                    editReportProblem.setError(getResources().getString(R.string.report_problem_store_validation));
                }else {
                    callApiToSubmitReport();
                }
                break;
        }

    }


    private void callApiToSubmitReport() {
        // Without a connection the offline alert is shown instead, and no loading dialog or
        // request is started.
        if (Utility.isConnected(this))
        {
            showLoadingDialog(getString(R.string.loading), true);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // Text is included for every type, so leftover text from an earlier type 0 selection
            // is still sent.
            commonRequest.setProblemText(editReportProblem.getText().toString());
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id("" + storeId);
            commonRequest.setProblemType("" + problemType);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // The same address string is matched in onResponse. If the two differ, a reply only
            // hides the loading dialog.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=ReportStoreProblem",
                    1, commonRequest, ResponseHandler.class, getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else
        {
            Utility.alertOffline(this);
        }
    }


    @Override
    public void onResponse(String urlString, Object response) {
        // Runs first so the loading dialog is always cleared, even for a null response or an
        // address with no matching case.
        hideLoadingDialog();
        switch (urlString) {
            case "https://api.example/API/ws/Webservice.php?Service=ReportStoreProblem":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Only status "1", ignoring case, is success. Any other status shows the
                    // server message as a long toast and leaves the form in place.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        // The form is cleared, and the non-cancelable dialog forces the user
                        // through its confirm button, which dismisses it and finishes the
                        // activity.
                        editReportProblem.setText("");

                        SweetAlertDialog pDialog = new SweetAlertDialog(ReportStoreActivity.this, SweetAlertDialog.SUCCESS_TYPE);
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
        // A missing error or message leaves the user with no feedback beyond the dialog closing.
        if (error != null && error.getMessage() != null) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_report_store;
    }
}
