/*
 * Lets the user create or edit a store's promotion (title, detail text and up to six images) and
 * sends it as one multipart request. When started with the "Edit" extra set to "1", onCreate reads
 * the store from the intent, sets up the image carousel and asks the web service for the store's
 * current promotion, and onResponse fills the form from the reply. The shared storeImages list
 * backs every carousel page and mixes server images, held by URL, with newly picked files, held by
 * path. Deleting a server image records it in deletedImages. On confirm, onViewClicked validates
 * the form, collectInputData resizes the new images and sends everything, and onResponse either
 * shows a success dialog that closes the screen or re-enables the button after a failure.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.image.CustomUIActivity;
import com.galdaren.activity.image.ImageUtils;
import com.galdaren.application.MyApplication;
import com.galdaren.model.StoreImage;
import com.galdaren.util.RequestBuilder;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.AddEditPromotionDetail;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.PromotionDetails;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.google.gson.Gson;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ViewListener;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.echodev.resizer.Resizer;

/**
 * Screen controller that is also its own click listener and its own web-service callback, so both
 * requests made here report back to onResponse or onErrorResponse.
 */
public class EditPromotionActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {

    /**
     * Request code sent with the storage and camera permission request in onClick.
     */
    public static final int PICKER_REQUEST_CODE = 1;
    /**
     * Log tag used by onErrorResponse.
     */
    private static final String TAG = "AGZAP." + EditPromotionActivity.class.getSimpleName();
    /**
     * The views below are bound by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.activity_edit_store_store_name)
    AppCompatTextView mStoreNameEditText;
    @BindView(R.id.activity_edit_store_address)
    AppCompatTextView mStoreAddressEditText;
    @BindView(R.id.activity_edit_store_pramotion_title)
    AppCompatEditText mStorePramotionTitle;
    @BindView(R.id.activity_edit_store_pramotion_detail)
    AppCompatEditText mStorePramotionDetail;
    /**
     * Detail input that replaces mStorePramotionDetail as the visible detail field once a loaded
     * promotion has details; the 1000-character check and collectInputData both read it.
     */
    @BindView(R.id.activity_chipsinput_store_pramotion_detail)
    AppCompatEditText mTagsChipsInputLayout;
    /**
     * Shows the title length as "n/110" and is updated by the title TextWatcher.
     */
    @BindView(R.id.activity_edit_store_text_counter)
    AppCompatTextView mTextCounter;
    @BindView(R.id.activity_btn_confirmation)
    Button mBtnConfirmation;
    @BindView(R.id.activity_edit_store_pick_images_floating_action_button)
    Button mPickImagesButton;
    @BindView(R.id.carouselView)
    CarouselView carouselView;
    /**
     * One progress dialog, created lazily by showLoadingDialog and reused for every later call.
     */
    ProgressDialog mProgressDialog;
    Tooltip mTooltip;
    /**
     * Sends both requests; it is created in onCreate with this activity as both the context and
     * the response listener.
     */
    private WebserviceWrapper webserviceWrapper;
    /**
     * Drives the save button's colour and enabled state through isSaveButtonActive; set by the
     * title watcher and by loaded details.
     */
    private boolean mIsTitleValid = false;
    /**
     * Holds only the latest picker result; its entries are copied into storeImages as local files.
     */
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Images shown by the carousel, in page order: server images carry a URL and isUploaded true,
     * picked files carry a local path and isUploaded false. Carousel positions index directly into
     * this list, so the page count is reset to match its size after every add or removal.
     */
    private ArrayList<StoreImage> storeImages = new ArrayList<>();
    /**
     * Server images the user removed; on submit their trimmed URLs are joined with commas into the
     * "deleted_images" field.
     */
    private ArrayList<StoreImage> deletedImages = new ArrayList<>();
    /**
     * Set once a server image is deleted; it makes collectInputData add the deleted_images list
     * and a second store_id entry to the request.
     */
    private boolean mIsEdit = false;
    /**
     * True when the "Id" extra is above 0; it only selects update or add wording in the success
     * dialog.
     */
    private boolean isPramotionEdit = false;
    /**
     * Store id sent with both requests; it stays "0" unless the edit intent supplies one.
     */
    private String str_id = "0";
    /**
     * Promotion id taken from the loaded details and sent as "promotion_id"; it stays "0" when no
     * promotion was loaded.
     */
    private String pramotion_id = "0";
    private PromotionDetails pramotionDetails;
    /**
     * Name and address from the intent, shown when the loaded promotion has no name of its own.
     */
    private String StoreName;
    private String StoreAddress;

    /**
     * Hides the soft keyboard. When nothing has focus it falls back to a new, unattached View, so
     * getWindowToken is called on a non-null view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all give true, because the loop is skipped.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Binds the views and sets the 110-character title limit, then, for the edit flow, loads the
     * store and requests its promotion. Extras used: "Edit" must equal "1", "Id" sets the edit
     * flag, "Detail" is JSON parsed by Gson into FilterStoresModel, whose id becomes str_id and
     * replaces the value taken from "Id" just before, and "name" and "address" fill the header.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pramotion_store);
        ButterKnife.bind(this);
        mToolbarTitle.setText(getResources().getString(R.string.title_pramotion_creation));// Forcing the title on activity creation.
        webserviceWrapper = new WebserviceWrapper(EditPromotionActivity.this, EditPromotionActivity.this);
        // Caps title input at 110 characters, which matches the "/110" counter text.
        mStorePramotionTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(110)});

        // Without these extras no carousel page builder is installed here and no details are
        // fetched.
        if (getIntent().getStringExtra("Edit") != null && getIntent().getStringExtra("Edit").equals("1")) {
            int Id = getIntent().getIntExtra("Id", 0);
            if (Id > 0) {
                isPramotionEdit = true;
            }
            str_id = String.valueOf(Id);
            String detail = getIntent().getStringExtra("Detail");
            Gson gson = new Gson();
            FilterStoresModel filterStoresModel = gson.fromJson(detail, FilterStoresModel.class);
            str_id = String.valueOf(filterStoresModel.getId());
            StoreName = getIntent().getStringExtra("name");
            StoreAddress = getIntent().getStringExtra("address");
            mStoreNameEditText.setText(StoreName);
            mStoreAddressEditText.setText(StoreAddress);
            //call api for getting detail
            showLoadingDialog("Loading..", false);
            callApiToGetPramotionDetails(str_id);
            mToolbarTitle.setText(getString(R.string.title_pramotion_creation));

            // Builds each carousel page from storeImages. With an empty list the single page shows
            // the placeholder and hides the delete icon. The same builder is installed again after
            // details load and after picking images, so a change to page layout has to be made in
            // all three places.
            carouselView.setViewListener(new ViewListener() {
                @Override
                public View setViewForPosition(int position) {
                    View customView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
                    ImageView imageView = customView.findViewById(R.id.imageView);
                    ImageView deleteImageView = customView.findViewById(R.id.deleteIconIv);
                    if (storeImages.size() == 0) {
                        Glide.with(getApplicationContext()).load(R.drawable.no_image_to_show).dontAnimate().centerCrop()
                                .into(imageView);
                        deleteImageView.setVisibility(View.GONE);
                    } else {
                        deleteImageView.setVisibility(View.VISIBLE);
                        // position indexes storeImages directly, which relies on the page count
                        // matching the list size.
                        StoreImage image = storeImages.get(position);
                        // Server images load from the trimmed URL and local ones from the file
                        // path; both show the placeholder while loading.
                        if (image.isUploaded()) {
                            Glide.with(getApplicationContext()).load(image.getImageUrl().trim()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                    .into(imageView);
                        } else {
                            Glide.with(getApplicationContext()).load(image.getImagePath()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                    .into(imageView);
                        }
                    }
                    deleteImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pauses auto-scroll while the confirm dialog is open; both dialog
                            // buttons resume it.
                            carouselView.pauseCarousel();
                            new SweetAlertDialog(EditPromotionActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText("Certeza que quer deletar esta imagem?")
                                    .setCancelText("Não")
                                    .setConfirmText("Sim")
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.cancel();
                                            carouselView.playCarousel();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // Only server images are remembered for deletion on
                                            // the server, while a local file is simply dropped
                                            // from the list. Example: deleting page 2 of [serverA,
                                            // serverB, local] adds serverB to deletedImages, sets
                                            // mIsEdit and leaves two pages.
                                            if (storeImages.get(position).isUploaded()) {
                                                deletedImages.add(storeImages.get(position));
                                                mIsEdit = true;
                                            }
                                            // remove(int) shifts later images down by one index,
                                            // so the page count is reset right after to rebuild
                                            // the pages.
                                            storeImages.remove(position);
                                            // Keeps one page when the list empties so the
                                            // placeholder still shows.
                                            if (storeImages.size() == 0) {
                                                carouselView.setPageCount(1);
                                            } else {
                                                carouselView.setPageCount(storeImages.size());
                                            }
                                            sDialog.dismiss();
                                            carouselView.playCarousel();
                                            Toast.makeText(EditPromotionActivity.this, "Imagem deletada.", Toast.LENGTH_SHORT).show();
                                        }
                                    })
                                    .show();
                        }
                    });
                    return customView;
                }
            });
            // Shows one page until the details arrive; with storeImages empty it shows the
            // placeholder.
            carouselView.setPageCount(1);

        }
        // Opens the full-screen viewer with every image as a URL or local path, starting at the
        // current page.
        carouselView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> array = new ArrayList<>();
                for (StoreImage image : storeImages) {
                    if (image.isUploaded()) {
                        array.add(image.getImageUrl());
                    } else {
                        array.add(image.getImagePath());
                    }
                }
                Intent intent = new Intent(EditPromotionActivity.this, FullscreenActivity.class);
                intent.putStringArrayListExtra("store_images", array);
                intent.putExtra("position", carouselView.getCurrentItem());
                startActivity(intent);
            }
        });

        mStorePramotionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-zero length, spaces included, marks the title valid here, while the
                // submit check trims first. Example: typing "Promo" sets it valid and shows
                // "5/110".
                if (editable.toString().length() > 0) {
                    mIsTitleValid = true;
                    isSaveButtonActive();
                } else {
                    mIsTitleValid = false;
                    isSaveButtonActive();
                }
                mTextCounter.setText(editable.toString().length() + "/" + "110");
            }
        });
    }

    /**
     * Stops auto-scroll while the screen is not visible; onResume restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTooltip != null && mTooltip.isShowing())
            mTooltip.dismiss();
        if (carouselView != null) {
            carouselView.pauseCarousel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (carouselView != null) {
            carouselView.playCarousel();
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so it can run more than once per
     * request.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Dispatches on the tag, which is the service address the request was sent to, so each case
     * handles one of the two calls this screen makes.
     */
    @Override
    public void onResponse(String tag, Object response) {
        switch (tag) {
            case "https://promo-api.example/API/ws/Webservice.php?Service=AddPromotion":
                if (response != null) {
                    hideLoadingDialog();
                    // A status of "1", compared case-insensitively, means success. Any other
                    // status re-enables the confirm button and shows a retry message without
                    // leaving the screen.
                    if (!"1".equalsIgnoreCase(((ResponseHandler) response).getStatus())) {
                        mBtnConfirmation.setEnabled(true);
                        Toast.makeText(EditPromotionActivity.this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String title = "";
                    String message = "";
                    // Selects update or add wording only; both cases go through the same service.
                    if (isPramotionEdit) {
                        title = getResources().getString(R.string.dialog_update_promotion_title);
                        message = getResources().getString(R.string.dialog_update_promotion_description);
                    } else {
                        title = getResources().getString(R.string.dialog_add_promotion_title);
                        message = getResources().getString(R.string.dialog_add_promotion_description);
                    }
                    SweetAlertDialog alertDialog = new SweetAlertDialog(EditPromotionActivity.this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(title)
                            .setContentText(message).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    finish();
                                }
                            });
                    // The dialog cannot be closed with back or an outside tap, so its confirm
                    // button, which finishes the activity, is the way out.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                }
                break;
            case "https://promo-api.example/API/ws/Webservice.php?Service=GetPromotionByStoreId":
                if (response != null) {
                    hideLoadingDialog();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // The form is filled only for a status of "1" with non-null details; otherwise
                    // it stays as built from the intent.
                    if (responseHandler.getStatus().equalsIgnoreCase("1") && responseHandler.getPromotional_detail() != null) {
                        hideLoadingDialog();
                        pramotionDetails = responseHandler.getPromotional_detail();
                        // Kept for collectInputData so that the submit targets this promotion.
                        pramotion_id = String.valueOf(pramotionDetails.getPromotion_id());
                        // Falls back to the intent's name and address when the reply has no name.
                        if (pramotionDetails.getName() != null && !TextUtils.isEmpty(pramotionDetails.getName())) {
                            mStoreNameEditText.setText(pramotionDetails.getName());
                            mStoreAddressEditText.setText(pramotionDetails.getFormatted_address());
                        } else {
                            mStoreNameEditText.setText(StoreName);
                            mStoreAddressEditText.setText(StoreAddress);
                        }
                        // setText fires the title TextWatcher, which updates the counter and the
                        // button state.
                        mStorePramotionTitle.setText(pramotionDetails.getTitle());
                        // Non-empty details make mTagsChipsInputLayout the visible detail field.
                        // Both fields receive the text, and collectInputData reads whichever one
                        // is visible.
                        if (pramotionDetails.getDetails() != null && !pramotionDetails.getDetails().equalsIgnoreCase("")) {
                            mStorePramotionDetail.setVisibility(View.GONE);
                            mStorePramotionDetail.setText(pramotionDetails.getDetails());
                            mTagsChipsInputLayout.setVisibility(View.VISIBLE);
                            mTagsChipsInputLayout.setText(pramotionDetails.getDetails());
                        }
                        if (pramotionDetails.getPromotion_images() != null && !pramotionDetails.getPromotion_images().equalsIgnoreCase("")) {
                            // The image field is a comma-separated list of URLs, and each entry
                            // becomes a server image with isUploaded true. Example: "a.jpg,b.jpg"
                            // adds two images and sets two pages.
                            String[] photos = pramotionDetails.getPromotion_images().split(",");
                            for (int i = 0; i < photos.length; i++) {
                                storeImages.add(new StoreImage(0, "", photos[i], 0, true));
                            }
                            if (photos.length > 0) {
                                // Installs the same page builder again so the pages read the now
                                // filled list.
                                carouselView.setViewListener(new ViewListener() {
                                    @Override
                                    public View setViewForPosition(int position) {
                                        View customView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
                                        ImageView imageView = customView.findViewById(R.id.imageView);
                                        ImageView deleteImageView = customView.findViewById(R.id.deleteIconIv);
                                        if (storeImages.size() == 0) {
                                            Glide.with(getApplicationContext()).load(R.drawable.no_image_to_show).dontAnimate().centerCrop()
                                                    .into(imageView);
                                            deleteImageView.setVisibility(View.GONE);
                                        } else {
                                            deleteImageView.setVisibility(View.VISIBLE);
                                            StoreImage image = storeImages.get(position);
                                            if (image.isUploaded()) {
                                                Glide.with(getApplicationContext()).load(image.getImageUrl().trim()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                                        .into(imageView);
                                            } else {
                                                Glide.with(getApplicationContext()).load(image.getImagePath()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                                        .into(imageView);
                                            }
                                        }
                                        deleteImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                carouselView.pauseCarousel();
                                                new SweetAlertDialog(EditPromotionActivity.this, SweetAlertDialog.WARNING_TYPE)
                                                        .setContentText("Certeza que quer deletar esta imagem?")
                                                        .setCancelText("Não")
                                                        .setConfirmText("Sim")
                                                        .showCancelButton(true)
                                                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                sDialog.cancel();
                                                                carouselView.playCarousel();
                                                            }
                                                        })
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                if (storeImages.get(position).isUploaded()) {
                                                                    deletedImages.add(storeImages.get(position));
                                                                    mIsEdit = true;
                                                                }
                                                                storeImages.remove(position);
                                                                if (storeImages.size() == 0) {
                                                                    carouselView.setPageCount(1);
                                                                } else {
                                                                    carouselView.setPageCount(storeImages.size());
                                                                }
                                                                sDialog.dismiss();
                                                                carouselView.playCarousel();
                                                                Toast.makeText(EditPromotionActivity.this, "Imagem deletada.", Toast.LENGTH_SHORT).show();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });
                                        return customView;
                                    }
                                });
                                // Handles taps on a page's image by opening the full-screen viewer
                                // with every image, starting at carouselView.getCurrentItem().
                                carouselView.setImageClickListener(new ImageClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(EditPromotionActivity.this, FullscreenActivity.class);
                                        ArrayList<String> array = new ArrayList<>();
                                        for (StoreImage image : storeImages) {
                                            array.add(image.isUploaded() ? image.getImageUrl() : image.getImagePath());
                                        }
                                        intent.putStringArrayListExtra("store_images", array);
                                        intent.putExtra("position", carouselView.getCurrentItem());
                                        startActivity(intent);
                                    }
                                });
                                // Setting the count after installing the builder makes the
                                // carousel build one page per loaded image.
                                carouselView.setPageCount(photos.length);
                            }
                        } else {
                            // With no images, a single placeholder page is shown.
                            carouselView.setPageCount(1);
                        }
                        // A non-blank stored title marks the form valid, so saving is possible
                        // without the user typing.
                        if (pramotionDetails.getTitle() != null && pramotionDetails.getTitle().trim().length() > 0) {
                            mIsTitleValid = true;
                        }
                        isSaveButtonActive();
                    }
                }
                break;

        }

    }

    /**
     * Handles failures of either request: logs the third argument as the message, hides the
     * loading dialog and re-enables confirm so the user can try again.
     */
    @Override
    public void onErrorResponse(String s, Exception e, String s1) {
        Log.e(TAG, "Error calling API: " + s1, e);
        hideLoadingDialog();
        mBtnConfirmation.setEnabled(true);
        Toast.makeText(this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * ButterKnife routes clicks on the back icon and on the pick-images button here.
     */
    @OnClick({R.id.activity_edit_store_pick_images_floating_action_button, R.id.imgBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.activity_edit_store_pick_images_floating_action_button:

                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                // When all three permissions are granted the picker opens at once; otherwise they
                // are requested with PICKER_REQUEST_CODE and the picker is not opened from here.
                if (hasPermissions(this, permissions)) {
                    showPicker();
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PICKER_REQUEST_CODE);
                }
                break;

        }
    }

    /**
     * Limits the selection to the free slots out of six: with 2 images already listed, up to 4
     * more can be chosen. Launches the custom picker screen with the config in its extras, keyed
     * by the config class's simple name.
     */
    private void showPicker() {
        ImagePickerConfig config = ImageUtils.getImagePicker(EditPromotionActivity.this).
                limit(6 - storeImages.size()).
                getConfig();
        Intent intent = new Intent(EditPromotionActivity.this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);
    }

    /**
     * When ImagePicker recognises the result, the picked files are appended after the existing
     * images as local entries. The page builder is then installed again and the page count set to
     * the new list size. Example: 1 server image plus 2 picks gives 3 pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            images = (ArrayList<Image>) ImagePicker.getImages(data);
            for (Image image : images) {
                storeImages.add(new StoreImage(0, image.getPath(), "", 0, false));
            }
            // Same page builder as in onCreate, installed again so the pages read the extended
            // list.
            carouselView.setViewListener(new ViewListener() {
                @Override
                public View setViewForPosition(int position) {
                    View customView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
                    ImageView imageView = customView.findViewById(R.id.imageView);
                    ImageView deleteImageView = customView.findViewById(R.id.deleteIconIv);
                    if (storeImages.size() == 0) {
                        Glide.with(getApplicationContext()).load(R.drawable.no_image_to_show).dontAnimate().centerCrop()
                                .into(imageView);
                        deleteImageView.setVisibility(View.GONE);
                    } else {
                        deleteImageView.setVisibility(View.VISIBLE);
                        StoreImage image = storeImages.get(position);
                        if (image.isUploaded()) {
                            Glide.with(getApplicationContext()).load(image.getImageUrl().trim()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                    .into(imageView);
                        } else {
                            Glide.with(getApplicationContext()).load(image.getImagePath()).dontAnimate().centerCrop().placeholder(R.drawable.no_image_to_show)
                                    .into(imageView);
                        }
                    }
                    deleteImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            carouselView.pauseCarousel();
                            new SweetAlertDialog(EditPromotionActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText("Certeza que quer deletar esta imagem?")
                                    .setCancelText("Não")
                                    .setConfirmText("Sim")
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.cancel();
                                            carouselView.playCarousel();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // As elsewhere, only server images are queued for
                                            // deletion on the server, and a deleted local pick is
                                            // just removed.
                                            if (storeImages.get(position).isUploaded()) {
                                                deletedImages.add(storeImages.get(position));
                                                mIsEdit = true;
                                            }
                                            storeImages.remove(position);
                                            if (storeImages.size() == 0) {
                                                carouselView.setPageCount(1);
                                            } else {
                                                carouselView.setPageCount(storeImages.size());
                                            }
                                            sDialog.dismiss();
                                            carouselView.playCarousel();
                                            Toast.makeText(EditPromotionActivity.this, "Imagem deletada.", Toast.LENGTH_SHORT).show();
                                        }
                                    })
                                    .show();
                        }
                    });
                    return customView;
                }
            });
            // Resetting the count makes the carousel rebuild its pages with the builder above.
            carouselView.setPageCount(storeImages.size());
        }
    }

    /**
     * Builds the multipart request and queues it, and does nothing when the trimmed title is
     * empty. Any exception shows the error text, hides the loading dialog and re-enables confirm.
     */
    private void collectInputData() {
        try {
            String title = mStorePramotionTitle.getText().toString().trim();
            // Reads whichever detail field is visible; after details load, that is
            // mTagsChipsInputLayout.
            String pramotion_detail = (mTagsChipsInputLayout.getVisibility() == View.VISIBLE ? mTagsChipsInputLayout : mStorePramotionDetail).getText().toString();
            if (!title.equalsIgnoreCase("")) {
                ArrayList<CommonViewInfo> arrayList = new ArrayList<>();
                ArrayList<CommonViewInfo> arrayList1 = new ArrayList<>();
                // Only local images are uploaded, each resized to a target length of 1000 at
                // quality 75. The key number is the image's index in storeImages plus one, with
                // server images counted too: for [server, local, local] the files go out as
                // fileName_2 and fileName_3.
                for (int i = 0; i < storeImages.size(); i++) {
                    if (!storeImages.get(i).isUploaded()) {
                        File file1 = new Resizer(this)
                                .setTargetLength(1000)
                                .setQuality(75)
                                .setSourceImage(new File(storeImages.get(i).getImagePath()))
                                .getResizedFile();
                        arrayList.add(new CommonViewInfo("fileName_" + (i + 1), new CommonViewFileObject(storeImages.get(i).getImagePath(), i + 1, file1)));
                    }
                }
                // RequestBuilder fills the base request; the form fields below go in as params and
                // the resized files as files.
                AddEditPromotionDetail addEditPromotionDetail = RequestBuilder.buildBaseRequestObject(new AddEditPromotionDetail(Global.ACCESS_USERNAME));
                MyApplication myApplication = MyApplication.getInstance();

                arrayList1.add(new CommonViewInfo("user_id", myApplication.getUserId_2()));
                arrayList1.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
                arrayList1.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
                arrayList1.add(new CommonViewInfo("store_id", str_id));
                arrayList1.add(new CommonViewInfo("promotion_id", pramotion_id));
                arrayList1.add(new CommonViewInfo("title", title));
                arrayList1.add(new CommonViewInfo("details", pramotion_detail));
                arrayList1.add(new CommonViewInfo("password", PrefData.getStringPrefs(this, "password")));
                // Without deletions the form goes out as built. With deletions it also carries
                // deleted_images and a second store_id. Both branches post to the same service.
                if (!mIsEdit) {
                    addEditPromotionDetail.setArrayFiles(arrayList);
                    addEditPromotionDetail.setArrayParams(arrayList1);
                    String apiBasePromotionUrl = "https://promo-api.example/API/ws/Webservice.php?Service=AddPromotion";
                    webserviceWrapper.addOrCallMultiPartRequest(apiBasePromotionUrl, addEditPromotionDetail, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, null);
                } else {
                    String images = "";
                    // Joins the trimmed URLs with commas and then drops the trailing comma:
                    // deleting "a.jpg" and "b.jpg" gives "a.jpg,b.jpg".
                    for (int i = 0; i < deletedImages.size(); i++) {
                        images += deletedImages.get(i).getImageUrl().trim() + ",";
                    }
                    if (images.endsWith(",")) {
                        images = images.substring(0, images.length() - 1);
                    }
                    arrayList1.add(new CommonViewInfo("deleted_images", images));
                    arrayList1.add(new CommonViewInfo("store_id", str_id));
                    addEditPromotionDetail.setArrayFiles(arrayList);
                    addEditPromotionDetail.setArrayParams(arrayList1);
                    String apiBasePromotionUrl = "https://promo-api.example/API/ws/Webservice.php?Service=AddPromotion";
                    webserviceWrapper.addOrCallMultiPartRequest(apiBasePromotionUrl, addEditPromotionDetail, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, null);
                }
            }

        } catch (Exception e) {
            // Shows the exception message and then a generic retry message, and re-enables the
            // button so the user can send again.
            Toast.makeText(this, e.getMessage() + "*****" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            hideLoadingDialog();
            mBtnConfirmation.setEnabled(true);
            Toast.makeText(this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates before submitting: detail text over 1000 characters or a blank title sets an error
     * on that field and sends nothing. Otherwise it shows the loading dialog and disables confirm,
     * so further taps do nothing until onResponse or onErrorResponse enables it again.
     */
    @OnClick(R.id.activity_btn_confirmation)
    public void onViewClicked() {
        // The 1000-character limit is checked against mTagsChipsInputLayout's text.
        if (mTagsChipsInputLayout.getText().toString().length() > 1000) {
            mTagsChipsInputLayout.setError(getResources().getString(R.string.activity_edit_promotion_description_validation_error));
        } else if (mStorePramotionTitle.getText().toString().trim().isEmpty()) {
            mStorePramotionTitle.setError(getResources().getString(R.string.activity_edit_classified_name_error));
        } else {
            String message = getString(R.string.loading_with_photos);
            showLoadingDialog(message, false);
            mBtnConfirmation.setEnabled(false);
            collectInputData();
        }
    }

    /**
     * Green and enabled when the title is valid, red and disabled otherwise.
     */
    private boolean isSaveButtonActive() {
        if (mIsTitleValid) {
            setGreenSaveButtonBackgroundTint();
            return true;
        } else {
            setRedSaveButtonBackgroundTint();
            return false;
        }
    }

    private void setRedSaveButtonBackgroundTint() {
        // setBackgroundTintList exists from API 21, so below that the button's tint and enabled
        // state are left as they are.
        if (Build.VERSION.SDK_INT >= 21) {
            mBtnConfirmation.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.my_app_color_on_error)));
            mBtnConfirmation.setEnabled(false);
        }
    }

    private void setGreenSaveButtonBackgroundTint() {
        if (Build.VERSION.SDK_INT >= 21) {
            mBtnConfirmation.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_green_color)));
            mBtnConfirmation.setEnabled(true);
        }
    }

    /**
     * Sends the user id from preferences, the store id and include_active 0, and the reply reaches
     * onResponse under this service's address as tag. When offline, it shows the offline alert
     * instead of sending.
     */
    private void callApiToGetPramotionDetails(String storeId) {
        if (Utility.isConnected(this)) {
            CommonRequest common = new CommonRequest(Global.ACCESS_USERNAME);
            common.setUser_id(PrefData.getStringPrefs(EditPromotionActivity.this, "userId"));
            common.setStore_id("" + storeId);
            common.setDevice_type(Global.DEVICE_TYPE);
            common.setInclude_active(0);
            webserviceWrapper.addOrCallRequest("https://promo-api.example/API/ws/Webservice.php?Service=GetPromotionByStoreId", 1, common, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(EditPromotionActivity.this);
        }
    }

    /**
     * The first call creates the dialog with ProgressDialog.show and gives it a mutated copy of a
     * fresh ProgressBar's indeterminate drawable, so changes to it stay local to this dialog.
     * Later calls reuse the dialog, updating its message and cancelability before showing it
     * again.
     */
    public void showLoadingDialog(String message, Boolean isCancelAvailable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, isCancelAvailable);
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelAvailable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }


}
