/*
 * Collects a buyer's contact details, an optional delivery address and a payment method, places
 * the order through the webservice, and then sends a summary to the store over WhatsApp. onCreate
 * reads the checkout data from the launching Intent and fills the city spinner from Realm,
 * fetching cities from the server when none are cached. It also points the send button at
 * validate() or validateNeedAddress(), depending on the need_address extra.
 * callMakeProductOrderApi queues a MakeProductOrder request. onResponse, keyed by the request URL,
 * then either swaps the form for the success panel and calls openWhatsapp, or rebuilds the city
 * list. The Realm instance opened in onCreate is shared with onResponse and closed in onDestroy.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.adapter.CitySpinnerAdapter;
import com.galdaren.databinding.ActivityNeedAddressBinding;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.OrderItem;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Implements WebserviceResponse because the WebserviceWrapper built in onCreate takes this
 * activity as its listener and reports each queued request back to onResponse or onErrorResponse.
 */
public class NeedAddressActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityNeedAddressBinding binding;
    /**
     * Holds 0 until a radio button in rgPaymentmethod is checked, which sets it to 1 through 5;
     * both validation methods reject 0.
     */
    private int paymentMethod = 0;
    /**
     * orderId is filled only for cart checkouts; single-product checkouts fill productId instead.
     */
    private int orderId = 0, storeId = 0;
    User user;
    private Realm realm;
    private CitySpinnerAdapter citySpinnerAdapter;
    /**
     * "1" shows the address cards and requires full validation, while "0" hides them; with any
     * other non-empty value, the send button always shows the warning dialog.
     */
    String needAddress = "";
    /**
     * 0 means no city; it matches the id of the placeholder row at spinner position 0.
     */
    private int cityId = 0;
    private Cities citiesModel;
    private String checkoutType;
    Integer productId;
    String phoneNumber = "", productTitle = "";
    double moneySpent;
    Integer pointSpent;
    Integer totalpoint;

    /**
     * mProgressDialog is created once and reused by showLoadingDialog/hideLoadingDialog;
     * progressDialog is a second dialog, created only for orders with an address.
     */
    ProgressDialog mProgressDialog, progressDialog;
    private WebserviceWrapper mWebserviceWrapper;
    /**
     * Backing list of the city spinner: index 0 is always a placeholder with id 0, followed by the
     * cities stored in Realm.
     */
    private RealmList<Cities> citiesRealmList;
    private boolean mIsCityValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout; every view below is reached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_address);
        citiesRealmList = new RealmList<>();
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        realm = Realm.getDefaultInstance();
        citiesRealmList = new RealmList<>();
        // Placeholder row with id 0, so that spinner position 0 reads as no city chosen.
        citiesModel = new Cities(0, 0, getString(R.string.pick_city), "", 1, "", "", "1", "0", "");
        citiesRealmList.clear();
        citiesRealmList.add(citiesModel);
        citiesRealmList.addAll(realm.where(Cities.class).findAll());
        // A size of 1 means Realm held no cities beyond the placeholder, so they are fetched;
        // onResponse refills this same list when the reply arrives.
        if (citiesRealmList.size() == 1) {
            callApiToGetListOfCities();
        }
        Intent intent = getIntent();
        binding.editCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the city is marked invalid while cityId keeps
                // its last value.
                if (position != 0) {
                    Cities cityVal = citySpinnerAdapter.getItem(position);
                    // Selecting the city already stored changes nothing; only a different id
                    // updates cityId and the flag.
                    if (cityId != cityVal.getId()) {
                        cityId = cityVal.getId();
                        Log.e("onCityItemSelected: ", "" + cityId);
                        if (cityId != 0) {
                            mIsCityValid = true;

                        } else {
                            mIsCityValid = false;
                        }
                    }
                } else {
                    mIsCityValid = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // All remaining setup sits in one try, so any exception below is printed and skips the
        // rest, including the listeners that follow the failing line.
        try {
            user = (User) PrefData.getObjectPreference(this, "user", User.class);
            // A cart checkout carries an orderId; a single-product checkout carries productTitle
            // and product_id instead.
            if (intent.getStringExtra("checkoutType").equalsIgnoreCase("cart"))
                orderId = intent.getIntExtra("orderId", 0);
            else {
                productTitle = intent.getStringExtra("productTitle");
                productId = intent.getIntExtra("product_id", 0);
            }
            storeId = intent.getIntExtra("storeId", 0);
            checkoutType = intent.getStringExtra("checkoutType");
            needAddress = intent.getStringExtra("need_address");
            phoneNumber = intent.getStringExtra("phoneNumber");
            moneySpent = intent.getDoubleExtra("moneySpent", 0);
            pointSpent = intent.getIntExtra("pointSpent", 0);
            totalpoint = intent.getIntExtra("totalpoint", 0);
            // Payment method one is switched off when the balance does not exceed the points cost;
            // for example, totalpoint 50 with pointSpent 50 disables and unchecks rb_methodone.
            if (totalpoint <= pointSpent) {
                binding.rbMethodone.setEnabled(false);
                binding.rbMethodone.setChecked(false);
            }

            binding.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The contact form, city spinner and send button are set up only when need_address is
            // non-empty; otherwise btnSend gets no listener.
            if (Utility.isNotEmpty(needAddress)) {
                // Null name parts become empty strings before being joined with a space.
                String name = (user.getFirst_name() != null ? user.getFirst_name() : "") + " " + (user.getLast_name() != null ? user.getLast_name() : "");
                if (Utility.isNotEmpty(name))
                    binding.editName.setText(name);
                else
                    binding.editName.setEnabled(true);
                if (Utility.isNotEmpty(user.getPhone_no())) {
                    binding.editPhone.setText(user.getPhone_no());

                } else
                    binding.editPhone.setEnabled(true);

                //spinner
                citySpinnerAdapter = new CitySpinnerAdapter(this, R.layout.custom_simple_spinner_item, citiesRealmList);
                // Dropdown rows use their own layout, separate from the closed-spinner layout.
                citySpinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
                binding.editCity.setAdapter(citySpinnerAdapter);

                // Falls back to the city id saved in preferences; Integer.parseInt throws if that
                // value is absent or not numeric, which the outer catch handles.
                if (cityId == 0)
                    cityId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"));
                if (cityId != 0)
                    mIsCityValid = true;

                // Selects the row whose id matches cityId, or leaves the placeholder selected if
                // none does; setSelection then fires onItemSelected with the same id, which leaves
                // cityId unchanged.
                for (int i = 0; i < citySpinnerAdapter.getCount(); i++) {
                    if (citySpinnerAdapter.getItemmId(i) == cityId) {
                        binding.editCity.setSelection(i);
                        break;
                    }
                }
                //end spinner
                if (Utility.isNotEmpty(user.getEmail_id())) {
                    binding.editEmail.setText(user.getEmail_id());
                } else
                    binding.editEmail.setEnabled(true);

                // "0" hides every address card and shows the purchase-order title; any other value
                // shows them. The success and loader panels stay hidden in both cases until an
                // order succeeds.
                if (needAddress.equals("0")) {
                    binding.cardViewZipcode.setVisibility(View.GONE);
                    binding.cardViewCity.setVisibility(View.GONE);
                    binding.cardViewStreet.setVisibility(View.GONE);
                    binding.cardViewStreetNo.setVisibility(View.GONE);
                    binding.llSuccess.setVisibility(View.GONE);
                    binding.llLoader.setVisibility(View.GONE);
                    binding.txtTitle.setText("Ordem de Compra");
                } else {
                    binding.cardViewEmail.setVisibility(View.VISIBLE);
                    binding.cardViewZipcode.setVisibility(View.VISIBLE);
                    binding.cardViewCity.setVisibility(View.VISIBLE);
                    binding.cardViewStreet.setVisibility(View.VISIBLE);
                    binding.cardViewStreetNo.setVisibility(View.VISIBLE);
                    binding.llSuccess.setVisibility(View.GONE);
                    binding.llLoader.setVisibility(View.GONE);
                    binding.txtTitle.setText("Confirme seus dados");
                }

                binding.btnSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Orders with an address must pass validate(); orders without one need
                        // only validateNeedAddress(). A form that fails its check falls through to
                        // the warning dialog.
                        if (validate() && needAddress.equalsIgnoreCase("1")) {
                            callMakeProductOrderApi(true);
                        } else if (validateNeedAddress()
                                && needAddress.equalsIgnoreCase("0")) {
                            callMakeProductOrderApi(false);
                        } else {
                            SweetAlertDialog sw = new SweetAlertDialog(NeedAddressActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText("Preencha todos os campos acima.")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    });
                            // Non-cancelable, so the dialog closes only through its confirm
                            // button.
                            sw.setCancelable(false);
                            sw.show();
                        }
                    }
                });
            }


            // Maps each radio button to payment code 1–5; txtMessage is hidden for method one and
            // shown for every other method.
            binding.rgPaymentmethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_methodone:
                            paymentMethod = 1;
                            binding.txtMessage.setVisibility(View.GONE);
                            break;
                        case R.id.rb_methodtwo:
                            paymentMethod = 2;
                            binding.txtMessage.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_methodthree:
                            paymentMethod = 3;
                            binding.txtMessage.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_methodfour:
                            paymentMethod = 4;
                            binding.txtMessage.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_methodfive:
                            paymentMethod = 5;
                            binding.txtMessage.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            });


            // Both buttons restart MainActivity with an extra naming the section to open, and
            // finishAffinity closes this task's activities so Back does not return to the finished
            // order.
            binding.btnContinueShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(NeedAddressActivity.this, MainActivity.class);
                    intent1.putExtra("continue_shop", "shop");
                    startActivity(intent1);
                    finishAffinity();
                }
            });

            binding.btnStartEarning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(NeedAddressActivity.this, MainActivity.class);
                    intent1.putExtra("open_rewards", "open");
                    startActivity(intent1);
                    finishAffinity();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a formatted order summary from the form fields and the server's order, then opens a
     * WhatsApp chat with the store number from the Intent.
     */
    private void openWhatsapp(Order order) {
        // Reads the label of the checked payment button; validation has already required a nonzero
        // paymentMethod, which only the radio listener sets.
        RadioButton radioButton = (RadioButton) findViewById(binding.rgPaymentmethod.getCheckedRadioButtonId());
        String paymentM = radioButton.getText().toString();
        String title = "*Produto:* " + productTitle + "\n";
        String price = "*Preço:* R$ " + Utilities.convertDotToComma(moneySpent) + "\n";

        // For cart orders, the single product and price lines are replaced by one title-and-price
        // pair per item in the returned order; with no items, both stay empty.
        if (checkoutType.equalsIgnoreCase("cart")) {
            List<OrderItem> orderItems = order.getOrderItems();
            title = "";
            price = "";
            if (orderItems != null && orderItems.size() > 0) {
                // each item is listed with its own price line
                for (int i = 0; i < orderItems.size(); i++) {
                    title = title + "*Produto:* " + orderItems.get(i).getTitle() + "\n"
                            + "*Preço:* R$ " + Utilities.convertDotToComma(orderItems.get(i).getMoneyPrice()) + "\n";
                }
            }
        }
        // The TOTAL line always comes from moneySpent taken from the Intent, not from summing the
        // item prices.
        String temp = "*---Pedido Vitrine---*\n" + title + price + "*Méto" +
                "do de Pgto.:* " + paymentM + "\n*-----------------------------------------*\n*TOTAL:* " +
                "R$ " + Utilities.convertDotToComma(moneySpent) + "\n\n*Cliente:* " + binding.editName.getText().toString() + "\n" +
                "*WhatsApp:* " + binding.editPhone.getText().toString() + "\n" +
                "*Observações:* " + binding.editObservations.getText().toString() + "\n";

        // Address lines are added only for need_address "1", the only case where validate()
        // checked those fields.
        if (needAddress.equalsIgnoreCase("1")) {
            temp = temp + "*Cidade:* " + ((Cities) binding.editCity.getSelectedItem()).getName() + "\n" +
                    "*Endereço:* " + binding.editStreet.getText().toString() + ", " + binding.editStreetNo.getText().toString() + "\n" +
                    "*CEP:* " + binding.editzipcode.getText().toString() + "\n";
        }
        WhatsAppHelpers.launchWhatsAppCustom(this, phoneNumber, temp);
    }

    /**
     * Full check for orders with an address. It returns false at the first failure: a placeholder
     * city (id 0), then any empty phone, email, name, number, street or zipcode field. After that
     * it requires a payment method.
     */
    private boolean validate() {
        if (Utility.isEmpty(binding.editCity.getSelectedItem().toString())
                || ((Cities) binding.editCity.getSelectedItem()).getId() == 0) {
            return false;
        }
        if (Utility.isEmpty(binding.editPhone.getText().toString())) {
            return false;
        }

        if (Utility.isEmpty(binding.editEmail.getText().toString())) {
            return false;
        }
        if (Utility.isEmpty(binding.editName.getText().toString())) {
            return false;
        }
        if (Utility.isEmpty(binding.editStreetNo.getText().toString())) {
            return false;
        }
        if (Utility.isEmpty(binding.editStreet.getText().toString())) {
            return false;
        }
        if (Utility.isEmpty(binding.editzipcode.getText().toString())) {
            return false;
        }
        return paymentMethod != 0;

    }

    /**
     * Lighter check for orders without an address: only phone, name and a payment method are
     * required, and email may be empty.
     */
    private boolean validateNeedAddress() {
        if (Utility.isEmpty(binding.editPhone.getText().toString())) {
            return false;
        }
        if (Utility.isEmpty(binding.editName.getText().toString())) {
            return false;
        }
        return paymentMethod != 0;

    }

    /**
     * Builds and queues the MakeProductOrder request from the form and the Intent data; the result
     * arrives in onResponse or onErrorResponse.
     */
    private void callMakeProductOrderApi(boolean addressNeeded) {
        if (Utility.isConnected(this)) {
            // Both handlers call hideLoadingDialog, so this dialog closes whichever way the
            // request ends.
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            // Address orders also show progressDialog and send the zipcode, street, number and the
            // spinner's cityId.
            if (addressNeeded) {
                progressDialog = new ProgressDialog(NeedAddressActivity.this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
                request.setZipcode(binding.editzipcode.getText().toString());
                request.setStreet(binding.editStreet.getText().toString());
                request.setNumber(binding.editStreetNo.getText().toString());
                request.setCity_id("" + cityId);

            }
            // Sends either orderId or productId, mirroring which extras onCreate read for this
            // checkoutType.
            if (checkoutType.equalsIgnoreCase("cart"))
                request.setOrderId("" + orderId);
            else
                request.setProduct_id("" + productId);
            request.setStore_id("" + storeId);
            request.setCheckoutType(checkoutType);
            request.setEmail_id(binding.editEmail.getText().toString());
            request.setPhone_number(binding.editPhone.getText().toString());
            request.setName(binding.editName.getText().toString());
            request.setObservations(binding.editObservations.getText().toString());
            request.setPaymentMethod(paymentMethod);
            // Ids and amounts are sent as strings; the user id comes from preferences, the amounts
            // from the Intent.
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setMoney_spent("" + moneySpent);
            request.setPoints_spent("" + pointSpent);
            request.setDevice_type(Global.DEVICE_TYPE);
            // The URL also serves as the request id that onResponse switches on, so these strings
            // must stay identical to the case labels.
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=MakeProductOrder", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else
            Utility.alertOffline(this);

    }

    @Override
    public void onResponse(String webServiceId, Object resp) {
        // progressDialog is dismissed before the switch, so it closes for any response id.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        switch (webServiceId) {
            case "https://shop.example/API/ws/Webservice.php?Service=MakeProductOrder":
                hideLoadingDialog();
                if (resp != null) {
                    ResponseHandler responseHandlerGson = (ResponseHandler) resp;
                    // Status "1" means the order was placed: the form is hidden, the success panel
                    // is shown and the WhatsApp summary is sent. Any other status shows the
                    // not-enough-points warning.
                    if (responseHandlerGson.getStatus().equalsIgnoreCase("1")) {
                        binding.txtTitle.setText("Compra Confirmada");
                        binding.llAddress.setVisibility(View.GONE);
                        binding.llSuccess.setVisibility(View.VISIBLE);
                        binding.llLoader.setVisibility(View.GONE);
                        openWhatsapp(responseHandlerGson.getOrder());
                    } else {
                        SweetAlertDialog sw = new SweetAlertDialog(NeedAddressActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você não possui pontos suficientes. Visite a seção Meus Pontos para saber como ganhar mais pontos")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                });
                        sw.setCancelable(false);
                        sw.show();
                    }
                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=GetListOfCities":
                hideLoadingDialog();
                // The reply can arrive after onDestroy has closed Realm, so it is ignored in that
                // case.
                if (resp != null && !realm.isClosed()) {
                    ResponseHandler responseHandlerGson = (ResponseHandler) resp;
                    if (responseHandlerGson.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandlerGson.getCitiesArrayList() != null
                                && responseHandlerGson.getCitiesArrayList().size() > 0) {
                            // Stored cities are deleted in a separate transaction first, so cities
                            // missing from the new reply do not remain.
                            realm.beginTransaction();
                            realm.where(Cities.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandlerGson.getCitiesArrayList());
                            // The spinner list is rebuilt inside the write transaction, with the
                            // placeholder re-added at index 0 so positions still line up with the
                            // adapter.
                            citiesRealmList.clear();
                            Cities citiesModel = new Cities(0, 0, "Escolha a cidade", "", 1, "", "", "1", "", "");
                            citiesRealmList.add(citiesModel);
                            citiesRealmList.addAll(realm.where(Cities.class).findAll());
                            realm.commitTransaction();
                            // The adapter is null when onCreate skipped the form because
                            // need_address was empty.
                            if (citySpinnerAdapter != null)
                                citySpinnerAdapter.notifyDataSetChanged();
                            // After a refresh, reselects the city stored in preferences by
                            // comparing its parsed id with each row's id.
                            if (PrefData.getStringPrefs(this, "selectedCityName") != null) {

                                for (int i = 0; i < citiesRealmList.size(); i++) {

                                    if (citiesRealmList.get(i).getId() == Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"))) {
                                        binding.editCity.setSelection(i);
                                        break;
                                    }
                                }
                            } else
                                binding.editName.setEnabled(true);
                        } else
                            Toast.makeText(this, responseHandlerGson.getMessage(), Toast.LENGTH_LONG).show();
                    } else {

                        Toast.makeText(this, responseHandlerGson.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
                break;
        }
    }

    /**
     * For any failed request, both dialogs are hidden and the error message is shown in a snackbar
     * on the main view.
     */
    @Override
    public void onErrorResponse(String webServiceId, Exception ex, String msg) {
        hideLoadingDialog();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Utility.showSnackbar(binding.llMainView, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened with getDefaultInstance in onCreate.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Queues the city list request when online; onResponse stores the reply in Realm and refreshes
     * the spinner.
     */
    private void callApiToGetListOfCities() {
        if (Utility.isConnected(this)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetListOfCities", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else
            Utility.alertOffline(this);
    }

    /**
     * Called from the view binding with the spinner position; it applies the same rules as the
     * listener set in onCreate, where position 0 clears validity only.
     */
    void onCityItemSelected(int position) {
        if (position != 0) {
            Cities cityVal = citySpinnerAdapter.getItem(position);
            if (cityId != cityVal.getId()) {
                cityId = cityVal.getId();
                Log.e("onCityItemSelected: ", "" + cityId);
                if (cityId != 0) {
                    mIsCityValid = true;

                } else {
                    mIsCityValid = false;
                }
            }
        } else {
            mIsCityValid = false;
        }
    }

    /**
     * The first call creates the dialog with a mutated copy of a default ProgressBar's
     * indeterminate drawable, so the copy has its own state. Later calls reuse the dialog with the
     * new message and cancelable flag.
     */
    public void showLoadingDialog(String message, Boolean boolCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(NeedAddressActivity.this, null, message, false, boolCancelable);
            ProgressBar progressBar = new ProgressBar(NeedAddressActivity.this);
            Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(boolCancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
