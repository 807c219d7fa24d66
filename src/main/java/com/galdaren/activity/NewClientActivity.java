/*
 * Registers a new client for a store: it reads a store id and phone number from the launching
 * intent, takes a name from the form, and sends all three to the server as one queued webservice
 * request. The wrapper calls back onResponse, which hides the loading dialog and the keyboard. On
 * a success status with a message and at least one returned user, it stores the first user as a
 * preference and finishes with RESULT_OK plus result extras. The click handler and the callback
 * share one loading dialog field: the handler opens it and the callback closes it.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityNewClientBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class NewClientActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityNewClientBinding binding;

    WebserviceWrapper webserviceWrapper;

    /**
     * Stays 0 when the extra is missing or equals the -1 default, because the field is assigned
     * only for other values; 0 is then sent as "0".
     */
    int storeId;

    /**
     * Remains null when the extra is missing or empty, and a null phone number is then put on the
     * request.
     */
    String phoneNumber;


    private ProgressDialog mProgressDialog = null;// showLoadingDialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_client);
        webserviceWrapper = new WebserviceWrapper(this, this);

        // Any exception while reading extras is printed and swallowed, so the fields keep their
        // defaults and the listeners below are still attached.
        try {
            Intent intent = getIntent();
            if (intent != null && intent.getIntExtra("store_id", -1) != -1) {
                storeId = intent.getIntExtra("store_id", -1);
            }


            if (intent != null && Utility.isNotEmpty(intent.getStringExtra("phone_number"))) {
                phoneNumber = intent.getStringExtra("phone_number");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty name the field shows an error and no request is sent.
                if (Utility.isNotEmpty(binding.edtCustomerName.getText().toString())) {
                    if (Utility.isConnected(NewClientActivity.this)) {
                        // Not cancelable, so the dialog stays up until onResponse hides it.
                        showLoadingDialog("Loading", false);
                        // CallService
                        CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
                        // Concatenation turns the int into text, e.g. storeId 12 becomes "12".
                        commonRequest.setStore_id("" + storeId);
                        commonRequest.setPhone_number(phoneNumber);

                        commonRequest.setName(binding.edtCustomerName.getText().toString());

                        commonRequest.setDevice_type(Global.DEVICE_TYPE);

                        // This service string is also the case label in onResponse, so both must
                        // change together or the response will match no case.
                        webserviceWrapper.addOrCallRequest("https://api.booking.example/API/ws/Webservice.php?Service=SaveNewUserForReward", 1,
                                commonRequest, ResponseHandler.class, this.getClass().getName(), null,
                                WebserviceWrapper.WebserviceCallType.QUEUE);
                    } else {
                        Utility.alertOffline(NewClientActivity.this);
                    }

                } else {
                    binding.edtCustomerName.setError("Please Enter Client Name...");
                }
            }
        });

    }

    @Override
    public void onResponse(String serviceName, Object data) {
        // Runs before the switch, so the dialog and keyboard close for any service name, including
        // ones no case handles.
        hideLoadingDialog();
        Utility.hideKeyboard(NewClientActivity.this);
        switch (serviceName) {
            case "https://api.booking.example/API/ws/Webservice.php?Service=SaveNewUserForReward":
                // With null data nothing is shown and the activity stays open.
                if (data != null) {
                    ResponseHandler handler = (ResponseHandler) data;
                    // Only a status of "1" (compared ignoring case) counts as success; any other
                    // status shows the generic toast.
                    if (handler.getStatus().equalsIgnoreCase("1")) {
                        if (Utility.isNotEmpty(handler.getMessage())) {

                            // Success also needs a non-empty message and a non-empty user list;
                            // otherwise the same generic toast is shown and the activity stays
                            // open.
                            if (handler.getUserArrayList() != null && handler.getUserArrayList().size() > 0) {
                                Toast.makeText(NewClientActivity.this, handler.getMessage(), Toast.LENGTH_SHORT).show();

                                // Only the first user in the list is kept, under the
                                // "loyalty_user" key.
                                PrefData.setObjectPreference(NewClientActivity.this, "loyalty_user", handler.getUserArrayList().get(0));

                                Intent intent = new Intent();
                                // The caller receives these two extras through the RESULT_OK
                                // result.
                                intent.putExtra("is_create_user", true);
                                intent.putExtra("purchase_required", handler.getPurchases_required());
                                setResult(RESULT_OK, intent);
                                finish();

                            } else {
                                Toast.makeText(NewClientActivity.this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(NewClientActivity.this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(NewClientActivity.this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String serviceName, Exception error, String message) {

    }

    /**
     * The first call creates and shows the dialog, then swaps in a mutated copy of a new
     * ProgressBar's indeterminate drawable so later changes to it do not affect other users of
     * that drawable. Later calls reuse the same dialog, update its message and cancelability, and
     * show it only if the activity is not finishing.
     */
    public void showLoadingDialog(final String message, final Boolean cancelAble) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelAble);
            Drawable mDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(mDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelAble);
            mProgressDialog.setIndeterminate(false);

            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; the instance is kept so
     * showLoadingDialog can reuse it.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
