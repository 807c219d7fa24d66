/*
 * Lists one loyalty client's purchase history at one store. onCreate sets up the list over an
 * empty shared list and reads the saved loyalty user and the store id. It sends a single queued
 * request through WebserviceWrapper, but only when a user is saved. onResponse is called back with
 * the same service name; it refills the shared list or shows the no-data text. A loading dialog is
 * shown before the request and hidden in both the response callback and the error callback.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.HistoryPurchaseAdapter;
import com.galdaren.databinding.ActivityHistoryPurchaseBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.RewardsHistory;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

/**
 * The purchase history of the loyalty client last looked up in LoyaltyActivity (saved as
 * "loyalty_user") at one store: each purchase added or redeemed, with its date. Extras:
 * "store_id" and "purchase_available", the client's balance as LoyaltyActivity shows it.
 */
public class HistoryPurchaseActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityHistoryPurchaseBinding binding;
    HistoryPurchaseAdapter adapter;
    /**
     * This same list is given to the adapter, so it is refilled in place and never replaced.
     */
    ArrayList<RewardsHistory> historyArrayList = new ArrayList<>();
    WebserviceWrapper webserviceWrapper;
    User user_loyalty;
    /**
     * Created by the first showLoadingDialog call and reused by later calls.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Holds 0 when the intent has no "store_id", and 0 is then sent as is.
     */
    int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_purchase);
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The adapter must exist before the request is sent, because onResponse notifies it.
        adapter = new HistoryPurchaseAdapter(this, historyArrayList);
        binding.rvHistoryPurchase.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvHistoryPurchase.setAdapter(adapter);

        // When nothing is saved under "loyalty_user" this is null, and no request is sent.
        user_loyalty = (User) PrefData.getObjectPreference(this, "loyalty_user", User.class);
        Intent intent = getIntent();
        storeId = intent.getIntExtra("store_id", 0);
        // Only a non-empty balance replaces the text the layout starts with.
        if (Utility.isNotEmpty(intent.getStringExtra("purchase_available"))) {
            binding.txtPurchaseAvailable.setText(intent.getStringExtra("purchase_available"));
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without a loyalty user, the no-data text is shown at once.
        if (user_loyalty != null) {
            getUserRewardHistory();
        } else {
            binding.rvHistoryPurchase.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void getUserRewardHistory() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // As in AddUserRewardPurchase, user_id is the loyalty client's id, not the merchant's.
            commonRequest.setUser_id(String.valueOf(user_loyalty.getId()));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // The service name passed here is the key onResponse switches on, so both strings must
            // match exactly.
            webserviceWrapper.addOrCallRequest("https://api.loyalty.example/API/ws/Webservice.php?Service=GetUserRewardHistory", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * On the first call this creates the dialog, giving it a mutated copy of a fresh ProgressBar's
     * indeterminate drawable so the shared drawable state is not changed. Later calls reuse the
     * dialog, update its message and cancelable flag, and skip show while the activity is
     * finishing.
     */
    public void showLoadingDialog(String message, Boolean setCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, setCancelable);
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(setCancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    @Override
    public void onResponse(String webServiceName, Object resObj) {
        hideLoadingDialog();
        // The dialog is hidden first, so for any other service name the call only hides it.
        switch (webServiceName) {
            case "https://api.loyalty.example/API/ws/Webservice.php?Service=GetUserRewardHistory":
                // A null response object leaves the list and views as they are.
                if (resObj != null) {
                    ResponseHandler response = (ResponseHandler) resObj;
                    // Success is status "1", compared ignoring case; any other status shows a
                    // toast and keeps the current list.
                    if (response.getStatus().equalsIgnoreCase("1")) {
                        // A non-empty list replaces the whole content and then notifies the
                        // adapter; a null or empty list shows the no-data text instead.
                        if (response.getRewardsHistoryList() != null && response.getRewardsHistoryList().size() > 0) {
                            historyArrayList.clear();
                            historyArrayList.addAll(response.getRewardsHistoryList());
                            adapter.notifyDataSetChanged();
                            binding.rvHistoryPurchase.setVisibility(View.VISIBLE);
                            binding.txtNoData.setVisibility(View.GONE);
                        } else {
                            binding.rvHistoryPurchase.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String webServiceName, Exception exception, String responseString) {
        // On any failure the list stays as it is and only a toast is shown.
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }
}
