/*
 * Shows a paged list of stores from the free-delivery endpoint for the city saved in preferences.
 * Page 1 loads in onCreate, and later pages load from the scroll listener. The listener and
 * callApiFreeDelivery share PAGENO, isMoreAvailable and isApiCalled, so only one page request runs
 * at a time and paging stops after the last page. storesArrayList mirrors the adapter's rows. Row
 * callbacks send a favourite toggle to a queued webservice request, or open a message dialog whose
 * send posts the message, records a store click and opens WhatsApp. Queued webservice results come
 * back through onResponse, keyed by request URL.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.FreeDeliveryStoreAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.model.Message;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.service.LocationService;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Debug;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonResponse;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity receives row taps through both adapter listener interfaces. It receives queued
 * webservice results from WebserviceWrapper through WebserviceResponse.
 */
public class FreeDeliveryactivity extends BaseActivity implements FreeDeliveryStoreAdapter.onClickFavButtonListener, WebserviceResponse, View.OnClickListener, FreeDeliveryStoreAdapter.onClickWhatsappButtonListener {
    private static final int REQUEST_CHECK_PERMISSION = 101;
    /**
     * Request code given to startResolutionForResult when the location settings check fails with a
     * resolvable error.
     */
    private static final int REQUEST_CHECK_SETTINGS = 102;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.spinner_sorting)
    Spinner spinnerSorting;
    @BindView(R.id.txtTotalResult)
    TextView txtTotalSearchFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    @BindView(R.id.shimmer_layout)
    ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    FreeDeliveryStoreAdapter adapter;
    ProgressDialog progressDialog;
    LinearLayoutManager linearLayoutManager;
    WebserviceWrapper webserviceWrapper;
    Intent mServiceIntent;
    /**
     * Stores loaded so far, in adapter order. onClickFavButton writes into it by adapter position,
     * so it must stay the same length as the adapter's data.
     */
    ArrayList<FilterStoresModel> storesArrayList = new ArrayList<>();
    /**
     * Store ids collected from each successful page.
     */
    ArrayList<String> storeList = new ArrayList<>();

    LocationService locationService = new LocationService();
    Activity activity;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * The callback removes updates after its first fix, so these intervals only bound how soon
     * that fix can arrive.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;
    /**
     * Recomputed by the dialog's TextWatcher on every edit, including the prefill. It is shared by
     * every dialog this activity opens.
     */
    private boolean isMessageValid = false;
    /**
     * Sent as screen_id with each store-click request.
     */
    int screen_id = 0;
    private int cityId = 0;
    /**
     * One-based page number. The scroll listener increments it before requesting, and onFailure
     * decrements it again.
     */
    int PAGENO=1;
    /**
     * Becomes false once the server's total page count is not above PAGENO, which stops the scroll
     * listener.
     */
    boolean isMoreAvailable=true;
    /**
     * Busy flag for the page request. It is set before enqueueing, so scroll events during a
     * request return early.
     */
    boolean isApiCalled = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The saved city id must be a decimal integer string; otherwise parseInt throws and
        // onCreate fails.
        cityId = Integer.parseInt(PrefData.getStringPrefs(activity, "selectedCityId"));

        // The adapter must exist before the first response arrives, so setRecyclerView runs before
        // the first page request.
        init();
        setRecyclerView();
        callApiFreeDelivery();
    }

    private void setRecyclerView() {
        /* Starts recycler view set up */
        adapter = new FreeDeliveryStoreAdapter(this, this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // RecyclerView also calls onScrolled after layout changes, so the next page is requested
        // on any scroll event while idle, wherever the list is scrolled. For example, with 3 total
        // pages, the first scroll after page 1 sets PAGENO to 2 and requests it. Later events
        // return until that request clears isApiCalled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isMoreAvailable)
                    return;

                if (isApiCalled)
                    return;

                // Load the next page while no request is running
                PAGENO++;
                Debug.e("Page call","===>"+(PAGENO));

                callApiFreeDelivery();
            }
        });

    }

    private void callApiFreeDelivery() {
        // When offline, only the offline alert is shown. PAGENO keeps whatever value the scroll
        // listener gave it, and isApiCalled is not changed.
        if (Utility.isConnected(activity)) {
            Utility.showProgress(activity);
            isApiCalled = true;

            // Request parameters: access key, city, page number, per-page value and the saved user
            // id.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("access_key", Global.ACCESS_USERNAME);
            hashMap.put("city_id", String.valueOf(cityId));
            hashMap.put("page_number", String.valueOf(PAGENO));
            hashMap.put("per_page", "");
            hashMap.put("user_id", PrefData.getStringPrefs(activity, "userId"));

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponse> call = apiInterface.getFreeDeliveryStore(hashMap);
            // Retrofit on Android runs these callbacks on the main thread, which is why they can
            // update views directly.
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    if (response != null) {
                        // The shimmer placeholder is dismissed on any response, before the status
                        // is checked.
                        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        // Only status "1" is treated as success. For any other status, just the
                        // progress indicator is hidden, and isApiCalled stays as set before the
                        // request.
                        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                            Resources res = getResources();
                            // Cleared only for page 1, so later pages accumulate and this list
                            // stays aligned with the adapter's positions.
                            if (PAGENO == 1) {
                                storesArrayList.clear();
                            }


                            if (response != null) {

                                if (txtNoData != null) {
                                    txtNoData.setVisibility(View.GONE);
                                }

                                recyclerView.setVisibility(View.VISIBLE);
                                if (response.body().getStatus().equalsIgnoreCase("1")) {
                                    if (response.body().getData().getStoresArrayList() != null && response.body().getData().getStoresArrayList().size()>0) {

                                        // For example, with 3 total pages, PAGENO 2 leaves more
                                        // pages to load, while PAGENO 3 stops paging.
                                        isMoreAvailable=response.body().getData().getTotalPages() > PAGENO;
                                        // The busy flag is cleared here, after a page with stores,
                                        // and by a failed request. An empty page or a status other
                                        // than "1" leaves it true, so the scroll listener never
                                        // requests again.
                                        isApiCalled = false;
                                        Debug.e("IsMore","---->"+isMoreAvailable);
                                        // The first page goes to adapter.addAll and later pages go
                                        // to appendAll. This matches the clearing of
                                        // storesArrayList above for page 1.
                                        if (PAGENO == 1) {
                                            storesArrayList.addAll(response.body().getData().getStoresArrayList());
                                            adapter.addAll(response.body().getData().getStoresArrayList());

                                        } else {
                                            storesArrayList.addAll(response.body().getData().getStoresArrayList());


                                            adapter.appendAll(response.body().getData().getStoresArrayList());
                                        }
                                        rlLoader.setVisibility(View.GONE);
                                        // The count uses the accumulated list. For example, two
                                        // pages of 20 stores show 40.
                                        txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));


                                        if (storesArrayList != null && storesArrayList.size() > 0) {
                                            // Trace: after page 1 the ids of stores 0 to 9 are
                                            // added; after page 2 the same ten ids are added
                                            // again, giving 20 entries with repeats.
                                            for (int i = 0; i < storesArrayList.size(); i++) {
                                                // Only the first ten ids of the stores loaded so far
                                                // are added. storeList is never cleared, so ids
                                                // accumulate across pages.
                                                if (i < 10) {
                                                    storeList.add("" + storesArrayList.get(i).getId());
                                                }
                                            }
                                        }
                                        Utility.hideProgress();

                                    } else {
                                        Utility.hideProgress();
                                        isApiCalled = true;
                                        txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));
                                        adapter.notifyDataSetChanged();
                                        txtNoData.setVisibility(View.VISIBLE);
                                        rlLoader.setVisibility(View.GONE);
                                        txtNoData.setText("Nenhum neg\u00f3cio encontrado");
                                        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                                            if (shimmerFrameLayout.isShimmerVisible()) {
                                                shimmerFrameLayout.stopShimmer();
                                                shimmerFrameLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    Utility.hideProgress();
                                    isApiCalled = true;
                                    txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));
                                    txtNoData.setVisibility(View.VISIBLE);
                                    rlLoader.setVisibility(View.GONE);
                                    txtNoData.setText("Nenhum neg\u00f3cio encontrado");
                                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                                        shimmerFrameLayout.stopShimmer();
                                        shimmerFrameLayout.setVisibility(View.GONE);
                                    }
                                    recyclerView.setVisibility(View.GONE);
                                    }
                            }
                        } else {
                            Utility.hideProgress();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    PAGENO--;
                    isApiCalled = false;
                }
            });
        } else {
            Utility.alertOffline(activity);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_free_deliveryactivity;
    }

    public void init() {


    }

    @OnClick({R.id.imgBack, R.id.txtNoData})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            case R.id.imgBack:
                Utility.hideKeyboard(activity);
                finish();
                break;

        }
    }

    /**
     * Computes a distance for each store from one fresh location fix. It does nothing unless the
     * list is non-empty, fine location permission is granted and the GPS provider is enabled. It
     * then checks location settings; on success it requests updates on the main looper, and on a
     * resolvable failure it shows the system settings dialog.
     */
    public void initialiseLocation(ArrayList<FilterStoresModel> storesList) {
        if (storesList != null && storesList.size() > 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (isGPSEnabled) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                    mLocationRequest = new LocationRequest();
                    mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                    mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                    // Balanced-power accuracy, with updates every 1000 ms and at most every 500
                    // ms.
                    mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                    mLocationCallback = new LocationCallback() {
                        @Override
                        public void onLocationAvailability(LocationAvailability locationAvailability) {
                            Log.e("OnLocationAvailability", "OnLocationAvailability");
                        }

                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            // Only the first location in the result is used.
                            if (locationResult.getLocations() != null && locationResult.getLocations().size() > 0) {
                                List<Location> locationList = locationResult.getLocations();

                                Location currentLocation = locationList.get(0);

                                if (currentLocation != null) {
                                    // Updates are removed before any work, so only this one fix is
                                    // processed.
                                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                                    // The coordinates are stored as strings, then parsed back for
                                    // each store in the loop below.
                                    PrefData.setStringPrefs(FreeDeliveryactivity.this, "latitude", "" + currentLocation.getLatitude());
                                    PrefData.setStringPrefs(FreeDeliveryactivity.this, "longitude", "" + currentLocation.getLongitude());


                                    for (int i = 0; i < storesList.size(); i++) {
                                        double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(FreeDeliveryactivity.this, "latitude")), Double.parseDouble(PrefData.getStringPrefs(FreeDeliveryactivity.this, "longitude")), storesList.get(i).getLat(), storesList.get(i).getLng());
                                        // A store whose distance is not positive, or whose
                                        // latitude or longitude is exactly 0, gets 999999999
                                        // instead. For example, a store saved at 0,0 always gets
                                        // 999999999.
                                        if (distance > 0 && storesList.get(i).getLat() != 0 && storesList.get(i).getLng() != 0) {
                                            storesList.get(i).setDistance(distance);
                                        } else {
                                            storesList.get(i).setDistance(999999999);
                                        }
                                    }

                                    // storesArrayList is replaced by the passed list. PAGENO then
                                    // decides whether the adapter receives it through addAll or
                                    // appendAll.
                                    storesArrayList.clear();
                                    storesArrayList.addAll(storesList);
                                    if (PAGENO == 1) {
                                        adapter.addAll(storesArrayList);
                                    } else {
                                        adapter.appendAll(storesArrayList);
                                    }
                                }
                            }
                        }
                    };

                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                    SettingsClient client = LocationServices.getSettingsClient(this);
                    Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
                    task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse response) {
                            // Runs only after the settings check passes. The main looper delivers
                            // onLocationResult on the UI thread, where it updates the adapter.
                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                        }
                    });
                    task.addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof ResolvableApiException) {
                                // Location settings are not satisfied, but this can be fixed
                                // by showing the user a dialog.
                                try {
                                    ResolvableApiException resolvable = (ResolvableApiException) e;
                                    resolvable.startResolutionForResult(FreeDeliveryactivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sendEx) {
                                    // Ignore the error.
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens a non-cancelable message dialog for one store, prefilled with the last message saved
     * in preferences. Send validates the text and hands it to sendQuotation; close only dismisses
     * the dialog.
     */
    private void openWhatsappDialog(FilterStoresModel store) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.item_askquotation, null);
        AppCompatEditText edt_message = dialogView.findViewById(R.id.edt_message);
        ImageView img_close = dialogView.findViewById(R.id.img_close);
        ImageView img_clear = dialogView.findViewById(R.id.img_clear);
        LinearLayout ll_send = dialogView.findViewById(R.id.ll_send);
        builder.setInverseBackgroundForced(false);
        builder.setView(dialogView);
        final AlertDialog alert = builder.setCancelable(false).create();
        // The animation and background are set on the window before show().
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        // The width is applied after show() at 80% of the screen. For example, a 1080 px wide
        // screen gives 864 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        alert.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        String message = PrefData.getStringPrefs(activity, "message");

        // The watcher is added before the prefill below, so setText runs it and isMessageValid
        // matches the prefilled text.
        edt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    // The limit is 140 characters inclusive: 140 passes and 141 sets the error and
                    // marks the message invalid.
                    if (editable.length() <= 140) {
                        edt_message.setError(null);
                        isMessageValid = true;
                    } else {
                        edt_message.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                }
            }
        });

        if (message != null) {
            edt_message.setText(message);
        } else {
            edt_message.setText("");
        }

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_message.getText().clear();
            }
        });

        ll_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String messageToSend;
                // An empty field falls back to a fixed default text. An empty field is 0
                // characters, within the limit, so isMessageValid is true and the default text is
                // sent.
                if (Utility.isNotEmpty(edt_message.getText().toString())) {
                    messageToSend = edt_message.getText().toString();
                } else {
                    messageToSend = "Ol\u00e1. Ache seu contato no ";
                }

                // The text is saved before validation, so even a rejected message prefills the
                // next dialog.
                PrefData.setStringPrefs(FreeDeliveryactivity.this, "message", messageToSend);

                if (isMessageValid) {
                    // This is a case-insensitive substring test against the four listed words. Any
                    // text containing one of them anywhere, even inside a longer word, is rejected
                    // with the keyword error.
                    if (messageToSend.toLowerCase().contains("vivo") || messageToSend.toLowerCase().contains("claro") || messageToSend.toLowerCase().contains("tim") || messageToSend.toLowerCase().contains("sumup")) {
                        edt_message.setError(getString(R.string.keyword_message));
                    } else {
                        sendQuotation(messageToSend, alert, store);
                    }
                } else {
                    edt_message.setError(getString(R.string.max_100_charecter));
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }

    private void displayProgress() {
        // A new dialog is created on each call. hideProgress dismisses only the most recent one,
        // and only while it is showing.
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

    /**
     * Posts the message for one store with type "2". On status "1", it dismisses the message
     * dialog, queues a store-click record, then opens WhatsApp with the message behind a fixed
     * prefix. Any other outcome only hides the progress dialog.
     */
    private void sendQuotation(String message, AlertDialog alert, FilterStoresModel model) {
        if (Utility.isConnected(this)) {
            displayProgress();
            HashMap<String, String> map = new HashMap<>();
            map.put("access_key", Global.ACCESS_USERNAME);
            map.put("device_type", Global.DEVICE_TYPE);
            map.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            map.put("store_id", "" + model.getId());
            map.put("type", "2");
            map.put("message", message);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Message> call = apiInterface.sendBulkMessage(map);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    hideProgress();
                    // The body is read only for a successful HTTP response. The second
                    // hideProgress call is harmless because of its isShowing check.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            hideProgress();
                            User user = (User) PrefData.getObjectPreference(FreeDeliveryactivity.this, "user", User.class);
                            alert.dismiss();
                            if (model != null) {
                                // The click record is queued before WhatsApp opens, while this
                                // activity is still in the foreground.
                                callApiToUpdateStoreClick(FreeDeliveryactivity.this, webserviceWrapper, getClass().getSimpleName(), model, "2");
                                WhatsAppHelpers.launchWhatsAppWithStoreModel(FreeDeliveryactivity.this, model, "(via AZpop) " + message);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    hideProgress();
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Builds the base request with store, screen and user ids and queues it through
     * WebserviceWrapper. The result returns later through onResponse under the same URL.
     */
    private void callApiToUpdateStoreClick(FreeDeliveryactivity activity, WebserviceWrapper webserviceWrapper, String simpleName, FilterStoresModel model, String type) {
        if (Utility.isConnected(activity)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + model.getId());
            commonRequest.setScreen_id("" + screen_id);
            commonRequest.setUser_id("" + PrefData.getStringPrefs(FreeDeliveryactivity.this, "userId"));
            // This URL must match the corresponding case in onResponse exactly, or the result is
            // not handled.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onCickWhatsapp(FilterStoresModel store) {
        openWhatsappDialog(store);
    }

    @Override
    public void onResponse(String url, Object response) {
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (!responseHandler.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (!responseHandler.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        }
    }

    @Override
    public void onErrorResponse(String url, Exception exception, String errorType) {

    }

    /**
     * Sends 1 to mark the store as a favourite and 0 to unmark it. The result arrives through
     * onResponse under the favourite URL.
     */
    private void callApiToFavouriteStoreApi(FilterStoresModel model, boolean isFav) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + model.getId());
            commonRequest.setIs_favourite((isFav ? 1 : 0) + "");
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }


    @Override
    public void onClickFavButton(FilterStoresModel store, boolean isFav, int position) {
        callApiToFavouriteStoreApi(store, isFav);
        store.setIs_fav(isFav ? 1 : 0);
        storesArrayList.set(position, store);
        // Redraws every row rather than just the changed position.
        adapter.notifyDataSetChanged();
        Toast.makeText(this,
                isFav ? getResources().getString(R.string.activity_add_favourite_dialog_title)
                        : getResources().getString(R.string.activity_remove_favourite_dialog_title),
                Toast.LENGTH_SHORT).show();
    }
}
