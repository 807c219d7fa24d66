package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;

import java.util.ArrayList;

/**
 * write review screen for adding review.
 */
public class WriteReviewActivity extends AppCompatActivity implements
        View.OnClickListener,
        RatingBar.OnRatingBarChangeListener, WebserviceResponse {

    /**
     * Log tag used by onErrorResponse.
     */
    private static final String TAG = "AGZAP." + WriteReviewActivity.class.getSimpleName();

    //Constant to get store details.
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";

    /**
     * Webservice wrapper.
     */
    private WebserviceWrapper mWebserviceWrapper;

    private ProgressDialog mProgressDialog = null;


    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.create_button)
    AppCompatTextView createButton;

    @BindView(R.id.activity_write_review_rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.activity_write_review_rate)
    AppCompatTextView rateValue;

    @BindView(R.id.extended_edit_text)
    EditText reviewTextEditText;

    //Stores object.
    Stores mStoreDetailsModel;

    //A constant to set minimum length of input
    private static final int MINIMUM_INPUT_LEN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The screen cannot work without a launching intent, so it closes.
        if (intent == null) {
            finish();
            return;
        }

        //checking store key.
        if (intent.hasExtra(EXTRA_STORE)) {

            Bundle bundle = getIntent().getExtras();
            // If the extras bundle or the store key is missing, the screen finishes before any
            // view is set up.
            if (bundle == null || !bundle.containsKey(EXTRA_STORE)) {
                finish();
                return;
            }

            //getting the store object from the intent bundle.
            mStoreDetailsModel = bundle.getParcelable(EXTRA_STORE);
        }

        // Without a store the review cannot be sent, so the screen finishes.
        if (mStoreDetailsModel == null) {
            finish();
            return;
        }

        toolbarTitle.setText(R.string.activity_write_review_title);

        ratingBar.setOnRatingBarChangeListener(this);
        createButton.setVisibility(View.VISIBLE);

        mWebserviceWrapper = new WebserviceWrapper(this, this);
    }

    /**
     * Occurs when a view is clicked.
     *
     * @param view the view that was clicked.
     */
    @Override
    @OnClick({R.id.create_button, R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_button:
                // The rating can be fractional and is rounded before sending, so 3.5 sends "4" and
                // 2.4 sends "2". A zero rating sends nothing.
                float rating = ratingBar.getRating();

                // creates the review add request only when star rating is not zero.
                // check if rating is greater than zero.
                if (rating > 0.0f) {

                    String ratingValue = String.valueOf(Math.round(rating));

                    String reviewText;
                    // An empty review is sent as an empty string, so the rating can be submitted
                    // alone.
                    if (TextUtils.isEmpty(reviewTextEditText.getText().toString())) {
                        reviewText = "";
                    } else {
                        reviewText = reviewTextEditText.getText().toString();
                    }

                    ArrayList<CommonViewInfo> arrayParams = new ArrayList<>();
                    arrayParams.add(new CommonViewInfo(
                            "user_id", PrefData.getStringPrefs(WriteReviewActivity.this, "userId")));
                    arrayParams.add(new CommonViewInfo(
                            "store_id", Integer.valueOf(mStoreDetailsModel.getId())));
                    arrayParams.add(new CommonViewInfo("rate", ratingValue));
                    arrayParams.add(new CommonViewInfo("review_text", reviewText));
                    // The shared access name is sent under the key access_key.
                    arrayParams.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
                    arrayParams.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));

                    callApiToSendStoreReview(arrayParams);
                }
                break;

            case R.id.imgBack:
                finish();
                break;
        }

    }


    /**
     * Displays the loading dialog depending on the provided value.
     *
     * @param message to be displayed on the dialog.
     * @param cancel  a value to set the dialog cancelable.
     */
    public void showLoadingDialog(String message, Boolean cancel) {
        // The first call creates the dialog. Later calls reuse it, updating the message and the
        // cancelable flag.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(
                    WriteReviewActivity.this, null, message, false, cancel);

            // mutate() gives this dialog its own drawable state, so changes to it do not reach
            // other users of the same drawable.
            Drawable drawable = new ProgressBar(WriteReviewActivity.this)
                    .getIndeterminateDrawable()
                    .mutate();

            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancel);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Hides the loading dialog.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * calls api of store add review.
     */
    private void callApiToSendStoreReview(ArrayList<CommonViewInfo> arrayParams) {
        if (Utility.isConnected(WriteReviewActivity.this)) {
            // The dialog can be cancelled while the request is still queued.
            showLoadingDialog(getString(R.string.loading), true);
            RequestObject request = new RequestObject();
            request.setArrayParams(arrayParams);
            mWebserviceWrapper.addOrCallMultiPartRequest(
                    "https://webservice.example/API/ws/Webservice.php?Service=AddStoreReview",
                    request,
                    ResponseHandler.class,
                    getClass().getName(),
                    null,
                    WebserviceWrapper.WebserviceCallType.QUEUE,
                    null);

        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // isInputValid always returns true, so only the rating decides. The button is enabled here
        // but never disabled here.
        if (rating > 0.0f && isInputValid()) {

            rateValue.setVisibility(View.VISIBLE);
            rateValue.setText(String.valueOf(rating));
            createButton.setEnabled(true);
        } else {
            rateValue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Determines if the user input is valid.
     *
     * @return {@code true} means input is valid.
     */
    public boolean isInputValid() {
        // No check is made yet: every input counts as valid.
        return true;
    }

    /**
     * Extracts text without any space including whitespace.
     *
     * @param text entered in the edit text.
     * @return text without any whitespace.
     */
    private String extractValidText(String text) {
        //removes all the spaces from the entered string.
        String newText = text.replace(" ", "");

        //removes all the new lines from the entered string.
        return newText.replace("\n", "");
    }

    @Override
    public void onResponse(String methodName, Object response) {

        // hiding progress dialog.
        hideLoadingDialog();
        // The loading dialog can be cancelled and the screen left before the answer: a finished
        // screen shows no dialog.
        if (isFinishing()) {
            return;
        }

        // handling on webservice response.
        if (methodName.equals("https://webservice.example/API/ws/Webservice.php?Service=AddStoreReview") && response != null) {
            ResponseHandler responseHandler = (ResponseHandler) response;
            if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                // Both outcomes finish the screen once confirmed, and back is disabled, so
                // confirming is the only way out.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(WriteReviewActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getResources().getString(R.string.activity_store_details_add_reviews_success_title))
                        .setContentText(getResources().getString(R.string.activity_store_details_add_reviews_success_description))
                        .setConfirmClickListener(sweetAlertDialog1 -> finish());

                sweetAlertDialog.setCancelable(false); // ignore back button press.
                sweetAlertDialog.show();
            } else {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(WriteReviewActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.activity_store_details_add_reviews_failure_title))
                        .setContentText(getResources().getString(R.string.activity_store_details_add_reviews_failure_description))
                        .setConfirmClickListener(sweetAlertDialog1 -> finish());

                sweetAlertDialog.setCancelable(false); // ignore back button press.
                sweetAlertDialog.show();
            }
        }
    }

    @Override
    public void onErrorResponse(String methodName, Exception exception, String error) {
        // Errors only log and hide the dialog; the screen stays open for another try.
        Log.e(TAG, "Error during request: "+ error, exception);
        // hiding progress dialog.
        hideLoadingDialog();
    }

    /**
     * Occurs when the text of the extended edit text is changed.
     */
    @OnTextChanged(value = R.id.extended_edit_text,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void reviewChanged(CharSequence text) {

        // This only enables the button and never disables it.
        if (isInputValid() && ratingBar.getRating() > 0f) {
            createButton.setEnabled(true);
        }
    }
}
