/*
 * Shows click statistics for either a store or a classified: two totals at the top and a list of
 * click entries below. onCreate reads "store_id" from the intent and falls back to "classified_id"
 * only when that is 0. It then runs setUpControls, which creates the service wrapper and attaches
 * the adapter, and queues exactly one of the two report requests. Both replies arrive in
 * onResponse, which keys on the request URL, writes the totals and refills the list given to the
 * adapter.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.adapter.StoreClickAdapter;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.StoreClickModel;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

public class ClickReportActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {

    @BindView(R.id.activity_click_report_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.totalClicksTv)
    AppCompatTextView totalClicksTv;
    @BindView(R.id.totalClicksTvWebsite)
    AppCompatTextView totalClicksTvWebsite;

    WebserviceWrapper webserviceWrapper;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView titleTv;
    /**
     * Created on the first show and reused afterward; hideLoadingDialog only dismisses it, so
     * later calls show the same instance again.
     */
    private ProgressDialog mProgressDialog = null;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Only one of storeId and classifiedId is read from the intent; the other stays 0. storeId
     * alone decides which report is requested.
     */
    int storeId = 0;
    int classifiedId = 0;
    StoreClickAdapter storeClickAdapter = null;
    ArrayList<StoreClickModel> storeClickList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_report);
        //Using  Butterknife
        ButterKnife.bind(this);
        setTitle(R.string.activity_click_report_title);
        titleTv.setText(R.string.activity_click_report_title);


        if (getIntent() != null) {
            // A store id of 0 counts as absent. Intent with store_id 7 gives storeId 7 and
            // GetClickReport. Intent with only classified_id 9 gives classifiedId 9 and
            // GetClassifiedClickReport. Intent with neither still requests the classified report
            // with "0".
            if (getIntent().getIntExtra("store_id", 0) != 0) {
                storeId = getIntent().getIntExtra("store_id", 0);
            } else {
                classifiedId = getIntent().getIntExtra("classified_id", 0);
            }
        }

        // setUpControls creates webserviceWrapper, so it must run before either API call.
        setUpControls();
        if (storeId != 0) {
            callApiClickReport();
        } else {
            callApiClassifiedClickReport();
        }
    }

    /**
     * The first call passes cancelable to ProgressDialog.show; later calls set message and
     * cancelable on the existing dialog and show it again.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(ClickReportActivity.this, null, message, false, cancelable);
            // mutate gives this dialog its own drawable state, so changing its spinner does not
            // affect other progress bars sharing the same drawable.
            Drawable drawable = new ProgressBar(ClickReportActivity.this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever shown or it is already hidden.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    private void callApiClickReport() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            // Only store_id is set here; the classified request below sets classified_id instead.
            request.setStore_id("" + storeId);
            request.setDevice_type(Global.DEVICE_TYPE);

            // This URL is the key matched in onResponse, so both strings must stay identical.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetClickReport", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    private void callApiClassifiedClickReport() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setClassified_id("" + classifiedId);
            request.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetClassifiedClickReport", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    private void setUpControls() {
        webserviceWrapper = new WebserviceWrapper(this, this);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setRecyclerView();
    }

    private void setRecyclerView() {
        // The same list object is handed to the adapter, and onResponse clears and refills it in
        // place so notifyDataSetChanged shows the new rows.
        storeClickList.clear();
        storeClickAdapter = new StoreClickAdapter(this, storeClickList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(storeClickAdapter);
    }

    @Override
    public void onResponse(String url, Object result) {
        // The dialog closes first for every reply, including null results and URLs not matched
        // below.
        hideLoadingDialog();
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetClickReport":
                if (result != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ResponseHandler responseHandler = (ResponseHandler) result;
                    // Only status "1", in any letter case, updates the screen; any other status
                    // leaves totals and list unchanged.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        totalClicksTv.setText(String.format(getString(R.string.total_clicks), responseHandler.getTotalClicks()));
                        totalClicksTvWebsite.setText(String.format(getString(R.string.total_web_clicks), responseHandler.getTotalWebClicks()));
                        // A missing or empty list leaves the previous rows in place rather than
                        // clearing them.
                        if (responseHandler.getStoreClickList() != null && responseHandler.getStoreClickList().size() > 0) {
                            storeClickList.clear();
                            recyclerView.setVisibility(View.VISIBLE);
                            storeClickList.addAll(responseHandler.getStoreClickList());
                            storeClickAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=GetClassifiedClickReport":
                if (result != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ResponseHandler responseHandler = (ResponseHandler) result;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        totalClicksTv.setText(String.format(getString(R.string.total_clicks), responseHandler.getTotalClicks()));
                        totalClicksTvWebsite.setText(String.format(getString(R.string.total_web_clicks), responseHandler.getTotalWebClicks()));
                        if (responseHandler.getClassifiedClickList() != null && responseHandler.getClassifiedClickList().size() > 0) {
                            storeClickList.clear();
                            recyclerView.setVisibility(View.VISIBLE);
                            // Classified click entries fill the same list as store entries, so one
                            // adapter serves both report kinds.
                            storeClickList.addAll(responseHandler.getClassifiedClickList());
                            storeClickAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception e, String error) {
        // On failure only the dialog closes; totals and list keep their earlier values.
        hideLoadingDialog();
    }

    /**
     * Required by View.OnClickListener but does nothing; the back image gets its own listener in
     * setUpControls.
     */
    @Override
    public void onClick(View view) {

    }

}
