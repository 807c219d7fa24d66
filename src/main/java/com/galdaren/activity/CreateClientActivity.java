/*
 * Shows a form for creating or editing a client of a store and posts it with Retrofit. onCreate
 * reads the user id from preferences and the store id, client id and edit flag from the launching
 * intent. It then fills the status spinner and asks the server for the client's details to prefill
 * the fields. The submit button validates the email and phone and calls createClient only when
 * both pass. createClient sends every field plus the spinner's status code and closes the screen
 * once the user confirms a success dialog. displayProgress and hideProgress share one dialog field
 * that both requests show and dismiss.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityCreateClientBinding;
import com.galdaren.model.Client;
import com.galdaren.model.ClientDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateClientActivity extends AppCompatActivity {
    ActivityCreateClientBinding binding;
    ProgressDialog progressDialog;
    /**
     * Labels for the spinner; in setClientStatus, position i maps to status code i + 1.
     */
    String[] statusList = {"Status do cliente não definido", "Cliente aguardando meu retorno", "Aguardando retorno do cliente", "Concluído com sucesso"};
    /**
     * Status code that createClient sends as status; only the spinner's selection listener writes
     * it.
     */
    private String status;
    private int storeId, clientId;
    private String userId;
    private boolean isEdit;
    /**
     * Set by the submit handler on each tap; the phone branch reads mIsEmailValid to decide
     * whether to submit.
     */
    private boolean mIsEmailValid = false;
    private boolean mIsPhoneNumberValid = false;


    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_client);
        userId = PrefData.getStringPrefs(CreateClientActivity.this, "userId");
        // Missing extras default to 0 and false, so a launch without extras creates a client with
        // store id 0 and client id 0.
        storeId = getIntent().getIntExtra("storeId", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setClientStatus();
        // Runs on every open, even when isEdit is false; clientId is then whatever the intent
        // held, or 0 when it held nothing.
        getClientDetails();

        // Both checks run on every tap, so both fields show their errors together; the request is
        // sent only from inside the phone branch, after the email result is known.
        binding.btnSubmit.setOnClickListener(view -> {
            // Email Validation
            String strEmailAddress = binding.edtEmail.getText().toString();
            // Empty text skips the format check and counts as valid, so the email
            // may be left blank.
            if (strEmailAddress.length()>0) {
                if (TextUtils.isEmpty(binding.edtEmail.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString()).matches()) {
                    binding.edtEmail.setError(getResources().getString(R.string.activity_edit_store_email_error));
                    mIsEmailValid = false;
                } else {
                    binding.edtEmail.setError(null);
                    mIsEmailValid = true;
                }
            } else {
                binding.edtEmail.setError(null);
                mIsEmailValid = true;
            }

            // Phone Validation
            String phoneNumber = binding.edtPhonenumber.getText().toString().replaceFirst("^0+(?!$)", "");
            // Leading zeros are stripped first, keeping one zero if the text is all zeros:
            // "011987654321" becomes "11987654321" and "000" becomes "0". This pattern also
            // matches an empty string, so an empty field gets past here and fails the length check
            // below.
            Pattern pattern = Pattern.compile("^[0-9]*$");
            Matcher matcher = pattern.matcher(phoneNumber);
            boolean isValidNumber = matcher.matches();
            if (isValidNumber) {
                // Only 10 or 11 digits are accepted once the zeros are removed; for example,
                // "01234" becomes "1234" and is rejected with enter_mobileno.
                if ((phoneNumber.length() == 10 || phoneNumber.length() == 11)) {
                    if (!phoneNumber.startsWith("+")) {
                        binding.edtPhonenumber.setError(null);
                        mIsPhoneNumberValid = true;
                        if (mIsEmailValid) {
                            // Needs the email result from this same tap, so a bad email blocks the
                            // request even though the phone error is cleared.
                            createClient();
                        }
                    } else {
                        binding.edtPhonenumber.setError(getResources().getString(R.string.invalid_phone_code));
                        mIsPhoneNumberValid = false;
                    }
                } else {
                    binding.edtPhonenumber.setError(getString(R.string.enter_mobileno));
                    mIsPhoneNumberValid = false;
                }
            } else {
                binding.edtPhonenumber.setError(getResources().getString(R.string.only_numbers_validation));
                mIsPhoneNumberValid = false;
            }
        });

        // Back only closes the screen; nothing typed is saved.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setClientStatus() {
        // The item layout's root must be a TextView, because getView casts to it. Only the closed
        // spinner gets 12 sp centred text; drop-down rows use item_dropdown unchanged.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_dropdown, statusList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                return view;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spnStatus.setAdapter(arrayAdapter);
        binding.spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 1 sends "2" with a red circle, 2 sends "3" with yellow, 3 sends "4"
                // with green, and position 0 or any other sends "1" with the plain circle; for
                // example, choosing "Concluído com sucesso" sends "4".
                if (i == 1) {
                    status = "2";
                    binding.imgStatus.setImageResource(R.drawable.bg_circle_red);
                } else if (i == 2) {
                    status = "3";
                    binding.imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                } else if (i == 3) {
                    status = "4";
                    binding.imgStatus.setImageResource(R.drawable.bg_circle_green);
                } else {
                    status = "1";
                    binding.imgStatus.setImageResource(R.drawable.bg_circle);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads an existing client into the form. A failed request is logged; in edit mode it also
     * shows an error and closes the form, otherwise the form keeps whatever it already holds.
     */
    private void getClientDetails() {
        if (Utility.isConnected(this)) {
            displayProgress();
            // Ids are sent as strings, so the default of 0 goes out as "0".
            Map<String, String> datapart = new HashMap<>();
            datapart.put("access_key", Global.ACCESS_USERNAME);
            datapart.put("device_type", Global.DEVICE_TYPE);
            datapart.put("user_id", userId);
            datapart.put("store_id", storeId + "");
            datapart.put("client_id", clientId + "");

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ClientDetails> call = apiService.getMyClientDetail(datapart);
            call.enqueue(new Callback<ClientDetails>() {
                @Override
                public void onResponse(Call<ClientDetails> call, Response<ClientDetails> response) {
                    hideProgress();
                    // A non-success HTTP code, a status other than "1" or a null client leaves the
                    // form untouched and shows nothing.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            if (response.body().getClient() != null) {
                                Client clientDetailsData = response.body().getClient();
                                if (!TextUtils.isEmpty(clientDetailsData.getPhoneNo())) {
                                    binding.edtPhonenumber.setText(clientDetailsData.getPhoneNo());
                                    // A loaded phone number locks the field, so an existing
                                    // client's phone cannot be edited; an empty value leaves the
                                    // matching field as it was.
                                    binding.edtPhonenumber.setEnabled(false);
                                }
                                if (!TextUtils.isEmpty(clientDetailsData.getName())) {
                                    binding.edtClientname.setText(clientDetailsData.getName());
                                }
                                if (!TextUtils.isEmpty(clientDetailsData.getAddress())) {
                                    binding.edtAddress.setText(clientDetailsData.getAddress());
                                }
                                if (!TextUtils.isEmpty(clientDetailsData.getEmailId())) {
                                    binding.edtEmail.setText(clientDetailsData.getEmailId());
                                }
                                if (!TextUtils.isEmpty(clientDetailsData.getTaxId())) {
                                    binding.edtCpf.setText(clientDetailsData.getTaxId());
                                }
                                if (!TextUtils.isEmpty(clientDetailsData.getObservations())) {
                                    binding.edtObserver.setText(clientDetailsData.getObservations());
                                }

                                // Reverses the spinner listener's mapping: code n selects position
                                // n - 1, so 3 selects position 2 with the yellow circle; a null
                                // code or one outside 1 to 4 keeps the current selection.
                                if (clientDetailsData.getStatus() != null) {
                                    if (clientDetailsData.getStatus() == 1) {
                                        binding.spnStatus.setSelection(0);
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle);
                                    } else if (clientDetailsData.getStatus() == 2) {
                                        binding.spnStatus.setSelection(1);
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_red);
                                    } else if (clientDetailsData.getStatus() == 3) {
                                        binding.spnStatus.setSelection(2);
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                                    } else if (clientDetailsData.getStatus() == 4) {
                                        binding.spnStatus.setSelection(3);
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_green);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClientDetails> call, Throwable t) {
                    hideProgress();
                    Log.e("onFailure", t + "");
                    if (isEdit) {
                        SweetAlertDialog errorDialog = new SweetAlertDialog(CreateClientActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setContentText(t.getMessage())
                                .setConfirmClickListener(dialog -> CreateClientActivity.this.finish());
                        errorDialog.setCancelable(false);
                        errorDialog.show();
                    }
                }
            });
        } else {
            Utility.alertOffline(CreateClientActivity.this);
        }
    }

    private void createClient() {
        if (Utility.isConnected(CreateClientActivity.this)) {
            displayProgress();
            // Values are read again from the fields, so the phone is sent as typed, including any
            // leading zeros that validation removed only for its check.
            String customerName = binding.edtClientname.getText().toString();
            String email = binding.edtEmail.getText().toString();
            String phone = binding.edtPhonenumber.getText().toString();
            String address = binding.edtAddress.getText().toString();
            String cpf = binding.edtCpf.getText().toString();
            String observe = binding.edtObserver.getText().toString();

            Map<String, String> datapart = new HashMap<>();
            datapart.put("access_key", Global.ACCESS_USERNAME);
            datapart.put("device_type", Global.DEVICE_TYPE);
            // The user id is read again from preferences here, rather than taken from the userId
            // field filled in onCreate.
            datapart.put("user_id", PrefData.getStringPrefs(CreateClientActivity.this, "userId"));
            datapart.put("store_id", storeId + "");
            datapart.put("name", customerName);
            datapart.put("email_id", email);
            datapart.put("phone_no", phone);
            datapart.put("address", address);
            datapart.put("tax_id", cpf);
            datapart.put("observations", observe);
            // Holds the last code set by the spinner listener, and is null if no selection has
            // been reported yet.
            datapart.put("status", status);
            // client_id is added only in edit mode, so a create request carries no client id at
            // all.
            if (isEdit) {
                datapart.put("client_id", clientId + "");
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ClientDetails> call = apiService.createClient(datapart);
            call.enqueue(new Callback<ClientDetails>() {
                @Override
                public void onResponse(Call<ClientDetails> call, Response<ClientDetails> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // Any status other than "1" shows an error with the server message.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(CreateClientActivity.this,SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(CreateClientActivity.this.getResources().getString(R.string.activity_store_details_add_reviews_success_title))
                                    .setContentText(response.body().getMessage())
                                    .setConfirmClickListener(sweetAlertDialog1 -> CreateClientActivity.this.finish());
                            // Not cancelable, so the screen closes only through the confirm
                            // button.
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.show();
                        } else {
                            showError(response.body().getMessage());
                        }
                    } else {
                        // For a non-success HTTP code, the HTTP reason text is shown instead of a
                        // server message.
                        showError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ClientDetails> call, Throwable t) {
                    hideProgress();
                    Log.e("onFailure", t + "");
                    showError(t.getMessage());
                }
            });
        } else {
            Utility.alertOffline(CreateClientActivity.this);
        }
    }

    /**
     * Each call builds a new non-cancelable dialog and overwrites the field, so hideProgress
     * dismisses only the most recent one.
     */
    private void displayProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was created or the dialog is already closed.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * A plain error dialog that the user can dismiss; unlike the success dialog, it does not close
     * the screen.
     */
    private void showError(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setContentText(message)
                .show();
    }
}
