/*
 * Lets a user create a discount link for one of the current store's products. On start it loads
 * the store's products into a spinner. The user picks a product, chooses an amount in R$ or a
 * percentage, and can add a user limit and an expiry date. Text watchers and touch handling keep a
 * preview of the discounted price and reject discounts above the price or above 100%. The create
 * button validates the form and sends SaveProductDiscount; a success queues a store checklist
 * update and closes the screen with an OK result carrying Link_create.
 */
package com.galdaren.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityDiscountLinkActivityBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.CustomPriceFilter;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Discount_link_activity extends AppCompatActivity implements WebserviceResponse {
    /** Text that parses as a number: digits with an optional decimal point, or a point and digits. */
    private static final String DECIMAL_NUMBER = "\\d+\\.?\\d*|\\.\\d+";
    ActivityDiscountLinkActivityBinding binding;

    private int mYear, mMonth, mDay;
    /**
     * Titles shown in the spinner; index i here matches index i in productsArrayList.
     */
    ArrayList<String> productNameList = new ArrayList<>();

    /**
     * Discount unit: 1 for an amount in R$, 2 for a percentage. It starts at 1 to match the amount
     * button checked in init, and it decides which preview the touch handlers refresh.
     */
    int isDollar =1;

    /**
     * Expiry date in day/month/year form, set only by the date picker; it stays null until a date
     * is picked, and isValid rejects that when the date box is checked.
     */
    String FINAL_DATE;
    Date selectedDate;

    /**
     * Priced products from the last accepted GetProducts answer; spinner positions index into it.
     */
    ArrayList<Products> productsArrayList = new ArrayList<>();
    public AlertDialog date_alert;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Store read from preferences in init; when null, no store id is sent and no checklist update
     * is made.
     */
    private FilterStoresModel clickedStore;
    /**
     * Selected product's money_price as text, null until the spinner reports a selection; both
     * previews and the amount limit read it.
     */
    String productFinalPrice;
    /**
     * Single progress dialog, created once and reused by showLoadingDialog.
     */
    private ProgressDialog mProgressDialog = null;
    String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Discount_link_activity.this, R.layout.activity_discount_link_activity);
        // The activity is both context and response listener, so every request made here reports
        // back to onResponse or onErrorResponse, matched by URL.
        webserviceWrapper = new WebserviceWrapper(this, this);
        init();
    }


    @SuppressLint("SetTextI18n")
    private void init() {
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        // Checked before the radio group listener is attached below, so isDollar() does not run
        // now; the field defaults already match amount mode.
        binding.rbDollar.setChecked(true);
        new CustomPriceFilter(binding.edtDiscountDollar);
        // Asynchronous: the spinner stays empty until the GetProducts answer reaches onResponse.
        callApiToGetListOfProducts();

        binding.rgDiscount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the unit also clears the entered value and both preview labels through
                // isDollar() or isPercentage().
                switch (checkedId) {
                    case R.id.rbDollar:
                        isDollar=1;
                        isDollar();
                        break;
                    case R.id.rbPercentage:
                        isDollar=2;
                        isPercentage();
                        break;
                }
            }
        });

        binding.llMainChild.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Refreshes only the discount label from the raw text; the final price is left to
                // dispatchTouchEvent. Returning false lets the touch carry on to the views.
                if (isDollar==1){
                    binding.txtDiscountPrice.setText("-R$"+binding.edtDiscountDollar.getText().toString());
                }else {
                    binding.txtDiscountPrice.setText("-%"+binding.edtDiscountPercentage.getText().toString());
                }
                return false;
            }
        });

        binding.edtDiscountDollar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action recomputes the preview here; returning false
                // keeps the default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    setDiscount();
                }
                return false;
            }
        });

        binding.edtDiscountPercentage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    setPrcentageDiscount();
                }
                return false;
            }
        });

        binding.spinnerProductListing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            public void onItemSelected(AdapterView<?> parent_, View view, int position, long id) {
                // position is valid for productsArrayList because the adapter is built from
                // productNameList, which is filled in the same order.
                binding.txtOriginalPrice.setText("R$ "+Utilities.convertDotToComma(productsArrayList.get(position).getMoney_price()));
                binding.txtProductName.setText(productsArrayList.get(position).getTitle());
                // Kept as text so the previews and the limit check can parse it again, with commas
                // turned into dots.
                productFinalPrice= String.valueOf(productsArrayList.get(position).getMoney_price());
                productId= String.valueOf(productsArrayList.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent_) {

            }
        });

        binding.txtDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker();
            }
        });

        binding.cbDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // Only toggles visibility; isValid reads the checkbox state to decide whether a
                // date is required.
                if (isChecked){
                    binding.llDate.setVisibility(View.VISIBLE);
                }else {
                    binding.llDate.setVisibility(View.GONE);
                }
            }
        });

        binding.cbLimitUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.llNumberUser.setVisibility(View.VISIBLE);
                }else {
                    binding.llNumberUser.setVisibility(View.GONE);
                }
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.createLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()){
                    createLinkApi();
                }
            }
        });

        binding.edtDiscountDollar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String discount = s.toString();
                // A comma is accepted as the decimal separator, so "12,5" is checked as 12.5.
                discount =  discount.replace(",", ".");
                double dallerValue = 0.0;
                // When no price text is present the limit stays 0.0, so any positive amount is
                // rejected.
                if (Utility.isNotEmpty(productFinalPrice)) {
                   dallerValue = Double.parseDouble(productFinalPrice.replace(",", "."));
                }
                // checkNullValues skips blank text and "0", and the pattern skips text that would
                // make parseFloat throw. Example: with a price of 30, "30,01" opens the dialog
                // while "30" is accepted.
                if (checkNullValues(discount) && discount.trim().matches(DECIMAL_NUMBER)) {
                    if (Float.parseFloat(discount.trim()) > dallerValue) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Discount_link_activity.this);
                        builder.setMessage(R.string.less_than_produt_price);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Clearing the field runs this watcher again with empty text,
                                // which checkNullValues stops.
                                binding.edtDiscountDollar.setText("");
                            }
                        });
                        builder.show();
                    }
                }
            }
        });

        binding.edtDiscountPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A comma is turned into a dot, as for the amount. Exactly 100 is allowed; only
                // values above it are rejected.
                String discount = s.toString().replace(",", ".");
                if (checkNullValues(discount) && discount.trim().matches(DECIMAL_NUMBER)) {
                    if (Float.parseFloat(discount.trim()) > 100) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Discount_link_activity.this);
                        builder.setMessage(R.string.lessa_than_100);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                binding.edtDiscountPercentage.setText("");
                            }
                        });
                        builder.show();
                    }
                }
            }
        });
    }

    /**
     * Example: price 50.00 and 10 gives 50 - (50/100)*10 = 45.0, shown through convertDotToComma.
     * A missing price or an empty or non-numeric field clears both preview labels.
     */
    private void setPrcentageDiscount() {
        binding.txtDiscountPrice.setText("-%"+binding.edtDiscountPercentage.getText().toString());
        if (Utility.isNotEmpty(productFinalPrice)&&binding.edtDiscountPercentage.getText().toString().replace(",", ".").trim().matches(DECIMAL_NUMBER)){
            double dallerValue = Double.parseDouble( productFinalPrice.replace(",", "."));
            // The percentage is taken of the price and is not capped here; values above 100 are
            // only stopped by the text watcher.
            dallerValue = dallerValue - (dallerValue/100)*Double.parseDouble(binding.edtDiscountPercentage.getText().toString().replace(",","."));
            binding.txtFinalPrice.setText("R$ "+ Utilities.convertDotToComma(dallerValue));
        }else {
            binding.txtDiscountPrice.setText("");
            binding.txtFinalPrice.setText("");
        }
    }

    /**
     * Example: price 50.00 and "12,50" gives 50 - 12.5 = 37.5. A missing price or an empty field
     * clears both preview labels; so does a non-numeric field.
     */
    private void setDiscount() {
        binding.txtDiscountPrice.setText("-R$"+binding.edtDiscountDollar.getText().toString());
        if (Utility.isNotEmpty(productFinalPrice)&&binding.edtDiscountDollar.getText().toString().replace(",", ".").trim().matches(DECIMAL_NUMBER)){
            // An amount equal to the price gives 0.0.
            double dallerValue = Double.parseDouble( productFinalPrice.replace(",", ".")) - Double.parseDouble ( binding.edtDiscountDollar.getText().toString().replace(",","."));
            binding.txtFinalPrice.setText("R$ "+Utilities.convertDotToComma(dallerValue));
        }else {
            binding.txtDiscountPrice.setText("");
            binding.txtFinalPrice.setText("");
        }
    }

    /**
     * True only for non-null text that, once trimmed, is neither empty nor exactly "0"; "0.0" or
     * "00" pass.
     */
    public static boolean checkNullValues(String editText) {
        if (editText != null) {
            String et = editText.trim();
            return !et.equals("") && !et.equals("0");
        }
        return false;
    }

    /**
     * Checks run in order and stop at the first failure, putting the error on that field. Only
     * presence is checked; the text watchers handle ranges.
     */
    private boolean isValid() {
        if (binding.rbDollar.isChecked() && Utility.isEmpty(binding.edtDiscountDollar.getText().toString())){
            binding.edtDiscountDollar.setError(getString(R.string.please_enter_value));
            return false;
        }
        if (binding.rbPercentage.isChecked() && Utility.isEmpty(binding.edtDiscountPercentage.getText().toString())){
            binding.edtDiscountPercentage.setError(getString(R.string.please_enter_value));
            return false;
        }
        if (binding.cbLimitUser.isChecked() && Utility.isEmpty(binding.edtLimitUser.getText().toString())){
            binding.edtLimitUser.setError(getString(R.string.please_enter_value));
            return false;
        }
        // The date comes from FINAL_DATE, not the label text, so the picker must have been used.
        if (binding.cbDate.isChecked() && Utility.isEmpty(FINAL_DATE)){
            binding.txtDatePicker.setError(getString(R.string.please_enter_date));
            return false;
        }
        return true;
    }

    /**
     * Sends the product chosen in the spinner with the active unit's value. When offline, only the
     * offline alert is shown and no dialog opens.
     */
    private void createLinkApi() {
        if (Utility.isConnected(Discount_link_activity.this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(Discount_link_activity.this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setProduct_id(productId);
            if (binding.rbDollar.isChecked()){
                // The service codes run opposite to isDollar: 2 for an amount, 1 for a percentage.
                request.setType(2);
                // The amount is sent with a dot as separator; the percentage text is sent as
                // typed.
                request.setValue(binding.edtDiscountDollar.getText().toString().replace(",","."));
            }else {
                request.setType(1);
                request.setValue(binding.edtDiscountPercentage.getText().toString());
            }
            // Limit and expiry are sent only when their boxes are checked, even if the fields hold
            // text.
            if (binding.cbLimitUser.isChecked())request.setLimit(binding.edtLimitUser.getText().toString());
            if (binding.cbDate.isChecked())request.setExpiration_date(FINAL_DATE);

            // This URL is also the key onResponse switches on.
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=SaveProductDiscount",
                    1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(Discount_link_activity.this);
        }
    }

    private void openDatePicker() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePicker months count from 0, so one is added, with no zero padding: day 5 of
            // month index 0 becomes "5/1/" followed by the year.
            month++;
            FINAL_DATE =day + "/" + month + "/" + year;
            binding.txtDatePicker.setText(FINAL_DATE);
        }, mYear, mMonth, mDay);
        // Days before today cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() );

        datePickerDialog.show();
    }

    /**
     * Shows the amount field and hides the percentage one. It resets the value and both previews,
     * so a number typed for the other unit is not reused.
     */
    private void isDollar(){
        binding.edtDiscountDollar.setVisibility(View.VISIBLE);
        binding.edtDiscountPercentage.setVisibility(View.GONE);
        binding.txtDiscountTypeSymbol.setText("R$");
        binding.txtDiscountType.setText(getString(R.string.discount_dollar));
        binding.edtDiscountDollar.setText("");
        binding.txtDiscountPrice.setText("");
        binding.txtFinalPrice.setText("");
    }

    /**
     * Mirror of isDollar() for the percentage field.
     */
    private void isPercentage(){
        binding.edtDiscountDollar.setVisibility(View.GONE);
        binding.edtDiscountPercentage.setVisibility(View.VISIBLE);
        binding.txtDiscountTypeSymbol.setText(R.string.percentagesymbol);
        binding.txtDiscountType.setText(R.string.discpount_percentage);
        binding.edtDiscountPercentage.setText("");
        binding.txtDiscountPrice.setText("");
        binding.txtFinalPrice.setText("");

    }
    /**
     * Asks for the products of the saved city and, if one is saved, the saved store; the answer
     * fills the spinner in onResponse.
     */
    private void callApiToGetListOfProducts() {
        if (Utility.isConnected(Discount_link_activity.this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(Discount_link_activity.this, "userId"));
            request.setCity_id("" + PrefData.getStringPrefs(Discount_link_activity.this, "selectedCityId"));
            if (clickedStore != null) request.setStore_id("" + clickedStore.getId());
            request.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetProducts",
                    1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(Discount_link_activity.this);
        }
    }


    /**
     * Creates the dialog on the first call. Later calls reuse it, update the message and
     * cancelability, and show it again unless the activity is finishing.
     */
    public void showLoadingDialog(String pMsg, Boolean pCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, pMsg, false, pCancelable);
            // mutate() gives this dialog its own drawable state instead of sharing it with other
            // progress bars.
            Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(pMsg);
            mProgressDialog.setCancelable(pCancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(String urlString, Object data) {
        // Every answer first hides the dialog and the keyboard, whichever request it belongs to.
        hideLoadingDialog();
        Utility.hideKeyboard(this);
        switch (urlString) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetProducts":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    // Only status "1" with a non-empty list replaces the spinner data; any other
                    // answer leaves the previous list shown.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                            // A fresh product list plus a cleared name list means no entries from
                            // an earlier answer remain.
                            productsArrayList = new ArrayList<>();
                            productNameList.clear();
                            // Only priced products are listed; both lists stay index-aligned with the spinner
                            for (int i = 0; i < responseHandler.getProductsArrayList().size(); i++) {
                                if (responseHandler.getProductsArrayList().get(i).getMoney_price() > 0) {
                                    productsArrayList.add(responseHandler.getProductsArrayList().get(i));
                                    productNameList.add(responseHandler.getProductsArrayList().get(i).getTitle());
                                }
                            }
                            ArrayAdapter<String> ad = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, productNameList){
                                // The spinner's closed view uses 12sp left-aligned text; the
                                // drop-down uses the platform layout set below.
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getView(position, convertView, parent);
                                    TextView tv = (TextView) view;
                                    tv.setTextSize(12);
                                    tv.setGravity(Gravity.LEFT);
                                    return view;
                                }
                            };
                            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.spinnerProductListing.setAdapter(ad);
                        }
                    }
                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=SaveProductDiscount":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Checklist item "7" is marked for the store only when a store is saved;
                        // the activity finishes right after queuing that request.
                        if (clickedStore != null) saveStoreChecklist("" + clickedStore.getId(), "7");
                        Intent intent = new Intent();
                        intent.putExtra("Link_create", true);
                        // The caller reads the Link_create extra to learn that a link was made.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            // Stores the store id and item "7" in preferences when the server confirms.
            case "https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist":
                hideLoadingDialog();
                ResponseHandler responseHandler = (ResponseHandler) data;
                if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                    PrefData.setStringPrefs(this,"store_id_checklist",""+clickedStore.getId());
                    PrefData.setStringPrefs(this,"check_seven","7");
                }
                break;
        }
    }
    /**
     * Every failure, for any URL, gets the same short toast; no retry is made.
     */
    @Override
    public void onErrorResponse(String urlString, Exception e, String string) {
        hideLoadingDialog();
        Utility.hideKeyboard(this);
        Toast.makeText(this,getString(R.string.wentwrong),Toast.LENGTH_SHORT).show();
    }

    /**
     * Queued like the other calls, but it opens no loading dialog of its own.
     */
    private void saveStoreChecklist(String id, String checklistId) {
        if (Utility.isConnected(Discount_link_activity.this)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(Discount_link_activity.this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setStore_id(id);
            request.setChecklist_id(checklistId);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist",
                    1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(Discount_link_activity.this);
        }
    }

    /**
     * Runs for every touch on the screen before the views get it. While some view has focus, it
     * hides the keyboard and recomputes the preview for the active unit, so the final price
     * follows edits without pressing Done.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (getCurrentFocus() != null) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            if (isDollar==1) {
                setDiscount();
            } else {
                setPrcentageDiscount();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
