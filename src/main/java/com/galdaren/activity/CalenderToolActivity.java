/*
 * Shows the saved store's bookings and a shareable booking link whose last part changes with three
 * duration tabs. init reads the store from preferences, builds the first link, wires the click
 * listeners and starts the Retrofit fetch that fills a CalenderAdapter. The copy and share buttons
 * first log an internal click through WebserviceWrapper. A successful click response may trigger a
 * SaveStoreChecklist call. When that call succeeds, the store id and a marker go into preferences,
 * so later clicks for the same store skip it. The booking fetch and the click logging share one
 * progress dialog field.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.CalenderAdapter;
import com.galdaren.databinding.ActivityCalenderToolBinding;
import com.galdaren.model.BookingData;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderToolActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {
    ActivityCalenderToolBinding binding;
    private WebserviceWrapper webserviceWrapper;
    private LinearLayoutManager mLayoutmanager;
    /**
     * Null when no store is saved in preferences; storeId and slug then keep their defaults, and
     * the click handlers check it before touching preferences.
     */
    private FilterStoresModel clickedStore;
    /**
     * Stays 0 without a saved store, and is then sent to the booking list request as "0".
     */
    private int storeId = 0;
    CalenderAdapter calenderAdapter;
    /**
     * Records which tab is highlighted, as "1", "2" or "3", set together with the link in onClick.
     */
    String tabSelectedFlag = "1";
    /**
     * Replaced with a new dialog on every displayProgress, so hideProgress can only dismiss the
     * most recent one.
     */
    ProgressDialog progressDialog;
    /**
     * Empty when the store has no slug, giving a link of the base prefix, the bookinglink string
     * and the duration suffix with nothing between the first two.
     */
    private String slug = "";
    /**
     * Prefix of every booking link built in init and onClick.
     */
    String boolingLink = "https://app.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender_tool);
        init();
    }

    /**
     * Must run after the layout is bound, because it writes to binding views; the store is read
     * first so storeId is set before getBookingList sends it.
     */
    private void init() {
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            storeId = clickedStore.getId();
            if (clickedStore.getSlug() != null && Utility.isNotEmpty(clickedStore.getSlug())) {
                slug = clickedStore.getSlug();
            } else {
                slug = "";
            }
            // Default link for the first tab, which starts highlighted; with slug "shop" it is the
            // prefix, then "shop", then the bookinglink string, then "15".
            String link = boolingLink + slug + getString(R.string.bookinglink) + "15";
            binding.txtLink.setText(link);
        }
        // Created before any click can happen, since callInternalClick and saveStoreChecklist rely
        // on it and results come back through onResponse and onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(this, this);
        mLayoutmanager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        binding.llTab1.setOnClickListener(this::onClick);
        binding.llTab2.setOnClickListener(this::onClick);
        binding.llTab3.setOnClickListener(this::onClick);
        binding.btnCopyLink.setOnClickListener(this::onClick);
        binding.btnShare.setOnClickListener(this::onClick);
        binding.imgBack.setOnClickListener(this::onClick);
        // Called last so the RecyclerView already has its layout manager when the adapter is set.
        getBookingList();
    }

    /**
     * Does nothing but show the offline alert when there is no connection; otherwise the progress
     * dialog stays up until a response or a failure arrives.
     */
    private void getBookingList() {
        if (Utility.isConnected(this)) {
            displayProgress();
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            // The int is turned into a string by concatenation, e.g. 42 becomes "42".
            params.put("store_id", storeId + "");
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<BookingData> call = apiService.GetStoreBookingList(params);
            call.enqueue(new Callback<BookingData>() {
                @Override
                public void onResponse(Call<BookingData> call, Response<BookingData> response) {
                    // Dismissed first so the dialog goes away whatever the outcome below.
                    hideProgress();
                    if (response.isSuccessful()) {
                        // Only status "1" changes the screen; any other status leaves the list as
                        // it was with no message.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            // A null or empty list shows the no-data text and hides the list,
                            // instead of setting an empty adapter.
                            if (response.body().getBookings() != null && response.body().getBookings().size() > 0) {
                                calenderAdapter = new CalenderAdapter(CalenderToolActivity.this, response.body().getBookings(), storeId);
                                binding.recyclerView.setAdapter(calenderAdapter);
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BookingData> call, Throwable t) {
                    // A network failure is only logged; the user sees just the dialog closing.
                    hideProgress();
                    Log.e("onFailure", "" + t);
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Handles the back button, the three tabs and the copy and share buttons, all wired in init.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // Each tab case highlights its own container with the rounded drawable tinted by a
            // fixed color and black text, and clears the other two tabs' backgrounds and greys
            // their text, so one tab looks selected. It then rebuilds the link with that tab's
            // suffix resource.
            case R.id.llTab1:
                binding.llTab1.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab1.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.black));
                binding.llTab2.setBackground(null);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.grey));
                binding.llTab3.setBackground(null);
                binding.txtTab3.setTextColor(getResources().getColor(R.color.grey));
                tabSelectedFlag = "1";
                String link = boolingLink + slug + getString(R.string.bookinglink) + getString(R.string.fifteen);
                binding.txtLink.setText(link);
                break;
            case R.id.llTab2:
                binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.black));
                binding.llTab1.setBackground(null);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));
                binding.llTab3.setBackground(null);
                binding.txtTab3.setTextColor(getResources().getColor(R.color.grey));
                tabSelectedFlag = "2";
                String link2 = boolingLink + slug + getString(R.string.bookinglink) + getString(R.string.thirty);
                binding.txtLink.setText(link2);

                break;
            case R.id.llTab3:
                binding.llTab3.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab3.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab3.setTextColor(getResources().getColor(R.color.black));
                binding.llTab1.setBackground(null);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));
                binding.llTab2.setBackground(null);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.grey));
                tabSelectedFlag = "3";
                String link3 = boolingLink + slug + getString(R.string.bookinglink) + getString(R.string.sixty);
                binding.txtLink.setText(link3);

                break;
            // The click is logged first, but the copy does not wait for that response; the copied
            // text is whatever txtLink shows, so it is the link of the current tab.
            case R.id.btnCopyLink:
                callInternalClick("14");
                String linkCopied = binding.txtLink.getText().toString();
                // Pega o serviço de área de transferência do Android
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Cria um novo ClipData
                ClipData clip = ClipData.newPlainText("label", linkCopied);
                // Define o conteúdo da área de transferência
                clipboard.setPrimaryClip(clip);

                // Mostra uma mensagem de confirmação
                Toast.makeText(this, getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
                break;

            case R.id.btnShare:
                callInternalClick("15");
                // Builds a greeting, a blank line, the usethislink text followed by the slug, then
                // a pointer emoji and the current link, in that order.
                String msg = getString(R.string.hello) + "\n" +
                        "\n" +
                        getString(R.string.usethislink) + slug +
                        "\n*👉*" + " " + binding.txtLink.getText().toString();
                WhatsAppHelpers.shareWhatsAppImage(this, msg, null);
                break;
        }
    }

    /**
     * Not cancelable, so the user cannot close it by tapping outside or pressing back. It stays
     * until hideProgress runs.
     */
    private void displayProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The null and isShowing checks let this run safely from callbacks even when no dialog was
     * shown or it was already dismissed.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The id tells the server which button was pressed. The request goes through the queued
     * wrapper and its result arrives in onResponse under the AddInternalClicks URL.
     */
    private void callInternalClick(String id) {
        if (Utility.isConnected(this)) {
            displayProgress();
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setClick_id(id);
            webserviceWrapper.addOrCallRequest("https://app.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * The URL string picks the handler, so it must match exactly the one passed to
     * addOrCallRequest in callInternalClick and saveStoreChecklist.
     */
    @Override
    public void onResponse(String url, Object response) {
        switch (url) {
            case "https://app.example/API/ws/Webservice.php?Service=AddInternalClicks":
                if (response != null) {
                    this.hideProgress();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Goes on only for status "1" and a known store, because clickedStore's id is
                    // used below.
                    if (responseHandler.getStatus().equalsIgnoreCase("1") && clickedStore != null) {
                        // If the stored checklist store equals this store, the save is made only
                        // while the check_eight marker is still empty. A different or missing
                        // stored id always saves. With "12" stored and the marker "8", store 12
                        // skips the save, while store 7 saves.
                        if (PrefData.getStringPrefs(this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(this, "store_id_checklist", "")) && PrefData.getStringPrefs(this, "store_id_checklist", "").equalsIgnoreCase(clickedStore.getId() + "")) {
                            if (PrefData.getStringPrefs(this, "check_eight", "") == null || Utility.isEmpty(PrefData.getStringPrefs(this, "check_eight", ""))) {
                                saveStoreChecklist(clickedStore.getId() + "", "8");
                            }
                        } else {
                            saveStoreChecklist(clickedStore.getId() + "", "8");
                        }
                    }
                }
                break;
            case "https://app.example/API/ws/Webservice.php?Service=SaveStoreChecklist":
                this.hideProgress();
                ResponseHandler resp = (ResponseHandler) response;
                if (resp.getStatus().equalsIgnoreCase("1")) {
                    // Saving these two values makes the check above skip future saves for this
                    // store.
                    PrefData.setStringPrefs(this, "store_id_checklist", clickedStore.getId() + "");
                    PrefData.setStringPrefs(this, "check_eight", "8");
                }
                break;
        }
    }

    /**
     * Shows no progress dialog of its own. The dialog from callInternalClick is already dismissed
     * when this is called, and the SaveStoreChecklist branch hides it again when the result comes
     * back.
     */
    private void saveStoreChecklist(String storeId, String checkListId) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setStore_id(storeId);
            commonRequest.setChecklist_id(checkListId);
            webserviceWrapper.addOrCallRequest("https://app.example/API/ws/Webservice.php?Service=SaveStoreChecklist", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Every wrapper error, from either request, only closes the dialog and shows no message;
     * Retrofit failures of the booking list go to onFailure instead.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String errorMessage) {
        this.hideProgress();
    }
}
