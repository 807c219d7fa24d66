/*
 * Shows one store's details, loaded by the store id in the launching intent, and lets the user
 * favourite, review, report, share or message that store. onCreate only prepares state; each
 * onResume queues a GetStoreDetail request through mWebserviceWrapper, and onResponse, switching
 * on the service URL, fills the views and keeps the result in mStoreDetailsModel, which the click
 * and touch handlers read afterwards. Favourite taps send UpdateStoreFavorite, and the heart icon
 * flips only when that response reports success. The quotation dialog checks the message, sends it
 * through Retrofit and, on success, records a store click and passes the message to
 * WhatsAppHelpers. showProgress and hideProgress keep at most one loading dialog open for this
 * activity.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.ProductImageShowAdapter;
import com.galdaren.adapter.StoreProductMoreAdapter;
import com.galdaren.adapter.StoreRatingsAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.model.Message;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.ReadMoreOption;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.StoreReviewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaychang.st.SimpleText;
import com.synnapps.carouselview.ImageListener;
import com.taufiqrahman.reviewratings.BarLabels;
import com.taufiqrahman.reviewratings.RatingReviews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Activity that shows all the data related to a single store.
 * <p>
 * The store is identified by the "store_id" int extra of the launching {@link Intent};
 * its details are loaded from the webservice every time the activity is resumed.
 * </p>
 */
public class StoreDetailsActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, WebserviceResponse {

    /**
     * Intent extra key under which this activity puts mStoreDetailsModel when it opens
     * ReviewsActivity or WriteReviewActivity, so both sides must use this same string.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";


    /**
     * Sent as screen_id in the click-count request that follows a successful quotation, telling
     * the server which screen produced the click.
     */
    private static final String SCREEN_ID = "6";

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * any other code there is ignored.
     */
    private static final int WRITE_PERMISSION = 116;

    /**
     * Log tag used by onErrorResponse for failed webservice calls.
     */
    private static final String TAG = "AGZAP." + StoreDetailsActivity.class.getSimpleName();

    /**
     * Object representing the store whose information is represented in this activity
     */
    private Stores mStoreDetailsModel;
    /**
     * Created in onCreate and used for every GetStoreDetail, UpdateStoreFavorite and
     * UpdateStoreClicks request, so it must exist before onResume first runs.
     */
    private WebserviceWrapper mWebserviceWrapper;

    @BindView(R.id.reportStoreProblemTv)
    AppCompatTextView reportStoreProblemTv;
    @BindView(R.id.activity_store_details_rating_average)
    AppCompatTextView ratingAverage;
    @BindView(R.id.activity_store_details_rating_average_new)
    AppCompatTextView ratingAverageNew;
    @BindView(R.id.activity_store_details_rating_bar)
    RatingBar ratingBarAverage;
    @BindView(R.id.activity_store_details_rating_bar_new)
    RatingBar ratingBarAverageNew;

    @BindView(R.id.activity_store_details_review_statistics_layout)
    LinearLayout reviewStatisticsLayout;

    @BindView(R.id.activity_store_details_rating_total)
            AppCompatTextView ratingTotal;

    @BindView(R.id.activity_store_details_rating_reviews)
            RatingReviews ratingReviews;

    @BindView(R.id.activity_store_details_rating_recycler_view)
            RecyclerView mRatingRecyclerView;

    @BindView(R.id.activity_store_details_see_more_reviews)
            AppCompatTextView mSeeMoreReviewsButton;

    @BindView(R.id.activity_store_details_empty_reviews)
    AppCompatTextView mEmptyReviewsText;

    @BindView(R.id.activity_store_details_store_name)
    AppCompatTextView mStoreName;

    @BindView(R.id.activity_store_details_store_Free_delivery)
    AppCompatTextView mStoreFreeDelivery;

    @BindView(R.id.product_store_Free_delivery)
    AppCompatTextView mStoreFreeDeliveryProduct;

    @BindView(R.id.activity_store_details_store_full_address)
    AppCompatTextView mStoreAddress;

    @BindView(R.id.activity_edit_store_description_text_view)
    AppCompatTextView mDescription;

    @BindView(R.id.txtProductTitle)
    AppCompatTextView txtProductTitle;
    @BindView(R.id.txtFotosTitle)
    AppCompatTextView txtFotosTitle;
    @BindView(R.id.txt_title_sobre)
    AppCompatTextView txtDescriptionTitle;

    @BindView(R.id.activity_store_details_open_hours)
    ChipGroup openHoursChipGroup;

    @BindView(R.id.activity_store_details_store_tags)
    ChipGroup tagsChipGroup;

    @BindView(R.id.activity_store_details_subcategories)
    ChipGroup mChipGroup;

    @BindView(R.id.edit_store_tags_description)
            TextView mTagsTitle;

    @BindView(R.id.activity_store_details_open_hours_title)
            TextView mOpenHoursTitle;
    @BindView(R.id.imgStoreProfile)
    ImageView imgStoreProfile;

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;

    @BindView(R.id.imgFavUnFav)
    ImageView imgFavUnFav;

    @BindView(R.id.img_cart)
    FrameLayout frmCart;
    @BindView(R.id.cart_badge)
    TextView imgCart;
    @BindView(R.id.activity_store_details_floating_action_button)
    FloatingActionButton mWhatsAppFloatingActionButton;

    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;

    @BindView(R.id.rcv_fotos)
    RecyclerView rcvFotos;

    @BindView(R.id.instagramImage)
    ImageView instagramImage;

    @BindView(R.id.facebookImage)
    ImageView facebookImage;

    @BindView(R.id.llChavepix)
    LinearLayout llChavepix;

    @BindView(R.id.ll_name)
    LinearLayout ll_name;

    @BindView(R.id.ll_type)
    LinearLayout ll_type;

    @BindView(R.id.ll_value)
    LinearLayout ll_value;

    @BindView(R.id.txtType)
    AppCompatTextView txtType;

    @BindView(R.id.txtName)
    AppCompatTextView txtName;

    @BindView(R.id.txtValue)
    AppCompatTextView txtValue;

    /**
     * Replaced on every showProgress call; hideProgress and onDestroy dismiss whatever instance it
     * currently holds.
     */
    ProgressDialog progressDialog;
    private StoreRatingsAdapter mStoreRatingsAdapter;
    ProductImageShowAdapter productImageShowAdapter;
    /**
     * Shared by the dialog's TextWatcher and its send button; openSimpleDialog resets it to false
     * each time a new dialog opens.
     */
    boolean isMessageValid = false;

    /**
     * Set to the size of the order list in each successful GetStoreDetail response, or 0 when that
     * list is null.
     */
    private int cartItemCount;
    private int userPoint;
    /**
     * Read from the "store_id" extra in onCreate; it keys the detail, favourite, report, promotion
     * and quotation requests, and is 0 when the extra is missing.
     */
    private int storeId = 0;
    /**
     * phoneNumber, emailId and slug are filled from the detail response and only feed the share
     * text built on a cart-icon tap.
     */
    String phoneNumber;
    String emailId;
    String slug;
    /**
     * Comma-split store image URLs from the latest response; the share action uses element 0 as
     * the image to attach.
     */
    String images[];
    /**
     * Keeps its value across taps, so a share after a response with no images still uses any image
     * set by an earlier share.
     */
    Uri storeImage = null;

    /**
     * Labels indexed by the number before the first "#" in each opening-hours entry, from 0 "Seg"
     * to 6 "Dom"; other indices fail the lookup.
     */
    ArrayList<String> mWeekDays;
    StoreProductMoreAdapter productsAdapter;
    /**
     * Replaced only when a response carries a non-empty order list, so an empty list keeps the
     * previous contents.
     */
    private ArrayList<Order> orderList = new ArrayList<>();
    private String storePhone;
    boolean isValidMessage = false;

    @BindView(R.id.promotionHeading)
    TextView promotionHeading;
    @BindView(R.id.layoutView)
    LinearLayout layoutView;
    private LinearLayoutManager mLayoutmanager;

    @BindView(R.id.rlImage)
    RelativeLayout rlImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        mWeekDays =
                new ArrayList<>(Arrays.asList("Seg", "Ter", "Qua", "Qui", "Sex", "Sab", "Dom"));
        // A missing extra gives 0, which is then sent to the server as store id "0".
        storeId = getIntent().getIntExtra("store_id", 0);
        // The activity is passed as both context and response listener, so results come back
        // through onResponse and onErrorResponse below.
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        hideKeyboard(StoreDetailsActivity.this);
    }

    /**
     * Needs mStoreDetailsModel to be set, which is why onResponse calls it only after assigning
     * the model. With reviews it builds the list and hides the empty text; with a null or empty
     * list it hides the see-more button and shows the empty text.
     */
    private void setupRecyclerView() {
        ArrayList<StoreReviewModel> reviewsList = mStoreDetailsModel.getReviewsList();

        if (reviewsList != null && reviewsList.size() > 0) {
            setupRatingRecyclerView(reviewsList);
            mEmptyReviewsText.setVisibility(View.GONE);
        } else {
            mSeeMoreReviewsButton.setVisibility(View.GONE);
            mEmptyReviewsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new vertical layout manager and adapter on every call, replacing whatever the list
     * showed after the previous resume.
     */
    private void setupRatingRecyclerView(ArrayList<StoreReviewModel> reviewsList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRatingRecyclerView.setLayoutManager(layoutManager);
        mStoreRatingsAdapter = new StoreRatingsAdapter(reviewsList);
        mRatingRecyclerView.setAdapter(mStoreRatingsAdapter);
    }

    /**
     * Sets the toolbar's title
     */
    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.store_details));
    }

    /**
     * Layout resource this activity uses for its screen.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_details;
    }

    /**
     * Handles the clicks on the clickable elements of the screen.
     *
     * @param view Clickable view
     */
    @OnClick({R.id.activity_store_details_give_rating_text, R.id.ll_review,
            R.id.activity_store_details_floating_action_button,
            R.id.reportStoreProblemTv,
            R.id.txt_askquotation,
            R.id.imgBack,
            R.id.imgFavUnFav,
            R.id.img_cart,
            R.id.btnCopyLink,
            R.id.activity_store_details_see_more_reviews})
    @Override
    public void onClick(View view) {
        // Many ids share this handler through the OnClick annotation; ids not listed in a case
        // fall to the default branch and do nothing.
        switch (view.getId()) {
            case R.id.btnCopyLink:
                // Copies the text shown in the pix value row, as it currently appears, to the
                // clipboard as plain text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", txtValue.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copiado", Toast.LENGTH_LONG).show();
                break;

            // The quotation text and the floating action button both open the same message dialog.
            case R.id.txt_askquotation:
                openSimpleDialog();

                break;


            case R.id.activity_store_details_floating_action_button:
                openSimpleDialog();
                break;
            case R.id.activity_store_details_give_rating_text:
                // Nothing happens until a detail response has set the model; is_reviewed 0 opens
                // the review form, any other value shows a warning that cannot be cancelled and
                // closes only through its confirm button.
                if (mStoreDetailsModel != null)
                    if (mStoreDetailsModel.getIs_reviewed() == 0) {
                        launchWriteReviewActivity();
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você já avaliou esse profissional e/ou lojista")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    }
                break;

            case R.id.activity_store_details_see_more_reviews:
            case R.id.ll_review:
                // The see-more button and the review row both open the full reviews list, carrying
                // the current store model; before the first response that model is null.
                Intent reviewsIntent = new Intent(this, ReviewsActivity.class);
                reviewsIntent.putExtra(EXTRA_STORE, mStoreDetailsModel);
                startActivity(reviewsIntent);
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgFavUnFav:
                // The request asks for the opposite of the icon's current activated state; the
                // icon itself changes only in onResponse when the server returns status "1", and
                // the toast appears at once, before any reply.
                if (imgFavUnFav.isActivated()) {
                    callApiToFavouriteStoreApi(storeId, false);

                    Toast.makeText(this, getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
                } else {
                    callApiToFavouriteStoreApi(storeId, true);
                    Toast.makeText(this, getResources().getString(R.string.activity_add_favourite_dialog_title), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.reportStoreProblemTv:
                // The report screen receives the id under the "storeId" key, not the "store_id"
                // key this activity reads.
                Intent reportIntent = new Intent(this, ReportStoreActivity.class);
                reportIntent.putExtra("storeId", storeId);
                startActivity(reportIntent);
                break;

            case R.id.img_cart:
                // Built from the displayed store name and the fields saved by the last response;
                // before any response those fields are null, and Java string concatenation writes
                // them as "null".
                String dados = "*---Dados do meu negócio---*" + "\n" +
                        "*" + mStoreName.getText().toString() + "*" + "\n" +
                        "*" + phoneNumber + "*" + "\n" +
                        "*" + emailId + "*" + "\n" +
                        "*" + "https://shop.example/" + slug + "*";

                // Only a non-empty image list updates storeImage, using its first URL.
                if (images != null) {
                    if (images.length != 0) {
                        storeImage = Uri.parse(images[0]);
                    }
                }

                // With storage permission the text and image are shared at once; without it the
                // request is made and sharing resumes in onRequestPermissionsResult.
                if (checkWriteExternalPermission()) {
                    WhatsAppHelpers.shareWhatsAppImage(this, dados, storeImage);

                } else {
                    requestWritePermission();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE for the calling process or this app and reports whether it is
     * granted.
     */
    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void requestWritePermission() {
        // Runtime permission requests only exist from API 23 (M); below that nothing is asked, and
        // the tap that triggered this shares nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues only for this activity's code when exactly one permission came back and it was
        // granted; a denial does nothing.
        if (requestCode == WRITE_PERMISSION) {
            if (permissions.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.d("LOG_TAG", "Write Permission Failed");

                String dados = "*---Dados do meu negócio---*" + "\n" +
                        "*" + mStoreName.getText().toString() + "*" + "\n" +
                        "*" + phoneNumber + "*" + "\n" +
                        "*" + emailId + "*" + "\n" +
                        "*" + "https://shop.example/" + slug + "*";

                Log.e("message: ", dados);

                // This path always shares without an image, clearing storeImage and passing null
                // to the helper.
                storeImage = null;

                WhatsAppHelpers.shareWhatsAppImage(this, dados, null);

            }
        }
    }

    /**
     * Function to call API to update store click count
     *
     * @param context    - Must be current activity context
     * @param webHandler - Webservice wrapper required to make API call
     * @param caller     - Caller should be called class name
     * @param store      - Selected store instant
     * @param screenId   - Screen id for which it make request
     */
    public void callApiToUpdateStoreClick(Context context, WebserviceWrapper webHandler, String caller,
                                          Stores store, String screenId) {
        // A null context makes the call a no-op; offline, an alert is shown and nothing is queued.
        if (context != null) {
            if (Utility.isConnected(context)) {
                /*
                 * store_id//Integer
                 * screen_id// Integer
                 * user_id// Integer or blank
                 */
                CommonRequest baseRequest = RequestBuilder.buildBaseRequest();
                // Ids are sent as strings; the "" + prefix turns a missing userId preference into
                // the text "null".
                baseRequest.setStore_id("" + store.getId());
                baseRequest.setScreen_id("" + screenId);
                baseRequest.setUser_id("" + PrefData.getStringPrefs(this, "userId"));
                // Queued through the given wrapper with request type 1, tagged with the context's
                // class name; its reply reaches onResponse, whose switch has no case for this
                // service, so it is ignored there.
                webHandler.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, baseRequest,
                        ResponseHandler.class, context.getClass().getName(), null,
                        WebserviceWrapper.WebserviceCallType.QUEUE);
            } else
                Utility.alertOffline(context);
        }
    }


    /**
     * Function to call API to update store click count
     *
     * @param context    - Must be current activity context
     * @param webHandler - Webservice wrapper required to make API call
     * @param caller     - Caller should be called class name
     * @param store      - Selected store instant
     * @param screenId   - Screen id for which it make request
     */
    public void callApiToUpdateStoreClick(Context context, WebserviceWrapper webHandler, String caller,
                                          FilterStoresModel store, String screenId) {
        // Same request as the Stores overload, for callers that hold a FilterStoresModel instead.
        if (context != null) {
            if (Utility.isConnected(context)) {
                /*
                 * store_id//Integer
                 * screen_id// Integer
                 * user_id// Integer or blank
                 */
                CommonRequest baseRequest = RequestBuilder.buildBaseRequest();
                baseRequest.setStore_id("" + store.getId());
                baseRequest.setScreen_id("" + screenId);
                baseRequest.setUser_id("" + PrefData.getStringPrefs(this, "userId"));
                webHandler.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, baseRequest,
                        ResponseHandler.class, context.getClass().getName(), null,
                        WebserviceWrapper.WebserviceCallType.QUEUE);
            } else
                Utility.alertOffline(context);
        }
    }

    /**
     * Launch new activity to user write review
     */
    private void launchWriteReviewActivity() {
        // Passes the current store model under EXTRA_STORE so the review screen knows which store
        // is being rated.
        Intent starRatingIntent = new Intent(StoreDetailsActivity.this, WriteReviewActivity.class);
        starRatingIntent.putExtra(EXTRA_STORE, mStoreDetailsModel);
        startActivity(starRatingIntent);
    }

    @OnTouch(R.id.activity_store_details_give_rating_rating_bar)
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Same review gating as the give-rating text in onClick, applied to touches on the small
        // rating bar.
        switch (v.getId()) {
            case R.id.activity_store_details_give_rating_rating_bar:
                // Acts only when the finger lifts and consumes that event by returning true; down
                // and move events return false below, so the bar still receives them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mStoreDetailsModel != null)
                        if (mStoreDetailsModel.getIs_reviewed() == 0) {
                            launchWriteReviewActivity();
                        } else {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText("Você já avaliou esse profissional e/ou lojista")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                        }
                                    });
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.show();
                        }
                    return true;
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Hide the onscreen keyboard
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view a new unattached View is used, so getWindowToken is never called on
        // null.
        View currentFocusedView = activity.getCurrentFocus();
        if (null == currentFocusedView)
            currentFocusedView = new View(activity);
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means coming back from the review form or other screens shows
        // fresh ratings, favourite state and review status.
        callApiStoreDetails();
    }

    /**
     * Handles the response from REST APIs.
     *
     * <p>
     * Decides which API was called and then fills the view or updates the favourite state accordingly.
     * </p>
     *
     * @param url Endpoint called that generated the response.
     * @param response Response object received from reponse
     */
    @Override
    public void onResponse(String url, Object response) {
        // The loading dialog is closed first for every service, including ones this switch
        // ignores.
        hideProgress();
        switch (url) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetStoreDetail":
                if (response != null) {
                    ResponseHandler dataResponse = (ResponseHandler) response;
                    // Status "1" means success; anything else only shows the server's message as a
                    // toast.
                    if (dataResponse.getStatus().equalsIgnoreCase("1")) {
                        // The cart count is the order list size, 0 when the list is null.
                        cartItemCount = dataResponse.getOrderList() != null ? dataResponse.getOrderList().size() : 0;
                        userPoint = dataResponse.getUser_points();
                        if (dataResponse.getStoresDetail() != null) {
                            phoneNumber = dataResponse.getStoresDetail().getPhone_no();
                            emailId = dataResponse.getStoresDetail().getEmail_id();
                            slug = dataResponse.getStoresDetail().getSlug();
                        }
                        if (dataResponse.getOrderList() != null && dataResponse.getOrderList().size() > 0) {
                            orderList = dataResponse.getOrderList();
                        }
                        // Products show in a horizontal list titled by the response's product
                        // heading; with none, both the list and its title are hidden.
                        if (dataResponse.getProductsArrayList() != null && dataResponse.getProductsArrayList().size() > 0) {
                            Log.e("onResponse: ", dataResponse.getProductsArrayList().size() + "");
                            rcvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                            productsAdapter = new StoreProductMoreAdapter(this, dataResponse.getProductsArrayList(), storeId);
                            rcvProduct.setAdapter(productsAdapter);
                            txtProductTitle.setText(dataResponse.getProduct_heading());
                        } else {
                            rcvProduct.setVisibility(View.GONE);
                            txtProductTitle.setVisibility(View.GONE);
                        }
                        // Everything below needs the store object; without it only the toast in
                        // the else branch runs and the previous model stays in place.
                        if (dataResponse.getStoresDetail() != null) {
                            mStoreDetailsModel = dataResponse.getStoresDetail();
                            storePhone = mStoreDetailsModel.getPhone_no();
                            mStoreName.setText(mStoreDetailsModel.getName());
                            // free delivery
                            if (mStoreDetailsModel.getFree_delivery() != null) {
                                if (mStoreDetailsModel.getFree_delivery().equalsIgnoreCase("1")) {
                                    mStoreFreeDelivery.setVisibility(View.VISIBLE);
                                    mStoreFreeDeliveryProduct.setVisibility(View.GONE);
                                } else {
                                    mStoreFreeDelivery.setVisibility(View.GONE);
                                    mStoreFreeDeliveryProduct.setVisibility(View.GONE);
                                }
                            } else {
                                mStoreFreeDelivery.setVisibility(View.GONE);
                                mStoreFreeDeliveryProduct.setVisibility(View.GONE);
                            }
                            //select store fav key
                            if (mStoreDetailsModel.getIs_fav() == 1) {
                                imgFavUnFav.setActivated(true);
                            } else {
                                imgFavUnFav.setActivated(false);
                            }
                            // A tax id status of 1 puts a check icon after the store name; the 0
                            // resource ids in the other branch clear any icon from an earlier
                            // response.
                            if (dataResponse.getStoresDetail() != null && dataResponse.getStoresDetail().getTax_id_status() == 1) {
                                mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                            } else {
                                mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                            // Store locator
                            String formattedAddresswithDistance = mStoreDetailsModel.getFormattedAddress();
                            String distanceWithKM = "";
                            // Distance is shown only when fine location is granted, the GPS
                            // provider is on, a stored latitude exists and the store has non-zero
                            // coordinates; the stored longitude is then parsed too and must be
                            // numeric.
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED && ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)
                                    && PrefData.getStringPrefs(this, "latitude") != null
                                    && mStoreDetailsModel.getLat() != 0 && mStoreDetailsModel.getLng() != 0.0f) {
                                double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(this, "latitude")),
                                        Double.parseDouble(PrefData.getStringPrefs(this, "longitude")),
                                        mStoreDetailsModel.getLat(), mStoreDetailsModel.getLng());
                                // A positive distance of 3.456 becomes " (3.5 km) " and is
                                // appended to the address; 0 or less adds nothing and leaves
                                // distanceWithKM empty.
                                formattedAddresswithDistance = formattedAddresswithDistance + ((distance > 0) ? " (" + String.format("%.1f", distance) + " km) " : "");
                                distanceWithKM = (distance > 0) ? " (" + String.format("%.1f", distance) + " km) " : "";
                            }
                            if (Utility.isNotEmpty(distanceWithKM)) {
                                // Both the address and the distance have "." replaced by ",", so "
                                // (3,5 km) " still matches inside the address and that first match
                                // is coloured green.
                                SimpleText formatColorText = SimpleText.from(formattedAddresswithDistance.replace(".", ","))
                                        .first(distanceWithKM.replace(".", ","))
                                        .textColor(R.color.app_green_color);
                                mStoreAddress.setText(formatColorText);
                            } else {
                                mStoreAddress.setText(formattedAddresswithDistance.replace(".", ","));
                            }

                            // An empty handle hides the icon; otherwise a tap opens the Facebook
                            // base address with the stored value appended, in whichever app
                            // handles ACTION_VIEW.
                            if (Utility.isEmpty(mStoreDetailsModel.getFacebookLink())) {
                                facebookImage.setVisibility(View.GONE);
                            } else {
                                facebookImage.setVisibility(View.VISIBLE);
                                facebookImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String url = "https://www.facebook.com/" + mStoreDetailsModel.getFacebookLink();
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    }
                                });
                            }
                            // Type "1" to "4" picks the label shown; any other non-empty value
                            // shows the row with whatever text it already had.
                            if (Utility.isEmpty(mStoreDetailsModel.getPix_type())) {
                                ll_type.setVisibility(View.GONE);
                            } else {
                                ll_type.setVisibility(View.VISIBLE);
                                if (mStoreDetailsModel.getPix_type().equals("1")) {
                                    txtType.setText("CPF/CNPJ");
                                } else if (mStoreDetailsModel.getPix_type().equals("2")) {
                                    txtType.setText("EMAIL");
                                } else if (mStoreDetailsModel.getPix_type().equals("3")) {
                                    txtType.setText("TELEFONE");
                                } else if (mStoreDetailsModel.getPix_type().equals("4")) {
                                    txtType.setText("ALEATÓRIA");
                                }
                            }
                            // The key row shows only when the key is non-empty.
                            if (Utility.isEmpty(mStoreDetailsModel.getPix_key())) {
                                ll_name.setVisibility(View.GONE);
                            } else {
                                ll_name.setVisibility(View.VISIBLE);
                                txtName.setText(mStoreDetailsModel.getPix_key());

                            }
                            if (Utility.isEmpty(mStoreDetailsModel.getPix_value())) {
                                ll_value.setVisibility(View.GONE);
                            } else {
                                ll_value.setVisibility(View.VISIBLE);
                                txtValue.setText(mStoreDetailsModel.getPix_value());
                            }

                            // The outer pix block shows only when type, key and value are all
                            // non-empty; otherwise it is hidden along with the value row.
                            if (mStoreDetailsModel.getPix_key() != null && mStoreDetailsModel.getPix_value() != null && mStoreDetailsModel.getPix_type() != null &&
                                    !Utility.isEmpty(mStoreDetailsModel.getPix_key()) && !Utility.isEmpty(mStoreDetailsModel.getPix_value()) && !Utility.isEmpty(mStoreDetailsModel.getPix_type())) {
                                llChavepix.setVisibility(View.VISIBLE);
                            } else {
                                llChavepix.setVisibility(View.GONE);
                                ll_value.setVisibility(View.GONE);
                            }
                            // Same pattern as the Facebook link, with the Instagram base address.
                            if (Utility.isEmpty(mStoreDetailsModel.getInstagramLink())) {
                                instagramImage.setVisibility(View.GONE);
                            } else {
                                instagramImage.setVisibility(View.VISIBLE);
                                instagramImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String url = "https://www.instagram.com/" + mStoreDetailsModel.getInstagramLink();
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    }
                                });
                            }
                            // An empty or null description hides both the text and its title;
                            // otherwise ReadMoreOption adds a green "[Ver mais]" label to the
                            // text.
                            if (mStoreDetailsModel.getDescription() != null && !mStoreDetailsModel.getDescription().equalsIgnoreCase("")) {
                                mDescription.setVisibility(View.VISIBLE);
                                txtDescriptionTitle.setVisibility(View.VISIBLE);
                                ReadMoreOption readMoreDescriptionOption = new ReadMoreOption.Builder(this)
                                        .textLength(60, 2)
                                        .moreLabel("[Ver mais]")
                                        .lessLabel("")
                                        .moreLabelColor(getResources().getColor(R.color.app_green_color))
                                        .labelUnderLine(false)
                                        .expandAnimation(true)
                                        .build();
                                if (mStoreDetailsModel.getDescription() != null && Utility.isNotEmpty(mStoreDetailsModel.getDescription())) {
                                    readMoreDescriptionOption.addReadMoreTo(mDescription, mStoreDetailsModel.getDescription());
                                }
                            } else {
                                mDescription.setVisibility(View.GONE);
                                txtDescriptionTitle.setVisibility(View.GONE);
                            }
                            // The promo text holds several promotions separated by "~": "A~B"
                            // gives two rows, each ending in an orange "+detalhes" link.
                            if (mStoreDetailsModel.getPromo() != null && !mStoreDetailsModel.getPromo().equalsIgnoreCase("")) {
                                promotionHeading.setVisibility(View.VISIBLE);
                                String promoArray[]= mStoreDetailsModel.getPromo().split("~");
                                // Inflate layout
                                LayoutInflater inflater = LayoutInflater.from(this);
                                // Clearing first keeps repeated resumes from stacking duplicate
                                // rows.
                                layoutView.removeAllViews();
                                //create dynamic view
                                for (int i = 0; i < promoArray.length; i++) {
                                    View view = inflater.inflate(R.layout.item_promotion_single, null);
                                    TextView tPromotionTitle = (TextView)view.findViewById(R.id.txtPromotionTitle);

                                    // With a single promotion its divider is hidden; with several,
                                    // every row keeps its divider.
                                    if (promoArray.length == 1) {
                                        View border = (View)view.findViewById(R.id.divider);
                                        border.setVisibility(View.GONE);
                                    }
                                    // Each piece is read as HTML, so markup inside the promotion
                                    // text is rendered as well.
                                    tPromotionTitle.setText(Html.fromHtml(promoArray[i] + " <font color='#FCA060'><b>+detalhes</b></font>"));
                                    // Every row opens the same promotional screen for this store;
                                    // the row's index is not passed along.
                                    tPromotionTitle.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent promotionIntent = new Intent(StoreDetailsActivity.this, PromotionalDetailsActivity.class);
                                            promotionIntent.putExtra("store_id", storeId);
                                            startActivity(promotionIntent);
                                        }
                                    });

                                    layoutView.addView(view);
                                }


                            } else {
                                promotionHeading.setVisibility(View.GONE);
                                layoutView.setVisibility(View.GONE);
                            }

                            // Comma-separated subcategory tags become chips that cannot be clicked
                            // or checked; the group is cleared first so resumes don't duplicate
                            // them.
                            if (mStoreDetailsModel.getTags() != null && !mStoreDetailsModel.getTags().equalsIgnoreCase("")) {
                                String data = mStoreDetailsModel.getTags();
                                String[] chipData = data.split(",");
                                mChipGroup.removeAllViews();
                                for (String chipText : chipData) {
                                    Chip chip = (Chip) LayoutInflater
                                            .from(this)
                                            .inflate(R.layout.item_subcategory_chip,
                                                    mChipGroup, false)
                                            .findViewById(R.id.item_subcategory_chip_filter);
                                    chip.setText(chipText);
                                    chip.setTag(chipText);
                                    chip.setClickable(false);
                                    chip.setCheckable(false);
                                    chip.setChecked(false);
                                    chip.setCloseIconVisible(false);
                                    mChipGroup.addView(chip);
                                }
                            }

                            //images
                            if (mStoreDetailsModel.getStore_images() != null && !mStoreDetailsModel.getStore_images().equalsIgnoreCase("")) {
                                rlImage.setVisibility(View.VISIBLE);
                                // Kept in the field so the share action and the image listener can
                                // use it, and handed to the photo strip adapter.
                                images = mStoreDetailsModel.getStore_images().split(",");
                                ImageListener imageListener = new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {
                                        Glide.with(getApplicationContext())
                                                .load(images[position])
                                                .dontAnimate()
                                                .fitCenter()
                                                .into(imageView);

                                    }
                                };

                                rcvFotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                productImageShowAdapter = new ProductImageShowAdapter(this, images);
                                rcvFotos.setAdapter(productImageShowAdapter);
                                // The first URL is also the profile picture, loaded at high
                                // priority with full disk caching and a placeholder shown on
                                // error.
                                Uri uri = Uri.parse(images[0]);
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.error(R.drawable.product_placeholder);
                                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                                requestOptions.priority(Priority.HIGH);

                                Glide.with(this).load(images[0]).apply(requestOptions).into(imgStoreProfile);
                                Log.e("Image Uri", "====>" + images[0]);
                            } else {
                                // With no images the photo area, its title and the strip are
                                // hidden and the profile image is filled with the grey colour.
                                rlImage.setVisibility(View.GONE);
                                imgStoreProfile.setImageResource(R.color.grey);
                                txtFotosTitle.setVisibility(View.GONE);
                                rcvFotos.setVisibility(View.GONE);
                                int sampleImages[] = {R.drawable.no_image_to_show};
                                ImageListener imageListener = new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {
                                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        imageView.setImageResource(sampleImages[position]);
                                    }
                                };

                            }

                            // Store tags get the same non-interactive chip treatment as
                            // subcategories, in their own group and under their own title.
                            if (mStoreDetailsModel.getStore_tags() != null && !mStoreDetailsModel.getStore_tags().equalsIgnoreCase("")) {
                                mTagsTitle.setVisibility(View.VISIBLE);
                                tagsChipGroup.setVisibility(View.VISIBLE);
                                String data = mStoreDetailsModel.getStore_tags();
                                String[] chipData = data.split(",");
                                tagsChipGroup.removeAllViews();

                                for (String chipText : chipData) {
                                    Chip chip = (Chip) LayoutInflater
                                            .from(this)
                                            .inflate(R.layout.item_subcategory_chip,
                                                    tagsChipGroup, false)
                                            .findViewById(R.id.item_subcategory_chip_filter);
                                    chip.setText(chipText);
                                    chip.setTag(chipText);
                                    chip.setClickable(false);
                                    chip.setCheckable(false);
                                    chip.setChecked(false);
                                    chip.setCloseIconVisible(false);
                                    tagsChipGroup.addView(chip);
                                }
                            }

                            // Entries are comma-separated and each needs three "#" parts with a
                            // first part from 0 to 6; any other format throws while the chips are
                            // built.
                            if (mStoreDetailsModel.getStore_times() != null && !mStoreDetailsModel.getStore_times().equalsIgnoreCase("")) {
                                mOpenHoursTitle.setVisibility(View.VISIBLE);
                                openHoursChipGroup.setVisibility(View.VISIBLE);
                                String mStore_timesData = mStoreDetailsModel.getStore_times();
                                String[] chipData = mStore_timesData.split(",");
                                openHoursChipGroup.removeAllViews();
                                for (String chip_data : chipData) {
                                    // Each entry is "weekDayIndex#opening#closing"
                                    String[] store_times = chip_data.split("#");
                                    // "2#08:00#18:00" becomes "Qua das 08:00 até 18:00".
                                    String storeTimesText = mWeekDays.get(Integer.parseInt(store_times[0])) + " das " + store_times[1] + " até " + store_times[2];
                                    Chip chip = (Chip) LayoutInflater
                                            .from(this)
                                            .inflate(R.layout.item_subcategory_chip,
                                                    openHoursChipGroup, false)
                                            .findViewById(R.id.item_subcategory_chip_filter);
                                    chip.setText(storeTimesText);
                                    chip.setTag(storeTimesText);
                                    chip.setClickable(false);
                                    chip.setCheckable(false);
                                    chip.setChecked(false);
                                    chip.setCloseIconVisible(false);
                                    openHoursChipGroup.addView(chip);
                                }
                            } else {
                                // Only the title is hidden here; the chip group keeps whatever it
                                // held before.
                                mOpenHoursTitle.setVisibility(View.GONE);
                            }
                            // Fills the review list, which needs the model assigned above.
                            setupRecyclerView();
                            // Per-star counts are ordered from five stars down to one, as
                            // createRatingBars expects; each is parsed as decimal text and
                            // truncated, so "4.0" becomes 4, and null or non-numeric text throws.
                            int[] starsCount = {(int) Double.parseDouble(mStoreDetailsModel.getAverage_rating_5()),
                                    (int) Double.parseDouble(mStoreDetailsModel.getAverage_rating_4()),
                                    (int) Double.parseDouble(mStoreDetailsModel.getAverage_rating_3()),
                                    (int) Double.parseDouble(mStoreDetailsModel.getAverage_rating_2()),
                                    (int) Double.parseDouble(mStoreDetailsModel.getAverage_rating_1())};
                            // The total is truncated the same way, so "12.0" becomes 12, and is
                            // used both for the bars and for the total label.
                            ratingReviews.createRatingBars((int) Double.parseDouble(mStoreDetailsModel.getTotal_rating()), BarLabels.STYPE3, ContextCompat.getColor(this,
                                    R.color.app_green_rating), starsCount);
                            ratingTotal.setText(String.valueOf((int) Double.parseDouble(mStoreDetailsModel.getTotal_rating())));
                            // The average must be float text such as "4.5"; it drives both rating
                            // bars and is shown unchanged in both labels.
                            ratingBarAverage.setRating(Float.parseFloat(mStoreDetailsModel.getAverage_rating()));
                            ratingBarAverageNew.setRating(Float.parseFloat(mStoreDetailsModel.getAverage_rating()));
                            ratingAverage.setText(mStoreDetailsModel.getAverage_rating());
                            ratingAverageNew.setText(mStoreDetailsModel.getAverage_rating());
                        } else {
                            Toast.makeText(StoreDetailsActivity.this, dataResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(StoreDetailsActivity.this, dataResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                break;

            // On success the heart flips from its current state and is_fav follows, so the model
            // stays in step for the next tap; a failure leaves both and shows the message.
            case "https://shop.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (response != null) {
                    ResponseHandler dataResponse = (ResponseHandler) response;
                    if (dataResponse.getStatus().equalsIgnoreCase("1")) {
                        if (imgFavUnFav.isActivated()) {
                            imgFavUnFav.setActivated(false);
                            if (mStoreDetailsModel != null)
                                mStoreDetailsModel.setIs_fav(0);
                        } else {
                            imgFavUnFav.setActivated(true);
                            if (mStoreDetailsModel != null)
                                mStoreDetailsModel.setIs_fav(1);
                        }
                    } else {
                        Toast.makeText(StoreDetailsActivity.this, dataResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Does the REST call to the servers to retrieve the data relative to this store
     */
    private void callApiStoreDetails() {
        // The progress dialog is shown only when a request is actually queued; offline, only the
        // alert appears.
        if (Utility.isConnected(this)) {
            showProgress(StoreDetailsActivity.this);
            // Sends the user id from preferences, the store id as a string and the device type;
            // the reply returns to onResponse under the GetStoreDetail URL.
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setStore_id(storeId + "");
            request.setDevice_type(Global.DEVICE_TYPE);
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetStoreDetail", 1, request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(StoreDetailsActivity.this);
        }
    }

    //Favourite store
    private void callApiToFavouriteStoreApi(int id, boolean isFav) {

        // isFav true sends is_favourite "1", false sends "0"; nothing changes on screen until
        // onResponse handles the reply.
        if (Utility.isConnected(this)) {

            CommonRequest baseRequest = RequestBuilder.buildBaseRequest();
            baseRequest.setStore_id(id + "");
            baseRequest.setIs_favourite(isFav ? "1" : "0");
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=UpdateStoreFavorite", 1, baseRequest, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Only logs the failure, with the URL and the exception.
     */
    @Override
    public void onErrorResponse(String url, Exception exception, String error) {
        Log.e(TAG, "Error while performing request to url " + url + " error message: " + error, exception);
    }

    /**
     * Only logs the count it receives.
     */
    private void setupBadge(int cartItemCount) {
        Log.e("setupBadge: ", cartItemCount + "");
    }


    private void openSimpleDialog() {

        // Each dialog starts invalid until its watcher or send button marks the message valid.
        isMessageValid = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.item_askquotation, null);
        AppCompatEditText edt_message = view.findViewById(R.id.edt_message);
        ImageView cancel_question = view.findViewById(R.id.img_close);
        LinearLayout ll_send = view.findViewById(R.id.ll_send);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        builder.setInverseBackgroundForced(false);
        builder.setView(view);
        // The dialog cannot be cancelled by back or by touching outside; only the close icon or a
        // successful send dismisses it.
        AlertDialog alert = builder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        // Dialog width is 80% of the screen width
        int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        // The window is resized after show(); on a 1080-pixel-wide screen the dialog is 864 pixels
        // wide.
        alert.getWindow().setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // The field is prefilled with the last message saved by the send button, trimmed.
        String message = PrefData.getStringPrefs(this, "message");
        if (message != null)
            edt_message.setText(message.trim());
        else
            edt_message.setText("");


        edt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Up to 140 characters clears the error and marks the message valid; anything
                    // longer shows the length error.
                    if (editable.length() <= 140) {
                        edt_message.setError(null);
                        isMessageValid = true;
                    } else {
                        edt_message.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                }
            }
        });


        // The clear icon empties the field, which makes the watcher mark the empty text as valid.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_message.getText().clear();

            }
        });
        //Send Dialog
        ll_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Message;
                // Non-empty text is checked against the 140-character limit; empty text is
                // replaced by a fixed greeting that always counts as valid.
                if (Utility.isNotEmpty(edt_message.getText().toString())) {
                    Message = edt_message.getText().toString();
                    if (Message.length() <= 140){
                        edt_message.setError(null);
                        isMessageValid = true;
                    }
                    else {
                        edt_message.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                } else {
                    Message = "Olá. Ache seu contato no";
                    isMessageValid = true;
                }
                // The text is saved before validation, so even a rejected message prefills the
                // next dialog.
                PrefData.setStringPrefs(StoreDetailsActivity.this, "message", Message);
                if (isMessageValid) {
                    // A lower-cased substring match against four fixed words blocks sending and
                    // shows the keyword error; since it is a substring test, longer words
                    // containing one of them block it too.
                    if(Message.toLowerCase().contains("vivo") || Message.toLowerCase().contains("claro") || Message.toLowerCase().contains("tim") || Message.toLowerCase().contains("sumup")) {
                        edt_message.setError(getString(R.string.keyword_message));
                    } else {
                        sendQuotation(Message, alert);
                    }
                } else {
                    edt_message.setError(getString(R.string.max_100_charecter));
                }

            }
        });

        // Closing keeps the saved message preference unchanged.
        cancel_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

    }

    /**
     * Case-insensitive single-keyword version of the check in the send button: a match shows the
     * keyword error, otherwise the message is sent.
     */
    private void checkKeyword(String Message, String keyword, AppCompatEditText edt_message, AlertDialog alert) {
        if(Message.toLowerCase().contains(keyword.toLowerCase())) {
            edt_message.setError(getString(R.string.keyword_message));
        } else {
            sendQuotation(Message, alert);
        }
    }

    /**
     * The request goes through Retrofit rather than mWebserviceWrapper, so its reply arrives in
     * the callback below and not in onResponse.
     */
    private void sendQuotation(String Message, AlertDialog alert) {
        if (Utility.isConnected(this)) {
            showProgress(StoreDetailsActivity.this);
            Retrofit retrofit = ApiClient.getClient();
            ApiInterface apiService =
                    retrofit.create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            // Form fields carry the access key, device type, user id, store id, type "2" and the
            // message text.
            hashMap.put("access_key", Global.ACCESS_USERNAME);
            hashMap.put("device_type", Global.DEVICE_TYPE);
            hashMap.put("user_id", PrefData.getStringPrefs(this, "userId"));
            hashMap.put("store_id", storeId + "");
            hashMap.put("type", "2");
            hashMap.put("message", Message);

            Call<Message> call = apiService.sendBulkMessage(hashMap);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    hideProgress();

                    // isSuccessful is checked first, so body() is read only for successful
                    // responses; only status "1" closes the dialog and continues.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {
                        hideProgress();
                        alert.dismiss();
                        if (mStoreDetailsModel != null) {
                            // With a loaded store model, the click is recorded with SCREEN_ID and
                            // the message, prefixed with a fixed tag, is passed to
                            // WhatsAppHelpers; without the model the dialog closes and nothing
                            // more happens.
                            callApiToUpdateStoreClick(StoreDetailsActivity.this, mWebserviceWrapper, getClass().getSimpleName(), mStoreDetailsModel,
                                    SCREEN_ID);
                            WhatsAppHelpers.launchWhatsAppWithMessage(StoreDetailsActivity.this, mStoreDetailsModel, "(via AZpop) " + Message);
                        }

                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    hideProgress();
                    Log.e("onFailure", "" + t);
                }
            });
        } else {
            Utility.alertOffline(StoreDetailsActivity.this);
        }


    }

    public void showProgress(Activity activity) {
        // Dismissing and dropping the previous dialog first means repeated calls never leave an
        // older loader on screen; a new non-cancellable one is then built and shown.
        hideProgress();
        progressDialog = null;

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(activity.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();

    }

    /**
     * Safe to call when nothing is showing: it dismisses only a dialog that exists and is visible.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Closing the loader before super.onDestroy keeps its window from staying attached to a
        // destroyed activity.
        hideProgress();
        super.onDestroy();
    }
}
