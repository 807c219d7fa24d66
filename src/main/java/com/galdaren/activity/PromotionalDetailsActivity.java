/*
 * Shows a single store's promotion and lets the user contact the store about it. On creation it
 * requests the promotion for the store id passed in the intent. onResponse then fills the store
 * name, address, optional distance, title, description and an image carousel, and keeps the loaded
 * PromotionDetails. The WhatsApp button uses those details to open a chat with a prefilled message
 * and then reports the click to the server. mWebserviceWrapper sends the details request and
 * webserviceWrapper sends the click report, and both deliver their replies to this activity.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.PromotionDetails;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.bumptech.glide.Glide;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

public class PromotionalDetailsActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    /**
     * Tag used when logging failed requests in onErrorResponse.
     */
    private static final String TAG = "AGZAP." + PromotionalDetailsActivity.class.getSimpleName();
    @BindView(R.id.activity_edit_store_description_text_view)
    AppCompatTextView mDescription;

    @BindView(R.id.activity_store_details_store_name)
    AppCompatTextView mStoreName;

    @BindView(R.id.activity_store_details_store_full_address)
    AppCompatTextView mStoreAddress;

    @BindView(R.id.activity_store_details_promotion_title)
    AppCompatTextView promotionTitle;

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    @BindView(R.id.activity_store_details_floating_action_button)
    ImageView mWhatsAppFloatingActionButton;

    @BindView(R.id.viewProfileTv)
    AppCompatTextView viewProfileTv;

    @BindView(R.id.activity_store_details_carousel_view)
    CarouselView carouselView;
    private static final String SCREEN_ID = "7";

    /**
     * Stays null until a successful details reply arrives; the WhatsApp button does nothing while
     * it is null.
     */
    private PromotionDetails promotionDetails;

    private WebserviceWrapper mWebserviceWrapper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_promotional_details;
    }

    /**
     * Taken from the "store_id" intent extra, defaulting to 0 when the extra is missing; that
     * value is sent in the details request and passed on to StoreDetailsActivity.
     */
    private int storeId = 0;

    private WebserviceWrapper webserviceWrapper;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar();
        this.mContext = this;
        this.webserviceWrapper = new WebserviceWrapper(this, this);
        storeId = getIntent().getIntExtra("store_id", 0);
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        hideKeyboard(this);
        // Replaces the title set by setToolBar a few lines above, so the promotion-detail title is
        // the one shown.
        txtToolBarTitle.setText(getResources().getString(R.string.title_pramotion_detail));
        // Issued last because it needs storeId and mWebserviceWrapper, both set above.
        callApiStoreDetails();
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.store_details));
    }

    /**
     * Back closes the screen, the floating button opens the WhatsApp chat, and both the store name
     * and the view-profile text open StoreDetailsActivity.
     */
    @OnClick({R.id.imgBack, R.id.activity_store_details_floating_action_button, R.id.activity_store_details_store_name, R.id.viewProfileTv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.activity_store_details_floating_action_button:
                if (promotionDetails != null) {
                    // Each tap formats a fresh 4-character random string into the message, so
                    // repeated taps prefill different texts.
                    String randomText4Char = Utility.getRandomString(4);
                    String preloadMsg = String.format(getResources().getString(R.string.preload_message_promotion), randomText4Char);
                    try {
                        // The message goes into a URL query, so it is percent-encoded as UTF-8; if
                        // encoding throws, the error is logged and the unencoded text is used.
                        preloadMsg = URLEncoder.encode(preloadMsg, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e("Exception", "" + e.getMessage());
                    }

                    // Country code and number are joined with nothing between them; for example,
                    // code "55" and number "1234" give "551234" in the URL path.
                    String phone = promotionDetails.getCountry_code() + promotionDetails.getPhone_no();
                    String url = "https://wa.me/" + phone + "?" + "text=" + preloadMsg + "&source=&data=";
                    // ACTION_VIEW hands the URL to whatever app the system resolves for it.
                    Intent intentWhatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentWhatsapp);
                    // The click report is sent after the chat is launched and its reply is not
                    // awaited.
                    callApiToUpdateStoreClick(promotionDetails);
                }
                break;
            case R.id.activity_store_details_store_name:
            // Both views fall through to the same action and pass the storeId from the intent, not
            // an id from the loaded details.
            case R.id.viewProfileTv:
                Intent intentG = new Intent(this, StoreDetailsActivity.class);
                intentG.putExtra("store_id", storeId);
                startActivity(intentG);
                break;

        }
    }

    private void callApiToUpdateStoreClick(PromotionDetails details) {
        // When offline the click report is skipped silently, with no alert.
        if (Utility.isConnected(mContext)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            // Sends the id of the loaded PromotionDetails as the store id, not the storeId field.
            commonRequest.setStore_id(details.getId() + "");
            commonRequest.setScreen_id("5");
            commonRequest.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a throwaway view is created so the hide call still has a view to
        // read a window token from.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void onResponse(String url, Object responseObject) {
        // The loading dialog is closed for every reply, whichever URL it belongs to.
        hideLoadingDialog();
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetPromotionByStoreId":
                if (responseObject != null) {
                    ResponseHandler responseHandler = (ResponseHandler) responseObject;
                    // A status of "1" is success; a failed status or missing promotion details
                    // both show the server message.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getPromotional_detail() != null) {
                            promotionDetails = responseHandler.getPromotional_detail();
                            mStoreName.setText(promotionDetails.getName());
                            mStoreAddress.setText(promotionDetails.getFormatted_address());
                            String address = promotionDetails.getFormatted_address();
                            // Distance is added only when fine location is granted, GPS is
                            // enabled, a latitude is stored and the promotion has coordinates
                            // other than the string "0".
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                                    ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                                    PrefData.getStringPrefs(this, "latitude") != null &&
                                    promotionDetails.getLat() != null && promotionDetails.getLng() != null &&
                                    !promotionDetails.getLat().equals("0") && !promotionDetails.getLng().equals("0")) {
                                // Stored coordinates are kept as strings, so they are parsed here;
                                // the promotion's coordinates are parsed the same way.
                                double km = Utility.calculateDistance(
                                        Double.parseDouble(PrefData.getStringPrefs(this, "latitude")), Double.parseDouble(PrefData.getStringPrefs(this, "longitude")),
                                        Double.valueOf(promotionDetails.getLat()), Double.valueOf(promotionDetails.getLng())
                                );
                                // A positive distance is appended with one decimal, so 3.46 km
                                // becomes " (3.5 km) "; zero or less adds nothing. The decimal
                                // separator follows the default locale.
                                address += (km > 0 ? " (" + String.format("%.1f", km) + " km) " : "");
                            }
                            // Replaces the plain address set a few lines above with the version
                            // that may include distance.
                            mStoreAddress.setText(address);
                            promotionTitle.setText(promotionDetails.getTitle());

                            // The description is made visible only when it is non-empty; otherwise
                            // it keeps the visibility set in the layout.
                            if (promotionDetails.getDetails() != null && !promotionDetails.getDetails().equalsIgnoreCase("")) {
                                mDescription.setVisibility(View.VISIBLE);
                                mDescription.setText(promotionDetails.getDetails());
                            }

                            if (promotionDetails.getPromotion_images() != null && !promotionDetails.getPromotion_images().equalsIgnoreCase("")) {
                                // Images arrive as one comma-separated string; "a.jpg,b.jpg"
                                // becomes two carousel pages.
                                final String[] images = promotionDetails.getPromotion_images().split(",");
                                carouselView.setImageListener(new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {
                                        // Each page loads the URL at its index in the array
                                        // captured when the listener was set.
                                        Glide.with(getApplicationContext())
                                                .load(images[position])
                                                .dontAnimate()
                                                .centerCrop()
                                                .into(imageView);
                                    }
                                });
                                carouselView.setImageClickListener(new ImageClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(PromotionalDetailsActivity.this, FullscreenActivity.class);
                                        // The full image list is rebuilt from the same string, and
                                        // the carousel's current item is sent as the start
                                        // position instead of the callback's position argument.
                                        String[] strings = promotionDetails.getPromotion_images().split(",");
                                        ArrayList<String> string = new ArrayList<>();
                                        string.addAll(Arrays.asList(strings));
                                        intent.putStringArrayListExtra("store_images", string);
                                        intent.putExtra("position", carouselView.getCurrentItem());
                                        startActivity(intent);
                                    }
                                });
                                // Setting the page count after both listeners lets each page load
                                // its image as it is created.
                                carouselView.setPageCount(images.length);
                            } else
                                carouselView.setVisibility(View.GONE);

                        } else {
                            Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows a loading dialog and queues the promotion request for storeId; onResponse or
     * onErrorResponse closes the dialog. When offline, only an alert is shown.
     */
    private void callApiStoreDetails() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            mWebserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetPromotionByStoreId", 1, commonRequest,
                    ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onErrorResponse(String url, Exception exception, String errorMessage) {
        // Errors close the loading dialog and are logged; no message is shown to the user.
        hideLoadingDialog();
        // The URL and message go only to the log, so the user sees no feedback and the screen
        // stays empty.
        Log.e(TAG, "Error while performing request to url " + url + " error message: " + errorMessage, exception);
    }


}
