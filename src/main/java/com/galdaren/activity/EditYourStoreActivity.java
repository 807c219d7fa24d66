/*
 * Creates a new store or edits an existing one, depending on which extra the launching intent
 * carries, and sends the form to the backend as a multipart request. onCreate binds the views,
 * fills the form from a FilterStoresModel in edit mode, and sets up the city, category,
 * subcategory and key-type spinners, the tag chips, the open-hours chips and an image carousel
 * backed by storeImages. Field watchers update a set of validity flags, and isSaveButtonActive
 * combines them into the save button's red or green tint. Category, subcategory and city lists
 * arrive through onResponse, with cities cached in Realm. Pressing save runs collectInputData, and
 * the AddStoreOwner or EditStoreDetails reply to it is also handled in onResponse.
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
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.galdaren.util.TooltipBuilder;
import com.galdaren.util.ValidCNPJ;
import com.galdaren.util.ValidCPF;
import com.galdaren.utility.Global;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.AddNewStoreRequest;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.CategoryResponse;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.ResponseObject.SubcategoryResponse;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.StoreTimeModel;
import com.bumptech.glide.Glide;
import com.edittextpicker.aliazaz.EditTextPicker;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ViewListener;
import com.tylersuehr.chips.ChipsInputLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.echodev.resizer.Resizer;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditYourStoreActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener, ViewListener {
    private static final String TAG = "AGZAP." + EditYourStoreActivity.class.getSimpleName();
    /**
     * Request code sent with the runtime permission request that comes before the image picker.
     * The picker itself is started with request code 553, and its result is recognised through
     * ImagePicker.shouldHandle rather than by this constant.
     */
    public static final int PICKER_REQUEST_CODE = 1;
    /**
     * Key of a parcelable FilterStoresModel extra. onCreate checks for it only when
     * CREATE_NEW_STORE is absent, and its presence switches the screen into edit mode.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    public static final String EDIT_STORE = "com.galdaren.activity.EditYourStoreActivity.EDIT_STORE";
    /**
     * Key of a boolean extra. When it is present and true the screen runs in create mode. When it
     * is present but false the activity finishes at once.
     */
    public static final String CREATE_NEW_STORE = "com.galdaren.activity.create_new_store";
    private WebserviceWrapper webserviceWrapper;
    /**
     * Default Realm instance, opened in onCreate and closed in onDestroy. It holds the cached
     * Cities rows, and the cities response checks isClosed before writing so a late reply does not
     * touch a closed instance.
     */
    private Realm realm;
    private CitySpinnerAdapter citySpinnerAdapter;
    /**
     * Created on the first showLoadingDialog call and reused after that, so later calls only
     * change its message and cancelable setting.
     */
    ProgressDialog mProgressDialog;
    private CategorySpinnerAdapter categorySpinnerAdapter;
    /**
     * The tooltip shown most recently by a title help button. onPause dismisses it so it does not
     * outlive the visible screen.
     */
    Tooltip mTooltip;
    /**
     * The index of each day name is the weekday number used in chip tags and in saved timings, so
     * "0" maps to "Seg" and "6" maps to "Dom".
     */
    ArrayList<String> mWeekDays;
    /**
     * Placeholder entry with id 0. It is re-inserted at position 0 whenever the category list is
     * rebuilt, and onItemSelected ignores position 0 so the placeholder never counts as a choice.
     */
    private CategoryModel mCategoryModelModel;
    /**
     * Items shown by the subcategory multi-selection spinner. The list is cleared only when a
     * different category is picked, so every subcategory response otherwise appends to it.
     */
    ArrayList<SubcategoryModel> mSubcategoryModelArrayList = new ArrayList<>();
    private ArrayList<Image> images = new ArrayList<Image>();
    /**
     * Carousel content in page order. It mixes uploaded images, which carry a URL, with newly
     * picked ones, which carry a local path, and isUploaded tells the two kinds apart everywhere
     * they are read.
     */
    private ArrayList<StoreImage> storeImages = new ArrayList<StoreImage>();
    /**
     * Uploaded images the user removed from the carousel. On edit their URLs are joined into the
     * deleted_images parameter.
     */
    private ArrayList<StoreImage> deletedImages = new ArrayList<StoreImage>();
    private FilterStoresModel mStoreDetailsModel;
    /**
     * Validation flags that isSaveButtonActive ANDs together with isCPF, isTelephone and
     * mIsInstagramEmailValid. Name, subcategory, city and phone start false, so a blank create
     * form begins red, while email, address and the key-value flags start true until typed input
     * says otherwise.
     */
    private boolean mIsNameValid = false;
    private boolean mIsEmailValid = true;
    private boolean mIsInstagramEmailValid = true;
    /**
     * These three flags describe edt_pix_value only for the key type currently selected. Choosing
     * another type resets the flags of the other types to true, so a stale error cannot keep the
     * form blocked.
     */
    private boolean isCPF = true;
    private boolean isTelephone = true;
    private boolean mIsSubcategoryValid = false;
    private boolean mIsCityValid = false;
    private boolean mIsPhoneNumberValid = false;
    private boolean mIsAddressValid = true;

    /**
     * Set only when a non-null FilterStoresModel was read from EXTRA_STORE. It selects
     * EditStoreDetails over AddStoreOwner, forces the city flag true in isSaveButtonActive and
     * makes onSubCategorySelected skip the re-check.
     */
    private boolean mIsEdit = false;
    private DisplayMetrics mDisplayMetrics;
    /**
     * Backing list of categorySpinnerAdapter. Index 0 always holds mCategoryModelModel, and the
     * server's categories follow it.
     */
    private ArrayList<CategoryModel> mCategoryModelRealmList = new ArrayList<>();
    private ArrayList<SubcategoryModel> mSelectedSubcategoryModelArrayList = new ArrayList<>();
    /**
     * The last category chosen. onItemSelected compares the new id with it to decide whether the
     * old subcategories must be cleared before fetching.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    /**
     * cityId comes from the edit model, from the city saved in preferences or from the city
     * spinner. stateId is set together with it but is sent only when a store is created.
     */
    private int cityId = 0,stateId=0;
    /**
     * Unmanaged RealmList used as the plain backing list of the city spinner: a placeholder Cities
     * entry with id 0 first, then every cached city.
     */
    private RealmList<Cities> citiesRealmList;
    private Cities citiesModel;
    String cityName = "";
    /**
     * Open-hours entries already turned into chips. The contains check before each add keeps a
     * second chip from appearing for an equal entry.
     */
    private ArrayList<StoreTimeModel> mStoreTimeList = new ArrayList<>();

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.activity_edit_store_store_name)
    AppCompatEditText mStoreNameEditText;
    @BindView(R.id.activity_edit_store_store_phone_number)
    AppCompatEditText mStorePhoneNumber;
    @BindView(R.id.activity_edit_store_email_address)
    AppCompatEditText mStoreEmailAddress;

    @BindView(R.id.activity_edit_store_store_nameTv)
    TextView storeNameTv;

    @BindView(R.id.activity_edit_store_store_phone_numberTv)
    TextView storePhoneNumberTv;
    @BindView(R.id.edtInstagramLink)
    AppCompatEditText edtInstagramLink;
    @BindView(R.id.edtFBLink)
    AppCompatEditText edtFBLink;
    @BindView(R.id.edt_pix_value)
    AppCompatEditText edt_pix_value;
    @BindView(R.id.edt_pix_name)
    AppCompatEditText edt_pix_name;


    @BindView(R.id.chk_hide_address)
    CheckBox mCheckboxHideAddress;

    @BindView(R.id.chk_free_delivery)
    CheckBox mCheckboxFreeDelivery;

    @BindView(R.id.activity_edit_store_store_cityTv)
    TextView cityTv;

    @BindView(R.id.edit_store_city_spinner)
    Spinner citySpinner;
    @BindView(R.id.edit_store_city_card_view)
    CardView cityCardView;

    @BindView(R.id.activity_edit_store_open_hours_title)
    TextView activity_edit_store_open_hours_title;

    @BindView(R.id.activity_edit_store_open_hours_start)

    TextView activity_edit_store_open_hours_start;

    @BindView(R.id.edit_store_open_hours_monday_first_between)
    TextView edit_store_open_hours_monday_first_between;

    @BindView(R.id.activity_edit_store_open_hours_title_tooltip)
    AppCompatImageButton mOpenHoursTitleTooltip;
    @BindView(R.id.activity_edit_store_open_hours_start_hour)
    EditTextPicker mOpenHoursStartEditText;
    @BindView(R.id.activity_edit_store_open_hours_end_hour)
    EditTextPicker mOpenHoursEndEditText;
    @BindView(R.id.activity_edit_store_open_hours_days)
    ChipGroup mOpenHoursDaysChipGroup;
    @BindView(R.id.activity_edit_store_open_hours)
    ChipGroup mOpenHoursChipGroup;
    @BindView(R.id.edit_store_category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.edit_store_subcategory_spinner)
    MultiSelectionSpinner subcategorySpinner;
    @BindView(R.id.edit_store_tags_chips_input_layout)
    ChipsInputLayout mTagsChipsInputLayout;
    @BindView(R.id.activity_edit_store_pick_images_floating_action_button)
    Button mPickImagesButton;
    @BindView(R.id.activity_edit_store_save_floating_action_button)
    Button mSaveStoreButton;

    @BindView(R.id.activity_edit_store_subcategories_title)
    TextView mSubcategoryTitle;
    @BindView(R.id.activity_edit_store_subcategories_title_tooltip)
    AppCompatImageButton mSubcategoryTitleTooltip;
    @BindView(R.id.activity_edit_store_tags_description_title_tooltip)
    AppCompatImageButton mTagsTitleTooltip;
    @BindView(R.id.edit_store_street_name)
    AppCompatEditText mStoreStreetName;
    @BindView(R.id.edit_store_street_number)
    AppCompatEditText mStoreStreetNumber;
    @BindView(R.id.edit_store_neighbourhood)
    AppCompatEditText mStoreStreetNeighbourhood;


    @BindView(R.id.activity_edit_store_description_title_tooltip)
    AppCompatImageButton mDescriptionTitleTooltip;
    @BindView(R.id.activity_edit_store_description_text_view)
    EditText mStoreDescriptionEditText;
    @BindView(R.id.edit_store_parent_scroll_view)
    ScrollView mParentScrollView;
    @BindView(R.id.carouselView)
    CarouselView carouselView;

    @BindView(R.id.edit_store_instagram_type)
    Spinner edit_store_instagram_type;


    /**
     * URLs split from the edit model's image string. Its length gives the initial carousel page
     * count.
     */
    String[] sampleImages;
    /**
     * Key-type code "1" to "4", equal to the selected spinner index plus one. It drives how
     * edt_pix_value is validated and is sent as pix_type.
     */
    String instagram_type = "";
    /**
     * Spinner labels in code order. The listener and the edit-mode setSelection mapping both
     * depend on this order, so reordering the array changes which code each label produces.
     */
    String[] sortingOrder = {"CPF/CNPJ", "EMAIL", "TELEFONE", "ALEATÓRIA"};


    /**
     * Hides the soft keyboard through the focused view's window token. When nothing has focus, a
     * new unattached View takes its place so the call still has a view to ask for a token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Fall back to a fresh view when nothing has focus
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns false at the first permission that is not granted and true once all pass. A null
     * context or a null permission array skips the loop and also returns true.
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
     * ButterKnife.bind must run before any bound view is used. The mode branch then fills the
     * fields and flags before the city lookup and the final isSaveButtonActive, and the weekday
     * chips are added last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_your_store);

        ButterKnife.bind(this);
        // ArrayList with days of the week.
        mWeekDays = new ArrayList<>(Arrays.asList("Seg", "Ter", "Qua", "Qui", "Sex", "Sab", "Dom"));
        // When the tag input loses focus, any leftover typed text becomes a TagChip with id 0 and
        // the input is cleared, so a tag typed without confirming it is still kept. Blank or
        // whitespace-only text is ignored.
        mTagsChipsInputLayout.getChipsInputEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String str = mTagsChipsInputLayout.getChipsInputEditText().getText().toString();
                    if (!str.trim().equalsIgnoreCase("")) {
                        try {
                            TagChip chip = new TagChip(0, str, "");
                            mTagsChipsInputLayout.addSelectedChip(chip);
                            mTagsChipsInputLayout.getChipsInputEditText().setText("");
                        } catch (Exception e) {
                            Log.e("Exception", "Exception : " + e.getMessage());
                        }
                    }
                }
            }
        });

        Intent mLaunchIntent = getIntent();
        // With no launch intent there is no mode to choose, so the screen closes before any setup.
        if (mLaunchIntent == null) {
            finish();
            return;
        }

        // Adapter for the key-type spinner. The getView override sets the closed spinner's text to
        // size 12, while the drop-down rows use item_dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditYourStoreActivity.this, R.layout.custom_simple_spinner_item, sortingOrder) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(12);
                return v;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        edit_store_instagram_type.setAdapter(adapter);
        edit_store_instagram_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (edit_store_instagram_type.getSelectedItemPosition() != position)
                edit_store_instagram_type.setSelection(position);
                // Maps the chosen label to instagram_type: position 0 gives "1", 1 gives "2", 2
                // gives "3" and 3 gives "4". For example, picking "TELEFONE" sets "3", which
                // switches edt_pix_value to numeric input on the next change.
                String selectedItemText = sortingOrder[position];
                if (selectedItemText.equalsIgnoreCase("CPF/CNPJ")) {
                    instagram_type = "1";
                } else if (selectedItemText.equalsIgnoreCase("EMAIL")) {
                    instagram_type = "2";
                } else if (selectedItemText.equalsIgnoreCase("TELEFONE")) {
                    instagram_type = "3";
                } else if (selectedItemText.equalsIgnoreCase("ALEATÓRIA")) {
                    instagram_type = "4";
                }
                // The flags of the types not selected are reset to true. An invalid email left in
                // the field under type "2" therefore stops blocking save once type "4" is chosen.
                if (!instagram_type.equals("1")) {
                    isCPF = true;
                }
                if (!instagram_type.equals("2")) {
                    mIsInstagramEmailValid = true;
                }
                if (!instagram_type.equals("3")) {
                    isTelephone = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Default code before any selection event arrives. In edit mode it is replaced below from
        // the stored key type.
        instagram_type = "1";

        // Create mode applies only when CREATE_NEW_STORE is present and true. When it is present
        // but false, the else branch below finishes the activity.
        if (mLaunchIntent.hasExtra(CREATE_NEW_STORE)) {
            if (mLaunchIntent.getBooleanExtra(CREATE_NEW_STORE, false)) {
                mSaveStoreButton.setText(getResources().getString(R.string.save_button_for_add_store));
                mStoreStreetNumber.setEnabled(true);


                // Name and phone start invalid in this mode, so their errors are shown at once to
                // say what is missing before anything is typed.
                mStoreNameEditText.setError(getResources().getString(R.string.activity_edit_store_name_error));
                mStorePhoneNumber.setError(getResources().getString(R.string.entermobilenumber));
                // The open-hours controls are hidden here, so in create mode the time fields
                // cannot take focus and no timing chips are built for collectInputData to read.
                activity_edit_store_open_hours_title.setVisibility(View.GONE);
                mOpenHoursTitleTooltip.setVisibility(View.GONE);
                activity_edit_store_open_hours_start.setVisibility(View.GONE);
                edit_store_open_hours_monday_first_between.setVisibility(View.GONE);
                mOpenHoursStartEditText.setVisibility(View.GONE);
                mOpenHoursEndEditText.setVisibility(View.GONE);
                mOpenHoursDaysChipGroup.setVisibility(View.GONE);
                mOpenHoursChipGroup.setVisibility(View.GONE);
                setRedSaveButtonBackgroundTint();
                mToolbarTitle.setText(getString(R.string.activity_edit_your_store_create_title));

                // One page is enough because storeImages is still empty, and setViewForPosition
                // shows the placeholder image for it.
                carouselView.setViewListener(this);
                carouselView.setPageCount(1);
                // The subcategory flag follows the completed multi-selection: a null or empty
                // selection keeps save blocked, and one or more items allow it. The tint is
                // refreshed right away.
                subcategorySpinner.addSelectionListener(new MultiSelectionSpinner.onSelectionCompleteListener() {
                    @Override
                    public void onSelectionComplete() {
                        ArrayList<SubcategoryModel> selectedItems = subcategorySpinner.getSelectedItems();
                        if (selectedItems == null || selectedItems.size() == 0) {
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
        } else if (mLaunchIntent.hasExtra(EXTRA_STORE)) {
            mToolbarTitle.setText(R.string.edit_your_business);

            Bundle mLaunchIntentExtras = getIntent().getExtras();
            mSaveStoreButton.setText(getResources().getString(R.string.save_button_for_edit_store));
            activity_edit_store_open_hours_title.setVisibility(View.VISIBLE);
            mOpenHoursTitleTooltip.setVisibility(View.VISIBLE);
            activity_edit_store_open_hours_start.setVisibility(View.VISIBLE);
            edit_store_open_hours_monday_first_between.setVisibility(View.VISIBLE);
            mOpenHoursStartEditText.setVisibility(View.VISIBLE);
            mOpenHoursEndEditText.setVisibility(View.VISIBLE);
            mOpenHoursDaysChipGroup.setVisibility(View.VISIBLE);
            mOpenHoursChipGroup.setVisibility(View.VISIBLE);
            if (mLaunchIntentExtras != null && mLaunchIntentExtras.containsKey(EXTRA_STORE)) {

                FilterStoresModel storeModel = mLaunchIntentExtras.getParcelable(EXTRA_STORE);
                mStoreDetailsModel = storeModel;
                if (mStoreDetailsModel != null) {
                    mIsEdit = true;
                    mStoreNameEditText.setText(mStoreDetailsModel.getName());
                    // Flags are set from the loaded values because afterEditTextChanged only
                    // validates the focused field, and these setText calls would not otherwise
                    // mark the fields valid.
                    mIsNameValid = !TextUtils.isEmpty(mStoreDetailsModel.getName());
                    if (mStoreDetailsModel.getAddress() != null) {
                        // Address format: street@number@neighbourhood
                        String[] address = mStoreDetailsModel.getAddress().split("@");
                        // String.split drops trailing empty strings, so "Rua A@12@Centro" fills
                        // all three fields, while "Rua A@@" yields one part and fills only the
                        // street.
                        if (address.length == 3) {
                            mStoreStreetName.setText(address[0]);
                            mStoreStreetNumber.setText(address[1]);
                            mStoreStreetNeighbourhood.setText(address[2]);
                            mIsAddressValid = true;
                        } else if (address.length == 2) {
                            mStoreStreetName.setText(address[0]);
                            mStoreStreetNumber.setText(address[1]);
                        } else if (address.length == 1) {
                            mStoreStreetName.setText(address[0]);
                        }
                    }
                    // Social links and key fields are copied only when the stored value is
                    // non-null and non-empty. Otherwise the field keeps its hint.
                    if (mStoreDetailsModel.getFacebook_link() != null && Utility.isNotEmpty(mStoreDetailsModel.getFacebook_link())) {
                        edtFBLink.setText(mStoreDetailsModel.getFacebook_link());
                    }

                    if (mStoreDetailsModel.getInstagram_link() != null && Utility.isNotEmpty(mStoreDetailsModel.getInstagram_link())) {
                        edtInstagramLink.setText(mStoreDetailsModel.getInstagram_link());
                    }


                    if (mStoreDetailsModel.getPix_value() != null && Utility.isNotEmpty(mStoreDetailsModel.getPix_value())) {
                        edt_pix_value.setText(mStoreDetailsModel.getPix_value());
                    }

                    if (mStoreDetailsModel.getPix_key() != null && Utility.isNotEmpty(mStoreDetailsModel.getPix_key())) {
                        edt_pix_name.setText(mStoreDetailsModel.getPix_key());
                    }

                    // Restores the key type: codes "1" to "4" select spinner positions 0 to 3,
                    // which is the mapping the selection listener uses in reverse.
                    if (mStoreDetailsModel.getPix_type() != null && Utility.isNotEmpty(mStoreDetailsModel.getPix_type())) {
                        String[] pixType = {"CPF/CNPJ", "EMAIL", "TELEFONE", "ALEATÓRIA"};
                        instagram_type = mStoreDetailsModel.getPix_type();
                        if (mStoreDetailsModel.getPix_type().equals("1")) {
                            edit_store_instagram_type.setSelection(0);
                        } else if (mStoreDetailsModel.getPix_type().equals("2")) {
                            edit_store_instagram_type.setSelection(1);
                        } else if (mStoreDetailsModel.getPix_type().equals("3")) {
                            edit_store_instagram_type.setSelection(2);
                        } else if (mStoreDetailsModel.getPix_type().equals("4")) {
                            edit_store_instagram_type.setSelection(3);
                        }
                    }

                    // A stored phone counts as valid without re-checking its digits. The
                    // 10-or-11-digit rule applies only once the user edits the field.
                    mStorePhoneNumber.setText(mStoreDetailsModel.getPhone_no());
                    mIsPhoneNumberValid = !TextUtils.isEmpty(mStoreDetailsModel.getPhone_no());
                    mStoreEmailAddress.setText(mStoreDetailsModel.getEmail_id());
                    if (mStoreEmailAddress.getText().toString().length() > 0) {
                        mIsEmailValid = true;
                    }
                    mStoreDescriptionEditText.setText(mStoreDetailsModel.getDescription());
                    // The city comes from the model. The spinner card is shown and cityTv is
                    // hidden, and a non-zero id marks the city valid before the spinner lookup
                    // further down.
                    cityId = mStoreDetailsModel.getCity_id();
                    cityName = mStoreDetailsModel.getCity_name();
                    cityCardView.setVisibility(View.VISIBLE);
                    cityTv.setVisibility(View.GONE);
                    cityTv.setText(cityName);
                    categorySpinner.setVisibility(View.GONE);
                    subcategorySpinner.setVisibility(View.GONE);
                    mSubcategoryTitle.setVisibility(View.GONE);
                    mIsSubcategoryValid = true;
                    mSubcategoryTitleTooltip.setVisibility(View.GONE);
                    if (cityId != 0) {
                        mIsCityValid = true;
                    }
                    mStorePhoneNumber.setVisibility(View.VISIBLE);


                    // Status "0" keeps the name editable. Any other status shows the name
                    // read-only in storeNameTv, and a click on it opens the dialog that refers the
                    // user to an admin.
                    if (mStoreDetailsModel.getStatus().equalsIgnoreCase("0")) {
                        mStorePhoneNumber.setVisibility(View.VISIBLE);
                        mStoreNameEditText.setVisibility(View.VISIBLE);
                        storeNameTv.setVisibility(View.GONE);
                    } else {
                        storeNameTv.setVisibility(View.VISIBLE);
                        storeNameTv.setText(mStoreDetailsModel.getName());
                        mStoreNameEditText.setVisibility(View.GONE);
                        mStoreNameEditText.setEnabled(false);
                    }

                    // Tags are stored comma-separated, and each piece becomes a TagChip with id 0,
                    // so "pizza,entrega" gives two chips.
                    if (mStoreDetailsModel.getStore_tags() != null && mStoreDetailsModel.getStore_tags().length() > 0) {
                        //Add Tags
                        String[] storeTagsArray = mStoreDetailsModel.getStore_tags().split(",");


                        for (int k = 0; k < storeTagsArray.length; k++) {
                            TagChip chip = new TagChip(0, storeTagsArray[k], "");
                            mTagsChipsInputLayout.addSelectedChip(chip);
                        }
                    }

                    // Format: weekDay#openTime#closeTime,weekDay#openTime#closeTime,...
                    if (mStoreDetailsModel.getStore_times() != null && mStoreDetailsModel.getStore_times().length() > 0) {
                        // Each entry is split on '#', and every entry needs all three parts.
                        // "0#08:00#18:00" gives day index 0, shown as "Seg" through mWeekDays, and
                        // the chip tag "0,08:00,18:00", the comma form that collectInputData
                        // parses back.
                        String[] storeTagsArray = mStoreDetailsModel.getStore_times().split(",");
                        for (int k = 0; k < storeTagsArray.length; k++) {
                            String[] weekTimes = storeTagsArray[k].split("#");
                            String weekDay = weekTimes[0];
                            String openTime = weekTimes[1];
                            String closeTime = weekTimes[2];
                            StoreTimeModel model = new StoreTimeModel(weekDay, openTime, closeTime);
                            if (!mStoreTimeList.contains(model)) {
                                mStoreTimeList.add(model);
                                Chip chip = (Chip) LayoutInflater.from(this).inflate(R.layout.item_subcategory_chip, mOpenHoursChipGroup, false).findViewById(R.id.item_subcategory_chip_filter);

                                chip.setText(mWeekDays.get(Integer.parseInt(weekDay)) + getString(R.string.of) + openTime + getString(R.string.up_until) + closeTime);
                                chip.setTag(weekDay + "," + openTime + "," + closeTime);
                                chip.setClickable(true);
                                chip.setCheckable(false);
                                chip.setCloseIconVisible(true);
                                // Closing only hides the chip and its close icon. collectInputData
                                // skips chips whose close icon is hidden, so the entry is left out
                                // of the next save.
                                chip.setOnCloseIconClickListener(v -> {
                                    ((Chip) v).setCloseIconVisible(false);
                                    v.setVisibility(View.GONE);
                                });

                                mOpenHoursChipGroup.addView(chip);
                            }
                        }


                    }

                    if (mStoreDetailsModel.getStore_images() != null && mStoreDetailsModel.getStore_images().length() != 0) {

                        // Existing images become StoreImage entries marked uploaded and holding
                        // their URL. The page count equals the number of URLs, for example three
                        // pages for "a.jpg,b.jpg,c.jpg".
                        String[] storeImageArray = mStoreDetailsModel.getStore_images().split(",");

                        //split images
                        sampleImages = storeImageArray;

                        for (int k = 0; k < storeImageArray.length; k++) {
                            StoreImage storeImage = new StoreImage(0, "", storeImageArray[k], 0, true);
                            storeImages.add(storeImage);
                        }


                        carouselView.setViewListener(this);
                        carouselView.setPageCount(sampleImages.length);
                    } else {
                        // With no stored images, a single placeholder page is shown.
                        carouselView.setViewListener(this);
                        carouselView.setPageCount(1);
                    }

                    // A server value of 1 checks the box, and any other value leaves it unchecked,
                    // matching the 1 or 0 that collectInputData sends back.
                    if (mStoreDetailsModel.getHideAddress() == 1) {
                        mCheckboxHideAddress.setChecked(true);
                    }
                    if (mStoreDetailsModel.getFree_delivery() == 1) {
                        mCheckboxFreeDelivery.setChecked(true);
                    }
                }
                isSaveButtonActive();
            }
            // Re-evaluated after the mode branch so the button tint reflects the prefilled data.
            isSaveButtonActive();
        }

        // Validates edt_pix_value against the current instagram_type on every change. It only
        // updates the three key flags and does not recolour the button, so the new state shows at
        // the next isSaveButtonActive call.
        edt_pix_value.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps the input type numeric while the type is "3" and text for every other type.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (instagram_type.equals("3")) {
                    edt_pix_value.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else {
                    edt_pix_value.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }

            public void afterTextChanged(Editable editable) {
                if (instagram_type.equals("2")) {
                    if (edt_pix_value.getText().toString().length() > 1) {
                        if (TextUtils.isEmpty(edt_pix_value.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(edt_pix_value.getText().toString()).matches()) {
                            edt_pix_value.setError(getResources().getString(R.string.activity_edit_store_email_error));
                            mIsInstagramEmailValid = false;
                        } else {
                            edt_pix_value.setError(null);
                            mIsInstagramEmailValid = true;
                        }
                    } else {
                        edt_pix_value.setError(null);
                        mIsInstagramEmailValid = true;
                    }
                }
                // Key type "1": a value rejected by both ValidCPF.isCPF and ValidCNPJ.isCNPJ shows
                // the error and blocks save. An accepted 11-character value must also pass isCPF,
                // and a 14-character value that passes isCNPJ restores the flag.
                if (instagram_type.equals("1")) {
                    if (ValidCPF.isCPF(edt_pix_value.getText().toString()) || ValidCNPJ.isCNPJ(edt_pix_value.getText().toString())) {
                        if (edt_pix_value.getText().length() == 11) {
                            if (ValidCPF.isCPF(edt_pix_value.getText().toString())) {
                                isCPF = true;
                                ValidCPF.imprimeCPF(edt_pix_value.getText().toString());
                            } else {
                                isCPF = false;
                                edt_pix_value.setError("CPF/CNPJ inválido, corrija e tente de novo");
                            }
                        } else if (edt_pix_value.getText().length() == 14) {
                            if (ValidCNPJ.isCNPJ(edt_pix_value.getText().toString())) {
                                isCPF = true;
                                ValidCNPJ.imprimeCNPJ(edt_pix_value.getText().toString());
                            }
                        }
                    } else {
                        isCPF = false;
                        edt_pix_value.setError("CPF/CNPJ inválido, corrija e tente de novo");
                    }
                }
                // Phone type: leading zeros are stripped, and an all-zero string keeps one zero.
                // The rest must be digits only and 10 or 11 long, so "011987654321" becomes
                // "11987654321" and passes, while "12345" gets the length error.
                if (instagram_type.equals("3")) {
                    edt_pix_value.setInputType(InputType.TYPE_CLASS_NUMBER);
                    String telephone = edt_pix_value.getText().toString();
                    telephone = telephone.replaceFirst("^0+(?!$)", "");
                    Pattern p = Pattern.compile("^[0-9]*$");
                    Matcher m = p.matcher(telephone);
                    if (m.matches()) {
                        if (telephone.length() == 10 || telephone.length() == 11) {
                            if (!telephone.startsWith("+")) {
                                edt_pix_value.setError(null);
                                isTelephone = true;
                            } else {
                                edt_pix_value.setError(getResources().getString(R.string.invalid_phone_code));
                                isTelephone = false;
                            }
                        } else {
                            edt_pix_value.setError(getResources().getString(R.string.entermobilenumber));
                            isTelephone = false;
                        }
                    } else {
                        edt_pix_value.setError(getResources().getString(R.string.only_numbers_validation));
                        isTelephone = false;
                    }
                }
            }
        });

        // Opens the full-screen viewer with every image in carousel order, using the URL for
        // uploaded images and the local path for picked ones, and starts at the page currently
        // shown.
        carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                ArrayList<String> mImages = new ArrayList<String>();
                for (StoreImage storeImage : storeImages) {
                    if (storeImage.isUploaded()) {
                        mImages.add(storeImage.getImageUrl());
                    } else {
                        mImages.add(storeImage.getImagePath());
                    }
                }
                Intent intent = new Intent(EditYourStoreActivity.this, FullscreenActivity.class);
                intent.putStringArrayListExtra("store_images", mImages);
                intent.putExtra("position", carouselView.getCurrentItem());
                startActivity(intent);
            }
        });

        mCheckboxHideAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // Replies to requests queued through this wrapper come back to onResponse or
        // onErrorResponse, keyed by the request URL.
        webserviceWrapper = new WebserviceWrapper(this, this);
        realm = Realm.getDefaultInstance();
        citiesRealmList = new RealmList<>();

        // The category list holds only the placeholder until the categories response adds the
        // server's entries.
        mCategoryModelModel = new CategoryModel(0, getString(R.string.pick_category));
        mCategoryModelRealmList.clear();
        mCategoryModelRealmList.add(mCategoryModelModel);
        categorySpinnerAdapter = new CategorySpinnerAdapter(this, R.layout.custom_simple_spinner_item, mCategoryModelRealmList);
        categorySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        categorySpinner.setAdapter(categorySpinnerAdapter);
        mSubcategoryModelArrayList.clear();
        subcategorySpinner.setItems(mSubcategoryModelArrayList);
        // City list = placeholder + every cached Cities row. A size of 1 means the cache is empty,
        // so the cities are fetched, and onResponse rebuilds this same list.
        citiesModel = new Cities(0, 0, getString(R.string.pick_city), "",1, "", "", "1", "0","");
        citiesRealmList.clear();
        citiesRealmList.add(citiesModel);
        citiesRealmList.addAll(realm.where(Cities.class).findAll());

        if (citiesRealmList.size() == 1) {
            callApiToGetListOfCities();
        }

        citySpinnerAdapter = new CitySpinnerAdapter(this, R.layout.custom_simple_spinner_item, citiesRealmList);
        citySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        citySpinner.setAdapter(citySpinnerAdapter);

        // Falls back to the city saved in preferences when none came from the edit model. stateId
        // is parsed from its own key alongside it, so both preference keys are expected to be set
        // together.
        if (cityId == 0) {
            if (PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedCityId") != null &&
                    !PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedCityId").isEmpty()) {
                cityId = Integer.parseInt(PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedCityId"));
                stateId=Integer.parseInt(PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedStateId"));
            }
        }
        if (cityId != 0) {
            mIsCityValid = true;
        }

        // Selects the spinner row whose id equals cityId. If no row matches, the placeholder at
        // position 0 stays selected.
        for (int i = 0; i < citySpinnerAdapter.getCount(); i++) {
            if (citySpinnerAdapter.getItemmId(i) == cityId) {
                citySpinner.setSelection(i);
                break;
            }
        }


        // While the description has focus, the parent is told not to intercept touches so the text
        // field can scroll its own content. Returning false lets the EditText still handle the
        // touch.
        mStoreDescriptionEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (mStoreDescriptionEditText.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // Lets the scroll view take focus ahead of its children. Any touch on it then requests
        // focus and hides the keyboard, pulling focus off the field being edited, and returning
        // false keeps the scroll working.
        mParentScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mParentScrollView.setFocusable(true);
        mParentScrollView.setFocusableInTouchMode(true);

        mParentScrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                hideKeyboard(EditYourStoreActivity.this);
                return false;
            }
        });

        isSaveButtonActive();

        mStoreNameEditText.requestFocus();
        // Day chips are tagged "0" to "6", matching the mWeekDays indexes. The first five (i from
        // 0 to 4, "Seg" to "Sex") start checked, so a new time range applies to weekdays unless
        // the user changes the selection.
        int i = 0;
        for (String day : mWeekDays) {
            Chip chip = (Chip) LayoutInflater.from(this).inflate(R.layout.item_subcategory_chip, mOpenHoursDaysChipGroup, false).findViewById(R.id.item_subcategory_chip_filter);
            chip.setText(day);
            chip.setTag("" + i);
            chip.setClickable(true);
            chip.setCheckable(true);
            if (i <= 4) {
                chip.setChecked(true);
            }
            chip.setCloseIconVisible(false);
            mOpenHoursDaysChipGroup.addView(chip);
            i++;
        }
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    public boolean isInstagramLinkValid(String userName) {
        return userName.matches("(?:@)([A-Za-z0-9_](?:(?:[A-Za-z0-9_]|(?:\\.(?!\\.))){0,28}(?:[A-Za-z0-9_]))?)");
    }

    /**
     * Queues the cities request when a connection is available. When offline it only shows the
     * offline alert, and the spinner keeps just its placeholder.
     */
    private void callApiToGetListOfCities() {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(EditYourStoreActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCities", 1,
                    commonRequest, ResponseHandler.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Dismisses an open tooltip and pauses the carousel's auto-advance while the screen is not in
     * front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTooltip != null && mTooltip.isShowing()) {
            mTooltip.dismiss();
        }
        if (carouselView != null)
            carouselView.pauseCarousel();
    }

    /**
     * Restarts the carousel and scrolls the form back to the top each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (carouselView != null)
            carouselView.playCarousel();
        mParentScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Closes the Realm opened in onCreate. Any cities reply arriving afterwards is dropped by the
     * isClosed check in onResponse.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Builds one carousel page. With no images it shows the placeholder drawable and hides the
     * delete icon; otherwise position indexes storeImages and loads the URL or the local path.
     */
    @Override
    public View setViewForPosition(final int position) {
        View imageView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
        ImageView imageView1 = imageView.findViewById(R.id.imageView);
        ImageView deleteImage = imageView.findViewById(R.id.deleteIconIv);

        if (storeImages.size() == 0) {
            Glide.with(getApplicationContext()).load(R.drawable.no_image_to_show).dontAnimate().centerCrop().into(imageView1);
            deleteImage.setVisibility(View.GONE);
        } else {
            StoreImage storeImage = storeImages.get(position);
            if (storeImage.isUploaded()) {
                Glide.with(getApplicationContext()).load(storeImage.getImageUrl().trim()).dontAnimate().centerCrop().
                        placeholder(R.drawable.no_image_to_show).
                        into(imageView1);
            } else {
                Glide.with(getApplicationContext()).load(storeImage.getImagePath()).dontAnimate().centerCrop().
                        placeholder(R.drawable.no_image_to_show).
                        into(imageView1);
            }

        }


        // The carousel is paused while the confirmation dialog is open and resumed after either
        // answer, so the page being deleted does not change underneath the dialog.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carouselView.pauseCarousel();
                new SweetAlertDialog(EditYourStoreActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setContentText(getString(R.string.confirmation_delete))
                        .setCancelText(getString(R.string.no))
                        .setConfirmText(getString(R.string.sim))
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
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                // Only uploaded images are recorded in deletedImages. Picked
                                // images were never sent, so removing them from storeImages is
                                // enough. The page count does not go below 1, so the placeholder
                                // page appears once the last image is deleted.
                                if (storeImages.get(position).isUploaded()) {
                                    deletedImages.add(storeImages.get(position));
                                }
                                storeImages.remove(position);
                                if (storeImages.size() == 0) {
                                    carouselView.setPageCount(1);
                                } else {
                                    carouselView.setPageCount(storeImages.size());
                                }

                                sweetAlertDialog.dismiss();
                                carouselView.playCarousel();

                                Toast.makeText(EditYourStoreActivity.this, getString(R.string.delete_image), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .show();
            }
        });
        return imageView;
    }

    /**
     * One handler serves every listed field. It dispatches on the id of the view that currently
     * has focus rather than on the field that changed, so text set while another view has focus,
     * or while nothing has focus, is validated as the focused view or not at all.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.activity_edit_store_store_name,
                    R.id.activity_edit_store_store_phone_number,
                    R.id.activity_edit_store_email_address,
                    R.id.activity_edit_store_open_hours_start_hour,
                    R.id.activity_edit_store_open_hours_end_hour,
                    R.id.edit_store_street_name,
                    R.id.edit_store_street_number,
                    R.id.edit_store_neighbourhood,
            })
    protected void afterEditTextChanged(Editable editable) {
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        switch (currentFocus.getId()) {
            case R.id.activity_edit_store_store_name:
                if (mStoreNameEditText.getText() != null) {
                    // The name needs at least two characters: "A" shows the error and "AB" clears
                    // it.
                    if (mStoreNameEditText.getText().toString().length() > 1) {
                        mStoreNameEditText.setError(null);
                        mIsNameValid = true;
                    } else {
                        mStoreNameEditText.setError(getResources().getString(R.string.activity_edit_store_name_error));
                        mIsNameValid = false;
                    }
                }
                break;

            case R.id.edit_store_street_name:
            case R.id.edit_store_street_number:
            case R.id.edit_store_neighbourhood:
                String mStoreStreetNumberStr = mStoreStreetNumber.getText().toString();
                String mStoreStreetNeighbourhoodStr = mStoreStreetNeighbourhood.getText().toString();
                String mStoreStreetNameStr = mStoreStreetName.getText().toString();
                // When the street, number and neighbourhood are all filled or all empty, the
                // errors on all three are cleared.
                if ((mStoreStreetNumberStr.length() > 0 && mStoreStreetNeighbourhoodStr.length() > 0 && mStoreStreetNameStr.length() > 0) ||
                        (mStoreStreetNumberStr.length() == 0 && mStoreStreetNeighbourhoodStr.length() == 0 && mStoreStreetNameStr.length() == 0)) {
                    mIsAddressValid = true;
                    mStoreStreetNumber.setError(null);
                    mStoreStreetNeighbourhood.setError(null);
                    mStoreStreetName.setError(null);
                } else {
                    mIsAddressValid = true;
                }
                break;
            case R.id.activity_edit_store_open_hours_end_hour:
                if (mOpenHoursEndEditText == null) {
                    return;
                }
                // Accepts HH:MM from 00:00 to 23:59: "23:59" matches, while "24:00" and "7:30" do
                // not.
                final Pattern p = Pattern.compile("(?:[01]\\d|2[0123]):(?:[012345]\\d)");
                final Matcher m = p.matcher(mOpenHoursEndEditText.getText().toString());
                // Five characters that do not form a valid time clear the field and show a toast.
                // Shorter partial input returns quietly and waits for more typing.
                if (!m.matches() && mOpenHoursEndEditText.getText().toString().length() == 5) {
                    Toast.makeText(EditYourStoreActivity.this, getResources().getString(R.string.activity_edit_store_close_time_error), Toast.LENGTH_SHORT).show();
                    mOpenHoursEndEditText.setText(null);
                    return;
                }
                if (!m.matches()) {
                    return;
                }
                final Pattern p1 = Pattern.compile("(?:[01]\\d|2[0123]):(?:[012345]\\d)");
                final Matcher m1 = p1.matcher(mOpenHoursStartEditText.getText().toString());
                // Chips are made only when the start time is also valid, one per checked day. With
                // Seg and Ter checked and 08:00 to 18:00, this gives two chips tagged
                // "0,08:00,18:00" and "1,08:00,18:00".
                if (m1.matches()) {

                    String openTime = mOpenHoursStartEditText.getText().toString();
                    String closeTime = mOpenHoursEndEditText.getText().toString();
                    ArrayList<String> weekDays = new ArrayList<>();
                    ArrayList<String> weekNumbers = new ArrayList<>();
                    for (int i = 0; i < mWeekDays.size(); i++) {
                        if (((Chip) mOpenHoursDaysChipGroup.getChildAt(i)).isChecked()) {
                            String weekName = (String) ((Chip) mOpenHoursDaysChipGroup.getChildAt(i)).getText();
                            String weekNo = (String) ((Chip) mOpenHoursDaysChipGroup.getChildAt(i)).getTag();
                            weekDays.add(weekName);
                            weekNumbers.add(weekNo);
                        }
                    }
                    for (int i = 0; i < weekDays.size(); i++) {
                        String weekName = weekDays.get(i);
                        String weekNo = weekNumbers.get(i);
                        StoreTimeModel model = new StoreTimeModel(weekName, openTime, closeTime);
                        // The contains check keeps a second chip from being added for an equal
                        // entry.
                        if (!mStoreTimeList.contains(model)) {
                            mStoreTimeList.add(model);
                            Chip chip = (Chip) LayoutInflater.from(this).inflate(R.layout.item_subcategory_chip, mOpenHoursChipGroup, false).findViewById(R.id.item_subcategory_chip_filter);

                            chip.setText(weekName + getString(R.string.of) + openTime + getString(R.string.up_until) + closeTime);
                            chip.setTag(weekNo + "," + openTime + "," + closeTime);
                            chip.setClickable(true);
                            chip.setCheckable(false);
                            chip.setCloseIconVisible(true);
                            // Closing hides the chip, which collectInputData then skips, and
                            // removes the matching entry from mStoreTimeList.
                            chip.setOnCloseIconClickListener(v -> {
                                ((Chip) v).setCloseIconVisible(false);
                                v.setVisibility(View.GONE);
                                mStoreTimeList.remove(new StoreTimeModel(v.getTag().toString()));
                            });
                            mOpenHoursChipGroup.addView(chip);
                        }
                    }
                    // After the chips are added, both time fields are cleared for the next range
                    // and the form scrolls toward the save button. A confirmation dialog is shown
                    // that can only be closed with its button.
                    EditYourStoreActivity.hideKeyboard(EditYourStoreActivity.this);
                    mOpenHoursEndEditText.setText(null);
                    mOpenHoursStartEditText.setText(null);

                    mSaveStoreButton.requestFocus();
                    mParentScrollView.smoothScrollTo(0, mParentScrollView.getBottom());
                    SweetAlertDialog dialog = new SweetAlertDialog(EditYourStoreActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setContentText(getResources().getString(R.string.confirm_store_timings))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                            });
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                } else {
                    // A valid end time with an invalid start time only shows the start-time error.
                    // Both fields keep their text and no chips are added.
                    Toast.makeText(EditYourStoreActivity.this, getResources().getString(R.string.activity_edit_store_open_time_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.activity_edit_store_open_hours_start_hour:
                if (mOpenHoursStartEditText == null) {
                    return;
                }

                final Pattern p11 = Pattern.compile("(?:[01]\\d|2[0123]):(?:[012345]\\d)");
                final Matcher m11 = p11.matcher(mOpenHoursStartEditText.getText().toString());
                // A valid start time moves focus to the end field, and the end field's own change
                // then builds the chips.
                if (m11.matches()) {
                    mOpenHoursEndEditText.requestFocus();
                    break;
                }
                if (mOpenHoursStartEditText.getText().toString().length() == 5) {
                    Toast.makeText(EditYourStoreActivity.this, getResources().getString(R.string.activity_edit_store_open_time_error), Toast.LENGTH_SHORT).show();
                    mOpenHoursStartEditText.setText(null);
                }
                break;

            case R.id.activity_edit_store_store_phone_number:
                if (mStorePhoneNumber.getText() != null) {
                    String mStorePhoneNumberStr = mStorePhoneNumber.getText().toString();
                    // Same rule as the phone key type: leading zeros are stripped, the rest must
                    // be digits and 10 or 11 long, so "0119876543" becomes "119876543" (9 digits)
                    // and gets the length error.
                    mStorePhoneNumberStr = mStorePhoneNumberStr.replaceFirst("^0+(?!$)", "");
                    Pattern pattern = Pattern.compile("^[0-9]*$");
                    Matcher matcher = pattern.matcher(mStorePhoneNumberStr);

                    if (matcher.matches()) {
                        if (mStorePhoneNumberStr.length() == 10 || mStorePhoneNumberStr.length() == 11) {
                            if (!mStorePhoneNumberStr.startsWith("+")) {
                                mStorePhoneNumber.setError(null);
                                mIsPhoneNumberValid = true;
                            } else {
                                mStorePhoneNumber.setError(getResources().getString(R.string.invalid_phone_code));
                                mIsPhoneNumberValid = false;
                            }
                        } else {
                            mStorePhoneNumber.setError(getResources().getString(R.string.entermobilenumber));
                            mIsPhoneNumberValid = false;
                        }
                    } else {
                        mStorePhoneNumber.setError(getResources().getString(R.string.only_numbers_validation));
                        mIsPhoneNumberValid = false;
                    }

                }
                break;
            case R.id.activity_edit_store_email_address:
                if (mStoreEmailAddress.getText() != null) {
                    if (mStoreEmailAddress.getText().toString().length() > 1) {
                        if (TextUtils.isEmpty(mStoreEmailAddress.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(mStoreEmailAddress.getText().toString()).matches()) {
                            mIsEmailValid = true;
                        } else {
                            mStoreEmailAddress.setError(null);
                            mIsEmailValid = true;
                        }
                    } else {
                        mStoreEmailAddress.setError(null);
                        mIsEmailValid = true;
                    }
                }
                break;
        }

        // Every handled change ends by refreshing the button tint from the current flags.
        isSaveButtonActive();
    }

    /**
     * Returns true and tints the button green only when all nine flags are true; otherwise it
     * tints red. The button stays enabled in both states, so onClick calls this again to decide
     * whether to submit. In edit mode the city flag is forced true first.
     */
    private boolean isSaveButtonActive() {
        if (mIsEdit) {
            mIsCityValid = true;
        }
        if (mIsNameValid && mIsSubcategoryValid && mIsPhoneNumberValid
                && mIsEmailValid && mIsCityValid && mIsAddressValid && isCPF && isTelephone && mIsInstagramEmailValid) {
            setGreenSaveButtonBackgroundTint();
            return true;
        } else {
            setRedSaveButtonBackgroundTint();
            return false;
        }
    }

    /**
     * Checks the email, street name, number and neighbourhood in that order. The first empty one
     * gets the empty-field error and focus and the method returns false, so only one error is
     * shown per attempt.
     */
    private boolean IsNotEmptyRequiredField() {
        if (TextUtils.isEmpty(mStoreEmailAddress.getText().toString())) {
            showErrorMessage(mStoreEmailAddress);
            return false;
        }
        if (TextUtils.isEmpty(mStoreStreetName.getText().toString())) {
            showErrorMessage(mStoreStreetName);
            return false;
        }
        if (TextUtils.isEmpty(mStoreStreetNumber.getText().toString())) {
            showErrorMessage(mStoreStreetNumber);
            return false;
        }
        if (TextUtils.isEmpty(mStoreStreetNeighbourhood.getText().toString())) {
            showErrorMessage(mStoreStreetNeighbourhood);
            return false;
        }
        return true;
    }

    private void showErrorMessage(EditText editText) {
        editText.setError(getResources().getString(R.string.activity_edit_store_empty_field_error));
        editText.requestFocus();
        editText.setFocusable(true);
    }

    /**
     * Both tint helpers act only from Lollipop on, where setBackgroundTintList exists, and both
     * leave the button enabled.
     */
    private void setRedSaveButtonBackgroundTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSaveStoreButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.my_app_color_on_error)));
            mSaveStoreButton.setEnabled(true);
        }

    }

    private void setGreenSaveButtonBackgroundTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSaveStoreButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_green_color)));
            mSaveStoreButton.setEnabled(true);
        }
    }


    /**
     * Queues the categories request. When offline it shows the alert, and the spinner keeps only
     * its placeholder.
     */
    private void callApiToGetListOfCategories() {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(EditYourStoreActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCategories", 1,
                    commonRequest, CategoryResponse.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Categories are requested on every start. Each response rebuilds the list from the
     * placeholder, so repeated starts do not duplicate entries. The keyboard is hidden and the tag
     * input cleared of focus 100 ms later on the main thread, then the form jumps to the top.
     */
    @Override
    protected void onStart() {
        super.onStart();
        callApiToGetListOfCategories();
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTagsChipsInputLayout.getWindowToken(), 0);
            mTagsChipsInputLayout.clearFocus();
        }, 100);


        mParentScrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    /**
     * Position 0 is the placeholder and is ignored. Picking a different category clears the
     * subcategory list and resets subCategoryId before fetching; picking the same category again
     * fetches and appends to the existing list.
     */
    void onItemSelected(int position) {
        if (position != 0) {
            CategoryModel categoryModel = categorySpinnerAdapter.getItem(position);
            if (categoryId != categoryModel.getId()) {
                mSubcategoryModelArrayList.clear();
                subCategoryId = 0;
            }
            categoryId = categoryModel.getId();
            callApiToGetListOfSubCategories(categoryId);
        }
    }

    /**
     * Position 0 is the placeholder and marks the city invalid. Choosing a different city stores
     * its id and state id, and a city whose id is 0 is also treated as invalid.
     */
    void onCityItemSelected(int position) {
        if (position != 0) {
            Cities citiesModel = citySpinnerAdapter.getItem(position);
            if (cityId != citiesModel.getId()) {
                cityId = citiesModel.getId();
                stateId=citiesModel.getState_id();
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
     * In edit mode the subcategory pickers are hidden and the flag is already true, so the
     * re-check runs only in create mode.
     */
    void onSubCategorySelected(int position) {
        if (!mIsEdit) {
            isSaveButtonActive();
        }
    }

    /**
     * Sends the chosen category id as a string. The reply is appended to
     * mSubcategoryModelArrayList in onResponse.
     */
    private void callApiToGetListOfSubCategories(int categoryId) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(EditYourStoreActivity.this, "userId"));
            commonRequest.setCategory_id("" + categoryId);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=GetListOfSubCategories", 1,
                    commonRequest, SubcategoryResponse.class, getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * The first call creates and shows the dialog; later calls reuse it with a new message and
     * cancelable setting.
     */
    public void showLoadingDialog(String msg, Boolean cancel) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null,
                    msg, false,
                    cancel);
            // mutate gives this dialog's spinner its own drawable state instead of sharing it with
            // other progress bars.
            Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCancelable(cancel);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Dispatches on the request URL that the wrapper hands back. Each case casts the reply to the
     * response class that was passed when the request was queued.
     */
    @Override
    public void onResponse(String url, Object response) {
        switch (url) {
            case "https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCategories":
                if (response != null) {
                    CategoryResponse categoryResponse = (CategoryResponse) response;
                    // The list is rebuilt as placeholder + server categories. A null or empty
                    // server list leaves the current entries in place.
                    ArrayList<CategoryModel> categoryModelArrayList = categoryResponse.getCityModelArrayList();
                    if (categoryModelArrayList != null && categoryModelArrayList.size() > 0) {
                        mCategoryModelRealmList.clear();
                        mCategoryModelRealmList.add(mCategoryModelModel);
                        mCategoryModelRealmList.addAll(categoryModelArrayList);
                        categorySpinnerAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCities":
                if (response != null && !realm.isClosed()) {
                    ResponseHandler responseHandler1 = (ResponseHandler) response;
                    if (responseHandler1.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler1.getCitiesArrayList() != null && responseHandler1.getCitiesArrayList().size() > 0) {
                            // The cache is replaced in two transactions: the first deletes every
                            // cached city, and the second stores the new ones and rebuilds the
                            // spinner list from the stored rows with a placeholder at position 0.
                            realm.beginTransaction();
                            RealmResults<Cities> objectRealmResults = realm.where(Cities.class).findAll();
                            objectRealmResults.deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler1.getCitiesArrayList());
                            citiesRealmList.clear();
                            Cities cities = new Cities(0, 0, getString(R.string.choose_city), "", 1, "", "", "1", "","");
                            citiesRealmList.add(cities);
                            citiesRealmList.addAll(realm.where(Cities.class).findAll());
                            realm.commitTransaction();
                            citySpinnerAdapter.notifyDataSetChanged();
                            // Once the new list is in place, the row matching the city saved in
                            // preferences is selected again.
                            if (PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedCityName") != null) {
                                for (int i = 0; i < citiesRealmList.size(); i++) {
                                    if (citiesRealmList.get(i).getId() == Integer.parseInt(PrefData.getStringPrefs(EditYourStoreActivity.this, "selectedCityId"))) {
                                        citySpinner.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(EditYourStoreActivity.this, responseHandler1.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(EditYourStoreActivity.this, responseHandler1.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://api.backend.example/API/ws/Webservice.php?Service=GetListOfSubCategories":
                if (response != null) {
                    SubcategoryResponse subcategoryResponse = (SubcategoryResponse) response;
                    ArrayList<SubcategoryModel> subcategoryModelArrayList = subcategoryResponse.getSubcategoryModelArrayList();
                    if (subcategoryModelArrayList != null && subcategoryModelArrayList.size() > 0) {
                        // Appends rather than replaces, because onItemSelected has already cleared
                        // the list when the category changed.
                        mSubcategoryModelArrayList.addAll(subcategoryModelArrayList);
                        subcategorySpinner.setItems(mSubcategoryModelArrayList);
                    }
                }
                break;
            case "https://api.backend.example/API/ws/Webservice.php?Service=EditStoreDetails":
                if (response != null) {
                    hideLoadingDialog();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Status "1" means the edit succeeded. The store name, phone and slug go into
                    // preferences when a phone comes back, and confirming the dialog returns them
                    // to the caller as RESULT_OK extras.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getStore_phone() != null) {
                            PrefData.setStringPrefs(EditYourStoreActivity.this, "storename", responseHandler.getStoresDetail().getName());
                            PrefData.setStringPrefs(EditYourStoreActivity.this, "storephonenumber", responseHandler.getStoresDetail().getPhone_no());
                            PrefData.setStringPrefs(EditYourStoreActivity.this, "slug", responseHandler.getStoresDetail().getSlug());
                        }
                        mSaveStoreButton.setEnabled(true);

                        if (responseHandler.getStoresDetail().getIs_visible().equalsIgnoreCase("0")) {
                            SweetAlertDialog dialog = new SweetAlertDialog(EditYourStoreActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Sucesso!")
                                    .setContentText("Perfil / Negócio editado com sucesso!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            Intent intent = new Intent();
                                            intent.putExtra("storename", responseHandler.getStoresDetail().getName());
                                            intent.putExtra("storephonenumber", responseHandler.getStoresDetail().getPhone_no());
                                            intent.putExtra("slug", responseHandler.getStoresDetail().getSlug());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            SweetAlertDialog dialog = new SweetAlertDialog(EditYourStoreActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Sucesso!")
                                    .setContentText("Perfil / Negócio editado com sucesso!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            Intent intent = new Intent();
                                            intent.putExtra("storename", responseHandler.getStoresDetail().getName());
                                            intent.putExtra("storephonenumber", responseHandler.getStoresDetail().getPhone_no());
                                            intent.putExtra("slug", responseHandler.getStoresDetail().getSlug());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    } else {
                        // The message "phone_already_exists" shows the phone text, and any other
                        // failure message is reported with the email-exists text.
                        if (responseHandler.getMessage().equalsIgnoreCase("phone_already_exists")) {
                            displayMessage(getString(R.string.phoneexistsmessage));
                        } else {
                            displayMessage(getString(R.string.emailexistsmessage));
                        }
                    }
                }

                break;
            case "https://api.backend.example/API/ws/Webservice.php?Service=AddStoreOwner":
                if (response != null) {
                    hideLoadingDialog();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Confirming the dialog opens the subscription screen with the new store's id
                    // and the typed name, then closes this screen.
                    mSaveStoreButton.setEnabled(true);
                    SweetAlertDialog dialog = new SweetAlertDialog(EditYourStoreActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getResources().getString(R.string.activity_add_your_store_success_dialog_title))
                            .setContentText(getResources().getString(R.string.activity_add_your_store_success_dialog_details))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent intentStore = new Intent(EditYourStoreActivity.this, SubscriptionActivity.class);
                                    intentStore.putExtra("store_id", responseHandler.getStoresDetail().getId());
                                    intentStore.putExtra("store_name", mStoreNameEditText.getText().toString());
                                    startActivity(intentStore);
                                    finish();
                                }
                            });
                    dialog.setCancelable(false);
                    dialog.show();
                }

                break;

        }
    }

    /**
     * Shows a warning dialog with a single OK button that just closes it.
     */
    private void displayMessage(String msg) {
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setContentText(msg)
                .showCancelButton(false)
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.WARNING_TYPE);
        dialog.show();
    }

    /**
     * A failed request hides the loading dialog and re-enables save so the user can try again.
     */
    @Override
    public void onErrorResponse(String url, Exception exception, String message) {
        Log.e(TAG, "Error calling API: " + message, exception);
        hideLoadingDialog();
        mSaveStoreButton.setEnabled(true);
    }


    @Override
    @OnClick({R.id.tool_bar_imagevView, R.id.activity_edit_store_open_hours_title_tooltip, R.id.activity_edit_store_save_floating_action_button, R.id.activity_edit_store_subcategories_title_tooltip, R.id.activity_edit_store_tags_description_title_tooltip, R.id.activity_edit_store_pick_images_floating_action_button, R.id.activity_edit_store_description_title_tooltip, R.id.activity_edit_store_store_nameTv,R.id.activity_edit_store_store_cityTv})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.activity_edit_store_save_floating_action_button:
                Boolean cancel = false;
                // When the five basic field flags pass but the form is still incomplete, the
                // remaining gap is the subcategory or key-value checks, and that message asks for
                // a category; otherwise the message asks to fill in all fields.
                if (!isSaveButtonActive()) {
                    if (mIsNameValid && mIsPhoneNumberValid && mIsCityValid && mIsAddressValid && mIsEmailValid
                            ) {
                        Toast.makeText(this, R.string.choose_atleast_one_category, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, getString(R.string.fill_in_all_fields), Toast.LENGTH_LONG).show();
                    }

                } else if (IsNotEmptyRequiredField()) {
                    if (mIsEdit) {
                        String fbLink = edtFBLink.getText().toString();
                        String instaLink = edtInstagramLink.getText().toString();
                        // In edit mode the Facebook and Instagram links must not contain spaces,
                        // and the check is skipped when both are empty.
                        if (fbLink.length() > 0 || instaLink.length() > 0) {
                            if (!fbLink.contains(" ") && !instaLink.contains(" ")) {
                                showLoadingDialog(getString(R.string.loading_with_photos), cancel);
                                // The button is disabled while the upload runs. onResponse and
                                // onErrorResponse enable it again, and so does the catch in
                                // collectInputData.
                                mSaveStoreButton.setEnabled(false);
                                collectInputData();
                            } else {
                                displayMessage(getString(R.string.space_not_allowed));
                            }
                        } else {
                            showLoadingDialog(getString(R.string.loading_with_photos), cancel);
                            mSaveStoreButton.setEnabled(false);
                            collectInputData();
                        }
                    } else {
                        showLoadingDialog(getString(R.string.loading_with_photos), cancel);
                        mSaveStoreButton.setEnabled(false);
                        collectInputData();
                    }
                }
                break;
            case R.id.activity_edit_store_open_hours_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(EditYourStoreActivity.this, mOpenHoursTitleTooltip, R.string.activity_edit_store_open_hours_title_tooltip);
                mTooltip.show(mOpenHoursTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;
            case R.id.activity_edit_store_subcategories_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(EditYourStoreActivity.this, mSubcategoryTitleTooltip, R.string.activity_edit_store_subcategories_title_tooltip);
                mTooltip.show(mSubcategoryTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;
            case R.id.activity_edit_store_tags_description_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(EditYourStoreActivity.this, mTagsTitleTooltip, R.string.activity_edit_store_tags_description_title_tooltip);
                mTooltip.show(mTagsTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;
            case R.id.activity_edit_store_pick_images_floating_action_button:
                // The picker opens directly when all three permissions are granted. Otherwise they
                // are requested with PICKER_REQUEST_CODE and the picker stays closed.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                if (hasPermissions(EditYourStoreActivity.this, permissions)) {
                    showPicker();
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PICKER_REQUEST_CODE);
                }
                break;
            case R.id.activity_edit_store_description_title_tooltip:
                mTooltip = TooltipBuilder.buildTooltip(EditYourStoreActivity.this, mDescriptionTitleTooltip, R.string.activity_edit_store_description_title_tooltip);
                mTooltip.show(mDescriptionTitleTooltip, Tooltip.Gravity.BOTTOM, true);
                break;
            case R.id.activity_edit_store_store_nameTv:
                SweetAlertDialog dialog = new SweetAlertDialog(EditYourStoreActivity.this);
                dialog.setContentText(getString(R.string.contact_to_admin))
                        .showCancelButton(false)
                        .setConfirmText(getString(R.string.ok))
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
                dialog.show();
                break;
            case R.id.activity_edit_store_store_cityTv:
                SweetAlertDialog dialog1 = new SweetAlertDialog(EditYourStoreActivity.this);
                dialog1.setContentText(getString(R.string.contact_admin_change_city))
                        .showCancelButton(false)
                        .setConfirmText(getString(R.string.ok))
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
                dialog1.show();
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Limits the picker to the free slots out of six, so with two images already in the carousel
     * the user can pick four more. The result comes back to onActivityResult under request code
     * 553.
     */
    private void showPicker() {
        ImagePickerConfig config = ImageUtils.getImagePicker(this)
                .limit(6 - storeImages.size())
                .getConfig();
        Intent intent = new Intent(EditYourStoreActivity.this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Get a list of picked images
            images = (ArrayList<Image>) ImagePicker.getImages(data);
            for (Image image : images) {
                storeImages.add(new StoreImage(0, image.getPath(), "", 0, false));
            }

            carouselView.setViewListener(this);
            carouselView.setPageCount(storeImages.size());
        }
    }

    private void focusOnView() {
        // Posted so the scroll runs after the pending layout pass, when the carousel's bottom
        // position is known.
        mParentScrollView.post(new Runnable() {
            @Override
            public void run() {
                mParentScrollView.scrollTo(0, carouselView.getBottom());
                mParentScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Reads every field into an AddNewStoreRequest: plain parameters in arrayParams, plus resized
     * files for images not yet uploaded. It then queues AddStoreOwner in create mode or
     * EditStoreDetails in edit mode. Any exception re-enables save, hides the loading dialog and
     * shows a toast.
     */
    private void collectInputData() {
        try {
            // The checkboxes are sent as 1 for checked and 0 for unchecked, the same encoding the
            // edit branch of onCreate reads.
            int isChecked = 0;
            int isCheckedFreeDelivery = 0;

            if (mCheckboxHideAddress.isChecked()) {
                isChecked = 1;
            }
            if (mCheckboxFreeDelivery.isChecked()) {
                isCheckedFreeDelivery = 1;
            }

            String storeName = mStoreNameEditText.getText().toString();
            String mStoreAddress = "";
            String mStoreStreetNumber = this.mStoreStreetNumber.getText().toString();
            String mStoreStreetNeighbourhood = this.mStoreStreetNeighbourhood.getText().toString();
            String mStoreStreetName = this.mStoreStreetName.getText().toString();
            // The address is joined with '@' when the street and number are both filled or the
            // neighbourhood is filled. For example, street "Rua A", number "12" and an empty
            // neighbourhood give "Rua A@12@", and three empty fields give "".
            if ((mStoreStreetName.length() > 0 && mStoreStreetNumber.length() > 0) || mStoreStreetNeighbourhood.length() > 0) {
                mStoreAddress = mStoreStreetName + "@" + mStoreStreetNumber + "@" + mStoreStreetNeighbourhood;
            }
            String storeEmailAddress = mStoreEmailAddress.getText().toString();
            String mStorePhoneNumberStr = mStorePhoneNumber.getText().toString();
            // Leading zeros are stripped as in validation, so "011987654321" is sent as
            // "11987654321".
            mStorePhoneNumberStr = mStorePhoneNumberStr.replaceFirst("^0+(?!$)", "");
            mStorePhoneNumberStr = mStorePhoneNumberStr.trim();
            String mStoreDescriptionStr = mStoreDescriptionEditText.getText().toString();
            // Collect data for store tags
            List<com.tylersuehr.chips.Chip> storeChips = mTagsChipsInputLayout.getChipDataSource().getSelectedChips();
            ArrayList<String> storeChipsArrayList = new ArrayList<>();
            for (com.tylersuehr.chips.Chip chip : storeChips) {
                storeChipsArrayList.add(chip.getTitle());
            }
            // Duplicate titles are removed with ArraysHelpers before the list is put under "tags"
            // and sent as a string.
            ArrayList<String> storeChipsArrayListTemp = ArraysHelpers.removeDuplicates(storeChipsArrayList);
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (String value : storeChipsArrayListTemp) {
                jsonArray.put(value);
            }
            jsonObject.accumulate("tags", jsonArray);

            ArrayList<CommonViewInfo> files = new ArrayList<>();
            ArrayList<CommonViewInfo> arrayParams = new ArrayList<>();
            // Only images not yet uploaded are resized (target length 1000, quality 75) and
            // attached. Each file is named after its carousel position, so a new image at page 2
            // after an uploaded one becomes "fileName_2".
            for (int i = 0; i < storeImages.size(); i++) {
                if (!storeImages.get(i).isUploaded()) {
                    File file = new Resizer(EditYourStoreActivity.this)
                            .setTargetLength(1000)
                            .setQuality(75)
                            .setSourceImage(new File(storeImages.get(i).getImagePath()))
                            .getResizedFile();
                    files.add(new CommonViewInfo("fileName_" + (i + 1), new CommonViewFileObject(storeImages.get(i).getImagePath(), (i + 1), file)));
                }
            }

            JSONObject timeJsonObject = new JSONObject();
            JSONArray timeJsonArray = new JSONArray();
            // Only chips whose close icon is still visible are sent. Each tag "0,08:00,18:00"
            // becomes the week_day, open_time and close_time fields of one entry under "time".
            for (int i = 0; i < mOpenHoursChipGroup.getChildCount(); i++) {
                // Chips removed by the user have their close icon hidden
                if (((Chip) mOpenHoursChipGroup.getChildAt(i)).isCloseIconVisible()) {
                    String openTime = ((Chip) mOpenHoursChipGroup.getChildAt(i)).getTag().toString();
                    String[] tagInfo = openTime.split(",");
                    String weekNumber = tagInfo[0];
                    String open_time = tagInfo[1];
                    String close_time = tagInfo[2];
                    JSONObject object = new JSONObject();
                    object.put("week_day", weekNumber);
                    object.put("open_time", open_time);
                    object.put("close_time", close_time);
                    timeJsonArray.put(object);
                }
            }
            timeJsonObject.accumulate("time", timeJsonArray);

            // Ids are joined with commas and the trailing comma is cut, so ids 3 and 7 become
            // "3,7". An empty selection sends "".
            ArrayList<SubcategoryModel> subcategoryModelArrayList = subcategorySpinner.getSelectedItems();
            String subcategoryModelIdString = "";
            if (subcategoryModelArrayList.size() > 0) {
                for (SubcategoryModel subcategoryModel : subcategoryModelArrayList) {
                    subcategoryModelIdString += "" + subcategoryModel.getId() + ",";
                }
                subcategoryModelIdString = subcategoryModelIdString.substring(0, subcategoryModelIdString.length() - 1);
            }
            AddNewStoreRequest addNewStoreRequest = new AddNewStoreRequest(Global.ACCESS_USERNAME);
            MyApplication mApplicationInstance = MyApplication.getInstance();
            // The request is filled from RequestBuilder.buildBaseRequestObject before the
            // parameters and files are attached to it.
            addNewStoreRequest = com.galdaren.util.RequestBuilder.buildBaseRequestObject(addNewStoreRequest);
            arrayParams.add(new CommonViewInfo("user_id", mApplicationInstance.getUserId_2()));
            arrayParams.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            arrayParams.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
            arrayParams.add(new CommonViewInfo("store_name", storeName));
            arrayParams.add(new CommonViewInfo("store_phone_number", mStorePhoneNumberStr));
            arrayParams.add(new CommonViewInfo("email", storeEmailAddress));
            arrayParams.add(new CommonViewInfo("store_address", mStoreAddress));
            arrayParams.add(new CommonViewInfo("store_city_id", cityId));
            arrayParams.add(new CommonViewInfo("subcategory_id", subcategoryModelIdString));
            arrayParams.add(new CommonViewInfo("store_description", mStoreDescriptionStr));
            arrayParams.add(new CommonViewInfo("store_tags", jsonObject.toString()));
            arrayParams.add(new CommonViewInfo("store_timings", timeJsonObject.toString()));
            arrayParams.add(new CommonViewInfo("hide_address", isChecked));
            arrayParams.add(new CommonViewInfo("facebook_link", edtFBLink.getText().toString()));
            arrayParams.add(new CommonViewInfo("instagram_link", edtInstagramLink.getText().toString()));
            arrayParams.add(new CommonViewInfo("free_delivery", isCheckedFreeDelivery));
            arrayParams.add(new CommonViewInfo("pix_type", instagram_type));
            arrayParams.add(new CommonViewInfo("pix_key", edt_pix_name.getText().toString()));
            arrayParams.add(new CommonViewInfo("pix_value", edt_pix_value.getText().toString()));
            arrayParams.add(new CommonViewInfo("password", PrefData.getStringPrefs(EditYourStoreActivity.this, "password")));

            // Create mode alone sends store_state_id, and it queues AddStoreOwner.
            if (!mIsEdit) {
                arrayParams.add(new CommonViewInfo("store_state_id", stateId));
                addNewStoreRequest.setArrayFiles(files);
                addNewStoreRequest.setArrayParams(arrayParams);
                webserviceWrapper.addOrCallMultiPartRequest("https://api.backend.example/API/ws/Webservice.php?Service=AddStoreOwner", addNewStoreRequest, ResponseHandler.class,
                        getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, null);
                Log.e("store created: ", "store created");
            } else {

                // URLs of the deleted uploaded images are trimmed and joined with commas without a
                // trailing comma, so two deletions give "u1,u2" and none gives "".
                String imagesPath = "";

                for (int i = 0; i < deletedImages.size(); i++) {
                    imagesPath += deletedImages.get(i).getImageUrl().trim() + ",";
                }

                if (imagesPath.endsWith(",")) {
                    imagesPath = imagesPath.substring(0, imagesPath.length() - 1);
                }

                arrayParams.add(new CommonViewInfo("deleted_images", imagesPath));
                // Edit mode identifies the store by the id of the model it was opened with.
                arrayParams.add(new CommonViewInfo("store_id", mStoreDetailsModel.getId()));
                addNewStoreRequest.setArrayFiles(files);
                addNewStoreRequest.setArrayParams(arrayParams);
                webserviceWrapper.addOrCallMultiPartRequest("https://api.backend.example/API/ws/Webservice.php?Service=EditStoreDetails", addNewStoreRequest, ResponseHandler.class,
                        getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, null);
            }
        } catch (Exception e) {
            // Restores the screen to its pre-submit state so the user can try again after a
            // failure while building the request.
            mSaveStoreButton.setEnabled(true);
            hideLoadingDialog();
            Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
        }
    }

}
