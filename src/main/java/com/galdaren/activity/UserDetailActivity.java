/*
 * Shows one client's details for the current store and offers actions on that client: editing,
 * sharing the store's business card over WhatsApp, sending a quote and opening loyalty. onCreate
 * takes the client from the intent's serializable extra and the store from an object saved in
 * preferences. It then fetches fresh client details through a Retrofit call whose callback fills
 * the text views. The ids, phone number and name copied from the intent's client feed both that
 * request and the buttons' intents. The business-card action needs the write-storage permission;
 * while it is missing, the message waits in a field so onRequestPermissionsResult can send it once
 * the permission is granted.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityUserDetailBinding;
import com.galdaren.model.Client;
import com.galdaren.model.ClientDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.FilterStoresModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailActivity extends AppCompatActivity {

    ActivityUserDetailBinding binding;
    InputValidator inputValidator;
    private FilterStoresModel clickedStore;
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    /**
     * Both stay 0 when the intent carries no client, and are then sent as "0" in the detail
     * request.
     */
    private int clientId, storeId;
    private Client client;
    ProgressDialog progressDialog;
    private String phonenumber, clientName;
    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     */
    private static final int WRITE_PERMISSION = 1;
    /**
     * Set by the share click, so the message is still available after the asynchronous permission
     * dialog returns.
     */
    private String businessCardMessage;
    private Uri businessCardImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        inputValidator = new InputValidator(UserDetailActivity.this);
        // The store saved under "store"/"storeDetail" supplies the name, contacts, slug and links
        // for the business card, and the id and name passed to the loyalty screen.
        clickedStore = Utilities.getSavedObjectFromPreference(UserDetailActivity.this, "store", "storeDetail", FilterStoresModel.class);
        client = (Client) getIntent().getSerializableExtra("client");
        if (client != null) {
            storeId = client.getStoreId();
            clientId = client.getId();
            phonenumber = client.getPhoneNo();
            clientName = client.getName();
        }

        // Runs after the intent fields are copied, because the request is built from storeId and
        // clientId.
        getClientDetails();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor receives only the ids and isEdit set to true, not the Client object.
                Intent intent = new Intent(UserDetailActivity.this, CreateClientActivity.class);
                intent.putExtra("clientId", clientId);
                intent.putExtra("storeId", storeId);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });

        binding.llSharebusinescard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sellerDetails;
                // Social links are added only when both Facebook and Instagram are set; with one
                // or none, the card lists only WhatsApp, email and website.
                if (Utility.isNotEmpty(clickedStore.getFacebook_link()) && Utility.isNotEmpty(clickedStore.getInstagram_link())) {
                    // Every @ is removed from the Instagram handle, so "@shop" becomes the path
                    // "shop" after the profile base URL.
                    String instagramUrl = "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "");
                    String facebookUrl = "https://www.facebook.com/" + clickedStore.getFacebook_link();
                    // Asterisks around text mark bold in WhatsApp.
                    sellerDetails = "*" + clickedStore.getName() + "*"
                            + "\n*WhatsApp:* " + clickedStore.getPhone_no()
                            + "\n*Email:* " + clickedStore.getEmail_id()
                            + "\n*Website:* https://shopsite.example/" + clickedStore.getSlug()
                            + "\n*Facebook:* " + facebookUrl
                            + "\n*Instagram:* " + instagramUrl
                            + "\n\nDados do meu negócio ☝️";
                } else {
                    sellerDetails = "*" + clickedStore.getName() + "*"
                            + "\n*WhatsApp:* " + clickedStore.getPhone_no()
                            + "\n*Email:* " + clickedStore.getEmail_id()
                            + "\n*Website:* https://shopsite.example/" + clickedStore.getSlug()
                            + "\n\nDados do meu negócio ☝️";
                }
                businessCardMessage = sellerDetails;
                businessCardImage = null;
                // The images field counts as absent when it is null, empty or the text "null";
                // otherwise it is split on commas and only the first entry is parsed.
                if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                    Uri.parse(clickedStore.getStore_images().split(",")[0]);
                }
                // With the permission already granted, the card goes out at once to the client's
                // phone number; otherwise the permission is requested and sending waits for
                // onRequestPermissionsResult.
                if (checkWriteExternalPermission()) {
                    WhatsAppHelpers.launchWhatsAppCustom(UserDetailActivity.this, phonenumber, sellerDetails);
                } else {
                    requestWritePermission();
                }
            }
        });

        binding.llSendquotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quote screen receives the client's phone and name, a fixed title and the
                // fromMyOrder flag.
                Intent intent = new Intent(UserDetailActivity.this, SendBudgetActivity.class);
                intent.putExtra("fromMyOrder", true);
                intent.putExtra("clientphonenumber", phonenumber);
                intent.putExtra("clientname", clientName);
                intent.putExtra("title_name", "Enviar para Cliente");
                startActivity(intent);
            }
        });

        binding.activityManageStoresLoyalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same three extras TopClientPurchaseActivity passes to
                // LoyaltyActivity: store id, store name and client phone.
                Intent intent = new Intent(UserDetailActivity.this, LoyaltyActivity.class);
                intent.putExtra("store_id", clickedStore.getId());
                intent.putExtra("store_name", clickedStore.getName());
                intent.putExtra("clientphonenumber", phonenumber);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the access key, device type, logged-in user id and the store and client ids as a map;
     * when offline it shows the alert and makes no call.
     */
    private void getClientDetails() {
        if (Utility.isConnected(UserDetailActivity.this)) {
            displayProgress();
            Map<String, String> map = new HashMap<>();
            map.put("access_key", Global.ACCESS_USERNAME);
            map.put("device_type", Global.DEVICE_TYPE);
            map.put("user_id", PrefData.getStringPrefs(this, "userId"));
            map.put("store_id", storeId + "");
            map.put("client_id", clientId + "");
            // enqueue runs the call in the background, and on Android Retrofit delivers both
            // callbacks on the main thread, so the views can be updated directly.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ClientDetails> call = apiService.getMyClientDetail(map);
            call.enqueue(new Callback<ClientDetails>() {
                @Override
                public void onResponse(Call<ClientDetails> call, Response<ClientDetails> response) {
                    Log.e("onResponse", response + "");
                    // The progress dialog is hidden for every response, successful or not, before
                    // the body is examined.
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            if (response.body().getClient() != null) {
                                Client clientData = response.body().getClient();
                                // An empty phone number keeps the layout's own text, while each
                                // other empty field shows "-".
                                if (!TextUtils.isEmpty(clientData.getPhoneNo())) {
                                    binding.txtPhonenumber.setText(clientData.getPhoneNo());
                                }
                                if (!TextUtils.isEmpty(clientData.getName())) {
                                    binding.txtName.setText(clientData.getName());
                                } else {
                                    binding.txtName.setText("-");
                                }
                                if (!TextUtils.isEmpty(clientData.getAddress())) {
                                    binding.txtAddress.setText(clientData.getAddress());
                                } else {
                                    binding.txtAddress.setText("-");
                                }
                                if (!TextUtils.isEmpty(clientData.getEmailId())) {
                                    binding.txtEmail.setText(clientData.getEmailId());
                                } else {
                                    binding.txtEmail.setText("-");
                                }
                                if (!TextUtils.isEmpty(clientData.getTaxId())) {
                                    binding.txtCnpj.setText(clientData.getTaxId());
                                } else {
                                    binding.txtCnpj.setText("-");
                                }
                                if (!TextUtils.isEmpty(clientData.getObservations())) {
                                    binding.txtComment.setText(clientData.getObservations());
                                } else {
                                    binding.txtComment.setText("-");
                                }
                                // Status codes 1 to 4 each choose a label and a circle drawable:
                                // plain, red, yellow and green. A null status or any other value
                                // leaves both views unchanged.
                                if (clientData.getStatus() != null) {
                                    if (clientData.getStatus() == 1) {
                                        binding.spnStatus.setText("Status do cliente não definido");
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle);
                                    } else if (clientData.getStatus() == 2) {
                                        binding.spnStatus.setText("Cliente aguardando meu retorno");
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_red);
                                    } else if (clientData.getStatus() == 3) {
                                        binding.spnStatus.setText("Aguardando retorno do cliente");
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                                    } else if (clientData.getStatus() == 4) {
                                        binding.spnStatus.setText("Concluído com sucesso");
                                        binding.imgStatus.setImageResource(R.drawable.bg_circle_green);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClientDetails> call, Throwable t) {
                    // Failures are only logged; the fields keep their layout defaults.
                    Log.e("onFailure", t + "");
                    hideProgress();
                }
            });
        } else {
            Utility.alertOffline(UserDetailActivity.this);
        }
    }

    private void displayProgress() {
        // Each call creates a new dialog, and hideProgress dismisses only the one most recently
        // stored.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Returns true only when the permission is currently granted; on API 23 and above that
        // needs the user's runtime grant.
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void requestWritePermission() {
        // Below API 23, permissions are granted at install, so no request is made there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == WRITE_PERMISSION) {
            // An empty result array means the request was interrupted. Only an explicit grant
            // sends the stored message; a denial sends nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("LOG_TAG", "Write Permission Failed");
                // Uses the message saved by the share click, since that click's local variable no
                // longer exists.
                WhatsAppHelpers.launchWhatsAppCustom(UserDetailActivity.this, phonenumber, businessCardMessage);
            }
        }
    }
}
