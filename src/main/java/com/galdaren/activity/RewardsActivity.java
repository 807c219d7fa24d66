/*
 * Shows the user's reward points and lets them ask for one of three payouts. onCreate wires the
 * three payout tiles and the back button to onClick and calls getUserDetail. That method fetches
 * the user record and stores the points and whether a payment request is awaiting approval.
 * onClick checks those two fields: a pending request or too few points shows a warning, and
 * otherwise PaymentRequestActivity opens with the payout type. When that screen returns,
 * onActivityResult fetches the user again so the points and lock state shown are refreshed.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityRewardsBinding;
import com.galdaren.model.UserDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardsActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityRewardsBinding binding;
    /**
     * Zero until the first successful answer, so a tile tapped before then shows the
     * not-enough-points warning.
     */
    int userPoints ;
    /**
     * Becomes true when the server reports a pending request; nothing in this class sets it back
     * to false.
     */
    boolean isPaymentRequestUnderApproval = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards);

        // All three tiles and the back button share onClick, which picks the action by view id.
        binding.llType1.setOnClickListener(this);
        binding.llType2.setOnClickListener(this);
        binding.llType3.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        getUserDetail();

    }


    /**
     * Warning dialog that back or an outside tap cannot cancel; its confirm button only dismisses
     * it and leaves the screen open.
     */
    private void showMessageWarning(String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(msg)
                .setConfirmClickListener(new DismissOnClickListener(RewardsActivity.this));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void getUserDetail() {
        if (Utility.isConnected(this)) {
            // Progress is shown through Utility rather than a dialog field, so both callbacks
            // close it with Utility.hideProgress.
            Utility.showProgress(this);

            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<UserDetails> call = apiService.getUserDetails(params);
            call.enqueue(new Callback<UserDetails>() {
                @Override
                public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
                    Utility.hideProgress();
                    // A missing body, e.g. from an HTTP error status, shows the generic warning.
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {

                            // Points come from the first entry of the user list, parsed to an int
                            // for the threshold checks and shown unchanged as text.
                            userPoints = Integer.parseInt(response.body().getUser().get(0).getPoints());
                            binding.txtPoints.setText(response.body().getUser().get(0).getPoints());

                            // A pending request dims all three tiles to 40% opacity and sets the
                            // flag that onClick checks first.
                            if (response.body().getIsRequestUnderApproval().equalsIgnoreCase("1")) {
                                binding.llType1.setAlpha(.4f);
                                binding.llType2.setAlpha(.4f);
                                binding.llType3.setAlpha(.4f);
                                isPaymentRequestUnderApproval = true;
                            }
                        } else {
                            // The server message is compared case-insensitively with known string
                            // resources to pick a localized warning; a message that matches none
                            // of them shows nothing.
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.user_not_exist))) {
                                showMessageWarning(getString(R.string.user_not_found));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.invalid_params_key))) {
                                showMessageWarning(getString(R.string.invalid_params));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.payment_request_under_review_key))) {
                                showMessageWarning(getString(R.string.payment_request_under_review));
                            }
                        }
                    } else {
                        showMessageWarning(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<UserDetails> call, Throwable t) {
                    // Failure closes the progress and logs. No warning is shown.
                    Utility.hideProgress();
                    Log.e("onFailure", "" + t);
                }
            });

        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Goes through onBackPressed rather than finish, so the normal back handling applies.
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.llType1:
                if (isPaymentRequestUnderApproval) {
                    showMessageWarning(getString(R.string.payment_request_under_review));
                } else if(userPoints==50 || userPoints > 50) {
                    Intent intent = new Intent(RewardsActivity.this,PaymentRequestActivity.class);
                    intent.putExtra("type","1");
                    // Request code 209 lets onActivityResult refresh the points when the request
                    // screen closes.
                    startActivityForResult(intent, 209);
                } else {
                    showMessageWarning(getString(R.string.message_Points));

                }
                break;
            case R.id.llType2:
                if (isPaymentRequestUnderApproval) {
                    showMessageWarning(getString(R.string.payment_request_under_review));
                } else if(userPoints==100 || userPoints > 100) {
                    Intent intent = new Intent(RewardsActivity.this,PaymentRequestActivity.class);
                    intent.putExtra("type","2");
                    startActivityForResult(intent, 209);
                } else {
                    showMessageWarning(getString(R.string.message_100_Points));

                }
                break;
            case R.id.llType3:
                if (isPaymentRequestUnderApproval) {
                    showMessageWarning(getString(R.string.payment_request_under_review));
                } else if(userPoints==200 || userPoints > 200) {
                    Intent intent = new Intent(RewardsActivity.this,PaymentRequestActivity.class);
                    intent.putExtra("type","3");
                    startActivityForResult(intent, 209);
                } else {
                    showMessageWarning(getString(R.string.message_200_Points));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers a refetch, so the points and the pending
        // flag reflect whatever the request screen did.
        if (requestCode == 209) {
            getUserDetail();
        }

    }
}
