/*
 * Turns a store saved in preferences into a visible business listing. It prefills the phone and
 * email from that saved store, loads categories and then the subcategories of the chosen category
 * into two spinners, checks the name, email and phone, and posts the result. Category and
 * subcategory lists arrive through the WebserviceWrapper callback onResponse, matched by request
 * URL. The final submission goes through a Retrofit call with its own callbacks. The field
 * mIsSubcategoryValid is shared state: the category listener and a subcategory reload clear it,
 * the subcategory selection listener sets it, and submitStoreData will not submit until it is
 * true.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.adapter.CategorySpinnerAdapter;
import com.galdaren.databinding.ActivityRegisterBusinessBinding;
import com.galdaren.model.StoreVisibleData;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.CategoryResponse;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.ResponseObject.SubcategoryResponse;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements WebserviceResponse so the wrapper built in init hands category and subcategory
 * results to onResponse and failed requests to onErrorResponse.
 */
public class RegisterBusinessActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityRegisterBusinessBinding binding;
    private ProgressDialog mProgressDialog = null;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Backing list of the category spinner adapter. Index 0 always holds the placeholder
     * mCategoryModelModel, so real categories start at position 1, which the selection listener
     * relies on. The list is changed in place and the adapter notified, so the adapter keeps the
     * same list reference.
     */
    private ArrayList<CategoryModel> mCategoryModelRealmList;
    private ArrayList<SubcategoryModel> mSelectedSubcategoryModelArrayList = new ArrayList<>();
    /**
     * Items shown by the multi-selection subcategory spinner. It is cleared when a different
     * category is picked and refilled from each subcategory response.
     */
    ArrayList<SubcategoryModel> mSubcategoryModelArrayList;;
    private CategoryModel mCategoryModelModel;
    private CategorySpinnerAdapter categorySpinnerAdapter;
    InputValidator inputValidator;
    /**
     * Id of the last real category picked; 0 until one is chosen. A new pick is compared with it
     * to decide whether the subcategory state must be reset.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    private String subCategoryIdStr = "0";
    private String isVisible = "0";

    /**
     * True only after the subcategory spinner reports a non-empty selection; submitStoreData
     * requires it before calling setStoreVisible.
     */
    boolean mIsSubcategoryValid = false;
    /**
     * Filled from the saved store in init and left at 0 or empty when none is saved. storeId goes
     * into the submission, and together with storeName it is passed to SubscriptionActivity.
     */
    private int storeId = 0;
    private String storeName = "";
    private String storePhoneNumber = "";
    private boolean mIsStoreName = false;
    private FilterStoresModel clickedStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before init runs, because init reads and fills its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_business);
        init();
    }

    private void init() {
        webserviceWrapper = new WebserviceWrapper(this, this);
        mCategoryModelRealmList = new ArrayList<>();
        mSubcategoryModelArrayList = new ArrayList<>();
        inputValidator = new InputValidator(this);
        // Reads the store object saved through Utilities under the "store" and "storeDetail" keys.
        // When it is null, the id, name and phone keep their defaults and the form starts empty.
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            storeId = clickedStore.getId();
            storeName = clickedStore.getName();
            storePhoneNumber = clickedStore.getPhone_no();
            binding.edtPhonenumber.setText(storePhoneNumber);
            // Email is prefilled only when present and non-empty, so a store without an address
            // leaves the field blank.
            if ((clickedStore.getEmail_id() != null) && (Utility.isNotEmpty(clickedStore.getEmail_id()))) {
                binding.editEmail.setText(clickedStore.getEmail_id());
            }
        }

        // A placeholder category with id 0 goes first so the spinner has a neutral default.
        // onResponse adds it back after clearing the list, which keeps it at index 0.
        mCategoryModelModel = new CategoryModel(0, getString(R.string.pick_category));
        mCategoryModelRealmList.clear();
        mCategoryModelRealmList.add(mCategoryModelModel);

        categorySpinnerAdapter = new CategorySpinnerAdapter(this,
                R.layout.custom_simple_spinner_item,
                mCategoryModelRealmList);

        categorySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spnCategory.setAdapter(categorySpinnerAdapter);
        // The subcategory spinner stays empty until a category is picked and its subcategories
        // arrive.
        mSubcategoryModelArrayList.clear();
        binding.spnSubcategory.setItems(mSubcategoryModelArrayList);

        //Get list of Categories
        callApiToGetListOfCategories();

        // Listeners are attached after the category request is queued; the category list itself
        // arrives later in onResponse.
        setCategory();
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitStoreData();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Checks run in this order: name (isInputValidation), email format, digits-only phone, a phone
     * length of 10 or 11 after leading zeros are stripped, and then the subcategory selection.
     * setStoreVisible runs only when all of them pass; each failed check shows a warning dialog.
     * After an email warning the phone checks still run and can show a second dialog.
     */
    private void submitStoreData() {
        boolean isEmailValid = false;
        if (isInputValidation()) {
            if (!TextUtils.isEmpty(binding.editEmail.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(binding.editEmail.getText().toString()).matches()) {
                isEmailValid = true;
            } else {
                displayMessage(getString(R.string.activity_edit_store_email_error));
            }

            String phoneNumber = binding.edtPhonenumber.getText().toString();
            // Strips leading zeros; the lookahead (?!$) keeps a lone final zero, so "000" becomes
            // "0". Example: "011987654321" becomes "11987654321", which has 11 digits and passes.
            // Only this local copy is trimmed; setStoreVisible sends the field text as typed.
            phoneNumber = phoneNumber.replaceFirst("^0+(?!$)", "");

            // Accepts digits only. An empty string also matches, and the length check then rejects
            // it.
            Pattern pattern = Pattern.compile("^[0-9]*$");
            Matcher matcher = pattern.matcher(phoneNumber);

            if (matcher.matches()) {
                // Example: "11987654321" (11 digits) passes, while "987654321" (9 digits) shows
                // the enter_mobileno warning.
                if (phoneNumber.length() == 10 || phoneNumber.length() == 11) {
                    if (phoneNumber.startsWith("+")) {
                        displayMessage(getString(R.string.invalid_phone_code));
                    } else {
                        if (isEmailValid) {
                            if (mIsSubcategoryValid)
                                setStoreVisible();
                            else
                                displayMessage(getString(R.string.invalid_subcategory));

                        }
                    }
                } else {
                    displayMessage(getString(R.string.enter_mobileno));
                }
            } else {
                displayMessage(getString(R.string.only_numbers_validation));
            }
        }
    }

    /**
     * Shows the message in a warning SweetAlertDialog with only an OK button. Every validation and
     * server message on this screen goes through it.
     */
    private void displayMessage(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(RegisterBusinessActivity.this);
        sweetAlertDialog.setContentText(message).showCancelButton(false).setConfirmText(getString(R.string.ok)).setConfirmClickListener(null).changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.show();
    }

    /**
     * Wires both spinners. The category listener fetches subcategories for each real pick, and the
     * subcategory listener keeps mIsSubcategoryValid in line with the current selection.
     */
    private void setCategory() {
        binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so only positions from 1 onward carry a real
                // category.
                if (position != 0) {
                    CategoryModel categoryModel = categorySpinnerAdapter.getItem(position);
                    // Example: categoryId is 3 and the user picks id 5. The list is cleared, the
                    // flag set false and subCategoryId reset before id 5 is requested. Picking 3
                    // again skips the reset, but the subcategories are still fetched again.
                    if (categoryId != categoryModel.getId()) {
                        mSubcategoryModelArrayList.clear();
                        binding.spnSubcategory.setItems(mSubcategoryModelArrayList);
                        mIsSubcategoryValid = false;
                        subCategoryId = 0;
                    }
                    categoryId = categoryModel.getId();

                    // Call api to get Sub Categories
	                callApiToGetListOfSubCategories(categoryId);

                } else {
                    // Choosing the placeholder clears the subcategory flag so submission stays
                    // blocked. setSelection(0) is called only when the spinner is not already at
                    // 0.
                    if (binding.spnCategory.getSelectedItemPosition() != 0)
                    binding.spnCategory.setSelection(0);
                    mIsSubcategoryValid = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Items are applied again here only if the list already holds subcategories.
        if (mSubcategoryModelArrayList != null && mSubcategoryModelArrayList.size() > 0) {
            binding.spnSubcategory.setItems(mSubcategoryModelArrayList);
        }
        // Runs when the user finishes choosing in the multi-selection spinner. A null or empty
        // selection turns the flag off.
        binding.spnSubcategory.addSelectionListener(new MultiSelectionSpinner.onSelectionCompleteListener() {
            @Override
            public void onSelectionComplete() {
                ArrayList<SubcategoryModel> selectedItems = binding.spnSubcategory.getSelectedItems();
                if (selectedItems != null && selectedItems.size() != 0)
                    mIsSubcategoryValid = true;
                else
                    mIsSubcategoryValid = false;
            }
        });
    }

    /**
     * API Call: Get list of categories
     */
    private void callApiToGetListOfCategories() {

        // Only when connected: shows the loading dialog, then queues a CommonRequest carrying the
        // access key, the saved user id and the device type. The result comes back to onResponse
        // keyed by this exact URL string, so it must match the switch case there. When offline, an
        // alert is shown and the spinner keeps only the placeholder.
        if (Utility.isConnected(RegisterBusinessActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(RegisterBusinessActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://booking.example/API/ws/Webservice.php?Service=GetListOfCategories",
                    1,
                    commonRequest,
                    CategoryResponse.class,
                    getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(RegisterBusinessActivity.this);
        }
    }

    /**
     * API Call: Get LIST of Subcategories
     *
     * @param categoryId id of the selected category
     */
    private void callApiToGetListOfSubCategories(int categoryId) {

        // Same flow as the category request, with the category id sent as a string. Each real
        // category pick sends one such request.
        if (Utility.isConnected(RegisterBusinessActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(RegisterBusinessActivity.this, "userId"));
            commonRequest.setCategory_id(categoryId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://booking.example/API/ws/Webservice.php?Service=GetListOfSubCategories",
                    1,
                    commonRequest,
                    SubcategoryResponse.class,
                    getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(RegisterBusinessActivity.this);
        }
    }

    /**
     * Joins the selected subcategory ids with commas and posts the form. For example, ids 4, 9 and
     * 12 give "4,9,12". An empty selection leaves an empty string.
     */
    private void setStoreVisible() {

        ArrayList<SubcategoryModel> selectedItems = binding.spnSubcategory.getSelectedItems();
        String subcategories = "";
        if (selectedItems.size() > 0) {
            for (SubcategoryModel subcategoryModel : selectedItems) {
                subcategories += subcategoryModel.getId() + ",";
            }
            // Removes the trailing comma that the loop appends after the last id.
            subcategories = subcategories.substring(0, subcategories.length() - 1);
        }

        if (Utility.isConnected(RegisterBusinessActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);

            // store_visible is always sent as "1"; name, phone and email are sent exactly as
            // typed.
            Map<String, String> values = new HashMap<>();
            values.put("access_key", Global.ACCESS_USERNAME);
            values.put("device_type", Global.DEVICE_TYPE);
            values.put("user_id", PrefData.getStringPrefs(RegisterBusinessActivity.this, "userId"));
            values.put("store_id", storeId + "");
            values.put("subcategory_id", subcategories);
            values.put("store_visible", "1");
            values.put("name", binding.editName.getText().toString());
            values.put("phone_number", binding.edtPhonenumber.getText().toString());
            values.put("email", binding.editEmail.getText().toString());
            // This Retrofit call does not pass through onResponse below, so its callbacks must
            // hide the loading dialog themselves.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StoreVisibleData> call = apiService.setStoreVisible(values);
            call.enqueue(new Callback<StoreVisibleData>() {
                @Override
                public void onResponse(Call<StoreVisibleData> call, Response<StoreVisibleData> response) {

                    hideLoadingDialog();
                    // A status of "1" (case-insensitive) means the server accepted the data. An
                    // unsuccessful HTTP response or any other status only hides the dialog and
                    // shows nothing.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {

                        // A non-empty password returned by the server is saved, and the user is
                        // marked as authorized in preferences.
                        if (response.body().getPassword() != null && !response.body().getPassword().equalsIgnoreCase("")) {
                            PrefData.setBooleanPrefs(RegisterBusinessActivity.this, "is_authorized", true);
                            PrefData.setStringPrefs(RegisterBusinessActivity.this, "password", response.body().getPassword());
                        }

                        // "update_success" shows a success dialog whose confirm button opens
                        // SubscriptionActivity with the store id and name, then finishes this
                        // screen. The other messages are compared with string resources, and a
                        // match shows its own warning.
                        if (response.body().getMessage().equalsIgnoreCase("update_success")) {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(RegisterBusinessActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Sucesso!")
                                    .setContentText("Perfil / Negócio editado com sucesso!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(RegisterBusinessActivity.this, SubscriptionActivity.class);
                                            intent.putExtra("store_id", storeId);
                                            intent.putExtra("store_name", storeName);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                            // The dialog cannot be cancelled, so confirming it is the only way
                            // from here to SubscriptionActivity.
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.show();
                        } else if (response.body().getMessage().equalsIgnoreCase(getString(R.string.storenotfound))) {
                            displayMessage(getString(R.string.Loja_encontrada));
                        }
                        if (response.body().getMessage().equalsIgnoreCase(getString(R.string.phonenotfound))) {
                            displayMessage(getString(R.string.phoneexistsmessage));
                        }
                        if (response.body().getMessage().equalsIgnoreCase(getString(R.string.emailnotfound))) {
                            displayMessage(getString(R.string.emailexistsmessage));
                        }
                    }
                }

                @Override
                public void onFailure(Call<StoreVisibleData> call, Throwable t) {
                    // Network or parsing failures of the Retrofit call end here with a generic
                    // retry message.
                    hideLoadingDialog();
                    displayMessage("Não foi possível concluir o cadastro. Tente novamente.");
                }
            });
        } else {
            Utility.alertOffline(RegisterBusinessActivity.this);
        }

    }

    /**
     * Hides the loading dialog first, then picks the handler by the request URL that the wrapper
     * reports.
     */
    @Override
    public void onResponse(String requestUrl, Object responseObject) {
        hideLoadingDialog();

        switch (requestUrl) {
            case "https://booking.example/API/ws/Webservice.php?Service=GetListOfCategories": {
                if (responseObject != null) {
                    hideLoadingDialog();
                    // The categories replace the list only when the response is non-empty; an
                    // empty or null list keeps the previous entries.
                    ArrayList<CategoryModel> categoryModelArrayList = ((CategoryResponse) responseObject).getCityModelArrayList();
                    if (categoryModelArrayList != null && categoryModelArrayList.size() > 0) {
                        mCategoryModelRealmList.clear();
                        mCategoryModelRealmList.add(mCategoryModelModel);
                        mCategoryModelRealmList.addAll(categoryModelArrayList);
                        categorySpinnerAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case "https://booking.example/API/ws/Webservice.php?Service=GetListOfSubCategories":
                if (responseObject != null) {
                    hideLoadingDialog();
                    ArrayList<SubcategoryModel> subcategoryModelArrayList = ((SubcategoryResponse) responseObject).getSubcategoryModelArrayList();
                    // The list is cleared whatever the result, while setItems is called only when
                    // new subcategories arrived. A reload also resets the flag, so the user must
                    // choose again.
                    mSubcategoryModelArrayList.clear();
                    if (subcategoryModelArrayList != null && subcategoryModelArrayList.size() > 0) {
                        mIsSubcategoryValid = false;
                        mSubcategoryModelArrayList.addAll(subcategoryModelArrayList);
                        binding.spnSubcategory.setItems(mSubcategoryModelArrayList);

                    }
                }
                break;
        }
    }

    /**
     * Any failed wrapper request, for categories or for subcategories, shows the same
     * category-loading message.
     */
    @Override
    public void onErrorResponse(String requestUrl, Exception exception, String requestData) {
        hideLoadingDialog();
        displayMessage("Não foi possível carregar as categorias. Tente novamente.");
    }

    /**
     * The first call creates the dialog with ProgressDialog.show and swaps in a mutated copy of a
     * fresh ProgressBar's indeterminate drawable. Later calls reuse that dialog, updating its
     * message and cancelable flag before showing it again.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancelable);

            ProgressBar progressBar = new ProgressBar(this);
            Drawable wrappedDrawable = progressBar.getIndeterminateDrawable().mutate();

            mProgressDialog.setIndeterminateDrawable(wrappedDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog. The object is kept so showLoadingDialog can reuse it.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Only the name is checked here; email and phone are checked in submitStoreData.
     */
    private boolean isInputValidation() {
        return inputValidator.validateName(binding.editName, RegisterBusinessActivity.this);
    }

    /**
     * Back, including the back image, opens MainActivity with the "isFromSubscription" extra and
     * finishes this activity instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromSubscription", "isFromSubscription");
        startActivity(intent);
        finish();
    }
}
