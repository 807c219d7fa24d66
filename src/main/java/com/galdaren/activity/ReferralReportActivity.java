/*
 * Shows a referral report list for one store. onCreate sets up the RecyclerView and the
 * WebserviceWrapper, then requests the bulk messages list for the store_id intent extra. The
 * request is queued through WebserviceWrapper, which calls back into onResponse or onErrorResponse
 * with the request URL. onResponse replaces the contents of the shared messagesArrayList and
 * notifies the adapter. A progress dialog is shown before the request and hidden in both
 * callbacks.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.adapter.ReferralReportAdapter;
import com.galdaren.databinding.ActivityReferralReportBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Messages;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

public class ReferralReportActivity extends AppCompatActivity implements WebserviceResponse {
    ActivityReferralReportBinding binding;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll
     * rather than being reassigned.
     */
    ArrayList<Messages> messagesArrayList = new ArrayList<>();
    ReferralReportAdapter adapter;
    WebserviceWrapper webserviceWrapper;

    private ProgressDialog mProgressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_report);

        // This must run before the request, because it creates the webserviceWrapper that
        // getBulkMessagesList uses.
        setRecyclerView();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onBackPressed();
            }
        });

        try {
            // A missing extra yields 0, which is still sent as the store id "0".
            int store_id = getIntent().getIntExtra("store_id",0);
            getBulkMessagesList(store_id);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void getBulkMessagesList(int store_id) {
        if (Utility.isConnected(this)) {
            // The dialog only appears when the device is online; when offline, the user gets an
            // alert and no request is made.
            showLoadingDialog("Loading", false);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // user_id comes from the "userId" preference, and store_id is sent as a string, so 42
            // becomes "42".
            commonRequest.setUser_id(PrefData.getStringPrefs(ReferralReportActivity.this, "userId"));
            commonRequest.setStore_id(""+store_id);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // The same URL string is the key matched in onResponse's switch, so the two must stay
            // identical for the response to be handled.
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=GetBulkMessagesList", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    private void setRecyclerView() {
        webserviceWrapper = new WebserviceWrapper(this, this);

        messagesArrayList.clear();
        adapter = new ReferralReportAdapter(this,messagesArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvReferralReport.setLayoutManager(linearLayoutManager);
        binding.rvReferralReport.setAdapter(adapter);
    }


    public void showLoadingDialog(String message, Boolean cancelable) {
        // The first call creates and shows the dialog. Later calls reuse it, update the message
        // and cancelable flag, and show it again unless the activity is finishing.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);
            // mutate gives this drawable its own state, so changing it does not affect other
            // ProgressBars that share the same drawable.
            Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onResponse(@NonNull String url, Object response) {
        hideLoadingDialog();
        Utility.hideKeyboard(ReferralReportActivity.this);


        // Only the bulk messages URL is handled; any other URL just hides the dialog and keyboard.
        switch (url) {
            case "https://backend.example/API/ws/Webservice.php?Service=GetBulkMessagesList":
                // A null response leaves the list and its visibility untouched.
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Only a status equal to "1", ignoring case, shows results; any other status
                    // shows a toast instead.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getMessagesArrayList() != null && responseHandler.getMessagesArrayList().size() > 0) {
                            binding.rvReferralReport.setVisibility(View.VISIBLE);
                            messagesArrayList.clear();
                            messagesArrayList.addAll(responseHandler.getMessagesArrayList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty or null list hides the RecyclerView but leaves the old
                            // items in messagesArrayList.
                            binding.rvReferralReport.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(@NonNull String url, Exception e, String status) {
        // An error only hides the dialog and shows a toast; the list keeps whatever it showed
        // before.
        hideLoadingDialog();
        Toast.makeText(this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
    }

}
