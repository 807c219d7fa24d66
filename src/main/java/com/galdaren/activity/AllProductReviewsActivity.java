/*
 * Shows every review of one product, whose id comes from the "productId" intent extra. onCreate
 * sets the title and back button, then starts one Retrofit call. Its callback either fills the
 * RecyclerView with an AllProductRatingsAdapter or shows the no-data label. The label also appears
 * on an empty list, a non-success status or a network failure. The activity manages its own
 * progress dialog, which showLoadingDialog creates once and then reuses.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.AllProductRatingsAdapter;
import com.galdaren.databinding.ActivityAllreviewsBinding;
import com.galdaren.model.ProductReview;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllProductReviewsActivity extends AppCompatActivity {
    private static final String TAG = "AGZAP." + AllProductReviewsActivity.class.getSimpleName();
    ActivityAllreviewsBinding binding;
    private ProgressDialog mProgressDialog = null;
    private String productId;
    private AllProductRatingsAdapter mProductRatingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allreviews);
        // If the extra is absent this is null, and the request then sends the text "null" as
        // product_id.
        productId = getIntent().getStringExtra("productId");
        binding.titleTextView.setText(R.string.activity_reviews_title);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        callApiToGetAllReviews();
    }


    /**
     * The first call creates and shows the dialog. Later calls reuse it and only update the
     * message and cancelability before showing it again.
     */
    public void showLoadingDialog(String msg, Boolean isCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, msg, false, isCancelable);
            // mutate gives this dialog its own copy of the spinner drawable, so the shared
            // drawable state of other progress bars is unaffected.
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }


    /**
     * hide loading dialog
     */
    public void hideLoadingDialog() {
        // Safe to call before any dialog exists or after it is dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void callApiToGetAllReviews() {
        if (Utility.isConnected(this)) {
            // Cancelable, so the user can dismiss the dialog while the request is still running.
            showLoadingDialog(getString(R.string.loading), true);
            Map<String, String> map = new HashMap<>();
            map.put("access_key", Global.ACCESS_USERNAME);
            map.put("device_type", Global.DEVICE_TYPE);
            map.put("user_id", PrefData.getStringPrefs(this, "userId"));
            map.put("product_id", productId + "");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<ProductReview> call = apiInterface.getAllReviews(map);
            // enqueue runs the request in the background, and Retrofit delivers both callbacks on
            // the main thread, so they may touch views.
            call.enqueue(new Callback<ProductReview>() {
                @Override
                public void onResponse(Call<ProductReview> call, Response<ProductReview> response) {
                    // The request needs both an HTTP success and a body status of "1" (any case).
                    // Anything else shows the no-data label.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {
                        hideLoadingDialog();
                        // The list is attached only when it has at least one review. A null or
                        // empty list shows the label instead.
                        if (response.body().getReviews() != null && response.body().getReviews().size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllProductReviewsActivity.this);
                            binding.activityReviewsRatingRecyclerView.setLayoutManager(layoutManager);

                            mProductRatingsAdapter = new AllProductRatingsAdapter(response.body().getReviews());
                            binding.activityReviewsRatingRecyclerView.setAdapter(mProductRatingsAdapter);
                        } else {
                            binding.txtNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        hideLoadingDialog();
                        binding.txtNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ProductReview> call, Throwable t) {

                    // Failure is logged and the no-data label is shown.
                    Log.e("onFailure", "" + t);
                    hideLoadingDialog();
                    binding.txtNodata.setVisibility(View.VISIBLE);
                }
            });
        } else {

            // When offline only an alert is shown, and no dialog or request is started.
            Utility.alertOffline(this);
        }
    }

}
