/*
 * Lets the user rate a product and write an optional review, then posts both to the server.
 * onCreate reads the product id from the intent extras. It wires the back button, the submit
 * button and the rating bar to this activity. A submit tap with a rating above zero calls
 * sendReview, which builds the form map, shows a progress dialog and enqueues the AddProductReview
 * call. The callback hides the progress and shows a success or warning dialog whose confirm button
 * finishes the screen. A transport failure only hides the progress and logs.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityReviewProductBinding;
import com.galdaren.model.ReviewProduct;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewProductActivity extends AppCompatActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener{

    private String productId;
    /**
     * Created lazily by the first showLoadingDialog call and reused after that, so one progress
     * dialog serves the whole screen.
     */
    private ProgressDialog mProgressDialog = null;
    ActivityReviewProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_product);
        if(getIntent().getExtras() != null) {
            // productId stays null when the intent carries no extras.
            productId = getIntent().getStringExtra("productId");
        }
        // Both clicks go to onClick, which tells them apart by view id; the rating listener drives
        // the rate label and the submit button.
        binding.imgBack.setOnClickListener(this::onClick);
        binding.llSubmit.setOnClickListener(this::onClick);
        binding.activityWriteReviewRatingBar.setOnRatingBarChangeListener(this);
    }

    /**
     * The first call creates and shows the dialog; later calls reuse it, updating message and
     * cancelability before showing it again.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);
            // mutate gives this dialog its own copy of the spinner drawable, so setting it here
            // does not change state shared with other progress bars.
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
        // Does nothing when no dialog was ever created or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.ll_submit:
                // A zero rating makes the tap do nothing, with no message to the user.
                if (binding.activityWriteReviewRatingBar.getRating() > 0)
                    sendReview();
                break;
        }
    }

    private void sendReview() {
        // The float rating is rounded to a whole number before sending, e.g. 3.5 becomes "4" and
        // 2.4 becomes "2".
        final String rating = String.valueOf(Math.round(binding.activityWriteReviewRatingBar.getRating()));
        String review = binding.extendedEditText.getText().toString();
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), true);
            HashMap<String, String> param = new HashMap<>();
            param.put("access_key", Global.ACCESS_USERNAME);
            param.put("device_type", Global.DEVICE_TYPE);
            param.put("user_id", PrefData.getStringPrefs(this, "userId"));
            param.put("product_id", ""+productId);
            param.put("rate", rating);
            // An empty review box is sent as an empty string, so the review text is optional.
            param.put("review_text", TextUtils.isEmpty(review) ? "" : review);

            // The call runs asynchronously, and the callbacks below arrive after this method has
            // returned.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ReviewProduct> call = apiService.AddProductReview(param);
            call.enqueue(new Callback<ReviewProduct>() {
                @Override
                public void onResponse(Call<ReviewProduct> call, Response<ReviewProduct> response) {
                    // The loading dialog can be cancelled and the screen left before the answer:
                    // a finished screen shows no dialog.
                    if (isFinishing()) {
                        return;
                    }
                    // Only an HTTP success whose body status is "1" counts as an accepted review;
                    // any other answer takes the warning path.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {
                        hideLoadingDialog();
                        SweetAlertDialog pDialog = new SweetAlertDialog(com.galdaren.activity.ReviewProductActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getResources().getString(R.string.activity_store_details_add_reviews_success_title))
                                .setContentText(response.body().getMessage())
                                .setConfirmClickListener(sDialog -> {
                                    finish();
                                });
                        // Not cancelable, so the confirm button is the only way out, and it
                        // finishes the screen.
                        pDialog.setCancelable(false);
                        pDialog.show();
                    } else {
                        hideLoadingDialog();
                        SweetAlertDialog pDialog = new SweetAlertDialog(com.galdaren.activity.ReviewProductActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getResources().getString(R.string.activity_store_details_add_reviews_failure_title))
                                .setContentText(getResources().getString(R.string.activity_store_details_add_reviews_failure_description))
                                .setConfirmClickListener(sDialog -> {
                                    finish();
                                });
                        // Same as the success dialog: only confirm closes it, and it also finishes
                        // the screen.
                        pDialog.setCancelable(false);
                        pDialog.show();
                    }
                }

                @Override
                public void onFailure(Call<ReviewProduct> call, Throwable t) {
                    // A transport failure hides the progress and logs it without telling the user;
                    // the screen stays open for another try.
                    hideLoadingDialog();
                    Log.e("onFailure", "" + t);
                }
            });
        } else {
            // Offline: nothing is sent and the shared offline alert is shown.
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Shows the numeric rating, e.g. 4.5 as "4.5", and enables submit once a positive rating
        // is set; a zero rating hides the label.
        if (rating > 0) {
            binding.activityWriteReviewRate.setVisibility(View.VISIBLE);
            binding.activityWriteReviewRate.setText(String.valueOf(rating));
            binding.llSubmit.setEnabled(true);
        } else {
            binding.activityWriteReviewRate.setVisibility(View.INVISIBLE);
        }
    }


}
