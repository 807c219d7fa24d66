/*
 * Creates a new store product or edits an existing one; the isEdit extra read in onCreate decides
 * which. onCreate wires the radio groups, the promotion checkbox, the city spinner and the image
 * carousel, and in edit mode it requests the product so that onResponse can fill the form and mark
 * every validity flag true. Text watchers and listeners update shared validity flags and the mode
 * fields isPriceShow, isPromo, isOffer and isType, and isSaveButtonActive turns them into the save
 * button's tint. Saving runs IsNotEmptyRequiredField, then isSaveButtonActive, then
 * collectInputData, which sends a multipart request; onResponse turns the reply into a follow-up
 * dialog.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.image.CustomUIActivity;
import com.galdaren.activity.image.ImageUtils;
import com.galdaren.adapter.CitySpinnerAdapter;
import com.galdaren.application.MyApplication;
import com.galdaren.databinding.ActivityEditYourProductBinding;
import com.galdaren.model.StoreImage;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.CustomPriceFilter;
import com.galdaren.ws.RequestObject.AddNewStoreRequest;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ViewListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;

import me.echodev.resizer.Resizer;

import timber.log.Timber;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The activity is its own web-service callback, click handler for the ButterKnife-bound buttons
 * and page factory for the carousel, so all three roles read and write the same fields below.
 */
public class EditYourProductActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener, ViewListener {

    /**
     * Request code passed with the runtime request for storage and camera permissions made before
     * the image picker can open.
     */
    public static final int PICKER_REQUEST_CODE = 1;
    /**
     * Intent extra key for a parcelled FilterStoresModel; when present, onCreate takes the store
     * id, name, type, slug and visibility from it before the plain extras are read.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    private static final String TAG = "AGZAP." + EditYourProductActivity.class.getSimpleName();
    /**
     * Image URLs from the product detail response, split on commas; each one becomes an uploaded
     * StoreImage in the carousel.
     */
    String[] sampleImages;
    ActivityEditYourProductBinding binding;
    /**
     * Bound by ButterKnife in onCreate and set there to the edit title or the create title.
     */
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    //For Pick Image
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Carousel contents in display order, mixing uploaded images (read through getImageUrl) and
     * newly picked local files (read through getImagePath); its size also caps the picker so the
     * total stays at six.
     */
    private ArrayList<StoreImage> storeImages = new ArrayList<>();
    /**
     * Uploaded images the user removed from the carousel; only the edit request reads it, sending
     * their trimmed URLs as deleted_images.
     */
    private ArrayList<StoreImage> deletedImages = new ArrayList<>();
    private WebserviceWrapper webserviceWrapper;
    SweetAlertDialog sweetAlertDialog;
    /**
     * Validity flags written by the text watcher, the city selection, limitValidate and the
     * product detail response; isSaveButtonActive combines them and the save click reads them
     * again.
     */
    private boolean mIsCityValid = false;
    private boolean mIsNameValid = false;
    private boolean mIsLimitValid = false;
    private boolean mIsPriceValid = false;
    private boolean mIsDiscountPrice = false;
    private boolean mIsGift = false;
    private Realm realm;
    /**
     * Backing list for the city spinner: index 0 is a placeholder with id 0, followed by the
     * cities cached in Realm.
     */
    private RealmList<Cities> citiesRealmList;
    private Cities citiesModel;
    private CitySpinnerAdapter citySpinnerAdapter;
    /**
     * Selected city id, where 0 means none chosen; it is sent as city_id and keeps mIsCityValid
     * false outside edit mode while it is 0.
     */
    private int cityId = 0;
    private int storeId = 0;
    private int productId = 0;
    /**
     * State of the selected city, taken together with cityId from preferences or the spinner;
     * collectInputData does not send it.
     */
    private int stateId = 0;
    private String productTitle;
    private String isVisible;
    /**
     * 1 shows and requires the price field and 2 hides it; the price radio group switches it, and
     * checking the promotion box forces it back to 1.
     */
    private int isPriceShow = 1;
    String cityName = "";
    /**
     * Set from the isEdit extra; it selects the edit request over the save request and makes the
     * city count as valid.
     */
    private boolean mIsEdit = false;
    /**
     * Products the store already has: the numberOfProduct extra when creating, the productcount
     * preference when editing. It is compared with the plan limit in limitValidate and again after
     * a successful save.
     */
    int numberOfProduct;
    private FilterStoresModel mStoreDetailsModel;
    private String storeName,storeType,storeUrl;
    int isNational = 0;
    /**
     * 1 or 0 from the address radio group, sent as need_address; the detail response restores it
     * through the same radio buttons.
     */
    int isNeedAddress = 1;
    /**
     * 1 for a product and 2 for a service; sent as product_type, and the radio group that sets it
     * also swaps the name label and promotion text.
     */
    int isType = 1;
    /**
     * 1 when the product is a promotion, sent as is_promo; it also selects the approval-pending
     * message after a save and turns on the offer checks in isSaveButtonActive.
     */
    private int isPromo = 0;
    /**
     * Offer kind for a promotion: 1 for a discounted price, 2 for a gift. Only the matching field
     * is validated and sent.
     */
    private int isOffer = 1;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard no matter how it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks whether all given runtime permissions are granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or a null array skips the loop and counts as granted, and so does an
        // empty array.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                // Returns false at the first permission that is not granted, so the remaining ones
                // are not checked.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view first, because ButterKnife then looks up the toolbar
        // title and the click targets inside that view.
        binding = DataBindingUtil.setContentView(EditYourProductActivity.this, R.layout.activity_edit_your_product);
        ButterKnife.bind(this);


        // Opened here and closed in onDestroy; the city spinner setup and the city list response
        // both read and write through this instance.
        realm = Realm.getDefaultInstance();
        citiesRealmList = new RealmList<>();
        // This activity is passed as the listener, so every request made through the wrapper comes
        // back to onResponse or onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(EditYourProductActivity.this, this);



        Bundle bundle = getIntent().getExtras();
        // At this point numberOfProduct is still 0, so limitValidate only marks the limit as valid
        // (0 is below both 10 and 100); the real count is checked again in the create branch
        // below.
        if (bundle != null && bundle.containsKey(EXTRA_STORE)) {
            mStoreDetailsModel = bundle.getParcelable(EXTRA_STORE);
            if (mStoreDetailsModel != null) {
                storeId = mStoreDetailsModel.getId();
                storeName = mStoreDetailsModel.getName();
                storeType = mStoreDetailsModel.getType();
                storeUrl = mStoreDetailsModel.getSlug();
                isVisible = mStoreDetailsModel.getIs_visible();
                limitValidate();
            }
        }

        // Edit mode: ids and store type come from plain extras, and callApiProductDetails fetches
        // the product. Its response fills the fields and sets every validity flag true, so the
        // button starts red until then.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            mIsEdit = true;
            mToolbarTitle.setText(R.string.editproduct);
            storeId = getIntent().getIntExtra("storeId", 0);
            productId = getIntent().getIntExtra("productId", 0);
            storeType = getIntent().getStringExtra("type");
            isVisible = getIntent().getStringExtra("isVisible");
            // In edit mode the count comes from the productcount preference rather than from an
            // extra.
            numberOfProduct = PrefData.getIntPrefs(this, "productcount", 0);
            isSaveButtonActive();
            callApiProductDetails();
        }
        // For Create New product
        else {
            // Create mode: a missing string extra becomes an empty string, so with no type
            // limitValidate skips its check and mIsLimitValid stays false unless the parcelled
            // store set it.
            storeId = getIntent().getIntExtra("store_id", 0);
            storeName = Utility.isNotEmpty(getIntent().getStringExtra("store_name")) ? getIntent().getStringExtra("store_name") : "";
            storeType = Utility.isNotEmpty(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("type") : "";
            isVisible = Utility.isNotEmpty(getIntent().getStringExtra("isVisible")) ? getIntent().getStringExtra("isVisible") : "";
            numberOfProduct = getIntent().getIntExtra("numberOfProduct", 0);
            limitValidate();
            setRedSaveButtonBackgroundTint();
            mToolbarTitle.setText(R.string.createproduct);
            // One page is needed even with no images: setViewForPosition then shows the
            // placeholder and hides the carousel.
            binding.carouselView.setPageCount(1);
            binding.carouselView.setViewListener(this);

        }

        //Promotion options are only offered when the product is visible
        if ("1".equalsIgnoreCase(isVisible)) {
            binding.chkPromo.setVisibility(View.VISIBLE);

            // Arriving from the promotion flow pre-checks the box. The checkbox listener is
            // attached only further down, so setChecked here fires nothing and the same layout
            // changes are made by hand.
            if (getIntent().hasExtra("isFromPromotion")) {
                String extra = getIntent().getStringExtra("isFromPromotion");
                if (extra.equals("true")) {
                    binding.chkPromo.setChecked(true);
                    isPriceShow = 1;
                    binding.rdIsPriceShow.setVisibility(View.GONE);
                    binding.llMoneyPrice.setVisibility(View.VISIBLE);


                    binding.llOffer.setVisibility(View.VISIBLE);
                    // Unless a response has already set isPromo, it is still 0 here, so the last
                    // branch runs: promotion is switched on with the discount panel showing.
                    if (isPromo == 1 && isOffer == 1) {

                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                        binding.llGift.setVisibility(View.GONE);

                    } else if (isPromo == 1 && isOffer == 2) {
                        binding.llDiscountprice.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.VISIBLE);
                    } else {
                        isPromo = 1;
                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                    }


                }
            } else if (isPromo == 1) {
                //is promo data from server if Edit Product
                if (mIsEdit) {
                    // In edit mode the offer kind decides the panel: offer 1 shows the discount
                    // field, and any other value shows the gift field.
                    if (isOffer==1) {
                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                        binding.llGift.setVisibility(View.GONE);
                    } else {
                        binding.llDiscountprice.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.VISIBLE);
                    }

                }
                //is promo data from server if create new product
                else {
                    // For a new product the offer row is shown with the discount option as the
                    // starting choice.
                    binding.llOffer.setVisibility(View.VISIBLE);
                    isOffer = 1;
                }
            } else {
                // Without a promotion the offer row starts hidden.
                binding.llOffer.setVisibility(View.GONE);
            }
        } else {
            binding.chkPromo.setVisibility(View.GONE);

        }


        //fullscreen activity
        binding.carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                // Builds the fullscreen list in storeImages order so that the carousel index
                // passed as position points at the same image; uploaded images use their URL and
                // picked ones their local path.
                ArrayList<String> imageToDispay = new ArrayList<>();
                for (StoreImage image : storeImages) {
                    if (image.isUploaded()) {
                        imageToDispay.add(image.getImageUrl());
                    } else {
                        imageToDispay.add(image.getImagePath());

                    }
                }
                Intent i = new Intent(EditYourProductActivity.this, FullscreenActivity.class);
                i.putStringArrayListExtra("store_images", imageToDispay);
                i.putExtra("position", binding.carouselView.getCurrentItem());
                startActivity(i);
            }
        });

        // Besides setting isType, this switches the name label and the promotion checkbox text
        // between product and service wording. The detail response's setChecked calls also pass
        // through here.
        binding.rdIsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_is_type_product:
                        isType = 1;
                        binding.txtProductName.setText(R.string.name_pf_product);
                        binding.chkPromo.setText(R.string.product_promotions);
                        break;
                    case R.id.rb_is_type_service:
                        isType = 2;
                        binding.txtProductName.setText(R.string.nome_do_service);
                        binding.chkPromo.setText(R.string.service_promotion);
                        break;
                    default:
                        break;

                }
            }
        });

        // Hiding the price sets isPriceShow to 2, which makes collectInputData send an empty
        // money_price and lets IsNotEmptyRequiredField skip its empty-price check.
        binding.rdIsPriceShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {

                switch (arg1) {
                    case R.id.rb_is_show_price:
                        isPriceShow = 1;
                        binding.llMoneyPrice.setVisibility(View.VISIBLE);
                        break;

                    case R.id.rb_is_not_show_price:
                        isPriceShow = 2;
                        binding.llMoneyPrice.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }


            }

        });

        // Checking forces the price to be shown and hides the show/hide choice; the offer panel
        // then follows isOffer, and when isPromo was 0 it becomes 1 with the discount field
        // showing.
        binding.chkPromo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {


                if (isChecked) {
                    isPriceShow = 1;
                    binding.rdIsPriceShow.setVisibility(View.GONE);
                    binding.llMoneyPrice.setVisibility(View.VISIBLE);


                    binding.llOffer.setVisibility(View.VISIBLE);
                    if (isPromo == 1 && isOffer == 1) {

                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                        binding.llGift.setVisibility(View.GONE);

                    } else if (isPromo== 1 && isOffer == 2){
                        binding.llDiscountprice.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.VISIBLE);
                    } else {
                        isPromo = 1;
                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                    }


                } else {
                    // Clearing isPromo stops isSaveButtonActive from checking the offer fields,
                    // and collectInputData then sends empty discount and gift values.
                    isPromo = 0;
                    binding.rdIsPriceShow.setVisibility(View.VISIBLE);
                    binding.llOffer.setVisibility(View.GONE);
                    binding.llDiscountprice.setVisibility(View.GONE);

                }
            }
        });

        // isOffer picks the one offer field that isSaveButtonActive validates and collectInputData
        // sends.
        binding.rdOffer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_discountprice:
                        binding.llDiscountprice.setVisibility(View.VISIBLE);
                        binding.llGift.setVisibility(View.GONE);
                        isOffer = 1;
                        break;
                    case R.id.rb_gift:
                        binding.llDiscountprice.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.VISIBLE);
                        isOffer = 2;
                        break;
                    default:
                        break;

                }

            }
        });




        // The first button maps to 1 and the second to 0; the detail response checks one of them
        // from getNeedAddress, which restores the value in edit mode.
        binding.rdIsneedaddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_isneedaddressone:
                        isNeedAddress = 1;

                        break;
                    case R.id.rb_isneedaddresstwo:
                        isNeedAddress = 0;
                        break;
                    default:
                        break;

                }
            }
        });


        /**
         * Spinner setup
         */

        if (realm == null) realm = Realm.getDefaultInstance();
        // The list is rebuilt from scratch with the placeholder first, so spinner index 0 is the
        // non-selectable choice and real cities start at index 1.
        citiesRealmList = new RealmList<>();
        /* Placeholder entry shown first in the city spinner */
        citiesModel = new Cities(
                0,
                0,
                getString(R.string.pick_city),
                "",
                1,
                "",
                "",
                "1",
                "0",
                ""
        );
        citiesRealmList.clear();
        citiesRealmList.add(citiesModel);
        // Cached cities come from Realm and follow the placeholder in query order.
        citiesRealmList.addAll(realm.where(Cities.class).findAll());

        // A size of 1 means only the placeholder is present, so the Realm cache is empty and the
        // server list is requested.
        if (citiesRealmList.size() == 1){
            callApiToGetListOfCities();
        }

        // The adapter is handed citiesRealmList itself; the city list response refills this same
        // list object and then calls notifyDataSetChanged.
        citySpinnerAdapter = new CitySpinnerAdapter(
                EditYourProductActivity.this,
                R.layout.custom_simple_spinner_item,
                citiesRealmList
        );
        citySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.editStoreCitySpinner.setAdapter(citySpinnerAdapter);


        // With no city chosen yet, the city and state saved in preferences become the defaults,
        // and a saved non-zero city counts as valid right away.
        if (cityId == 0) {
            cityId = Integer.parseInt(PrefData.getStringPrefs(EditYourProductActivity.this,
                    "selectedCityId"));
            stateId = Integer.parseInt(PrefData.getStringPrefs(EditYourProductActivity.this,
                    "selectedStateId"));
        }
        if (cityId != 0) {
            mIsCityValid = true;
        }
        // Selects the spinner row whose id matches cityId. If none matches, the spinner keeps its
        // first row, the placeholder.
        for (int i = 0; i < citySpinnerAdapter.getCount(); i++) {
            if (citySpinnerAdapter.getItemmId(i) == cityId) {
                binding.editStoreCitySpinner.setSelection(i);
                break;
            }
        }

        // Lets the scroll view itself take focus, so touching blank space can pull focus off the
        // text fields before the keyboard is hidden.
        binding.editProductParentScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.editProductParentScrollView.setFocusable(true);
        binding.editProductParentScrollView.setFocusableInTouchMode(true);

        binding.editProductParentScrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the scroll view, so scrolling still works
                // after focus moves.
                v.requestFocusFromTouch();
                hideKeyboard(EditYourProductActivity.this);
                return false;
            }
        });


        /* Red save button for false */

        isSaveButtonActive();

        // Focus starts in the name field; afterEditTextChanged validates only whichever field has
        // focus.
        binding.activityEditProductName.requestFocus();


        /* Edit Text Filter support for price */
        new CustomPriceFilter(binding.activityEditProductMoneyprice);

        /* Edit Text Transformation pattern */
        binding.activityEditStoreDescriptionTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Mirrors the current price into the preview label with an R$ prefix, so a field
                // holding 12,50 shows R$12,50.
                binding.txtPatternMoney.setText("R$" + binding.activityEditProductMoneyprice.getText().toString());
                return false;
            }
        });
        // The preview also refreshes when the keyboard's Next action leaves the price field;
        // returning false keeps the default focus move.
        binding.activityEditProductMoneyprice.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                if (i== EditorInfo.IME_ACTION_NEXT){
                    binding.txtPatternMoney.setText("R$" + binding.activityEditProductMoneyprice.getText().toString());
                }
                return false;
            }
        });




        /* Code for Discounting prive*/
        new CustomPriceFilter(binding.edtDiscountprice);

        /* Edit Text Transformation pattern */
        binding.activityEditStoreDescriptionTextView.setOnTouchListener(new View.OnTouchListener() {
            // A view keeps only one touch listener, so this one replaces the one set above on the
            // description field, and a touch there now refreshes both the price preview and the
            // discount preview.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.txtPatternMoney.setText("R$" + binding.activityEditProductMoneyprice.getText().toString());
                binding.txtdiscountpricepattern.setText("R$" + binding.edtDiscountprice.getText().toString());
                return false;
            }
        });
        // The same Next-action refresh, applied to the discount preview.
        binding.edtDiscountprice.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                if (i== EditorInfo.IME_ACTION_NEXT){
                    binding.txtdiscountpricepattern.setText("R$" + binding.edtDiscountprice.getText().toString());
                }
                return false;
            }
        });


    }

    /**
     * The plan limit is 100 products for store type "1" and 10 for any other type; with a null or
     * empty type nothing is checked and mIsLimitValid keeps its value. Example: type "2" with 10
     * products gives 10 >= 10, so the warning shows and saving stays blocked.
     */
    private void limitValidate() {
        int limit = 0;
        if (storeType != null && !storeType.isEmpty()) {
            if (storeType.equalsIgnoreCase("1")) {
                limit = 100;
            } else {
                limit = 10;
            }
            if (numberOfProduct >= limit) {
                // At the 10-product limit the dialog offers the subscription screen; at the 100
                // limit it offers a contact message through WhatsAppHelpers instead.
                if (limit==10) {
                    final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setContentText(getString(R.string.limit_tenmessage));
                    sweetAlertDialog.setCancelText(getString(R.string.no_thank_you));
                    sweetAlertDialog.showCancelButton(true);
                    sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Declining closes this screen without saving anything.
                            finish();
                        }
                    });
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The subscription screen gets the store id and name, and this screen
                            // finishes after starting it.
                            Intent intent = new Intent(EditYourProductActivity.this, SubscriptionActivity.class);
                            intent.putExtra("store_id", storeId);
                            intent.putExtra("store_name", storeName);
                            startActivity(intent);
                            finish();
                        }
                    });
                    sweetAlertDialog.setHideKeyBoardOnDismiss(true);
                    sweetAlertDialog.show();
                } else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setContentText(getString(R.string.limitstr));
                    sweetAlertDialog.setCancelText(getString(R.string.no));
                    sweetAlertDialog.setConfirmText(getString(R.string.sim));
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.showCancelButton(true);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            finish();
                        }
                    });

                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Confirming starts the contact helper with the client number and the
                            // plan message; it neither dismisses the dialog nor finishes the
                            // screen.
                            WhatsAppHelpers.launchWhatsAppCustom(EditYourProductActivity.this, getString(R.string.clientNumber), getString(R.string.active_gold_plan));
                        }
                    });

                    sweetAlertDialog.show();
                }
                // Either way the result feeds the isSaveButtonActive call below, which tints the
                // button red when the limit is reached.
                mIsLimitValid = false;
            }else {
                mIsLimitValid = true;
            }
            isSaveButtonActive();
        }
    }

    //To display loading dialog
    ProgressDialog mProgressDialog;

    /**
     * Creates the dialog on the first call and reuses it afterwards; later calls only change the
     * message and cancelability and show it again.
     */
    public void showLoadingDialog(String message, Boolean isCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(EditYourProductActivity.this, null, message, false, isCancelable);
            ProgressBar mProgressBar = new ProgressBar(this);
            // mutate() gives this dialog its own drawable state, so changes made to it do not
            // reach other users of the same drawable.
            Drawable mDrawable = mProgressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(mDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    //To hide loading dialog
    public void hideLoadingDialog() {
        // Does nothing when no dialog has been created yet or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Dispatches on the service name the request was made with. Each case reads a ResponseHandler
     * whose status "1" means success; otherwise its message is shown in a toast.
     */
    @Override
    public void onResponse(String wsName, Object data) {
        switch (wsName) {
            case "https://api.example/API/ws/Webservice.php?Service=SaveStoreProduct":
                if (data != null) {
                    hideLoadingDialog();
                    // Re-enabled here because the save click disabled the button while the upload
                    // ran.
                    binding.activityEditStoreSaveFloatingActionButton.setEnabled(true);
                    ResponseHandler saveStoreResponseModel = (ResponseHandler) data;
                    String status = saveStoreResponseModel.getStatus();
                    if (status.equalsIgnoreCase("1")) {

                        // max is the plan limit reported by the server, 100 for premium and 10
                        // otherwise. numberOfProduct still holds the count from before this save,
                        // so a non-premium store that had 10 products gets the premium offer
                        // instead of the plain dialog.
                        int max = saveStoreResponseModel.getIsStorePremium().equals(1) ? 100 : 10;

                        if (saveStoreResponseModel.getIsStorePremium().equals(1)){
                            if (isPromo == 1) {
                                // Promotions get the approval-pending text and other products get
                                // the success text; both dialogs offer to add another product.
                                openSimpleDialog( getString(R.string.waiting_approve_msg));
                            }else {
                                openSimpleDialog(getString(R.string.approve_success_msg));
                            }
                        }else if (numberOfProduct>=max){

                            openPremiumDialog(getString(R.string.approve_success_msg));
                        } else {
                            if (isPromo == 1) {
                                openSimpleDialog( getString(R.string.waiting_approve_msg));
                            }else {
                               openSimpleDialog(  getString(R.string.approve_success_msg));
                            }
                        }


                    } else {
                        Toast.makeText(this, saveStoreResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=EditStoreProduct":
                if (data != null) {
                    hideLoadingDialog();
                    binding.activityEditStoreSaveFloatingActionButton.setEnabled(true);
                    ResponseHandler saveStoreResponseModel = (ResponseHandler) data;
                    String status = saveStoreResponseModel.getStatus();
                    // Promotional edits use the approval dialog, which offers to add another
                    // product; other edits get a success dialog whose confirm button closes the
                    // screen.
                    if (status.equalsIgnoreCase("1")) {
                        //show dialog only for promotions product
                        if (isPromo == 1) {
                                openSimpleDialog( getString(R.string.waiting_approve_msg));

                        } else {
                            SweetAlertDialog successDialog = new SweetAlertDialog(EditYourProductActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getString(R.string.successo))
                                    .setContentText(getString(R.string.product_update_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            finish();
                                        }
                                    });
                            // Not cancelable, so the only way out is the confirm button, which
                            // finishes the activity.
                            successDialog.setCancelable(false);
                            successDialog.show();
                        }
                    } else {
                        Toast.makeText(this, saveStoreResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case "https://api.example/API/ws/Webservice.php?Service=GetProductDetail":
                if (data != null) {
                    hideLoadingDialog();
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    String status = responseHandler.getStatus();
                    if (status.equalsIgnoreCase("1")) {
                        if (responseHandler.getProducts_detail() != null) {
                            // Loaded data counts as valid at once: the text watcher checks only
                            // the focused field, so setting text here would not update these flags
                            // by itself.
                            mIsCityValid = true;
                            mIsNameValid = true;
                            mIsLimitValid = true;
                            mIsPriceValid = true;
                            mIsGift = true;
                            mIsDiscountPrice = true;
                            storeId = responseHandler.getProducts_detail().getStoreId();
                            // An empty title becomes " - ", so the name field is never blank after
                            // loading.
                            productTitle = Utility.isNotEmpty(responseHandler.getProducts_detail().getTitle()) ? responseHandler.getProducts_detail().getTitle() : " - ";
                            binding.activityEditProductName.setText(productTitle);


                            // get discounted Price and show
                            if (Utility.isNotEmpty("" + responseHandler.getProducts_detail().getDiscounted_price()) && responseHandler.getProducts_detail().getDiscounted_price() != 0) {
                                binding.edtDiscountprice.setText(Utilities.convertDotToComma(responseHandler.getProducts_detail().getDiscounted_price()));
                                // Checking the discount button also fires the offer listener,
                                // which sets isOffer to 1 and swaps the panels.
                                binding.rbDiscountprice.setChecked(true);
                                isOffer=1;
                                binding.llDiscountprice.setVisibility(View.VISIBLE);
                                binding.llGift.setVisibility(View.GONE);

                            } else {
                                binding.llDiscountprice.setVisibility(View.GONE);

                            }


                            //Price
                            if (Utility.isNotEmpty("" + responseHandler.getProducts_detail().getMoney_price()) && responseHandler.getProducts_detail().getMoney_price() != 0) {
                                binding.rbIsShowPrice.setChecked(true);
                                String unfPrice;
                                if (Utility.isNotEmpty("" + responseHandler.getProducts_detail().getMoney_price())) {
                                    unfPrice = "" + responseHandler.getProducts_detail().getMoney_price();
                                } else {
                                    unfPrice = "00";
                                }

                                // Only a value with a decimal point is reformatted: 25.5, for
                                // example, is parsed and passed through convertDotToComma, while a
                                // value without a point is shown unchanged.
                                if (unfPrice.contains(".")) {
                                    double p = Double.parseDouble(unfPrice);
                                    unfPrice = Utilities.convertDotToComma(p);
                                }
                                binding.activityEditProductMoneyprice.setText(unfPrice);

                            } else {
                                binding.rbIsNotShowPrice.setChecked(true);
                            }


                            // This block runs after the discount block, so a non-empty gift wins
                            // the panel; the gift button's listener also sets isOffer to 2.
                            if (Utility.isNotEmpty(responseHandler.getProducts_detail().getGift())) {
                                binding.llGift.setVisibility(View.VISIBLE);
                                binding.llDiscountprice.setVisibility(View.GONE);
                                binding.edtGift.setText( responseHandler.getProducts_detail().getGift());
                                binding.rbGift.setChecked(true);
                                isOffer=2;

                            } else {
                                binding.llGift.setVisibility(View.GONE);

                            }

                            // product_type 1 selects product and any other value selects service;
                            // the radio listener then updates the name label and the promotion
                            // text.
                            if (Utility.isNotEmpty(""+responseHandler.getProducts_detail().getProduct_type())){
                                if (responseHandler.getProducts_detail().getProduct_type()==1){
                                    isType =1;
                                    binding.rbIsTypeProduct.setChecked(true);

                                }else {
                                    isType =2;
                                    binding.rbIsTypeService.setChecked(true);

                                }
                            }else {
                                isType =1;
                                binding.rbIsTypeProduct.setChecked(true);
                            }
                            // isPromo is set before the box is checked, so the checkbox listener
                            // sees it, together with isOffer, when it picks the offer panel.
                            // Unchecking a box that is already unchecked fires no listener.
                            if (Utility.isNotEmpty(""+responseHandler.getProducts_detail().getIs_promo())){
                                if (responseHandler.getProducts_detail().getIs_promo()==1){
                                    isPromo =1;
                                    binding.chkPromo.setChecked(true);
                                }else {
                                    isPromo =0;
                                    binding.chkPromo.setChecked(false);
                                }
                            }



                            binding.activityEditStoreDescriptionTextView.setText(responseHandler.getProducts_detail().getDescription());
                            if (responseHandler.getProducts_detail().getProduct_images() != null && responseHandler.getProducts_detail().getProduct_images().length() != 0) {

                                // The server sends the image URLs as one comma-separated string;
                                // each becomes an uploaded StoreImage appended after any entries
                                // already in the list.
                                sampleImages = responseHandler.getProducts_detail().getProduct_images().split(",");

                                binding.carouselView.setVisibility(View.VISIBLE);
                                for (int i = 0; i < sampleImages.length; i++) {

                                    storeImages.add(new StoreImage(0, "", sampleImages[i], 0, true));
                                }
                                binding.carouselView.setViewListener(this);
                                binding.carouselView.setPageCount(sampleImages.length);

                            } else {

                                // With no images the carousel still gets one page but stays
                                // hidden.
                                binding.carouselView.setViewListener(this);
                                binding.carouselView.setPageCount(1);
                                binding.carouselView.setVisibility(View.GONE);
                            }


                            // National products hide the city picker and show a notice in its
                            // place.
                            if (responseHandler.getProducts_detail().getIsNational()==1){
                                binding.editStoreCityCardView.setVisibility(View.GONE);
                                binding.txtIsnationalmessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.editStoreCityCardView.setVisibility(View.VISIBLE);
                                binding.txtIsnationalmessage.setVisibility(View.GONE);
                            }

                            if (responseHandler.getProducts_detail().getNeedAddress()==1){
                                binding.rbIsneedaddressone.setChecked(true);

                            }else {
                                binding.rbIsneedaddresstwo.setChecked(true);

                            }


                        } else {
                            Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();

                        }

                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    // Runs after the flags above are set, on success and on failure alike, so the
                    // button turns green once a valid product has loaded.
                    isSaveButtonActive();
                }

                break;

            case "https://api.example/API/ws/Webservice.php?Service=GetListOfCities":
                // Unlike the other cases, the loading dialog is hidden here even when data is
                // null.
                hideLoadingDialog();
                // The Realm must still be open; a reply that arrives after onDestroy has closed it
                // is ignored.
                if (data != null && !realm.isClosed()) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    String status = responseHandler.getStatus();
                    if (status.equalsIgnoreCase("1")) {
                        if (responseHandler.getCitiesArrayList() != null && responseHandler.getCitiesArrayList().size() > 0) {
                            // The old cache is wiped in its own transaction; the fresh list is
                            // then written and read back into the spinner list in a second one.
                            realm.beginTransaction();
                            realm.where(Cities.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getCitiesArrayList());
                            citiesRealmList.clear();
                            // The placeholder is rebuilt with a different label from the one in
                            // onCreate but with the same id 0, so index 0 stays the non-selectable
                            // row.
                            Cities choose = new Cities(
                                    0,
                                    0,
                                    getString(R.string.choose_city),
                                    "",
                                    1,
                                    "",
                                    "",
                                    "1",
                                    "",
                                    ""
                            );
                            citiesRealmList.add(choose);
                            citiesRealmList.addAll(realm.where(Cities.class).findAll());
                            realm.commitTransaction();
                            // The adapter holds this same list object, so it only needs to be told
                            // the contents changed.
                            citySpinnerAdapter.notifyDataSetChanged();
                            // Restores the city saved in preferences by matching its id; if none
                            // matches, the spinner keeps its current row.
                            if (PrefData.getStringPrefs(EditYourProductActivity.this, "selectedCityName") != null) {
                                for (int i = 0; i < citiesRealmList.size(); i++) {
                                    if (citiesRealmList.get(i).getId() == Integer.parseInt(PrefData.getStringPrefs(EditYourProductActivity.this, "selectedCityId"))) {
                                        binding.editStoreCitySpinner.setSelection(i);
                                        break;
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    /**
     * Non-cancelable warning shown after a save that reached the limit: declining closes the
     * screen, and confirming opens the subscription screen with store id and name, then closes
     * this one.
     */
    private void openPremiumDialog(String message) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setCancelText(getString(R.string.no_thank_you));
        sweetAlertDialog.setConfirmText(getString(R.string.want_to_active));
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Intent intent = new Intent(EditYourProductActivity.this, SubscriptionActivity.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("store_name", storeName);
                startActivity(intent);
                finish();
            }
        });
        sweetAlertDialog.setHideKeyBoardOnDismiss(true);
        sweetAlertDialog.show();
    }

    /**
     * Custom two-button dialog shown after a successful save. OK opens this activity again in
     * create mode for another product; cancel closes the screen.
     */
    private void openSimpleDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditYourProductActivity.this);
        View customAlertView = getLayoutInflater().inflate(R.layout.view_alert_yes_no, null);
        AppCompatTextView txtAlertTitle = (AppCompatTextView) customAlertView.findViewById(R.id.tvAlertTitle);
        AppCompatTextView txtAlertMessage = (AppCompatTextView) customAlertView.findViewById(R.id.tvAlertMessage);
        AppCompatTextView tvAlertOK = (AppCompatTextView) customAlertView.findViewById(R.id.tvAlertOK);
        AppCompatTextView tvAlertCancel = (AppCompatTextView) customAlertView.findViewById(R.id.tvAlertCancel);

        txtAlertMessage.setText(message);
        tvAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No isEdit extra is set, so the new instance runs the create branch;
                // FLAG_ACTIVITY_CLEAR_TOP clears anything stacked above an existing instance of
                // this activity.
                Intent addoreditproduct = new Intent(EditYourProductActivity.this, EditYourProductActivity.class);
                addoreditproduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addoreditproduct.putExtra("store_id", storeId);
                addoreditproduct.putExtra("store_name", storeName);
                addoreditproduct.putExtra("type", storeType);
                // The pre-increment counts the product just saved: a count of 3 is sent as 4 and
                // the field also becomes 4, so limitValidate in the new instance sees the updated
                // count.
                addoreditproduct.putExtra("numberOfProduct", ++numberOfProduct);
                addoreditproduct.putExtra("storeUrl", storeUrl);

                startActivity(addoreditproduct);
            }
        });
        tvAlertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        alertDialogBuilder.setInverseBackgroundForced(false);
        alertDialogBuilder.setView(customAlertView);
        AlertDialog alertDialog = alertDialogBuilder.setCancelable(false)
                .create();
        // The animation style goes into the window attributes before the dialog is shown.
        final WindowManager.LayoutParams windowManagerParams = alertDialog.getWindow().getAttributes();
        windowManagerParams.windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawableResource(
                R.drawable.bg_round_corner_alert);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Eighty percent of the screen width, so 1080 px gives 864 px; setLayout comes after
        // show() so that the created window takes this size.
        final int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        alertDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Yes/no warning: no finishes the screen, and yes opens the subscription screen with store id
     * and name and then finishes.
     */
    private void openDialog(String message) {
        new SweetAlertDialog(EditYourProductActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setContentText(message)
                .setCancelText(getString(R.string.no))
                .setConfirmText(getString(R.string.sim))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        finish();

                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(EditYourProductActivity.this, SubscriptionActivity.class);
                        intent.putExtra("store_id", storeId);
                        intent.putExtra("store_name", storeName);
                        startActivity(intent);
                        finish();

                    }
                })
                .show();
    }

    @Override
    public void onErrorResponse(String wsName, Exception e, String response) {

        hideLoadingDialog();
        // The user is told why the request failed; the save button is already enabled again.
        Toast.makeText(this, response != null ? response : getString(R.string.wentwrong), Toast.LENGTH_LONG).show();

    }

    /**
     * The carousel calls this for each page index from 0 to page count minus one, and page count
     * is kept equal to storeImages.size(), or 1 when the list is empty.
     */
    @Override
    public View setViewForPosition(int position) {
        View customView = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
        ImageView imageView = customView.findViewById(R.id.imageView);
        ImageView deleteIcon = customView.findViewById(R.id.deleteIconIv);


        //setting image resource
        if (storeImages.size() == 0) {
            // With an empty list the single page shows the placeholder image, hides the carousel
            // and removes the delete icon.
            Glide.with(getApplicationContext())
                    .load(R.drawable.no_image_to_show)
                    .dontAnimate()
                    .centerCrop()
                    .into(imageView);

            binding.carouselView.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
        } else {
            binding.carouselView.setVisibility(View.VISIBLE);
            StoreImage storeImage = storeImages.get(position);
            if (storeImage.isUploaded()) {
                // Uploaded images load from their trimmed URL and picked ones from the local file
                // path; the placeholder shows while loading.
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


        //Delete Icon Click
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Auto-scrolling pauses while the confirmation is open and resumes on either
                // answer.
                binding.carouselView.pauseCarousel();
                // The page index captured when this view was built is the list index that gets
                // removed.
                final int index = position;
                new SweetAlertDialog(EditYourProductActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setContentText(getString(R.string.confirmation_delete))
                        .setCancelText(getString(R.string.no))
                        .setConfirmText(getString(R.string.sim))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                binding.carouselView.playCarousel();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (storeImages != null && storeImages.size() > 0) {
                                    // Only uploaded images are remembered for deletion on the
                                    // server; a local pick is simply dropped from the list.
                                    if (storeImages.get(index).isUploaded()) {
                                        deletedImages.add(storeImages.get(index));
                                    }
                                    storeImages.remove(index);
                                    // Removing the last image leaves one page, which then renders
                                    // the placeholder and hides the carousel.
                                    if (storeImages.size() == 0) {
                                        binding.carouselView.setPageCount(1);
                                    } else {
                                        binding.carouselView.setPageCount(storeImages.size());
                                    }
                                    sDialog.dismiss();
                                    binding.carouselView.playCarousel();

                                    Toast.makeText(EditYourProductActivity.this, R.string.delete_image, Toast.LENGTH_SHORT).show();

                                } else {

                                    sDialog.dismiss();
                                    Toast.makeText(EditYourProductActivity.this, R.string.no_image, Toast.LENGTH_SHORT).show();

                                }

                            }
                        })
                        .show();

            }
        });

        return customView;
    }

    /* Error for EditText empty */
    private void showErrorMessage(EditText editText) {
        // Shows the shared fill-in message on the given field and moves focus to it.
        editText.setError(getString(R.string.fill_in_the_product));
        editText.requestFocus();
        editText.setFocusable(true);
    }

    //Set red save button color
    private void setRedSaveButtonBackgroundTint() {
        // Both tint helpers also enable the button, so it stays clickable when red and the click
        // handler repeats the checks. Below Lollipop neither the tint nor the enabled state
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.activityEditStoreSaveFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.my_app_color_on_error)));
            binding.activityEditStoreSaveFloatingActionButton.setEnabled(true);
        }
    }

    //Set green save button color
    private void setGreenSaveButtonBackgroundTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.activityEditStoreSaveFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_green_color)));
            binding.activityEditStoreSaveFloatingActionButton.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (binding.carouselView != null) {
            // Auto-scrolling stops while the screen is not in front and restarts in onResume.
            binding.carouselView.pauseCarousel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (binding.carouselView != null) {
            binding.carouselView.playCarousel();
        }
        // Coming back to the screen scrolls the form back to the top.
        binding.editProductParentScrollView.smoothScrollTo(0, 0);
    }

    /* Call get list of cities API to fill the local city database */
    private void callApiToGetListOfCities() {
        // When offline, the alert is shown and nothing is sent; otherwise the reply lands in the
        // GetListOfCities case of onResponse.
        if (!Utility.isConnected(EditYourProductActivity.this)) {
            Utility.alertOffline(EditYourProductActivity.this);
        } else {
            CommonRequest citiesRequest = new CommonRequest(
                    Global.ACCESS_USERNAME
            );
            citiesRequest.setUser_id(PrefData.getStringPrefs(EditYourProductActivity.this,
                    "userId"));
            citiesRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest(
                    "https://api.example/API/ws/Webservice.php?Service=GetListOfCities",
                    1,
                    citiesRequest,
                    ResponseHandler.class,
                    getClass().getName(),
                    null,
                    WebserviceWrapper.WebserviceCallType.QUEUE
            );
        }
    }

    /* Method to check if button is active or not.
     * mean all fields are filled or not. If all fields are filled then return true else return false.
     */
    private boolean isSaveButtonActive() {

        // In edit mode the city always counts as valid, whatever the spinner shows.
        if (mIsEdit) mIsCityValid = true;

        // Name, city and limit must all be valid. Extra checks apply only when the price is shown
        // and the product is a promotion; for example, isPromo 1 and isOffer 2 with mIsGift false
        // give a red button and false.
        if (mIsNameValid && mIsCityValid && mIsLimitValid) {

            if (isPriceShow==1 && isPromo==1) {
                // Only the chosen offer counts: a discount needs a valid price and discount, and
                // a gift needs a valid gift.
                if ((isOffer == 1 && mIsPriceValid && mIsDiscountPrice) || (isOffer == 2 && mIsGift)) {
                    setGreenSaveButtonBackgroundTint();
                    return true;
                } else {
                    setRedSaveButtonBackgroundTint();
                    return false;
                }
            } else {
                setGreenSaveButtonBackgroundTint();
                return true;
            }
        } else {
            setRedSaveButtonBackgroundTint();
            return false;
        }
    }


    /**
     * A checker to check all required field are filled or not
     * Will be called on Click.
     */
    private boolean IsNotEmptyRequiredField() {
        // The name must be non-empty, and the price must be non-empty only while it is shown.
        if (TextUtils.isEmpty(binding.activityEditProductName.getText().toString())) {
            showErrorMessage(binding.activityEditProductName);
            return false;
        }
        if (isPriceShow == 1 && TextUtils.isEmpty(binding.activityEditProductMoneyprice.getText().toString())) {
            binding.activityEditProductMoneyprice.setError(getString(R.string.inform_product_price));
            return false;
        }

        // A price of exactly 0,00 is rejected whether or not the price is shown.
        if (binding.activityEditProductMoneyprice.getText().toString().equalsIgnoreCase("0,00")) {
            binding.activityEditProductMoneyprice.setError(getString(R.string.inform_product_price));
            return false;
        }

        return true;
    }

    @OnClick({R.id.activity_edit_store_save_floating_action_button, R.id.activity_edit_store_pick_images_floating_action_button, R.id.imgBack})
    @Override
    public void onClick(View view) {
        // ButterKnife routes the three bound ids here.
        switch (view.getId()) {
            case R.id.activity_edit_store_pick_images_floating_action_button:
                String[] permissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};
                // If any of the three permissions is missing, all three are requested with
                // PICKER_REQUEST_CODE, and this click does not open the picker.
                if (hasPermissions(this, permissions)) {
                    showPicker();
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PICKER_REQUEST_CODE);
                }
                break;

            case R.id.activity_edit_store_save_floating_action_button:
                // Saving passes three gates in order: the required text, isSaveButtonActive, and
                // then, for promotions, a valid discount or gift.
                if (IsNotEmptyRequiredField()) {

                    if (isSaveButtonActive()) {
                        //promotions need a discount price or a gift
                        if (isPromo == 1) {
                            // When neither offer field is valid, nothing happens and no message is
                            // shown.
                            if (mIsDiscountPrice || mIsGift) {
                                // The dialog cannot be cancelled, and the button stays disabled
                                // until onResponse re-enables it or collectInputData fails.
                                showLoadingDialog(getString(R.string.loading_with_photos), false);
                                binding.activityEditStoreSaveFloatingActionButton.setEnabled(false);
                                isSaveButtonActive();
                                collectInputData();
                            }
                        } else {
                            showLoadingDialog(getString(R.string.loading_with_photos), false);
                            binding.activityEditStoreSaveFloatingActionButton.setEnabled(false);
                            isSaveButtonActive();
                            collectInputData();
                        }

                    } else if (!mIsNameValid || !mIsCityValid) {
                        // Reached when the gate fails because of the name or the city; a failing
                        // limit or offer check gives no toast.
                        Toast.makeText(this, R.string.fill_in_all_fields, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, R.string.fill_in_all_fields, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.imgBack:
                finish();
                break;

        }
    }

    private void showPicker() {
        // The picker limit is what remains of six, so with 4 images in the list at most 2 more can
        // be picked; the results come back to onActivityResult.
        ImagePickerConfig config = ImageUtils.getImagePicker(this).limit(6 - storeImages.size())
                .getConfig();
        Intent intent = new Intent(this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);

    }

    /**
     * Product data will be saved.
     */
    private void collectInputData() {
        // Any exception while reading the fields, resizing images or building the request ends in
        // the catch, which undoes the save click's disabled state.
        try {
            String name = binding.activityEditProductName.getText().toString();
            String longDescription = binding.activityEditStoreDescriptionTextView.getText().toString();
            String moneyPrice = "";

            // With the price hidden, money_price is sent empty; otherwise the comma decimal
            // becomes a dot, so 12,50 is sent as 12.50.
            if (isPriceShow == 1) {


                moneyPrice = "";
                if (Utility.isNotEmpty(binding.activityEditProductMoneyprice.getText().toString())) {

                    moneyPrice = binding.activityEditProductMoneyprice.getText().toString();
                    moneyPrice = moneyPrice.replace(",", ".");
                }
            }
            String discount_price="";
            String gift="";
            // Only the chosen offer is filled and the other goes out as an empty string; both are
            // empty when isPromo is 0.
            if (isPromo == 1) {
                if (isOffer==1) {
                    if (Utility.isNotEmpty(binding.edtDiscountprice.getText().toString())) {


                        discount_price = binding.edtDiscountprice.getText().toString();
                        discount_price = discount_price.replace(",", ".");
                    }
                }else {
                    if (Utility.isNotEmpty(binding.edtGift.getText().toString())) {

                        gift = binding.edtGift.getText().toString();
                    }
                }
            }

            Log.e("collectInputData: ", discount_price + "price");
            Log.e("collectInputData: ", gift + "gift");


            ArrayList tempArrayFile = new ArrayList<>();
            ArrayList<CommonViewInfo> tempArrayList = new ArrayList<>();


            // Only locally picked images are uploaded, each resized with target length 1000 and
            // quality 75. The file key uses the image's position in storeImages, so a list of
            // uploaded, local, local produces fileName_2 and fileName_3.
            for (int i = 0; i < storeImages.size(); i++) {
                if (!storeImages.get(i).isUploaded()) {
                    File compressedImageFile = new Resizer(this)
                            .setTargetLength(1000)
                            .setQuality(75)
                            .setSourceImage(new File(storeImages.get(i).getImagePath()))
                            .getResizedFile();
                    tempArrayFile.add(new CommonViewInfo("fileName_" + (i + 1), new CommonViewFileObject(storeImages.get(i).getImagePath(), (i + 1), compressedImageFile)));
                }
            }

            // The request object passes through RequestBuilder.buildBaseRequestObject before the
            // file list and the parameter list are attached to it.
            AddNewStoreRequest requestObject = new AddNewStoreRequest(Global.ACCESS_USERNAME);
            requestObject = RequestBuilder.buildBaseRequestObject(requestObject);
            MyApplication app = MyApplication.getInstance();
            tempArrayList.add(new CommonViewInfo("user_id", app.getUserId_2()));
            tempArrayList.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            tempArrayList.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
            tempArrayList.add(new CommonViewInfo("title", name));
            tempArrayList.add(new CommonViewInfo("description", longDescription));

            tempArrayList.add(new CommonViewInfo("store_id", storeId));
            tempArrayList.add(new CommonViewInfo("city_id", cityId));
            tempArrayList.add(new CommonViewInfo("product_type", isType));
            tempArrayList.add(new CommonViewInfo("is_national", isNational));

            tempArrayList.add(new CommonViewInfo("money_price", moneyPrice));
            tempArrayList.add(new CommonViewInfo("need_address", isNeedAddress));
            tempArrayList.add(new CommonViewInfo("is_promo", isPromo));
            tempArrayList.add(new CommonViewInfo("discounted_price", discount_price));
            tempArrayList.add(new CommonViewInfo("gift", gift));
            Timber.e(tempArrayList.toString());

            // New products go to the SaveStoreProduct service; edits go to EditStoreProduct with
            // product_id and the list of removed images added.
            if (!mIsEdit) {
                requestObject.setArrayFiles(tempArrayFile);
                requestObject.setArrayParams(tempArrayList);
                webserviceWrapper.addOrCallMultiPartRequest(
                        "https://api.example/API/ws/Webservice.php?Service=SaveStoreProduct",
                        requestObject,
                        ResponseHandler.class,
                        getClass().getName(),
                        null,
                        WebserviceWrapper.WebserviceCallType.QUEUE,
                        null);
            } else {
                String imagesId = "";
                // Joins the removed image URLs with commas and strips the trailing comma, so URLs
                // a and b give "a,b"; with nothing deleted the value is an empty string.
                for (int i = 0; i < deletedImages.size(); i++) {
                    imagesId = imagesId + deletedImages.get(i).getImageUrl().trim() + ",";
                }

                if (imagesId.endsWith(",")) {
                    imagesId = imagesId.substring(0, imagesId.length() - 1);
                }
                tempArrayList.add(new CommonViewInfo("deleted_images", imagesId));
                tempArrayList.add(new CommonViewInfo("product_id", productId));
                requestObject.setArrayFiles(tempArrayFile);
                requestObject.setArrayParams(tempArrayList);
                webserviceWrapper.addOrCallMultiPartRequest(
                        "https://api.example/API/ws/Webservice.php?Service=EditStoreProduct",
                        requestObject,
                        ResponseHandler.class,
                        getClass().getName(),
                        null,
                        WebserviceWrapper.WebserviceCallType.QUEUE,
                        null);
            }


        } catch (Exception e) {
            binding.activityEditStoreSaveFloatingActionButton.setEnabled(true);
            hideLoadingDialog();
            Toast.makeText(this, R.string.wentwrong, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // New picks are appended as local StoreImage entries after the existing ones, and the page
        // count grows to match the whole list.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            images = (ArrayList<Image>) ImagePicker.getImages(data);
            binding.carouselView.setVisibility(View.VISIBLE);
            for (Image image : images) {
                storeImages.add(new StoreImage(0, image.getPath(), "", 0, false));
            }

            binding.carouselView.setViewListener(this);
            binding.carouselView.setPageCount(storeImages.size());
        }
    }

    @OnTextChanged(value = {R.id.activity_edit_product_name, R.id.activity_edit_product_moneyprice, R.id.edt_discountprice,R.id.edt_gift},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterEditTextChanged(Editable s) {



        // Only the focused field is validated, so setText on other fields leaves the flags alone;
        // with nothing focused the method returns before the button state is refreshed.
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.activity_edit_product_name:
                if (binding.activityEditProductName.getText() != null) {
                    // At least two characters are needed: "a" is rejected and "ab" accepted.
                    if (binding.activityEditProductName.getText().toString().length() > 1) {
                        binding.activityEditProductName.setError(null);
                        mIsNameValid = true;
                    } else {
                        binding.activityEditProductName.setError(getResources().getString(R.string.activity_edit_product_name_error));
                        mIsNameValid = false;
                    }
                }
                break;

            case R.id.activity_edit_product_moneyprice:
                // While the price is hidden, edits to it leave mIsPriceValid unchanged.
                if (isPriceShow == 1) {
                    if (binding.activityEditProductMoneyprice.getText() != null) {
                        if (binding.activityEditProductMoneyprice.getText().toString().length() > 1) {
                            binding.activityEditProductMoneyprice.setError(null);
                            mIsPriceValid = true;
                        } else {
                            binding.activityEditProductMoneyprice.setError(getResources().getString(R.string.inform_product_price));
                            mIsPriceValid = false;
                        }
                    }

                }
                break;

            case R.id.edt_discountprice:
                if (binding.edtDiscountprice.getText() != null) {
                    if (binding.edtDiscountprice.getText().toString().length() > 1) {


                        // The discount must be strictly below the price, both read with commas
                        // turned into dots: a price of 100,00 and a discount of 80,00 give 80.0 <
                        // 100.0, which is valid. A hidden or empty price counts as 0, so then no
                        // discount passes.
                        double money_price =0;

                        if (isPriceShow == 1 && Utility.isNotEmpty(binding.activityEditProductMoneyprice.getText().toString())) {
                            money_price = Double.parseDouble(binding.activityEditProductMoneyprice.getText().toString().replace(",","."));

                        }
                        double discountPrice ;
                        if (isPromo == 1 && Utility.isNotEmpty(binding.edtDiscountprice.getText().toString())) {
                            discountPrice = Double.parseDouble(binding.edtDiscountprice.getText().toString().replace(",","."));
                        }else {
                            discountPrice =0 ;
                        }




                        if (discountPrice<money_price) {
                            binding.edtDiscountprice.setError(null);
                            mIsDiscountPrice = true;
                        } else {
                            binding.edtDiscountprice.setError("O preço com desconto é menor que MoneyPrice");
                            mIsDiscountPrice = false;
                           }
                    } else {
                        binding.edtDiscountprice.setError("Insira o preço com desconto");
                        mIsDiscountPrice = false;
                    }
                }
                break;
                case R.id.edt_gift:
                if (binding.edtGift.getText() != null) {
                    // A gift also needs at least two characters to count as valid.
                    if (binding.edtGift.getText().toString().length() > 1) {
                        binding.edtGift.setError(null);
                        mIsGift = true;
                    } else {
                        binding.edtGift.setError("Insira o presente.");
                        mIsGift = false;
                    }
                }
                break;
        }
        // Each validated change ends by refreshing the button tint from the updated flags.
        isSaveButtonActive();
    }

    /**
     * Position 0 is the placeholder and makes the city invalid. Picking the city already held
     * keeps it valid, and a different city updates both cityId and stateId.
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
            } else {
                mIsCityValid = true;
            }
        } else {
            mIsCityValid = false;
        }
        isSaveButtonActive();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every time the screen starts, the form opens scrolled to the top.
        binding.editProductParentScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy; the city list reply checks isClosed and ignores data that
        // arrives after this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }


    /**
     * When offline, the alert is shown and the form stays empty with a red button; otherwise the
     * reply arrives in the GetProductDetail case of onResponse.
     */
    private void callApiProductDetails() {
        if (!Utility.isConnected(EditYourProductActivity.this)) {
            Utility.alertOffline(EditYourProductActivity.this);
        } else {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest getProductRequestModel = new CommonRequest(Global.ACCESS_USERNAME);
            getProductRequestModel.setUser_id(PrefData.getStringPrefs(EditYourProductActivity.this, "userId"));
            // The product id goes out as a string built from the int extra, so a missing extra
            // sends "0".
            getProductRequestModel.setProduct_id("" + productId);
            getProductRequestModel.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest(
                    "https://api.example/API/ws/Webservice.php?Service=GetProductDetail",
                    1,
                    getProductRequestModel,
                    ResponseHandler.class,
                    getClass().getName(),
                    null,
                    WebserviceWrapper.WebserviceCallType.QUEUE
            );
        }
    }


}
