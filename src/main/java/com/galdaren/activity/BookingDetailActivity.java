/*
 * Shows one booking of a store, found by the "storeId" and "bookingId" intent extras, and lets the
 * user send its details over WhatsApp. init reads the extras, starts a Retrofit request for the
 * booking, and wires the back and send buttons. The response callback fills the text views and
 * saves the same values in fields. The send button later reads those fields to build the message.
 * If the load fails or returns a bad status, sending is disabled.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityBookingDetailBinding;
import com.galdaren.model.BookingDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDetailActivity extends AppCompatActivity {

    ActivityBookingDetailBinding binding;
    ProgressDialog progressDialog;
    /**
     * Both ids default to 0 when their extra is missing, and are sent as text such as "0".
     */
    private int storeId = 0, bookingId;
    /**
     * These fields stay null until the response gives a non-empty value.
     */
    private String bookingDate,name,bookingTime,phoneNumber;
    /**
     * Starts as "" so a booking without observations adds an empty comment line rather than the
     * text "null".
     */
    String comment = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_detail);
        init();
    }

    private void init(){
        storeId = getIntent().getIntExtra("storeId",0);
        bookingId = getIntent().getIntExtra("bookingId",0);
        // The request starts before the listeners are set. That is fine because Retrofit callbacks
        // run on the main thread only after init returns.
        getBookingDetail();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnSendwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is a heading, a blank line, then one label-plus-value line each for
                // client, date, time and comment. Any value that never loaded appears as the text
                // "null".
                String text = getString(R.string.followingshcedule)+"\n\n"+
                        getString(R.string.client)+name+"\n"+
                        getString(R.string.date)+bookingDate+"\n"+
                        getString(R.string.shcedule)+bookingTime+"\n"+
                        getString(R.string.comment)+comment;
                // phoneNumber is null if the booking never loaded or had no phone.
                WhatsAppHelpers.launchWhatsAppCustom(BookingDetailActivity.this, phoneNumber, text);
            }
        });
    }

    private void getBookingDetail() {
        if (Utility.isConnected(this)) {
            displayProgress();
            Map<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            params.put("store_id", storeId + "");
            params.put("booking_id", bookingId + "");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<BookingDetails> call = apiInterface.GetStoreBookingDetail(params);
            call.enqueue(new Callback<BookingDetails>() {
                @Override
                public void onResponse(Call<BookingDetails> call, Response<BookingDetails> response) {
                    // The dialog is closed for every response before the status is checked.
                    hideProgress();
                    // Success needs both an HTTP success and a status of "1" in any case. A
                    // success with no bookings object changes nothing and leaves the send button
                    // enabled.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {
                        if (response.body().getBookings() != null) {
                            BookingDetails.Bookings bookings = response.body().getBookings();
                            // Each value is copied only when non-empty, so an empty one keeps the
                            // layout's default text and its field keeps its earlier value.
                            if (Utility.isNotEmpty(bookings.getBookingDate())) {
                                bookingDate = bookings.getBookingDate();
                                binding.txtDate.setText(bookings.getBookingDate());
                            }
                            if (Utility.isNotEmpty(bookings.getBookingTime())){
                                bookingTime = bookings.getBookingTime();
                                binding.txtTime.setText(bookings.getBookingTime());
                            }
                            if (Utility.isNotEmpty(bookings.getPhoneNo())){
                                phoneNumber = bookings.getPhoneNo();
                                binding.txtPhonenumber.setText(bookings.getPhoneNo());
                            }
                            if (Utility.isNotEmpty(bookings.getFullname())){
                                name = bookings.getFullname();
                                binding.txtName.setText(bookings.getFullname());
                            }
                            if (Utility.isNotEmpty(bookings.getObservations())){
                                comment = bookings.getObservations();
                                binding.txtComment.setText(bookings.getObservations());
                            }
                        }
                    } else {
                        // Logs the HTTP code, then blocks sending, since the message fields were
                        // never filled.
                        Log.e("onResponse", "booking detail not loaded: " + response.code());
                        binding.btnSendwhatsapp.setEnabled(false);
                    }
                }

                @Override
                public void onFailure(Call<BookingDetails> call, Throwable t) {
                    // On failure the dialog is closed, the error is logged and sending is disabled.
                    hideProgress();
                    Log.e("onFailure", "" + t);
                    binding.btnSendwhatsapp.setEnabled(false);
                }
            });
        } else {
            // When offline nothing is loaded, but the send button stays enabled.
            Utility.alertOffline(this);
        }
    }

    private void displayProgress() {
        // A new non-cancelable dialog is built on each call, and hideProgress closes only the
        // latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
