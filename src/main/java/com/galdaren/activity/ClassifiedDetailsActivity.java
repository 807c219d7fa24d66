/*
 * Shows one classified listing, loaded from the backend by the id in the launching intent, and
 * lets the user favourite it, report it, open its photos fullscreen or contact it on WhatsApp.
 * Each onResume queues a GetClassifiedDetail request through mWebserviceWrapper. onResponse serves
 * every request this screen sends, tells the replies apart by URL, and fills the name, price,
 * address with optional distance, description, two chip groups and the image carousel. The loaded
 * model is kept in mClassifiedDetailsModel. A favourite toggle records the requested value and
 * changes the heart icon only when the server answers with status 1.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click listener and as the WebserviceResponse callback for every request queued
 * through mWebserviceWrapper.
 */
public class ClassifiedDetailsActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    private static final String TAG = "AGZAP." + ClassifiedDetailsActivity.class.getSimpleName();
    /**
     * Sent as screen_id in every UpdateClassifiedClicks request made from this screen.
     */
    private static final String SCREEN_ID = "9";

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    @BindView(R.id.activity_classified_details_classified_name)
    AppCompatTextView mClassifiedName;
    @BindView(R.id.activity_classified_details_classified_price)
    AppCompatTextView mClassifiedPrice;
    @BindView(R.id.edit_classified_tags_description)
    TextView mTagsTitle;
    @BindView(R.id.reportClassifiedProblemTv)
    AppCompatTextView reportClassifiedProblemTv;
    @BindView(R.id.activity_classified_details_classified_tags)
    ChipGroup tagsChipGroup;
    @BindView(R.id.activity_edit_classified_description_text_view)
    AppCompatTextView mDescription;
    @BindView(R.id.activity_classified_details_classified_full_address)
    AppCompatTextView mClassifiedAddress;
    @BindView(R.id.activity_classified_details_subcategories)
    ChipGroup mChipGroup;
    @BindView(R.id.activity_classified_details_floating_action_button)
    ImageView mWhatsAppFloatingActionButton;
    @BindView(R.id.activity_classified_details_carousel_view)
    CarouselView carouselView;
    @BindView(R.id.imgFavUnFav)
    ImageView imgFavUnFav;

    private WebserviceWrapper mWebserviceWrapper;
    /**
     * Set only by a successful detail response and null until then, which is why the WhatsApp
     * button checks it before acting.
     */
    private ClassifiedsModel mClassifiedDetailsModel;
    /**
     * Read from the classified_id intent extra; it is 0 when the extra is absent and is then sent
     * as is in the detail and favourite calls.
     */
    private int classifiedId=0;
    /**
     * The favourite value sent in the latest favourite request; applied when the server confirms.
     */
    private boolean mRequestedFavourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        classifiedId = getIntent().getIntExtra("classified_id", 0);
        // The activity is both the context and the listener, so every reply lands in onResponse or
        // onErrorResponse.
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        hideKeyboard(this);
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.classified_details));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_classified_details;
    }

    /**
     * One handler serves all four bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.activity_classified_details_floating_action_button, R.id.imgBack, R.id.imgFavUnFav, R.id.reportClassifiedProblemTv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_classified_details_floating_action_button:
                // Before the detail response arrives there is no model to build the WhatsApp
                // contact from, so the tap is ignored.
                if (mClassifiedDetailsModel != null) {
                    // The click is recorded through a queued request, and WhatsApp opens right
                    // away without waiting for that reply.
                    callApiToUpdateClassifiedClick(this, mWebserviceWrapper, getClass().getSimpleName(),
                            mClassifiedDetailsModel, SCREEN_ID);
                    WhatsAppHelpers.launchWhatsApp(this, mClassifiedDetailsModel);
                }
                break;
            case R.id.imgFavUnFav:
                // The activated state mirrors the current favourite status, so an activated icon
                // sends false and any other state sends true. The toast shows at once, but the
                // icon only flips in onResponse after the server confirms. Offline, the toast
                // still appears although no request is sent.
                if (imgFavUnFav.isActivated()) {
                    callApiToFavouriteClassifiedApi(classifiedId, false);
                    Toast.makeText(ClassifiedDetailsActivity.this, getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();

                } else {
                    callApiToFavouriteClassifiedApi(classifiedId, true);
                    Toast.makeText(ClassifiedDetailsActivity.this, getResources().getString(R.string.activity_add_favourite_dialog_title), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.reportClassifiedProblemTv:
                Intent in=new Intent(this, ReportClassifiedActivity.class);
                // The extra key here is classifiedId, unlike the classified_id key this screen
                // reads from its own intent.
                in.putExtra("classifiedId",classifiedId);
                startActivity(in);
                break;
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Queues an UpdateClassifiedClicks request for the given model and screen id. onResponse has
     * no case for this URL, so its reply only hides the loading dialog. The user id is read from
     * preferences through this activity rather than through the context argument.
     */
    public void callApiToUpdateClassifiedClick(Context context, WebserviceWrapper mWebserviceWrapper, String tag,
                                               ClassifiedsModel mPlace, String screenId) {

        // A null context ends the call with no request and no offline alert.
        if (context == null) {
            return;
        }

        if (Utility.isConnected(context)) {
            String apiUrl = "https://api.backend.example/API/ws/Webservice.php?Service=UpdateClassifiedClicks";

            CommonRequest request = RequestBuilder.buildBaseRequest();
            request.setClassified_id("" + mPlace.getId());
            request.setScreen_id("" + screenId);
            request.setUser_id("" + PrefData.getStringPrefs(this, "userId"));

            mWebserviceWrapper.addOrCallRequest(apiUrl, 1,
                    request, ResponseHandler.class, context.getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(context);
        }
    }

    /**
     * Hides the soft keyboard from the window that the focused view belongs to, or from the window
     * of a fresh view when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flags 0 asks for the keyboard to be hidden however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callApiClassifiedDetails();
    }

    @Override
    public void onResponse(String url, Object response) {
        // Runs for every reply, including the click-count update that has no case below, so any
        // reply closes the loading dialog.
        hideLoadingDialog();
        // The cases must match the apiUrl strings used when queuing exactly, because replies are
        // told apart only by URL.
        switch (url) {
            case "https://api.backend.example/API/ws/Webservice.php?Service=GetClassifiedDetail":
                if (response != null) {
                    ResponseHandler mClassifiedDetailsResponse = (ResponseHandler) response;
                    // Status 1 marks success; any other status shows the server's message instead.
                    if (mClassifiedDetailsResponse.getStatus().equalsIgnoreCase("1")) {

                        if (mClassifiedDetailsResponse.getClassifiedDetail() != null) {
                            mClassifiedDetailsModel = mClassifiedDetailsResponse.getClassifiedDetail();
                            mClassifiedName.setText(mClassifiedDetailsModel.getName());
                            // The price string is shown as received after an R$ prefix, with no
                            // number formatting; for example 150.00 becomes R$150.00.
                            mClassifiedPrice.setText("R$" + mClassifiedDetailsModel.getPrice());
                            // Sets the heart from the server value, so each reload overrides any
                            // earlier local state.
                            if (mClassifiedDetailsModel.getIs_fav() == 1)
                                imgFavUnFav.setActivated(true);
                            else
                                imgFavUnFav.setActivated(false);
                            String address = mClassifiedDetailsModel.getFormattedAddress();
                            // Distance is added only when fine location is granted, GPS is on, a
                            // latitude is stored in preferences and the listing has nonzero lat
                            // and lng. In every other case the bare address is shown.
                            if (ContextCompat.checkSelfPermission(ClassifiedDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                                        PrefData.getStringPrefs(ClassifiedDetailsActivity.this, "latitude") != null && mClassifiedDetailsModel.getLat() != 0 && mClassifiedDetailsModel.getLng() != 0) {
                                    Double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(ClassifiedDetailsActivity.this, "latitude")), Double.parseDouble(PrefData.getStringPrefs(ClassifiedDetailsActivity.this, "longitude")), mClassifiedDetailsModel.getLat(), mClassifiedDetailsModel.getLng());
                                    // A positive distance is formatted to one decimal in the
                                    // default locale and followed by the km string. For example,
                                    // address Rua A with distance 2.46 gives "Rua A (2.5" plus
                                    // that string, and a distance of 0 or less adds nothing.
                                    address = address + (distance > 0 ? " (" + String.format("%.1f", distance) + getString(R.string.km) : "");
                                }
                            }

                            mClassifiedAddress.setText(address);

                            // A null or empty description leaves the view at the visibility its
                            // layout gives it.
                            if (mClassifiedDetailsModel.getDescription() != null && !mClassifiedDetailsModel.getDescription().equalsIgnoreCase("")) {
                                mDescription.setVisibility(View.VISIBLE);
                                mDescription.setText(mClassifiedDetailsModel.getDescription());
                            }

                            // show the subcategory chips
                            if (mClassifiedDetailsModel.getTags() != null && !mClassifiedDetailsModel.getTags().equalsIgnoreCase("")) {
                                // Pieces are not trimmed, so "a, b" yields the chips "a" and " b".
                                String tagArr[] = mClassifiedDetailsModel.getTags().split(",");
                                // Clearing first keeps repeated onResume loads from stacking
                                // duplicate chips.
                                mChipGroup.removeAllViews();
                                for (String tag : tagArr) {
                                    View view = LayoutInflater.from(this).inflate(R.layout.item_subcategory_chip, mChipGroup, false);
                                    Chip chip = view.findViewById(R.id.item_subcategory_chip_filter);
                                    chip.setText(tag);
                                    chip.setTag(tag);
                                    // The chips are non-clickable and non-checkable, so they only
                                    // display text.
                                    chip.setClickable(false);
                                    chip.setCheckable(false);
                                    chip.setChecked(false);
                                    chip.setCloseIconVisible(false);
                                    mChipGroup.addView(chip);
                                }
                            }

                            if (mClassifiedDetailsModel.getClassified_images() != null && !mClassifiedDetailsModel.getClassified_images().equalsIgnoreCase("")) {
                                // Each comma-separated piece is loaded by Glide as one image,
                                // indexed by carousel position.
                                String[] banner_images = mClassifiedDetailsModel.getClassified_images().split(",");
                                ImageListener imageListener = new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {
                                        // The listener captures this banner_images array, so each
                                        // reload installs a listener over the latest list.
                                        Glide.with(getApplicationContext()).load(banner_images[position]).dontAnimate().fitCenter().into(imageView);
                                    }
                                };
                                carouselView.setImageListener(imageListener);
                                carouselView.setImageClickListener(new ImageClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent i = new Intent(ClassifiedDetailsActivity.this, FullscreenActivity.class);
                                        // The list is split again from the model at click time,
                                        // and the carousel's current page, not the position
                                        // argument, selects the starting image.
                                        String[] arrStr = mClassifiedDetailsModel.getClassified_images().split(",");
                                        ArrayList<String> images = new ArrayList<>();
                                        images.addAll(Arrays.asList(arrStr));
                                        i.putStringArrayListExtra("store_images", images);
                                        i.putExtra("position", carouselView.getCurrentItem());
                                        startActivity(i);
                                    }
                                });
                                // one carousel page per image
                                carouselView.setPageCount(banner_images.length);

                            } else {
                                // Without images a single placeholder page is shown. A page count
                                // of 1 keeps position at 0, the only valid index into
                                // sampleImages.
                                final int[] sampleImages = {R.drawable.no_image_to_show};
                                ImageListener imageListener = new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {
                                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        imageView.setImageResource(sampleImages[position]);

                                    }
                                };
                                carouselView.setImageListener(imageListener);
                                carouselView.setPageCount(1);
                            }

                            // This second chip group reads classified_tags, a different field from
                            // the tags used above, and is made visible only when that field is
                            // non-empty.
                            if (mClassifiedDetailsModel.getClassified_tags() != null && !mClassifiedDetailsModel.getClassified_tags().equalsIgnoreCase("")) {
                                mTagsTitle.setVisibility(View.VISIBLE);
                                tagsChipGroup.setVisibility(View.VISIBLE);
                                String tagArr[] = mClassifiedDetailsModel.getClassified_tags().split(",");
                                tagsChipGroup.removeAllViews();
                                for (String tag : tagArr) {
                                    View view = LayoutInflater.from(this).inflate(R.layout.item_subcategory_chip, tagsChipGroup, false);
                                    Chip chip = view.findViewById(R.id.item_subcategory_chip_filter);
                                    chip.setText(tag);
                                    chip.setTag(tag);
                                    chip.setClickable(false);
                                    chip.setCheckable(false);
                                    chip.setChecked(false);
                                    chip.setCloseIconVisible(false);
                                    tagsChipGroup.addView(chip);
                                }
                            }

                        } else {
                            // Status 1 with no detail object still shows the server message and
                            // leaves the screen unchanged.
                            Toast.makeText(this, mClassifiedDetailsResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(this, mClassifiedDetailsResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Applies the value that was last requested and keeps is_fav in step with it.
            case "https://api.backend.example/API/ws/Webservice.php?Service=UpdateClassifiedFavorite":
                if (response != null) {
                    ResponseHandler mResponse = (ResponseHandler) response;
                    // mRequestedFavourite holds only the latest request's value, so if two toggles
                    // are queued before either answers, both replies apply that last value.
                    if (mResponse.getStatus().equalsIgnoreCase("1")) {
                        imgFavUnFav.setActivated(mRequestedFavourite);
                        if (mClassifiedDetailsModel != null) {
                            mClassifiedDetailsModel.setIs_fav(mRequestedFavourite ? 1 : 0);
                        }
                    } else {
                        Toast.makeText(this, mResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    private void callApiClassifiedDetails() {
        if (Utility.isConnected(this)) {
            // The dialog stays up until onResponse or onErrorResponse hides it.
            showLoadingDialog(getString(R.string.loading), false);
            // This request is built from Global.ACCESS_USERNAME directly instead of through
            // RequestBuilder, and it sets the device type explicitly.
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setClassified_id(classifiedId + "");
            request.setDevice_type(Global.DEVICE_TYPE);
            String apiUrl = "https://api.backend.example/API/ws/Webservice.php?Service=GetClassifiedDetail";
            mWebserviceWrapper.addOrCallRequest(apiUrl, 1,
                    request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            // Offline, no dialog is shown and nothing is queued, so the screen keeps any details
            // from an earlier load.
            Utility.alertOffline(this);
        }
    }

    private void callApiToFavouriteClassifiedApi(int classified_id, boolean isFavorite) {

        if (Utility.isConnected(this)) {
            String apiUrl = "https://api.backend.example/API/ws/Webservice.php?Service=UpdateClassifiedFavorite";
            CommonRequest request = RequestBuilder.buildBaseRequest();
            request.setClassified_id(classified_id + "");
            request.setIs_favourite(isFavorite ? "1" : "0");
            // Stored only when a request is actually queued, so an offline tap leaves the previous
            // value in place.
            mRequestedFavourite = isFavorite;

            mWebserviceWrapper.addOrCallRequest(apiUrl, 1,
                    request, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Failures hide the loading dialog and are logged; the user sees no message.
     */
    @Override
    public void onErrorResponse(String s, Exception e, String message) {
        hideLoadingDialog();
        // The URL, the message and the stack trace are logged together under TAG.
        Log.e(TAG, "Error while performing request to url " + s + " error message: " + message, e);
    }

}
