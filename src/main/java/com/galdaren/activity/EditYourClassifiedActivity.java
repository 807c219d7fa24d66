/*
 * Lets a user create a new classified or edit an existing one from a single form. onCreate reads
 * the launching intent to pick the mode. In edit mode it fills the form from a passed
 * ClassifiedsModel and locks the name, phone, city, category and subcategory. Every text change
 * and spinner choice updates one of several validity flags, and isSaveButtonActive combines them
 * to tint the save button green or red. A save tap checks the required fields and the flags, then
 * collectInputData resizes newly picked images and queues a multipart add or edit request through
 * WebserviceWrapper. Every request's result comes back through onResponse or onErrorResponse,
 * chosen by the exact request URL string.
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
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.image.CustomUIActivity;
import com.galdaren.activity.image.ImageUtils;
import com.galdaren.adapter.CategorySpinnerAdapter;
import com.galdaren.adapter.CitySpinnerAdapter;
import com.galdaren.application.MyApplication;
import com.galdaren.model.StoreImage;
import com.galdaren.model.TagChip;
import com.galdaren.util.ArraysHelpers;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.TooltipBuilder;
import com.galdaren.utility.Global;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.AddNewStoreRequest;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.CategoryResponse;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.StoresDetailsResponse;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.ResponseObject.SubcategoryResponse;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ViewListener;
import com.tylersuehr.chips.Chip;
import com.tylersuehr.chips.ChipsInputLayout;

import io.realm.Realm;
import io.realm.RealmList;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.echodev.resizer.Resizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the WebserviceResponse listener for every request queued on wsWrapper. It is
 * also the carousel's ViewListener, so the carousel calls setViewForPosition to build each page.
 */
public class EditYourClassifiedActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener, ViewListener {


    public static final String EDIT_STORE = "com.galdaren.activity.EditYourClassifiedActivity.EDIT_STORE";
    /**
     * Used only as the log tag in onErrorResponse.
     */
    private static final String TAG = "AGZAP." + EditYourClassifiedActivity.class.getSimpleName();
    /**
     * Request code for the storage and camera permission request. onRequestPermissionsResult opens
     * the picker only for this code. The picker activity itself is started with a different code.
     */
    public static final int PICKER_REQUEST_CODE = 1;
    @BindView(R.id.activity_edit_classified_description_title_tooltip)
    AppCompatImageButton mDescriptionTitleTooltip;
    @BindView(R.id.activity_edit_classified_description_text_view)
    EditText mClassifiedDescriptionEditText;
    @BindView(R.id.activity_edit_classified_subcategories_title_tooltip)
    AppCompatImageButton mSubcategoryTitleTooltip;
    @BindView(R.id.edit_classified_parent_scroll_view)
    ScrollView mParentScrollView;
    @BindView(R.id.activity_edit_classified_tags_description_title_tooltip)
    AppCompatImageButton mTagsTitleTooltip;
    @BindView(R.id.activity_edit_classified_price)
    EditText mPrice;
    @BindView(R.id.activity_edit_classified_classified_phone_number)
    AppCompatEditText mClassifiedPhoneNumber;
    @BindView(R.id.activity_edit_classified_classified_name)
    AppCompatEditText mClassifiedNameEditText;
    @BindView(R.id.activity_edit_classified_classified_cityTv)
    TextView cityTv;
    @BindView(R.id.activity_edit_classified_classified_nameTv)
    TextView classifiedNameTv;
    @BindView(R.id.activity_edit_classified_classified_phone_numberTv)
    TextView classifiedPhoneNumberTv;
    @BindView(R.id.activity_edit_classified_email)
    AppCompatEditText mClassifiedEmailAddress;

    /**
     * Items behind the subcategory multi-selection spinner. onItemSelected clears it when the
     * category changes, and each subcategory response appends to it.
     */
    ArrayList<SubcategoryModel> mSubcategoryModelArrayList = new ArrayList<>();
    private DisplayMetrics mDisplayMetrics;
    /**
     * Placeholder row with id 0 that always sits at index 0 of the city list. A selection at
     * position 0 therefore means no city was chosen.
     */
    private Cities citiesModel;
    /**
     * Unmanaged list behind citySpinnerAdapter: the placeholder first, then the cities read from
     * Realm. onCreate fills it, and the GetListOfCities response refills it.
     */
    private RealmList<Cities> citiesRealmList;
    @BindView(R.id.edit_classified_category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.edit_classified_subcategory_spinner)
    MultiSelectionSpinner subcategorySpinner;
    @BindView(R.id.edit_classified_city_spinner)
    Spinner citySpinner;
    @BindView(R.id.edit_classified_city_card_view)
    CardView cityCardView;
    @BindView(R.id.activity_edit_classified_price_title)
    TextView priceTitle;

    @BindView(R.id.chk_hide_address)
    CheckBox mCheckboxHideAddress;

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.activity_edit_classified_pick_images_floating_action_button)
    Button mPickImagesButton;
    @BindView(R.id.activity_edit_classified_save_floating_action_button)
    Button mSaveClassifiedButton;
    @BindView(R.id.carouselView)
    CarouselView carouselView;
    @BindView(R.id.activity_edit_classified_subcategories_title)
    TextView mSubcategoryTitle;
    @BindView(R.id.edit_classified_tags_chips_input_layout)
    ChipsInputLayout mTagsChipsInputLayout;
    @BindView(R.id.edit_classified_street_number)
    AppCompatEditText mClassifiedStreetNumber;
    @BindView(R.id.edit_classified_neighbourhood)
    AppCompatEditText mClassifiedStreetNeighbourhood;
    @BindView(R.id.edit_classified_street_name)
    AppCompatEditText mClassifiedStreetName;
    /**
     * Created lazily by the first showLoadingDialog call and reused by later calls.
     */
    ProgressDialog mProgressDialog;
    /**
     * Holds only the most recently shown tooltip, which is the one onPause dismisses.
     */
    Tooltip mTooltip;
    private WebserviceWrapper wsWrapper;
    /**
     * Image URLs from the edited model's comma-separated image string. Each one becomes an
     * uploaded entry in classifiedImages.
     */
    String[] sampleImages;
    /**
     * Set only in edit mode. collectInputData reads its id for the edit request.
     */
    private ClassifiedsModel classifiedsModel;
    /**
     * Last batch of images returned by the picker.
     */
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Images shown by the carousel, where page index equals list index. Entries marked uploaded
     * hold a server URL; the others hold a local file path that is resized and sent on save.
     */
    private ArrayList<StoreImage> classifiedImages = new ArrayList<>();
    /**
     * Uploaded images the user removed from the carousel. On edit they are sent as a comma-joined
     * list of URLs in deleted_images.
     */
    private ArrayList<StoreImage> deletedImages = new ArrayList<>();
    /**
     * The boolean flags below are the inputs isSaveButtonActive combines; each must be true for
     * the save button to turn green.
     */
    private boolean mIsNameValid = false;
    private boolean mIsSubcategoryValid = false;
    private boolean mIsCityValid = false;
    private boolean mIsPhoneNumberValid = false;
    private boolean mIsAddressValid = false;
    /**
     * True only when a ClassifiedsModel arrived in the intent. It forces city validity and
     * switches collectInputData to the edit request.
     */
    private boolean mIsEdit = false;
    /**
     * Starts true because the email field is optional, and afterEditTextChanged treats an empty
     * field as valid.
     */
    private boolean mIsEmailValid = true;
    private boolean mIsDescriptionValid = false;
    /**
     * Items behind the category spinner. Index 0 is always mCategoryModelModel, the id-0 "pick
     * category" placeholder.
     */
    private ArrayList<CategoryModel> mCategoryModelRealmList = new ArrayList<>();
    private ArrayList<SubcategoryModel> mSelectedSubcategoryModelArrayList = new ArrayList<>();
    private CategorySpinnerAdapter categorySpinnerAdapter;
    private Realm realm;
    private CitySpinnerAdapter citySpinnerAdapter;
    private CategoryModel mCategoryModelModel;
    /**
     * Id of the last chosen category, 0 until one is picked. onItemSelected compares against it to
     * tell whether the category changed.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    /**
     * City and state ids sent on save. When the intent gives no city, onCreate takes both from
     * stored preferences. The state id is sent only when adding.
     */
    private int cityId = 0, stateId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_your_classified);
        // Must run before any @BindView field is touched; every view call below depends on the
        // bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent no mode can be chosen, so the screen closes straight away.
        if (intent == null) {
            finish();
            return;
        }

        // Create mode needs this extra set to true. If the extra is present but false, the
        // activity finishes.
        if (intent.hasExtra("com.galdaren.activity.create_new_classified")) {
            if (intent.getBooleanExtra("com.galdaren.activity.create_new_classified", false)) {

                mSaveClassifiedButton.setText(getResources().getString(R.string.save_button_for_add_classified));
                mClassifiedStreetNumber.setEnabled(true);
                // Every required field starts with its error shown, so the user sees what must be
                // filled before typing anything.
                mClassifiedNameEditText.setError(getResources().getString(R.string.activity_edit_classified_name_error));
                mClassifiedPhoneNumber.setError("Insira o número de celular com WhatsApp");
                mClassifiedStreetNumber.setError(getResources().getString(R.string.activity_edit_store_street_number_error));
                mClassifiedStreetNeighbourhood.setError(getResources().getString(R.string.activity_edit_store_street_neighbourhood_error));
                mClassifiedStreetName.setError(getResources().getString(R.string.activity_edit_store_street_name_error));
                mClassifiedDescriptionEditText.setError(getResources().getString(R.string.classified_description_error));

                // A phone number saved in preferences is prefilled and counted as valid directly,
                // without going through the digit and length checks in afterEditTextChanged.
                if(!PrefData.getStringPrefs(EditYourClassifiedActivity.this,"phone","").equalsIgnoreCase("")){
                    mClassifiedPhoneNumber.setText(PrefData.getStringPrefs(EditYourClassifiedActivity.this,"phone",""));
                    mClassifiedPhoneNumber.setError(null);
                    mIsPhoneNumberValid = true;
                }

                setRedSaveButtonBackgroundTint();
                mToolbarTitle.setText(getString(R.string.activity_edit_your_classified_create_title));
                // One page while classifiedImages is empty, so setViewForPosition shows the
                // no-image placeholder.
                carouselView.setViewListener(this);
                carouselView.setPageCount(1);

                // The subcategory listener is registered only in create mode. Subcategory becomes
                // valid once at least one item is selected; an empty or null selection makes it
                // invalid.
                subcategorySpinner.addSelectionListener(new MultiSelectionSpinner.onSelectionCompleteListener() {
                    @Override
                    public void onSelectionComplete() {
                        ArrayList<SubcategoryModel> list = subcategorySpinner.getSelectedItems();
                        if (list == null || list.size() == 0) {
                            mIsSubcategoryValid = false;
                        } else {
                            mIsSubcategoryValid = true;
                        }
                        isSaveButtonActive();
                    }
                });

            } else {
                finish();
                return;
            }
        } else if (intent.hasExtra("com.galdaren.adapter.classified")) {

            mToolbarTitle.setText("Edite o seu negócio");
            Bundle bundle = this.getIntent().getExtras();
            mSaveClassifiedButton.setText(getResources().getString(R.string.save_button_for_edit_classified));
            if (bundle != null) {
                if (bundle.containsKey("com.galdaren.adapter.classified")) {
                    classifiedsModel = bundle.getParcelable("com.galdaren.adapter.classified");

                    if (classifiedsModel != null) {
                        mIsEdit = true;
                        mClassifiedNameEditText.setText(classifiedsModel.getName());
                        mIsNameValid = TextUtils.isEmpty(classifiedsModel.getName()) ? false : true;

                        if (classifiedsModel.getAddress() != null) {
                            // The address is stored as street@number@neighbourhood, the same
                            // format collectInputData builds. "Rua A@12@Centro" splits into 3
                            // chunks, fills all three fields and marks the address valid. With 2
                            // or 1 chunks the other fields stay empty and mIsAddressValid stays
                            // false until the user edits. Java's split drops trailing empty
                            // strings, so "Rua A@@" gives 1 chunk.
                            final String[] chunks = classifiedsModel.getAddress().split("@");
                            if (chunks.length == 3) {
                                mClassifiedStreetName.setText(chunks[0]);
                                mClassifiedStreetNumber.setText(chunks[1]);
                                mClassifiedStreetNeighbourhood.setText(chunks[2]);
                                mIsAddressValid = true;
                            } else if (chunks.length == 2) {
                                mClassifiedStreetName.setText(chunks[0]);
                                mClassifiedStreetNumber.setText(chunks[1]);
                            } else if (chunks.length == 1) {
                                mClassifiedStreetName.setText(chunks[0]);
                            }
                        }
                        mClassifiedPhoneNumber.setText(classifiedsModel.getPhone_no());
                        // Phone validity here only checks that the value is non-empty; the digit
                        // and length rules apply only when the user types.
                        mIsPhoneNumberValid = TextUtils.isEmpty(classifiedsModel.getPhone_no()) ? false : true;

                        mClassifiedEmailAddress.setText(classifiedsModel.getEmail_id());
                        if(mClassifiedEmailAddress.getText().toString().length() >= 0) {
                            mIsEmailValid = true;
                        }
                    mPrice.setText(classifiedsModel.getPrice());
                        mClassifiedDescriptionEditText.setText(classifiedsModel.getDescription());
                        // Uses the same 50-character minimum as afterEditTextChanged.
                        mIsDescriptionValid = mClassifiedDescriptionEditText.getText().toString().length() >= 50;

                        // City Spinner Updates

                        cityId = classifiedsModel.getCity_id();
                        // Shown in the read-only city label. Tapping that label opens the "contact
                        // the administrators" dialog in onClick.
                        cityName = classifiedsModel.getCity_name();

                        cityCardView.setVisibility(View.GONE);
                        cityTv.setVisibility(View.VISIBLE);
                        cityTv.setText(cityName);

                        // User cannot edit category and sub-category in EditClassified
                        categorySpinner.setVisibility(View.GONE);
                        subcategorySpinner.setVisibility(View.GONE);
                        mSubcategoryTitle.setVisibility(View.GONE);
                        mIsSubcategoryValid = true;
                        mSubcategoryTitleTooltip.setVisibility(View.GONE);


                        // The city is valid when the model carries a non-zero id. In edit mode
                        // isSaveButtonActive forces it true anyway.
                        if(cityId != 0) {

                            mIsCityValid = true;

                        }

                        // Eliminating ClassifieldName Update
                        mClassifiedNameEditText.setEnabled(false);
                        mClassifiedNameEditText.setVisibility(View.GONE);
                        classifiedNameTv.setVisibility(View.VISIBLE);
                        classifiedNameTv.setText(classifiedsModel.getName());

                        // Eleminating classifiedPhoneNumber update
                        mClassifiedPhoneNumber.setEnabled(false);
                        mClassifiedPhoneNumber.setVisibility(View.GONE);
                        classifiedPhoneNumberTv.setVisibility(View.VISIBLE);
                        classifiedPhoneNumberTv.setText(classifiedsModel.getPhone_no());

                        // Eliminating classified city update
                        citySpinner.setEnabled(false);

                        if (classifiedsModel.getClassified_tags() != null && classifiedsModel.getClassified_tags().length() > 0) {
                            // Tags are stored comma-separated; "a,b" becomes two chips. Each chip
                            // gets id 0 and an empty third argument.
                            String[] classifiedTagsArray = classifiedsModel.getClassified_tags().split(",");
                            for (int i = 0; i < classifiedTagsArray.length; i++) {
                                mTagsChipsInputLayout.addSelectedChip(new TagChip(0, classifiedTagsArray[i], ""));
                            }
                        }

                        if (classifiedsModel.getClassified_images() == null || classifiedsModel.getClassified_images().length() == 0) {
                            carouselView.setViewListener(this);
                            carouselView.setPageCount(1);
                        } else {
                            // Each URL becomes an uploaded StoreImage, and the carousel gets one
                            // page per image.
                            sampleImages = classifiedsModel.getClassified_images().split(",");

                            for (int i = 0; i < sampleImages.length; i++) {
                                classifiedImages.add(new StoreImage(0, "", sampleImages[i], 0, true));
                            }

                            carouselView.setViewListener(this);
                            carouselView.setPageCount(sampleImages.length);

                        }

                        // for hiding address
                        if (classifiedsModel.getHideAddress() == 1) {
                            mCheckboxHideAddress.setChecked(true);
                        }
                    }

                    isSaveButtonActive();
                }
            }

            isSaveButtonActive();
        }

        // setting the click listener for carousal view

        carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                ArrayList<String> images = new ArrayList<>();

                for (StoreImage storeImage : classifiedImages) {
                    if (storeImage.isUploaded()) {
                        images.add(storeImage.getImageUrl());
                    } else {
                        images.add(storeImage.getImagePath());
                    }

                }

                Intent startFullscreen = new Intent(EditYourClassifiedActivity.this, FullscreenActivity.class);
                startFullscreen.putStringArrayListExtra("store_images", images);
                startFullscreen.putExtra("position",carouselView.getCurrentItem());
                startActivity(startFullscreen);
            }
        });

        // Created only after the mode branch, so nothing above may issue a request. The callbacks
        // land in this activity's onResponse.
        wsWrapper = new WebserviceWrapper(this, this);
        // Opened here and closed in onDestroy. Queued responses check realm.isClosed before
        // writing to it.
        realm = Realm.getDefaultInstance();
        citiesRealmList = new RealmList<>();
        // Placeholder with id 0 at index 0. onItemSelected ignores position 0, and the category
        // response rebuilds the list with this same object kept first.
        mCategoryModelModel = new CategoryModel(0, getString(R.string.pick_category));
        mCategoryModelRealmList.clear();
        mCategoryModelRealmList.add(mCategoryModelModel);
        categorySpinnerAdapter = new CategorySpinnerAdapter(EditYourClassifiedActivity.this, R.layout.custom_simple_spinner_item, mCategoryModelRealmList);
        categorySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        categorySpinner.setAdapter(categorySpinnerAdapter);


        mSubcategoryModelArrayList.clear();
        subcategorySpinner.setItems(mSubcategoryModelArrayList);

        citiesModel = new Cities(0, 0, getString(R.string.pick_city), "", 1, "", "", "1", "0", "");
        citiesRealmList.clear();
        citiesRealmList.add(citiesModel);

        // Cities cached in Realm follow the placeholder. A size of 1 means the cache is empty, so
        // the list is fetched from the server and the response fills the spinner later.
        citiesRealmList.addAll(realm.where(Cities.class).findAll());
        if (citiesRealmList.size() == 1) {
            callApiToGetListOfCities();
        }
        citySpinnerAdapter = new CitySpinnerAdapter(EditYourClassifiedActivity.this, R.layout.custom_simple_spinner_item, citiesRealmList);
        citySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        citySpinner.setAdapter(citySpinnerAdapter);
        // A zero cityId means the model gave no city, so the stored preferences supply both ids.
        // Both values must be integer strings, because Integer.parseInt throws on anything else.
        if (cityId == 0) {
            cityId = Integer.parseInt(PrefData.getStringPrefs(this,"selectedCityId"));
            stateId = Integer.parseInt(PrefData.getStringPrefs(this,"selectedStateId"));
        }
        if(cityId != 0)
            mIsCityValid = true;

        // Selects the row whose id equals cityId. If no row matches, for example before cities
        // arrive, the spinner stays on the placeholder at index 0.
        for (int h = 0; h < citySpinnerAdapter.getCount(); h++) {

                if (citySpinnerAdapter.getItemmId(h) == cityId) {
                citySpinner.setSelection(h);
                break;
            }
        }

        // Logic to disable the intercept touch event of parent scroll view when description editext receives touch
        mClassifiedDescriptionEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mClassifiedDescriptionEditText.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // Logic to remove focus from Editext on touch anywhere on screen
        mParentScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mParentScrollView.setFocusable(true);
        mParentScrollView.setFocusableInTouchMode(true);
        mParentScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                hideKeyboard(EditYourClassifiedActivity.this);
                return false;
            }
        });
        isSaveButtonActive();
        mClassifiedNameEditText.requestFocus();
        mDisplayMetrics = getResources().getDisplayMetrics();

    }

    /**
     * Queues the city list request. Its result arrives in onResponse under the same URL string, so
     * the two strings must stay identical. When offline, only an alert is shown and the list keeps
     * just the placeholder.
     */
    private void callApiToGetListOfCities() {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            wsWrapper.addOrCallRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfCities", 1, commonRequest, ResponseHandler.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the last tooltip and stops the carousel's auto-advance while the screen is not
        // in front; onResume restarts the carousel.
        if (mTooltip != null && mTooltip.isShowing()) {
            mTooltip.dismiss();
        }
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
        // Every resume scrolls back to the top of the form.
        mParentScrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate. A city response that arrives later skips its Realm
        // writes because of the isClosed check.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The carousel calls this for each page, and the page count always matches classifiedImages
     * except for the single placeholder page. An empty list shows the no-image drawable with the
     * delete icon hidden. Uploaded entries load their trimmed URL; local entries load their file
     * path.
     */
    @Override
    public View setViewForPosition(int position) {

        View customView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);

        ImageView imageView = customView.findViewById(R.id.imageView);
        ImageView deleteIcon = customView.findViewById(R.id.deleteIconIv);

        if (classifiedImages.size() == 0) {
            Glide.with(getApplicationContext()).load(R.drawable.no_image_to_show).dontAnimate().centerCrop().into(imageView);
            deleteIcon.setVisibility(View.GONE);
        } else {
            StoreImage storeImage = classifiedImages.get(position);
            if (storeImage.isUploaded()) {
                Glide.with(getApplicationContext())
                        .load(storeImage.getImageUrl().trim())
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.no_image_to_show)
                        .into(imageView);
            } else {
                Glide.with(getApplicationContext())
                        .load(storeImage.getImagePath())
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.no_image_to_show)
                        .into(imageView);
            }
        }

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Auto-advance is paused while the confirm dialog is open, so the page being
                // deleted stays on screen. Both dialog buttons restart it.
                carouselView.pauseCarousel();

                new SweetAlertDialog(EditYourClassifiedActivity.this, SweetAlertDialog.WARNING_TYPE)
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

                                // Only uploaded images are recorded for deletion on the server.
                                // Locally picked ones were never sent, so removing them from the
                                // list is enough.
                                if(classifiedImages.get(position).isUploaded()){
                                    deletedImages.add(classifiedImages.get(position));
                                }
                                classifiedImages.remove(position);

                                // Removing the last image drops back to one placeholder page.
                                // Otherwise there is one page per remaining image, matching the
                                // shifted indexes after remove.
                                if(classifiedImages.size() == 0){
                                    carouselView.setPageCount(1);
                                }
                                else {
                                    carouselView.setPageCount(classifiedImages.size());
                                }

                                sDialog.dismiss();
                                carouselView.playCarousel();

                                Toast.makeText(EditYourClassifiedActivity.this,"Imagem deletada.",Toast.LENGTH_SHORT).show();

                            }
                        })
                        .show();

            }
        });

        return customView;
    }

    /**
     * Runs after any of the seven bound fields changes and re-checks the field that currently has
     * focus. Text set while nothing has focus returns early without changing any flag.
     */
    @OnTextChanged(value = {R.id.activity_edit_classified_classified_name, R.id.activity_edit_classified_classified_phone_number,
            R.id.activity_edit_classified_email, R.id.edit_classified_street_number, R.id.edit_classified_street_name,
            R.id.edit_classified_neighbourhood,
            R.id.activity_edit_classified_description_text_view}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterEditTextChanged(Editable editable) {
        View focusedView = getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        switch (focusedView.getId()) {
            case R.id.activity_edit_classified_classified_name:
                if (mClassifiedNameEditText.getText() != null) {
                    String mClassifiedName = mClassifiedNameEditText.getText().toString();
                    // A name needs at least 2 characters: "A" fails and "AB" passes.
                    if (mClassifiedName.length() > 1) {
                        mClassifiedNameEditText.setError(null);
                        mIsNameValid = true;
                    } else {
                        mClassifiedNameEditText.setError(getResources().getString(R.string.activity_edit_store_name_error));
                        mIsNameValid = false;
                    }
                }
                break;
            case R.id.activity_edit_classified_classified_phone_number:
                if (mClassifiedPhoneNumber.getText() != null) {
                    // Leading zeros are stripped but a lone zero is kept, so "011987654321"
                    // becomes "11987654321". What remains must be digits only, and its length must
                    // be 10 or 11: the example has 11 and passes. An empty field matches the digit
                    // pattern but fails the length check.
                    String phoneNumber = mClassifiedPhoneNumber.getText().toString().replaceFirst("^0+(?!$)", "");
                    Pattern pattern = Pattern.compile("^[0-9]*$");
                    Matcher matcher = pattern.matcher(phoneNumber);

                    if (matcher.matches()) {

                        if (phoneNumber.length() != 10 && phoneNumber.length() != 11) {
                            mClassifiedPhoneNumber.setError("Insira um número de celular com WhatsApp");
                            mIsPhoneNumberValid = false;
                            break;
                        }
                        if (phoneNumber.startsWith("+")) {
                            mClassifiedPhoneNumber.setError(getResources().getString(R.string.invalid_phone_code));
                            mIsPhoneNumberValid = false;
                        } else {
                            mClassifiedPhoneNumber.setError(null);
                            mIsPhoneNumberValid = true;
                        }
                    } else {
                        mClassifiedPhoneNumber.setError(getResources().getString(R.string.only_numbers_validation));
                        mIsPhoneNumberValid = false;
                    }

                }
                break;
            case R.id.edit_classified_street_number:
            case R.id.edit_classified_neighbourhood:
            case R.id.edit_classified_street_name:
                String streetNumber = mClassifiedStreetNumber.getText().toString();
                String streetNeighbourhood = mClassifiedStreetNeighbourhood.getText().toString();
                String streetName = mClassifiedStreetName.getText().toString();
                // The address is all or nothing: all three parts filled, or all three empty, is
                // valid. Otherwise only the empty parts get an error. An all-empty address passes
                // this flag but is still stopped by IsNotEmptyRequiredField on save.
                if (((streetNumber.length() > 0 && streetNeighbourhood.length() > 0 && streetName.length() > 0))
                        || (streetNumber.length() == 0 && streetNeighbourhood.length() == 0 && streetName.length() == 0)) {
                    mIsAddressValid = true;
                    mClassifiedStreetNumber.setError(null);
                    mClassifiedStreetNeighbourhood.setError(null);
                    mClassifiedStreetName.setError(null);
                } else {
                    mIsAddressValid = false;
                    if (streetNumber.length() == 0) {
                        mClassifiedStreetNumber.setError(getResources().getString(R.string.activity_edit_store_street_number_error));
                    }
                    if (streetNeighbourhood.length() == 0) {
                        mClassifiedStreetNeighbourhood.setError(getResources().getString(R.string.activity_edit_store_street_neighbourhood_error));
                    }

                    if (streetName.length() == 0) {
                        mClassifiedStreetName.setError(getResources().getString(R.string.activity_edit_store_street_name_error));
                    }
                }
                break;
            case R.id.activity_edit_classified_email:
                if (mClassifiedEmailAddress.getText() != null) {
                    String mClassifiedEmail = mClassifiedEmailAddress.getText().toString();

                    if (mClassifiedEmail.length() > 1) {
                        if (!TextUtils.isEmpty(mClassifiedEmailAddress.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(mClassifiedEmailAddress.getText().toString()).matches()) {
                            mClassifiedEmailAddress.setError(null);
                            mIsEmailValid = true;
                        } else {
                            mClassifiedEmailAddress.setError(getResources().getString(R.string.activity_edit_store_email_error));
                            mIsEmailValid = false;
                        }
                    } else {
                        mClassifiedEmailAddress.setError(null);
                        mIsEmailValid = true;
                    }
                }
                break;

            case R.id.activity_edit_classified_description_text_view:
                if (mClassifiedDescriptionEditText.getText() != null) {
                    String mClassifiedDescription = mClassifiedDescriptionEditText.getText().toString();
                    // Description must reach 50 characters: 49 shows the error and 50 clears it.
                    if (mClassifiedDescription.length() >= 50) {
                        mClassifiedDescriptionEditText.setError(null);
                        mIsDescriptionValid = true;
                    } else {
                        mClassifiedDescriptionEditText.setError(getResources().getString(R.string.classified_description_error));
                        mIsDescriptionValid = false;
                    }
                }
                break;
        }
        // Re-tints the save button after every change, whichever field was edited.
        isSaveButtonActive();
    }

    /**
     * Returns whether every flag holds and tints the button to match. Both tint helpers leave the
     * button enabled, so the save click calls this again to decide. In edit mode the city is
     * forced valid because the city cannot be changed there.
     */
    private boolean isSaveButtonActive() {
        if (mIsEdit) {
            mIsCityValid = true;
        }
        if (mIsNameValid && mIsSubcategoryValid && mIsPhoneNumberValid && mIsCityValid && mIsAddressValid && mIsEmailValid && mIsDescriptionValid) {
            setGreenSaveButtonBackgroundTint();
            return true;
        } else {
            setRedSaveButtonBackgroundTint();
            return false;
        }
    }

    /**
     * Checks street name, street number, neighbourhood and description in that order. The first
     * empty one gets the error and focus, and the method returns false. Name and phone are not
     * checked here; they rely on their flags.
     */
    private boolean IsNotEmptyRequiredField() {
        if (TextUtils.isEmpty(mClassifiedStreetName.getText().toString())) {
            showErrorMessage(mClassifiedStreetName);
            return false;
        }

        if (TextUtils.isEmpty(mClassifiedStreetNumber.getText().toString())) {
            showErrorMessage(mClassifiedStreetNumber);
            return false;
        }

        if (TextUtils.isEmpty(mClassifiedStreetNeighbourhood.getText().toString())) {
            showErrorMessage(mClassifiedStreetNeighbourhood);
            return false;
        }

        if (TextUtils.isEmpty(mClassifiedDescriptionEditText.getText().toString())) {
            showErrorMessage(mClassifiedDescriptionEditText);
            return false;
        }

        return true;
    }

    /**
     * Sets the generic empty-field error and moves focus to that field so the user lands on it.
     */
    private void showErrorMessage(EditText editText) {
        editText.setError(getResources().getString(R.string.activity_edit_store_empty_field_error));
        editText.requestFocus();
        editText.setFocusable(true);
    }

    private void setRedSaveButtonBackgroundTint() {
        // Background tint lists need API 21. Below that neither the tint nor the enabled state
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSaveClassifiedButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.my_app_color_on_error)));
            mSaveClassifiedButton.setEnabled(true);
        }
    }

    private void setGreenSaveButtonBackgroundTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSaveClassifiedButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_green_color)));
            mSaveClassifiedButton.setEnabled(true);
        }
    }

    /**
     * Queued on every onStart, so the category list is fetched again each time the screen becomes
     * visible.
     */
    private void callApiToGetListOfCategories() {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            wsWrapper.addOrCallRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedCategories", 1, commonRequest, CategoryResponse.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        callApiToGetListOfCategories();
        // Runs 100 ms after start on the main thread: it hides any keyboard raised for the tags
        // input and clears that input's focus.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTagsChipsInputLayout.getWindowToken(), 0);
            mTagsChipsInputLayout.clearFocus();
        }, 100);
        // Scrolls the form to its top on every start.
        mParentScrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Position 0 is the placeholder and is ignored. Picking a different category clears the old
     * subcategories before the new request's response appends its own. Category ids 2, 3 and 6
     * each get their own price label string; any other id gets the default price_hint.
     */
    void onItemSelected(int position) {
        if (position != 0) {
            CategoryModel model = categorySpinnerAdapter.getItem(position);
            if (categoryId != model.getId()) {
                mSubcategoryModelArrayList.clear();
                subCategoryId = 0;
            }

            categoryId = model.getId();
            switch (categoryId) {
                case 2:
                    priceTitle.setText(getResources().getString(R.string.price_hint_salary));
                    break;
                case 3:
                    priceTitle.setText(getResources().getString(R.string.price_hint_expected_salary));
                    break;
                case 6:
                    priceTitle.setText(getResources().getString(R.string.price_hint_rent));
                    break;
                default:
                    priceTitle.setText(getResources().getString(R.string.price_hint));
                    break;
            }

            callApiToGetListOfSubCategories(categoryId);
        }
    }

    String cityName = "";

    /**
     * Position 0 is the placeholder and makes the city invalid. A new city updates both cityId and
     * stateId. Re-selecting the current city leaves the flags as they are.
     */
    void onCityItemSelected(int position) {
        if (position != 0) {
            Cities cities = citySpinnerAdapter.getItem(position);
            if (cityId != cities.getId()) {
                cityId = cities.getId();
                stateId = cities.getState_id();
                if (cityId != 0) {
                    mIsCityValid = true;
                } else {
                    mIsCityValid = false;
                }
            }

        } else {
            mIsCityValid = false;
        }
        isSaveButtonActive();
    }

    /**
     * In edit mode the subcategory cannot change, so nothing is re-checked.
     */
    void onSubCategorySelected(int position) {
        if (!mIsEdit) {
            isSaveButtonActive();
        }
    }

    private void callApiToGetListOfSubCategories(int categoryId) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            // The category id is sent as a string; the response appends to
            // mSubcategoryModelArrayList in onResponse.
            commonRequest.setCategory_id("" + categoryId);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            wsWrapper.addOrCallRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedSubCategories", 1, commonRequest, SubcategoryResponse.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * The first call creates a non-indeterminate dialog that uses a standard ProgressBar spinner
     * drawable. mutate() gives this dialog its own copy of the drawable's state. Later calls reuse
     * the same dialog with a new message and cancelable setting.
     */
    public void showLoadingDialog(String textMessage, Boolean isCancellable) {
        if (mProgressDialog == null) {

            mProgressDialog = ProgressDialog.show(this, null, textMessage, false, isCancellable);
            Drawable loaderDrawable = new ProgressBar(this).getIndeterminateDrawable();
            loaderDrawable.mutate();
            mProgressDialog.setIndeterminateDrawable(loaderDrawable);

        } else {

            mProgressDialog.setMessage(textMessage);
            mProgressDialog.setCancelable(isCancellable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Safe to call when no dialog was ever created or when it is already hidden.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Picks the case by the exact URL string the request was queued with. A null result object is
     * ignored in every case.
     */
    @Override
    public void onResponse(String callApi, Object obj) {
        switch (callApi) {
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedCategories":
                if (obj != null) {
                    CategoryResponse objCategoryResponse = (CategoryResponse) obj;

                    // An empty or null list keeps the current items. Otherwise the list is rebuilt
                    // with the placeholder first.
                    ArrayList<CategoryModel> categoryModels = objCategoryResponse.getCityModelArrayList();

                    if (categoryModels != null && categoryModels.size() > 0) {
                        mCategoryModelRealmList.clear();
                        mCategoryModelRealmList.add(mCategoryModelModel);
                        mCategoryModelRealmList.addAll(categoryModels);
                        categorySpinnerAdapter.notifyDataSetChanged();
                    }

                }
                break;
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedSubCategories":
                if (obj != null) {
                    SubcategoryResponse objSubcategoryResponse = (SubcategoryResponse) obj;
                    ArrayList<SubcategoryModel> subcategoryModels = objSubcategoryResponse.getSubcategoryModelArrayList();
                    if (subcategoryModels != null && subcategoryModels.size() > 0) {
                        // Appends to the list and hands the whole list back to the spinner. The
                        // list is cleared in onItemSelected only when the category changes.
                        mSubcategoryModelArrayList.addAll(subcategoryModels);
                        subcategorySpinner.setItems(mSubcategoryModelArrayList);
                    }
                }
                break;

            case "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfCities":
                // Skips Realm work once onDestroy has closed it. A status other than "1" and an
                // empty city list both show the server's message.
                if (obj != null && !realm.isClosed()) {
                    ResponseHandler objResponseHandler = (ResponseHandler) obj;
                    if (objResponseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (objResponseHandler.getCitiesArrayList() != null && objResponseHandler.getCitiesArrayList().size() > 0) {
                            // First transaction removes every cached city. Second transaction
                            // stores the new ones and rebuilds the spinner list from Realm, with a
                            // new id-0 placeholder in front.
                            realm.beginTransaction();
                            realm.where(Cities.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(objResponseHandler.getCitiesArrayList());

                            citiesRealmList.clear();
                            Cities cities = new Cities(0, 0, "Escolha a cidade", "", 1, "", "", "1", "", "");
                            citiesRealmList.add(cities);

                            citiesRealmList.addAll(realm.where(Cities.class).findAll());
                            realm.commitTransaction();

                            citySpinnerAdapter.notifyDataSetChanged();

                            // Re-selects the city saved in preferences. As in onCreate,
                            // selectedCityId must parse as an integer.
                            if(PrefData.getStringPrefs(this,"selectedCityName") != null) {

                                for (int h = 0; h < citiesRealmList.size(); h++) {

                                    if (citiesRealmList.get(h).getId() == Integer.parseInt(PrefData.getStringPrefs(this,"selectedCityId"))) {
                                        citySpinner.setSelection(h);
                                        break;
                                    }
                                }
                            }


                        } else {
                            Toast.makeText(this, objResponseHandler.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, objResponseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

                break;
            // Closes the loading state whatever the outcome. A status other than "1" shows the
            // server message and keeps the form open. Success shows a non-cancelable dialog whose
            // confirm opens ClassifiedPremiumActivity and closes this screen.
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=AddClassified": {
                if (obj != null) {
                    hideLoadingDialog();
                    mSaveClassifiedButton.setEnabled(true);
                    if (!"1".equals(((StoresDetailsResponse) obj).getStatus())) {
                        Toast.makeText(this, ((StoresDetailsResponse) obj).getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    }

                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getResources().getString(R.string.activity_add_your_classifido_success_dialog_title))
                            .setContentText(getResources().getString(R.string.activity_add_your_classifido_success_dialog_description))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent startPremiumActivity = new Intent(EditYourClassifiedActivity.this, ClassifiedPremiumActivity.class);
                                    startActivity(startPremiumActivity);
                                    finish();
                                }
                            });
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                }
                break;
            }
            // Same handling as the add case, except that confirming success only closes the
            // screen.
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=EditClassifiedDetails": {
                if (obj != null) {
                    hideLoadingDialog();
                    mSaveClassifiedButton.setEnabled(true);
                    if (!"1".equals(((StoresDetailsResponse) obj).getStatus())) {
                        Toast.makeText(this, ((StoresDetailsResponse) obj).getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    }

                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getResources().getString(R.string.activity_edit_your_store_success_dialog_title))
                            .setContentText(getResources().getString(R.string.activity_edit_your_store_success_dialog_details))
                            .setConfirmClickListener(sweetAlertDialog1 -> {
                                finish();
                            });
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                }
                break;
            }
        }
    }

    /**
     * Any failed request, including the list fetches, hides the loading dialog, re-enables save
     * and shows a generic toast. The exception is logged under TAG.
     */
    @Override
    public void onErrorResponse(String callApi, Exception exception, String errorMessage) {
        Log.e(TAG, "Error calling API: " + errorMessage, exception);
        hideLoadingDialog();
        mSaveClassifiedButton.setEnabled(true);
        Toast.makeText(EditYourClassifiedActivity.this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * ButterKnife routes taps on the listed ids here; the method also satisfies
     * View.OnClickListener.
     */
    @Override
    @OnClick({R.id.imgBack,R.id.activity_edit_classified_subcategories_title_tooltip, R.id.activity_edit_classified_classified_nameTv,
            R.id.activity_edit_classified_classified_phone_numberTv, R.id.activity_edit_classified_tags_description_title_tooltip,
            R.id.activity_edit_classified_save_floating_action_button, R.id.activity_edit_classified_pick_images_floating_action_button,
            R.id.activity_edit_classified_description_title_tooltip,
            R.id.activity_edit_classified_classified_cityTv
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                finish();
                break;

            // The city, name and phone labels are shown only in edit mode. Each one tells the user
            // that only administrators can change that value.
            case R.id.activity_edit_classified_classified_cityTv:
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                sweetAlertDialog.setContentText("Contate os administradores para mudar cidade")
                        .showCancelButton(false)
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.show();
                break;

            case R.id.activity_edit_classified_classified_nameTv:
                SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(this);
                sweetAlertDialog1.setContentText("Contate os administradores para mudar o Título do classificado")
                        .showCancelButton(false)
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog1.show();
                break;

            case R.id.activity_edit_classified_classified_phone_numberTv:
                SweetAlertDialog sweetAlertDialog2 = new SweetAlertDialog(this);
                sweetAlertDialog2.setContentText("Contate os administradores para mudar o telefone do seu negócio")
                        .showCancelButton(false)
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog2.show();
                break;

            // Each tooltip is built for its anchor button and replaces mTooltip, so onPause
            // dismisses only the most recent one.
            case R.id.activity_edit_classified_description_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(this, mDescriptionTitleTooltip,
                        R.string.activity_edit_classifido_description_title_tooltip);
                mTooltip.show(mDescriptionTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;
            case R.id.activity_edit_classified_subcategories_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(this, mSubcategoryTitleTooltip,
                        R.string.activity_edit_classifido_subcategories_title_tooltip);
                mTooltip.show(mSubcategoryTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;

            case R.id.activity_edit_classified_tags_description_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(this, mTagsTitleTooltip,
                        R.string.activity_edit_classifido_tags_description_title_tooltip);
                mTooltip.show(mTagsTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;

            case R.id.activity_edit_classified_pick_images_floating_action_button:
                // The picker needs storage read, storage write and camera permissions. If all are
                // granted it opens now; otherwise the request is made and
                // onRequestPermissionsResult opens the picker once all are granted.
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };

                if (hasPermissions(this, permissions)) {
                    showPicker();
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PICKER_REQUEST_CODE);
                }
                break;
            case R.id.activity_edit_classified_save_floating_action_button:
                // Empty required fields are checked first, which also marks them; then the
                // validity flags. On success the dialog is non-cancelable and the button is
                // disabled so a second tap cannot queue another request. A response, an error or
                // an exception in collectInputData re-enables it.
                if (IsNotEmptyRequiredField()) {
                    if (isSaveButtonActive()) {
                        showLoadingDialog(getString(R.string.loading_with_photos), false);
                        mSaveClassifiedButton.setEnabled(false);
                        collectInputData();
                    } else {
                        // When every flag except the subcategory holds, the user is told to pick a
                        // category and subcategory; otherwise a generic "fill the required fields"
                        // message is shown.
                        if (mIsNameValid && mIsPhoneNumberValid && mIsCityValid && mIsAddressValid && mIsEmailValid && mIsDescriptionValid) {
                            Toast.makeText(this, "Escolha pelo menos uma categoria e subcategoria", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Preencha todos os campos obrigatórios", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    if (mIsNameValid && mIsPhoneNumberValid && mIsCityValid && mIsAddressValid && mIsEmailValid && mIsDescriptionValid) {
                        Toast.makeText(this, "Escolha pelo menos uma categoria e subcategoria", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Preencha todos os campos obrigatórios", Toast.LENGTH_LONG).show();
                    }
                }

                break;
        }
    }

    /**
     * Stops at the first permission not granted. A null context or a null array returns true.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PICKER_REQUEST_CODE) {
            // An empty result array means the request was interrupted, so it counts as not
            // granted. On a denial nothing happens and the picker stays closed.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                showPicker();
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View view = activity.getCurrentFocus();
        // With nothing focused, a new detached View supplies a window token to pass to the input
        // method manager.
        if (view == null) view = new View(activity);

        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }


    private void showPicker() {
        // The limit keeps the total at six images at most: with 4 already present, 2 more can be
        // picked. The result returns with code 553, and onActivityResult recognises it through
        // ImagePicker.shouldHandle rather than by code.
        ImagePickerConfig config = ImageUtils.getImagePicker(this).limit(6 - classifiedImages.size()).getConfig();
        Intent intent = new Intent(this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            images = (ArrayList<Image>) ImagePicker.getImages(data);
            for (Image image : images) {
                // Picked images are appended as local, not-yet-uploaded entries, and the carousel
                // is reset to one page per image.
                classifiedImages.add(new StoreImage(0, image.getPath(), "", 0, false));
            }
            carouselView.setViewListener(this);
            carouselView.setPageCount(classifiedImages.size());
        }
    }

    private void focusOnView() {
        // Posted so it runs after the current layout pass. It scrolls to the carousel's bottom,
        // then to the top of the form.
        mParentScrollView.post(new Runnable() {
            @Override
            public void run() {
                mParentScrollView.scrollTo(0, carouselView.getBottom());
                mParentScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Builds and queues the add or edit request from the current form. Any exception, such as a
     * failed resize or a JSON error, re-enables save, hides the dialog and shows a toast.
     */
    private void collectInputData() {
        try {
            int hiddenAddress = mCheckboxHideAddress.isChecked() ? 1 : 0;
            String classifiedName = mClassifiedNameEditText.getText().toString();
            String classifiedAddress = "";
            // An address is built when street name and number are both filled, or when the
            // neighbourhood is filled. "Rua A", "12", "Centro" gives "Rua A@12@Centro", the format
            // onCreate splits in edit mode.
            if ((mClassifiedStreetName.getText().toString().length() > 0 && mClassifiedStreetNumber.getText().toString().length() > 0) || mClassifiedStreetNeighbourhood.getText().toString().length() > 0) {
                classifiedAddress = mClassifiedStreetName.getText().toString() + "@" + mClassifiedStreetNumber.getText().toString() + "@" +
                        mClassifiedStreetNeighbourhood.getText().toString();
            }

            String classifiedEmail = mClassifiedEmailAddress.getText().toString();
            // Applies the same leading-zero stripping as the phone check in afterEditTextChanged,
            // then trims.
            String classifiedPhoneNumber = mClassifiedPhoneNumber.getText().toString().replaceFirst("^0+(?!$)", "").trim();
            String classifiedDescription = mClassifiedDescriptionEditText.getText().toString();
            String price = mPrice.getText().toString();

            // Chip titles go through ArraysHelpers.removeDuplicates and are stored under the
            // "tags" key of a JSON object, whose string form is sent as classified_tags.
            ArrayList<Chip> chipArrayList = (ArrayList<Chip>) mTagsChipsInputLayout.getChipDataSource().getSelectedChips();

            ArrayList<String> tagsArrayList = new ArrayList<>();
            for (Chip chip : chipArrayList) {
                tagsArrayList.add(chip.getTitle());
            }
            tagsArrayList = ArraysHelpers.removeDuplicates(tagsArrayList);
            JSONObject tagsJsonObject = new JSONObject();
            JSONArray tagsJsonArray = new JSONArray();
            for (String s : tagsArrayList) {
                tagsJsonArray.put(s);
            }
            tagsJsonObject.accumulate("tags", tagsJsonArray);
            ArrayList<CommonViewInfo> commonViewFileObjectArrayList = new ArrayList<>();
            ArrayList<CommonViewInfo> commonViewInfoArrayList = new ArrayList<>();

            // Only local images are uploaded, each resized to a target length of 1000 at quality
            // 75. The part name uses the image's index in classifiedImages plus one: with uploaded
            // images at 0 and 1 and a new one at 2, the new one goes as fileName_3.
            for (int i = 0; i < classifiedImages.size(); i++) {
                if (!classifiedImages.get(i).isUploaded()) {
                    File imageFile = new Resizer(this)
                            .setTargetLength(1000)
                            .setQuality(75)
                            .setSourceImage(new File(classifiedImages.get(i).getImagePath()))
                            .getResizedFile();
                    commonViewFileObjectArrayList.add(new CommonViewInfo("fileName_" + (i + 1),
                            new CommonViewFileObject(classifiedImages.get(i).getImagePath(), i + 1, imageFile)));
                }
            }

            String subcategoryId = "";

            // Selected subcategory ids are joined with commas and the trailing comma cut: ids 4
            // and 9 give "4,9". No selection leaves an empty string.
            ArrayList<SubcategoryModel> subcategoryModelArrayList = subcategorySpinner.getSelectedItems();
            if (subcategoryModelArrayList.size() > 0) {
                for (SubcategoryModel subcategoryModel : subcategoryModelArrayList) {
                    subcategoryId = subcategoryId + subcategoryModel.getId() + ",";
                }
                subcategoryId = subcategoryId.substring(0, subcategoryId.length() - 1);
            }

            AddNewStoreRequest objMultipartRequest = new AddNewStoreRequest(Global.ACCESS_USERNAME);

            objMultipartRequest = RequestBuilder.buildBaseRequestObject(objMultipartRequest);

            // Parameters shared by add and edit; the user id comes from MyApplication and the
            // password from preferences.
            commonViewInfoArrayList.add(new CommonViewInfo("user_id", MyApplication.getInstance().getUserId_2()));
            commonViewInfoArrayList.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            commonViewInfoArrayList.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_name", classifiedName));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_phone_number", classifiedPhoneNumber));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_email_id", classifiedEmail));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_price", price));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_address", classifiedAddress));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_city_id", cityId));
            commonViewInfoArrayList.add(new CommonViewInfo("subcategory_id", subcategoryId));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_description", classifiedDescription));
            commonViewInfoArrayList.add(new CommonViewInfo("classified_tags", tagsJsonObject.toString()));
            commonViewInfoArrayList.add(new CommonViewInfo("hide_address", hiddenAddress));
            commonViewInfoArrayList.add(new CommonViewInfo("password", PrefData.getStringPrefs(EditYourClassifiedActivity.this, "password")));


            // Only the add request carries the state id. The queued URL must match the
            // AddClassified case in onResponse.
            if (!mIsEdit) {
                commonViewInfoArrayList.add(new CommonViewInfo("classified_state_id", stateId));
                objMultipartRequest.setArrayFiles(commonViewFileObjectArrayList);
                objMultipartRequest.setArrayParams(commonViewInfoArrayList);
                wsWrapper.addOrCallMultiPartRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=AddClassified", objMultipartRequest, StoresDetailsResponse.class, getClass().getName(), null,
                        WebserviceWrapper.WebserviceCallType.QUEUE, null);

            } else {

                String deletedImagesString = "";

                // Deleted URLs are trimmed and comma-joined: two removed images give "u1,u2". No
                // deletions send an empty string.
                for(int i =0;i < deletedImages.size(); i++){

                    deletedImagesString += deletedImages.get(i).getImageUrl().trim();
                    if(i+1<deletedImages.size()) {
                        deletedImagesString += ",";
                    }

                }

                if(deletedImagesString.endsWith(",")) {
                    deletedImagesString = deletedImagesString.substring(0, deletedImagesString.length() - 1);
                }

                commonViewInfoArrayList.add(new CommonViewInfo("deleted_images", deletedImagesString));
                // The edit request identifies the classified by the model's id and goes to the
                // EditClassifiedDetails case in onResponse.
                commonViewInfoArrayList.add(new CommonViewInfo("classified_id", classifiedsModel.getId()));
                objMultipartRequest.setArrayFiles(commonViewFileObjectArrayList);
                objMultipartRequest.setArrayParams(commonViewInfoArrayList);
                wsWrapper.addOrCallMultiPartRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=EditClassifiedDetails", objMultipartRequest, StoresDetailsResponse.class, getClass().getName(), null,
                        WebserviceWrapper.WebserviceCallType.QUEUE, null);
            }
        } catch (Exception e) {
            mSaveClassifiedButton.setEnabled(true);
            hideLoadingDialog();
            Toast.makeText(EditYourClassifiedActivity.this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
        }


    }

}
