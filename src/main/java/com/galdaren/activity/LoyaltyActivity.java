/*
 * Runs a store's loyalty screen. On start it reads the store id, store name and an optional client
 * phone from the launching intent, then asks the CheckLoyaltyReward service whether the store
 * already has a reward rule. Each request goes through one WebserviceWrapper with this activity as
 * the callback, and onResponse switches on the service address to update the view. Each request
 * path shows the shared progress dialog first and leaves it to the response or error callback to
 * hide it. A phone lookup either opens NewClientActivity for an unknown number, whose result
 * returns through onActivityResult, or reveals the customer's name, balance and add/deduct
 * buttons. Fields such as user_loyalty, Descontar, totalPurchase and reward are filled from
 * responses and read later by button handlers, so those buttons depend on a prior successful
 * lookup.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityLoyaltyBinding;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Debug;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.jaychang.st.SimpleText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements WebserviceResponse so the wrapper created in onCreate delivers onResponse and
 * onErrorResponse to this activity.
 */
public class LoyaltyActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityLoyaltyBinding binding;
    WebserviceWrapper webserviceWrapper;
    /**
     * Choices for the purchases-required spinner, where position i holds the value i+2; the
     * [Editar] handler relies on this when it turns a count back into a position.
     */
    String[] count = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};
    /**
     * Last spinner choice, sent as the purchases value by AddLoyaltyRewardApi; it stays null until
     * the selection listener has fired.
     */
    String spinnerValue;
    /**
     * Customer from the latest lookup or from NewClientActivity, always read back from the
     * "loyalty_user" preference; its id is the user sent by AddUserRewardPurchase.
     */
    User user_loyalty;
    /**
     * Shared progress dialog, created on first show and reused afterwards by showLoadingDialog and
     * hideLoadingDialog.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * customerName and reward fill the WhatsApp message, clientPhoneNumber is its recipient, and
     * Descontar holds the purchases required as a string, used both as the deduction threshold and
     * as the amount deducted.
     */
    private String customerName, Descontar, reward, clientPhoneNumber;
    /**
     * Phone from the intent, kept apart from clientPhoneNumber so each rule response can refill
     * the field and rerun the lookup.
     */
    private String phone_number;
    /**
     * storeId keeps its default 0 when the intent carries no store id; totalPurchase is the
     * purchases needed for the reward, quoted in the WhatsApp message.
     */
    int storeId, totalPurchase;
    String storeName;

    /**
     * Binds the layout, creates the wrapper, fills the spinner, reads the intent and fires the
     * first request, then wires every button to its request or screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoyaltyActivity.this, R.layout.activity_loyalty);
        webserviceWrapper = new WebserviceWrapper(LoyaltyActivity.this, this);
        setSpinnerCustomerReaches();
        try {
            Intent intent = getIntent();
            // -1 marks a missing extra, so the field and the "store_id" preference are only
            // written when the intent supplies an id; CheckNewUserApi reads the preference, not
            // this field.
            if (intent != null && intent.getIntExtra("store_id", -1) != -1) {
                storeId = intent.getIntExtra("store_id", -1);
                PrefData.setIntPrefs(this, "store_id", storeId);
                Debug.e("Store Id", "====>" + storeId);
            }
            if (intent != null && Utility.isNotEmpty(intent.getStringExtra("store_name"))) {
                storeName = intent.getStringExtra("store_name");
            }
            // Both phone fields get the same value: clientPhoneNumber may later be replaced by a
            // lookup, while phone_number drives the automatic lookup.
            if (intent != null && intent.getStringExtra("clientphonenumber") != null && Utility.isNotEmpty(intent.getStringExtra("clientphonenumber"))) {
                clientPhoneNumber = intent.getStringExtra("clientphonenumber");
                phone_number = intent.getStringExtra("clientphonenumber");
            }
            // Runs last so storeId is already set when the request is built.
            checkLoyaltyReward();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnSaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddLoyaltyRewardApi();
            }
        });
        binding.btnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckNewUserApi();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, HistoryPurchaseActivity.class);
                // Passes the balance as the displayed text, not as a parsed number.
                intent.putExtra("purchase_available", binding.txtCustomerPurchaseCount.getText().toString());
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            }
        });
        binding.llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance is parsed from the displayed text, so that text must hold an
                // integer; a negative balance is quoted as 0, e.g. "-2" becomes 0 in the message.
                int purchaseCount = Integer.parseInt(binding.txtCustomerPurchaseCount.getText().toString());
                if (purchaseCount < 0) {
                    purchaseCount = 0;
                }
                // Joins string resources with the customer name, balance, totalPurchase and
                // reward, so a customer with 3 purchases, a rule of 10 and a stored reward gets
                // all three values in one text.
                String message = getString(R.string.hi) + customerName + "," + "\n" + getString(R.string.current_balance) + " "
                        + purchaseCount + " " + getString(R.string.shopping) + "." + "\n" + getString(R.string.upon_reaching)
                        + totalPurchase + " " + getString(R.string.you_will_win) + reward + ".";
                WhatsAppHelpers.launchWhatsAppCustom(LoyaltyActivity.this, clientPhoneNumber, message);
            }
        });
        binding.txtTotalClientCount.setOnClickListener(view -> startActivity(new Intent(LoyaltyActivity.this, MyClientActivity.class)));
        binding.btnClientCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, TopClientPurchaseActivity.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("store_name", storeName);
                startActivity(intent);
            }
        });
        binding.btnAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "1" adds a single purchase to the customer's balance.
                AddUserRewardPurchase("1");
            }
        });
        binding.btnDescontar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deduction is allowed only when the balance covers Descontar: with balance 7 and
                // Descontar "10" a warning dialog shows and nothing is sent; with balance 12 the
                // request carries "-10".
                int purchaseCount = Integer.parseInt(binding.txtCustomerPurchaseCount.getText().toString());
                if (Integer.parseInt(Descontar) > purchaseCount) {
                    new SweetAlertDialog(LoyaltyActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(getString(R.string.error))
                            .setContentText(getString(R.string.insufficient_balance))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.cancel();
                            }).show();
                } else {
                    // A negative count string tells the service to subtract purchases.
                    AddUserRewardPurchase("-" + Descontar);
                }
            }
        });
    }

    /**
     * Asks whether the store has a reward rule, sending the user id from the "userId" preference
     * and the storeId field; when offline it only shows an alert and sends nothing.
     */
    private void checkLoyaltyReward() {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.loyalty.example/API/ws/Webservice.php?Service=CheckLoyaltyReward", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Changes the customer's balance by a signed count string, using user_loyalty's id, so a
     * lookup or new-client result must have set it first.
     */
    private void AddUserRewardPurchase(String puchases) {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(String.valueOf(user_loyalty.getId()));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setPurchases(puchases);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.loyalty.example/API/ws/Webservice.php?Service=AddUserRewardPurchase", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);

        }
    }

    /**
     * Validates the typed phone in order (digits only, then length, then prefix) and only then
     * sends the CheckNewUser lookup; each failure sets an error on the field instead.
     */
    private void CheckNewUserApi() {
        // Strips leading zeros but always keeps the last character, e.g. "011987654321" becomes
        // "11987654321" (length 11, accepted) and "0000" becomes "0".
        String phone_no = binding.edtMobileNumber.getText().toString().replaceFirst("^0+(?!$)", "");
        String trimStr = phone_no.trim();
        int countStr = trimStr.length();
        String regexStr = "^[0-9]*$";
        Pattern pattern = Pattern.compile(regexStr);
        // The digit check runs on the raw text, not the stripped one; an empty field passes here
        // but fails the length check.
        Matcher matcher = pattern.matcher(binding.edtMobileNumber.getText().toString());
        if (matcher.matches()) {
            // Length is measured after zeros are stripped, so "0123456789" counts 9 digits and is
            // rejected.
            if (countStr == 10 || countStr == 11) {
                if (!binding.edtMobileNumber.getText().toString().startsWith("+")) {
                    // This local shadows the field and comes from the preference, defaulting to 0,
                    // which is set only when an intent carried a store id.
                    int storeId = PrefData.getIntPrefs(this, "store_id", 0);
                    if (Utility.isConnected(this)) {
                        showLoadingDialog(getString(R.string.loading), false);
                        CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
                        commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
                        commonRequest.setStore_id( "" +storeId);
                        // Sends the raw text, leading zeros included, not the stripped value used
                        // for the length check.
                        commonRequest.setPhone_number(binding.edtMobileNumber.getText().toString());
                        commonRequest.setDevice_type(Global.DEVICE_TYPE);
                        webserviceWrapper.addOrCallRequest("https://api.loyalty.example/API/ws/Webservice.php?Service=CheckNewUser", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
                    } else {
                        Utility.alertOffline(this);
                    }
                } else {
                    binding.edtMobileNumber.setError(getString(R.string.invalid_phone_code));
                }

            } else {
                binding.edtMobileNumber.setError(getString(R.string.invalid_phone));

            }
        } else {
            binding.edtMobileNumber.setError(getString(R.string.only_numbers_validation));
        }
    }

    /**
     * Creates the dialog on the first call; later calls reuse it, update message and
     * cancelability, and show it only while the activity is not finishing.
     */
    public void showLoadingDialog(String msg, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, msg, false, cancelable);
            // mutate gives this dialog its own copy of the spinner drawable, so changes to it do
            // not reach other views sharing the same drawable state.
            Drawable drawable = new ProgressBar(this)
                    .getIndeterminateDrawable()
                    .mutate();

            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    /**
     * Saves the store's reward rule from the spinner value and the message text; an empty message
     * sets a field error and returns before any request or dialog.
     */
    private void AddLoyaltyRewardApi() {
        if (Utility.isEmpty(binding.edtCustomerMessage.getText().toString())) {
            binding.edtCustomerMessage.setError("Enter Any Message..");
            return;
        }
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setPurchases(spinnerValue);
            commonRequest.setReward(binding.edtCustomerMessage.getText().toString());
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.loyalty.example/API/ws/Webservice.php?Service=AddLoyaltyReward", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    private void setSpinnerCustomerReaches() {
        // Raw ArrayAdapter over the count array with the platform's default spinner layouts.
        ArrayAdapter aa = new ArrayAdapter(LoyaltyActivity.this, android.R.layout.simple_spinner_item, count);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCustomerReaches.setAdapter(aa);
        // preselects "10" purchases
        binding.spinnerCustomerReaches.setSelection(8);
        // The listener is attached after the preselection; Android spinners report their current
        // selection once laid out, so spinnerValue becomes "10" without user action.
        binding.spinnerCustomerReaches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into count, e.g. position 0 gives "2".
                spinnerValue = count[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Every response first hides the dialog and keyboard, then the branch for its service runs;
     * null data does nothing more, and status "1" means success.
     */
    @Override
    public void onResponse(String url, Object data) {
        hideLoadingDialog();
        Utility.hideKeyboard(this);
        switch (url) {
            case "https://api.loyalty.example/API/ws/Webservice.php?Service=AddLoyaltyReward":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (Utility.isNotEmpty(responseHandler.getMessage())) {
                            Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_SHORT).show();
                            // The first saved rule flips the "store_name_open" preference once and
                            // reveals the name box; later saves skip this.
                            if (!PrefData.getBooleanPrefs(this, "store_name_open")) {
                                PrefData.setBooleanPrefs(this, "store_name_open", true);
                                binding.llUserNameBox.setVisibility(View.VISIBLE);
                            }
                            // Reloads the rule so the sentence and total reflect what was just
                            // saved.
                            checkLoyaltyReward();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "https://api.loyalty.example/API/ws/Webservice.php?Service=CheckNewUser":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // isNew "1" opens NewClientActivity with request code 121, handled in
                        // onActivityResult; any other value is treated as an existing customer.
                        if (responseHandler.getIsNew() != null && Utility.isNotEmpty(responseHandler.getIsNew())) {
                            if (responseHandler.getIsNew().equals("1")) {
                                Intent intent = new Intent(this, NewClientActivity.class);
                                intent.putExtra("store_id", storeId);
                                intent.putExtra("phone_number", binding.edtMobileNumber.getText().toString());
                                startActivityForResult(intent, 121);
                            } else {
                                binding.llUserName.setVisibility(View.VISIBLE);
                                binding.llUserPurchaseCount.setVisibility(View.VISIBLE);
                                binding.btnAdicionar.setVisibility(View.VISIBLE);
                                binding.btnDescontar.setVisibility(View.VISIBLE);
                                binding.btnHistory.setVisibility(View.VISIBLE);
                                binding.llWhatsapp.setVisibility(View.VISIBLE);
                                // The first user in the list is stored in preferences and read
                                // back, the same route onActivityResult uses, so user_loyalty is
                                // the preference copy.
                                PrefData.setObjectPreference(this, "loyalty_user", responseHandler.getUserArrayList().get(0));
                                user_loyalty = (User) PrefData.getObjectPreference(this, "loyalty_user", User.class);
                                // Missing first or last names become empty strings around the
                                // single space.
                                String name = (user_loyalty.getFirst_name() != null ? user_loyalty.getFirst_name() : "") + " " + (user_loyalty.getLast_name() != null ? user_loyalty.getLast_name() : "");
                                // Clears the field so the next lookup starts empty.
                                binding.edtMobileNumber.setText("");
                                if (Utility.isNotEmpty(name)) {
                                    binding.txtCustomerName.setText(name);
                                    customerName = name;
                                    clientPhoneNumber = user_loyalty.getPhone_no();
                                }
                                if (responseHandler.getPurchases() != null && Utility.isNotEmpty(responseHandler.getPurchases())) {
                                    binding.txtCustomerPurchaseCount.setText(responseHandler.getPurchases());
                                }
                                // purchases_required feeds both Descontar and totalPurchase, e.g.
                                // "10" gives the button "Descontar -10 Compras"; when missing,
                                // Descontar becomes "0" and totalPurchase keeps its previous
                                // value.
                                if (Utility.isNotEmpty(responseHandler.getPurchases_required())) {
                                    Descontar = responseHandler.getPurchases_required();
                                    totalPurchase = Integer.parseInt(responseHandler.getPurchases_required());
                                    binding.btnDescontar.setText("Descontar -" + responseHandler.getPurchases_required() + " Compras");
                                } else {
                                    Descontar = "0";
                                    binding.btnDescontar.setText("Descontar 0 Compras");
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "https://api.loyalty.example/API/ws/Webservice.php?Service=CheckLoyaltyReward":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // isExist 1 means the store already has a rule: it reruns the lookup for
                        // the intent phone, hides the rule editor and shows the rule sentence.
                        if (responseHandler.getIsExist() == 1) {
                            if (Utility.isNotEmpty(phone_number)) {
                                binding.edtMobileNumber.setText(phone_number);
                                // phone_number is never cleared, so every successful rule load
                                // with a rule present repeats this lookup.
                                CheckNewUserApi();
                            }
                            binding.llClientRewarsDropdown.setVisibility(View.GONE);
                            binding.llUserNameBox.setVisibility(View.VISIBLE);
                            binding.txtClientRewardMessage.setVisibility(View.VISIBLE);
                            // Sentence quoting required purchases and the reward, ending in an
                            // [Editar] link.
                            String mainString = "Quando o cliente atingir " + responseHandler.getRewards().getPurchases_required() +
                                    " compras ele ganhar\u00e1 " + responseHandler.getRewards().getReward() + " [Editar]";

                            // Kept for the WhatsApp message.
                            reward = responseHandler.getRewards().getReward();
                            totalPurchase = responseHandler.getRewards().getPurchases_required();
                            // Each first() styles the first occurrence of that text in the
                            // sentence: both values in black bold and the link in green bold with
                            // a click handler.
                            SimpleText text2 =
                                    SimpleText.from(mainString)
                                            .first(responseHandler.getRewards().getPurchases_required() + "")
                                            .textColor(R.color.black)
                                            .bold()
                                            .first(responseHandler.getRewards().getReward() + "")
                                            .textColor(R.color.black)
                                            .bold()
                                            .first("[Editar]")
                                            .textColor(R.color.app_green_color)
                                            .bold()
                                            .onClick(binding.txtClientRewardMessage, new OnTextClickListener() {
                                                // Loads the current rule into the editor, e.g. 10
                                                // required purchases select position 8 ("10"), then
                                                // swaps the sentence for the dropdown.
                                                @Override
                                                public void onClicked(CharSequence text, Range range, Object data) {
                                                    // spinner values start at 2
                                                    binding.spinnerCustomerReaches.setSelection(responseHandler.getRewards().getPurchases_required() - 2);
                                                    binding.edtCustomerMessage.setText(responseHandler.getRewards().getReward());
                                                    binding.llClientRewarsDropdown.setVisibility(View.VISIBLE);
                                                    binding.txtClientRewardMessage.setVisibility(View.GONE);
                                                }
                                            });
                            binding.txtClientRewardMessage.setText(text2);

                            // Highlights the first occurrence of the total user count in green
                            // bold.
                            SimpleText text3 = SimpleText.from("Total de clientes cadastrados: " + responseHandler.getRewards().getTotalUsers()).first(responseHandler.getRewards().getTotalUsers()).textColor(R.color.app_green_color).bold();
                            binding.txtTotalClientCount.setText(text3);
                        } else {
                            // No rule yet: show the editor and hide the sentence and name box,
                            // while still showing the user total.
                            binding.llClientRewarsDropdown.setVisibility(View.VISIBLE);
                            binding.txtClientRewardMessage.setVisibility(View.GONE);
                            binding.llUserNameBox.setVisibility(View.GONE);
                            SimpleText text3 = SimpleText.from(getString(R.string.total_registserd) + responseHandler.getRewards().getTotalUsers()).first(responseHandler.getRewards().getTotalUsers()).textColor(R.color.app_green_color).bold();
                            binding.txtTotalClientCount.setText(text3);
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "https://api.loyalty.example/API/ws/Webservice.php?Service=AddUserRewardPurchase":
                if (data != null) {
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (Utility.isNotEmpty(responseHandler.getMessage())) {
                            // The balance shown comes from the server's reply, not from a local
                            // sum, and the success dialog appears only when a message is present.
                            binding.txtCustomerPurchaseCount.setText(responseHandler.getPurchases());
                            new SweetAlertDialog(LoyaltyActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Sucesso!")
                                    .setContentText(responseHandler.getMessage())
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.cancel();
                                    }).show();
                        }
                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    /**
     * Any failed request hides the dialog and shows the same generic toast, whichever service it
     * was.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses but keeps the dialog object so showLoadingDialog can reuse it.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Handles the NewClientActivity result launched with code 121; only RESULT_OK is acted on, and
     * the new customer must already be stored under "loyalty_user".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                // is_create_user false hides all customer controls and shows the generic error
                // toast.
                Boolean isCreateUser = data.getBooleanExtra("is_create_user", false);
                String purchases_required = data.getStringExtra("purchase_required");
                if (isCreateUser) {
                    try {
                        user_loyalty = (User) PrefData.getObjectPreference(this, "loyalty_user", User.class);
                        String name = (user_loyalty.getFirst_name() != null ? user_loyalty.getFirst_name() : "") + " " + (user_loyalty.getLast_name() != null ? user_loyalty.getLast_name() : "");
                        clientPhoneNumber = user_loyalty.getPhone_no();
                        binding.llUserName.setVisibility(View.VISIBLE);
                        binding.llUserPurchaseCount.setVisibility(View.VISIBLE);
                        binding.btnAdicionar.setVisibility(View.VISIBLE);
                        binding.btnDescontar.setVisibility(View.VISIBLE);
                        binding.btnHistory.setVisibility(View.VISIBLE);
                        binding.llWhatsapp.setVisibility(View.VISIBLE);
                        binding.edtMobileNumber.setText("");
                        customerName = name;
                        binding.txtCustomerName.setText(name);
                        clientPhoneNumber = user_loyalty.getPhone_no();
                        // A newly created customer starts with a balance of 0.
                        binding.txtCustomerPurchaseCount.setText("0");
                        // The button label and Descontar take purchase_required from the result,
                        // while totalPurchase keeps its earlier value.
                        binding.btnDescontar.setText(getString(R.string.to_discount) + purchases_required + getString(R.string.shopping));
                        Descontar = purchases_required;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.llUserName.setVisibility(View.GONE);
                    binding.llUserPurchaseCount.setVisibility(View.GONE);
                    binding.btnAdicionar.setVisibility(View.GONE);
                    binding.btnDescontar.setVisibility(View.GONE);
                    binding.btnHistory.setVisibility(View.GONE);
                    binding.llWhatsapp.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
