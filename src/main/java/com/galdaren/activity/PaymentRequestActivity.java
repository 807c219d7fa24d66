/*
 * Payment-request form: the "type" intent extra ("1", "2" or "3") reveals one extra input card. A
 * tap on the add button checks the email and then the name. If both pass, the form is posted as a
 * parameter map through Retrofit. The response callback hides the progress indicator and shows a
 * success dialog, whose confirm handler leaves for the points screen, or a warning matched against
 * known server messages.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityPaymentRequestBinding;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.model.CommonResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRequestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity itself, set in onCreate, and used as the context for validation,
     * progress, dialogs and preferences.
     */
    Activity activity;
    ActivityPaymentRequestBinding binding;
    InputValidator inputValidator;
    /**
     * The request type taken from the launching intent; it decides both which card is visible and
     * which extra parameter is sent.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request);
        // The data-binding object exposes the layout's views; every later reference to the form
        // fields goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_request);

        if (activity == null) {
            activity = PaymentRequestActivity.this;
        }
        inputValidator = new InputValidator(activity);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            // For example, type "2" shows only the payment code label and card; any value other
            // than "1", "2" or "3" shows no extra card.
            if (type.equalsIgnoreCase("1")) {
                binding.txtId.setVisibility(View.VISIBLE);
                binding.cardViewTaxId.setVisibility(View.VISIBLE);
            } else if (type.equalsIgnoreCase("2")) {
                binding.txtPaymentCode.setVisibility(View.VISIBLE);
                binding.cardViewPaymentCode.setVisibility(View.VISIBLE);
            } else if (type.equalsIgnoreCase("3")) {
                binding.txtAddress.setVisibility(View.VISIBLE);
                binding.cardViewAddress.setVisibility(View.VISIBLE);
            }
        }

        binding.llAdd.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    /**
     * Passes only a non-empty string matching the platform email pattern; otherwise it marks the
     * email field with an error and returns false.
     */
    private boolean valiadte() {
        if (!TextUtils.isEmpty(binding.editEmail.getText().toString()) &&
                Patterns.EMAIL_ADDRESS.matcher(binding.editEmail.getText().toString()).matches()) {
            return true;
        }
        binding.editEmail.setError(getString(R.string.activity_edit_store_email_error));
        return false;
    }

    /**
     * Name validation is delegated to InputValidator, which is given the name field and this
     * activity.
     */
    private boolean isInputValidation() {

        return inputValidator.validateName(binding.editName, activity);
    }


    private void callAddPaymentRequest() {
        if (Utility.isConnected(activity)) {
            Utility.showProgress(activity);
            // The parameter map is the whole request body: access key, email, user id, name and
            // type, plus one field chosen by type.
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("email", binding.editEmail.getText().toString());
            params.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            params.put("name", binding.editName.getText().toString());
            params.put("type", type);
            // For example, type "1" adds tax_id, "2" adds payment_code and "3" adds address; each
            // check is separate and only one can match.
            if (type.equalsIgnoreCase("1")) {
                params.put("tax_id", binding.editTxtId.getText().toString());
            } if ( type.equalsIgnoreCase("2")) {
                params.put("payment_code", binding.editPaymentCOde.getText().toString());
            }
            if (type.equalsIgnoreCase("3")) {
                params.put("address", binding.editAddress.getText().toString());
            }
            // A Retrofit service is created on each submission, and enqueue runs the call off the
            // main thread with callbacks back on it.
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            apiService
                    .addPaymentRequest(params)
                    .enqueue(new Callback<CommonResponse>() {

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                            Utility.hideProgress();

                            // Type "1" and type "3" each get a fixed message; every other type,
                            // including "2", uses the submit_payment_request string.
                            String message = type.equals("1") ?  "O seu plano Premium será ativado em até dois dias úteis!"  :   (type.equals("3") ? "sua recompensa será enviada em até cinco dias úteis! Enviaremos um e-mail de confirmação." :
                                    getString(R.string.submit_payment_request));

                            // A null body, for example on an HTTP error status, only hides the
                            // progress indicator and shows nothing.
                            if (response != null && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("1")) {
                                    new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                                            .setContentText(message)
                                            .setConfirmText("Ok")
                                            .setConfirmClickListener(new PointsDismissListener(PaymentRequestActivity.this))
                                            .show();

                                } else {

                                    // Known server messages are compared case-insensitively
                                    // against key strings and shown as their display text; any
                                    // other message is shown unchanged.
                                    if (response.body().getMessage().equalsIgnoreCase(getString(R.string.user_not_exist))) {

                                        showMessageWarning(getString(R.string.user_not_found));

                                    } else if (response.body().getMessage().equalsIgnoreCase(getString(R.string.invalid_params_key))) {

                                        showMessageWarning(getString(R.string.invalid_params));

                                    } else if (response.body().getMessage().equalsIgnoreCase(getString(R.string.payment_request_under_review_key))) {

                                        showMessageWarning(getString(R.string.payment_request_under_review));

                                    } else {
                                        showMessageWarning(response.body().getMessage());
                                    }
                                }
                            }
                        }

                        // Any network or parsing failure is reported with the offline alert.
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            Utility.hideProgress();
                            Log.e("onFailure", "" + t);
                            Utility.alertOffline(activity);
                        }

                    });

        } else {
            Utility.alertOffline(activity);
        }

    }

    private void showSuccessMessage(String data) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(data)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                });

        pDialog.setCancelable(false);
        pDialog.show();

    }

    /**
     * Non-cancelable warning with the message as its title; confirming only dismisses it.
     */
    private void showMessageWarning(String message) {
        SweetAlertDialog sweetAlertDialogBuilder = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismissWithAnimation();

                    }
                });
        sweetAlertDialogBuilder.setCancelable(false);

        sweetAlertDialogBuilder.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.ll_add:
                // The email is checked first; the name is checked only when the email passes, and
                // the request is sent only when both pass.
                if (valiadte()) {
                    if (isInputValidation()) {
                        callAddPaymentRequest();

                    }
                }

                break;

        }
    }
}
