/*
 * Shows the reviews of one store in a list. onCreate reads the store passed as a parcelable extra.
 * It fills a StoreReviewModel with the store id, the saved user id and the access values, then
 * hands it to callApiToGetAllReviews. That method shows a progress dialog and queues a request
 * through WebserviceWrapper, which reports back to this activity through onResponse or
 * onErrorResponse. A non-empty review list is given to a StoreRatingsAdapter on the recycler view,
 * and an empty answer leaves the list blank.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.StoreRatingsAdapter;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.ReviewsResponse;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.StoreReviewModel;

import java.util.ArrayList;

public class ReviewsActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {

    /**
     * Key under which callers put the store as a Parcelable extra.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    private static final String TAG = "AGZAP." + ReviewsActivity.class.getSimpleName();
    /**
     * Used both as the request address and as the key that onResponse matches to recognise the
     * answer to this request.
     */
    private static final String GET_ALL_REVIEWS_URL = "https://webservice.example/API/ws/Webservice.php?Service=GetAllReviews";
    /**
     * Filled by ReviewsActivity_ViewBinding when ButterKnife.bind runs in onCreate, so these
     * fields are usable only after that call.
     */
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;

    @BindView(R.id.activity_reviews_rating_recycler_view)
    RecyclerView mRatingRecyclerView;
    private Stores mStoreDetailsModel;
    private WebserviceWrapper mWebserviceWrapper;
    private ProgressDialog mProgressDialog = null;
    private StoreRatingsAdapter mStoreRatingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);
        ButterKnife.bind(this);

        // A missing intent ends the screen. An intent without the store extra carries on with no
        // store, so the request is built without a store id.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        } else if (intent.hasExtra(EXTRA_STORE)) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_STORE)) {
                mStoreDetailsModel = extras.getParcelable(EXTRA_STORE);
            } else {
                finish();
                return;
            }
        }

        mToolbarTitle.setText(R.string.activity_reviews_title);

        // This activity is both the context and the WebserviceResponse listener that receives the
        // result.
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        StoreReviewModel storeReviewModel = new StoreReviewModel();
        if (mStoreDetailsModel != null) {
            storeReviewModel.setStoreId(mStoreDetailsModel.getId());
        }
        storeReviewModel.setUserId(PrefData.getStringPrefs(this, "userId"));
        storeReviewModel.setAccess_key(Global.ACCESS_USERNAME);
        storeReviewModel.setDevice_type(Global.DEVICE_TYPE);

        callApiToGetAllReviews(storeReviewModel);
    }

    private void callApiToGetAllReviews(StoreReviewModel storeReviewModel) {
        if (Utility.isConnected(this)) {
            // Not cancelable, so the user waits until onResponse or onErrorResponse hides it.
            showLoadingDialog(getString(R.string.loading), false);
            // ReviewsResponse.class names the type the answer is parsed into; onResponse casts to
            // that same type.
            mWebserviceWrapper.addOrCallRequest(GET_ALL_REVIEWS_URL,
                    1, storeReviewModel, ReviewsResponse.class,
                    this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Besides serving the View.OnClickListener contract, this method is what the generated binding
     * calls for the back button.
     */
    @OnClick(R.id.imgBack)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
        }
    }

    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(String requestUrl, Object response) {
        // The dialog is hidden first for any answer, including one for another URL or a null
        // result.
        hideLoadingDialog();
        if (requestUrl.equals(GET_ALL_REVIEWS_URL) && response != null) {
            ReviewsResponse reviewsResponse = (ReviewsResponse) response;
            ArrayList<StoreReviewModel> storeReviewModelRealmList = reviewsResponse.getStoreReviewModelRealmList();
            // A null or empty list leaves the recycler view without a layout manager or adapter,
            // so nothing is shown and no message takes its place.
            if(storeReviewModelRealmList != null && storeReviewModelRealmList.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mRatingRecyclerView.setLayoutManager(layoutManager);
                mStoreRatingsAdapter = new StoreRatingsAdapter(storeReviewModelRealmList);
                mRatingRecyclerView.setAdapter(mStoreRatingsAdapter);
            }
        }
    }

    @Override
    public void onErrorResponse(String requestUrl, Exception e, String responseString) {
        hideLoadingDialog();
        // Failures are only logged; the user sees the progress disappear and an empty list.
        Log.e(TAG, "Error while requesting url " + requestUrl + " error message: " + responseString, e);
    }

}
