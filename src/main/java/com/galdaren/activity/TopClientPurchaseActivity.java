/*
 * Shows a store's top reward users in a list and opens the loyalty screen for the user picked.
 * onCreate builds the list over an empty shared ArrayList and reads the store id and name from the
 * intent. When an id is present, it posts one queued request through WebserviceWrapper.
 * onResponse, keyed by the same service URL, refills the shared list and switches between the list
 * and a no-data text; the adapter sees the new rows because it was given that same list instance.
 * Tapping a row sends the store id, the store name and the row's phone number to LoyaltyActivity
 * and closes this screen.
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
import com.galdaren.adapter.TopClientPurchaseAdapter;
import com.galdaren.databinding.ActivityTopClientPurchaseBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.RewardsUsers;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

public class TopClientPurchaseActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityTopClientPurchaseBinding binding;
    TopClientPurchaseAdapter adapter;
    private ProgressDialog mProgressDialog = null;
    /**
     * The adapter is built over this exact instance, so the list must be cleared and refilled in
     * place, never replaced.
     */
    ArrayList<RewardsUsers> rewardsArrayList = new ArrayList<>();
    RewardsUsers rewardsUsersNew;
    WebserviceWrapper webserviceWrapper;
    User user_loyalty;
    /**
     * storeId holds the intent's int id as text, for example 42 becomes "42"; it is parsed back to
     * an int when a row is clicked.
     */
    String storeId, storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_client_purchase);
        webserviceWrapper = new WebserviceWrapper(this, this);
        setRecyclerView();

        user_loyalty = (User) PrefData.getObjectPreference(TopClientPurchaseActivity.this, "loyalty_user", User.class);

        try {
            Intent intent = getIntent();
            // -1 is the default for a missing extra, so only an intent carrying a store id
            // triggers the request; without one the list stays empty and no loader appears.
            if (intent != null && intent.getIntExtra("store_id", -1) != -1) {
                storeId = "" + intent.getIntExtra("store_id", -1);
                GetUserRewardHistory(intent.getIntExtra("store_id", -1));
            }
            // storeName is read only under the same condition, so it stays null when no store id
            // was passed.
            if (intent != null && intent.getIntExtra("store_id", -1) != -1) {
                storeName = intent.getStringExtra("store_name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs before any request, so the adapter already exists when onResponse calls
     * notifyDataSetChanged.
     */
    private void setRecyclerView() {
        rewardsArrayList.clear();
        adapter = new TopClientPurchaseAdapter(TopClientPurchaseActivity.this, rewardsArrayList);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(TopClientPurchaseActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rvTopClientPurchase.setLayoutManager(mlayoutManager);
        binding.rvTopClientPurchase.setAdapter(adapter);
        adapter.setOnItemCLickListener(new TopClientPurchaseAdapter.OnItemCLickListener() {
            @Override
            public void OnItemClick(RewardsUsers rewardsUsers) {
                rewardsUsersNew = rewardsUsers;
                Intent intent = new Intent(TopClientPurchaseActivity.this, LoyaltyActivity.class);
                // Integer.parseInt reverses the conversion to text done in onCreate.
                intent.putExtra("store_id", Integer.parseInt(storeId));
                intent.putExtra("store_name", storeName);
                intent.putExtra("clientphonenumber", rewardsUsersNew.getPhone_no());
                startActivity(intent);
                // finish closes this list, so going back from the loyalty screen does not return
                // here.
                finish();
            }
        });
    }

    private void GetUserRewardHistory(int storeId) {
        if (Utility.isConnected(TopClientPurchaseActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // The URL also serves as the key that onResponse switches on, so the two strings must
            // match exactly.
            webserviceWrapper.addOrCallRequest("https://shopsite.example/API/ws/Webservice.php?Service=GetUserTopRewardList", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(TopClientPurchaseActivity.this);
        }
    }

    /**
     * Reuses one dialog. The first call creates it with a freshly built indeterminate drawable;
     * later calls update the message and cancelability and show it again unless the activity is
     * finishing.
     */
    public void showLoadingDialog(String message, Boolean setCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(TopClientPurchaseActivity.this, null, message, false, setCancelable);
            // mutate gives this drawable its own state, so changes to it do not affect other users
            // of the same drawable.
            Drawable drawable = new ProgressBar(TopClientPurchaseActivity.this).getIndeterminateDrawable().mutate();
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
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    @Override
    public void onResponse(String webServiceName, final Object resObj) {
        // The dialog is hidden and the keyboard closed before the result is examined, whatever the
        // service name.
        hideLoadingDialog();
        Utility.hideKeyboard(this);
        switch (webServiceName) {
            case "https://shopsite.example/API/ws/Webservice.php?Service=GetUserTopRewardList":
                if (null != resObj) {
                    final ResponseHandler response = (ResponseHandler) resObj;
                    // A status of "1", compared ignoring case, marks success; any other status
                    // shows a toast and leaves the list as it was.
                    if (response.getStatus().equalsIgnoreCase("1")) {
                        // A null or empty list shows the no-data text and hides the list, but does
                        // not clear the old rows.
                        if (response.getRewardUsersList() != null && response.getRewardUsersList().size() > 0) {
                            rewardsArrayList.clear();
                            binding.rvTopClientPurchase.setVisibility(View.VISIBLE);
                            binding.txtNoData.setVisibility(View.GONE);
                            rewardsArrayList.addAll(response.getRewardUsersList());
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.rvTopClientPurchase.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(TopClientPurchaseActivity.this, "Something went wrong...!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String webServiceName, Exception exception, String responseString) {
        // Errors only hide the dialog; the list and views keep their current state.
        hideLoadingDialog();
    }
}
