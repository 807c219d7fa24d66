/*
 * Shows a list of stores found either by a name search or by a category and subcategory search,
 * and lets the user narrow it by text, order it by distance from the device, or query the server
 * again within a chosen radius. Each server reply reaches onResponse. On a non-empty reply it
 * fills the shared storesArrayList behind the adapter, replaces every FilterStoresModel row in
 * Realm with the new stores, and calls initialiseLocation. initialiseLocation asks the fused
 * location client for one fix; its callback either runs the active search again with coordinates
 * (requestLocationSource 1) or writes a distance into each store and, for proximity ordering (0),
 * re-reads the Realm table sorted by distance. Permission and settings prompts lead back through
 * onRequestPermissionsResult, turnGPSOn and onActivityResult into initialiseLocation, and the
 * Realm instance opened in setUpControls is shared by all these paths until onDestroy closes it.
 */
package com.galdaren.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.ListOfSearchResultAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.helper.WebserviceProgressListener;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;
import com.galdaren.ws.model.StoreDetailsModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.xw.repo.BubbleSeekBar;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Acts as its own listener for clicks, web service replies, upload progress and the adapter's
 * favourite, button and item callbacks, so every callback below runs against this one activity
 * instance and its fields.
 */
public class SearchResultActivity extends BaseActivity
        implements View.OnClickListener, WebserviceResponse, ListOfSearchResultAdapter.onClickWhatsappButtonListener, ListOfSearchResultAdapter.onClickFavButtonListener, ListOfSearchResultAdapter.onClickItemListener, WebserviceProgressListener {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTotalSearchFound)
    TextView txtTotalSearchFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_sub_category)
    ImageView filter_sub_category;
    @BindView(R.id.filterEt)
    EditText filterEt;
    @BindView(R.id.txtOrderByProximity)
    TextView txtOrderByProximity;
    @BindView(R.id.txtFilterByDistance)
    TextView txtFilterByDistance;
    @BindView(R.id.distanceLayout)
    LinearLayout distanceLayout;
    /**
     * Panel shown or hidden by the txtFilterByDistance toggle.
     */
    @BindView(R.id.detailsWrapper)
    LinearLayout detailsWrapper;
    @BindView(R.id.btnSearchByDistance)
    Button btnSearchByDistance;

    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;

    /**
     * Radius chooser; its float progress becomes the distance parameter of a radius search.
     */
    @BindView(R.id.distanceSeekbar)
    BubbleSeekBar distanceSeekbar;

    /**
     * Created in setUpControls with this activity for both arguments; replies arrive in onResponse
     * or onErrorResponse, told apart by the request URL.
     */
    WebserviceWrapper webserviceWrapper;
    /**
     * Backing list of the adapter. It is created with new, so it is an in-memory RealmList while
     * the same stores are also written to the Realm table. Each reply, sort and toggle clears and
     * refills it in place instead of replacing it, because the adapter keeps this reference.
     */
    RealmList<FilterStoresModel> storesArrayList;
    File file;

    ListOfSearchResultAdapter listOfSearchResultAdapter;
    private Realm realm;
    /**
     * True while the proximity button is pressed; a fresh search reply resets it and the button
     * background, so a new list starts in server order.
     */
    boolean isProximityEnabled = false;

    /**
     * Coordinates of the fix used for a radius search; when both are exactly 0.0 the request is
     * not sent.
     */
    private double latitude;
    private double longitude;
    // 0: order by proximity, 1: search by distance, 2: results just loaded
    int requestLocationSource = 0;

    /**
     * Search term from the SearchByName extra; it stays null on category searches, where
     * subCategoryName labels the result count instead.
     */
    String searchString = null;
    String subCategoryName = "";

    /**
     * Client, request and callback are built anew by each initialiseLocation call; onDestroy uses
     * the last pair to stop a fix that is still pending.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * Timing for the location request; the callback stops updates after the first location, so
     * these only matter until then.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;
    /**
     * Request code for the location settings resolution dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 102;
    /**
     * Request code for the fine location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CHECK_PERMISSION = 101;
    private static final String TAG = "SearchResultActivity";
    /**
     * True while the text filter box is shown; the two toggle listeners keep it and
     * isDistanceFilterShown from both being true.
     */
    private boolean isFilterEnabled = false;
    ArrayList<StoreDetailsModel> mStoreDetailsModelArrayList = new ArrayList<>();
    /**
     * Sent with each click report: 1 for name searches, 2 for category searches, and 0 if the
     * activity started without extras.
     */
    int screen_id = 0;
    /**
     * Ids sent with the search requests; cityId and stateId come from preferences, the category
     * ids from the intent.
     */
    private int cityId = 0;
    private int categoryId = 0;
    private int subCategoryId = 0;
    private int stateId = 0;

    /**
     * True while detailsWrapper is visible and the distance toggle shows its pressed background.
     */
    private boolean isDistanceFilterShown = false;

    /**
     * Chooses which search method a location-based query uses; setUpControls sets it from the
     * intent extras.
     */
    private boolean isSearchByName = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before setUpControls, which uses the bound views at once.
        ButterKnife.bind(this);
        setToolBar();
        setUpControls();
    }

    private void setToolBar() {
    }

    private void setUpControls() {
        // Opened here and used by the reply handlers, the toggles and the location callback;
        // onDestroy closes it, and onResponse ignores replies once it is closed.
        realm = Realm.getDefaultInstance();

        // Toggles the radius panel; opening it also hides the text filter and resets its icon, so
        // only one of the two panels is open at a time.
        txtFilterByDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDistanceFilterShown) {
                    txtFilterByDistance.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                    isDistanceFilterShown = false;
                    detailsWrapper.setVisibility(View.GONE);
                } else {
                    txtFilterByDistance.setBackground(getResources().getDrawable(R.drawable.rounded_pressed_button));
                    isDistanceFilterShown = true;
                    detailsWrapper.setVisibility(View.VISIBLE);

                    // The filter box is only hidden here; the text already typed in it is not
                    // cleared.
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                    isFilterEnabled = false;
                    filterEt.setVisibility(View.GONE);
                }
            }
        });

        webserviceWrapper = new WebserviceWrapper(this, this);
        storesArrayList = new RealmList<>();
        // Must follow the creation of storesArrayList, since the adapter is built around that
        // list.
        setRecyclerView();

        // Both ids are read from preferences as strings and parsed; a missing or non-numeric value
        // makes Integer.parseInt throw, so these preferences must hold integer strings before this
        // screen opens.
        cityId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"));

        Log.e("cityId: ", "" + cityId);

        stateId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedStateId"));

        // Shown until the user confirms it once; confirming stores the flag, so later launches
        // skip the dialog.
        if (!PrefData.getBooleanPrefs(this, "isInformedForNewFeatures")) {
            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setContentText(getResources().getString(R.string.activity_search_result_popup_title))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            PrefData.setBooleanPrefs(SearchResultActivity.this, "isInformedForNewFeatures", true);
                            sweetAlertDialog.dismiss();
                        }
                    }).show();
        }

        // The label starts with 20, the same radius the search methods send when the seek bar is
        // null.
        btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "20"));

        distanceSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);

                // The label shows the integer progress, while the search methods read
                // getProgressFloat.
                btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "" + progress));
            }
        });

        // A SearchByName extra selects the name search; any other extras are read as a category
        // search. With no extras at all no request is sent and the list stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("SearchByName") != null) {
                isSearchByName = true;
                searchString = bundle.getString("SearchByName");
                screen_id = 1;
                callApiSearchByName(false);
            } else {
                isSearchByName = false;
                screen_id = 2;
                // Bundle.getInt returns 0 for an absent key, so a missing id is sent as 0.
                categoryId = bundle.getInt("categoryId");
                subCategoryId = bundle.getInt("subCategoryId");
                subCategoryName = bundle.getString("subCategoryName");
                callApiSearchByCategory(false);
            }
        }
    }


    private void setRecyclerView() {
        // Clearing first makes the adapter start empty; items arrive later from onResponse.
        storesArrayList.clear();
        listOfSearchResultAdapter = new ListOfSearchResultAdapter(this, storesArrayList, SearchResultActivity.this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listOfSearchResultAdapter);

        filter_sub_category.setVisibility(View.VISIBLE);

        // Mirror of the distance toggle: showing the text box hides the radius panel and resets
        // its button, while hiding the box leaves its text in place.
        filter_sub_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFilterEnabled) {
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                    isFilterEnabled = false;
                    filterEt.setVisibility(View.GONE);
                } else {
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_fill));
                    isFilterEnabled = true;
                    filterEt.setVisibility(View.VISIBLE);

                    // Focus moves to the box so typing can start without another tap.
                    filterEt.requestFocus();

                    isDistanceFilterShown = false;
                    txtFilterByDistance.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                    detailsWrapper.setVisibility(View.GONE);
                }
            }
        });

        filterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs the adapter's Filter again with the full current text, so
                // deleting everything passes an empty string.
                listOfSearchResultAdapter.getFilter().filter(s.toString());
            }
        });
    }


    /**
     * Handles the three ButterKnife-bound controls; the same method also serves as the
     * View.OnClickListener.
     */
    @Override
    @OnClick({  R.id.imgBack, R.id.btnSearchByDistance, R.id.txtOrderByProximity})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.btnSearchByDistance:

                // Marks the coming fix as a radius search, so the location callback sends a new
                // query instead of only computing distances.
                requestLocationSource = 1;

                // With permission and GPS on, a cached GPS fix is used at once, or a new fix is
                // requested if none is cached. With GPS off the settings prompt runs. Without
                // permission the permission prompt runs, and a grant leads to turnGPSOn.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                    if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        // getLastKnownLocation returns null when no GPS fix is cached, which is
                        // why initialiseLocation is the fallback below.
                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            if (isSearchByName) {
                                // The request is skipped only when both coordinates are exactly
                                // 0.0; a fix with just one zero coordinate is still sent.
                                if (latitude != 0.0 || longitude != 0.0)
                                    callApiSearchByName(true);
                            } else {
                                if (latitude != 0.0 || longitude != 0.0)
                                    callApiSearchByCategory(true);
                            }
                        } else {
                            // No cached fix: initialiseLocation requests one, and because
                            // requestLocationSource is 1, its callback then calls the matching
                            // search method with the new coordinates.
                            initialiseLocation(storesArrayList);
                        }

                    } else {
                        turnGPSOn();
                    }


                } else {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_PERMISSION);
                }

                break;

            case R.id.txtOrderByProximity:

                // The button toggles: the first press orders by distance, the second restores the
                // Realm table's own order.
                if (!isProximityEnabled) {
                    isProximityEnabled = true;
                    txtOrderByProximity.setBackground(getResources().getDrawable(R.drawable.rounded_pressed_button));

                    // Source 0 makes any fix requested later write distances and then sort, rather
                    // than send a new query.
                    requestLocationSource = 0;

                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                            // Sorting here uses the distances already written into Realm by the
                            // last location callback; this path takes no new fix.
                            sortListByProximity();
                        }
                        else {
                            turnGPSOn();
                        }
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_PERMISSION);
                    }

                } else {
                    isProximityEnabled = false;
                    txtOrderByProximity.setBackground(getResources().getDrawable(R.drawable.rounded_button));

                    // Turning proximity off reloads every stored FilterStoresModel row with no
                    // sort, so rows come in Realm's own order rather than by distance.
                    RealmResults<FilterStoresModel> results = realm.where(FilterStoresModel.class)
                            .findAll();

                    storesArrayList.clear();

                    for (int i = 0; i < results.size(); i++) {
                        storesArrayList.add(results.get(i));
                    }
                    listOfSearchResultAdapter.notifyDataSetChanged();

                }
                break;
        }
    }

    /**
     * Dispatches on the request URL. Search replies replace the list and, when non-empty, the
     * Realm table; click and favourite replies only show a message on failure.
     */
    @Override
    public void onResponse(String url, Object response) {
        hideLoadingDialog();
        // Replies can arrive after onDestroy has closed Realm; the handlers below write to it, so
        // they are skipped then.
        if (realm == null || realm.isClosed())
            return;
        switch (url) {
            case "https://stores.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName":

                // Cleared before the reply is checked, so a null, failed or empty reply leaves the
                // list empty.
                storesArrayList.clear();

                // A new result set is shown in server order, so the proximity button goes back to
                // its unpressed look.
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                    txtOrderByProximity.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                }

                if (response != null) {

                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);

                    Resources resources = getResources();
                    // Status is compared with "1" ignoring case; any other value takes the failure
                    // branch below.
                    if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {

                        if (((ResponseHandler) response).getStoresArrayList() != null &&
                                ((ResponseHandler) response).getStoresArrayList().size() > 0) {

                            // Marks the fix that initialiseLocation is about to request as a plain
                            // distance update, so the callback fills in distances without sending
                            // another search.
                            requestLocationSource = 2;

                            storesArrayList.addAll(((ResponseHandler) response).getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            String myFormatString = resources.getString(R.string.result_for);
                            // result_for is filled with the count and the term; for example, 12
                            // stores for the term pizza puts 12 and pizza into the string.
                            String storesList = String.format(myFormatString, storesArrayList.size(), searchString);

                            txtTotalSearchFound.setText(storesList);

                            // Old rows are deleted in their own transaction before the new list is
                            // written, so the table holds only this reply's stores, which
                            // proximity sorting and the proximity-off toggle then read.
                            realm.beginTransaction();
                            realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(((ResponseHandler) response).getStoresArrayList());
                            realm.commitTransaction();

                            // Passes the reply's own list: the callback writes distances into
                            // these objects, saves them with insertOrUpdate, and then copies them
                            // into storesArrayList because it is a different list.
                            initialiseLocation(((ResponseHandler) response).getStoresArrayList());

                        } else {
                            // Empty success: the count is 0 because storesArrayList was cleared
                            // above, and the no-data label is shown; the Realm table keeps its
                            // previous rows.
                            String myFormatString = resources.getString(R.string.result_for);
                            String storesList = String.format(myFormatString, storesArrayList.size(), searchString);

                            txtTotalSearchFound.setText(storesList);

                            txtNoData.setVisibility(View.VISIBLE);

                            listOfSearchResultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String myFormatString = resources.getString(R.string.result_for);
                        String storesList = String.format(myFormatString, storesArrayList.size(), searchString);

                        txtTotalSearchFound.setText(storesList);
                        listOfSearchResultAdapter.notifyDataSetChanged();

                        txtNoData.setVisibility(View.VISIBLE);

                        // When blocked is 1, a dialog with the server-supplied title and text is
                        // shown over the empty list.
                        if (((ResponseHandler) response).getBlocked() == 1) {
                            new SweetAlertDialog(SearchResultActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(((ResponseHandler) response).getBlocked_msg_title())
                                    .setContentText(((ResponseHandler) response).getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                }

                break;

            // Click reports need no change to the screen on success; only a failure message is
            // shown.
            case "https://stores.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (response != null) {
                    if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {

                    } else {
                        Toast.makeText(this, ((ResponseHandler) response).getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case "https://stores.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (response != null) {
                    if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {

                    } else {
                        Toast.makeText(this, ((ResponseHandler) response).getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            // Same steps as the name-search case, except that the count label uses subCategoryName
            // and the proximity reset runs before the null check on the reply.
            case "https://stores.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory":
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                    if (txtOrderByProximity != null)
                        txtOrderByProximity.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                }

                Resources resources = getResources();

                storesArrayList.clear();

                if (response != null) {

                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);

                    if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {

                        if (((ResponseHandler) response).getStoresArrayList() != null &&
                                ((ResponseHandler) response).getStoresArrayList().size() > 0) {

                            requestLocationSource = 2;

                            storesArrayList.addAll(((ResponseHandler) response).getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            String myFormatString = resources.getString(R.string.result_for);
                            String storesList = String.format(myFormatString, storesArrayList.size(), subCategoryName);

                            if (txtTotalSearchFound != null)
                                txtTotalSearchFound.setText(storesList);

                            realm.beginTransaction();
                            realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(((ResponseHandler) response).getStoresArrayList());
                            realm.commitTransaction();

                            initialiseLocation(((ResponseHandler) response).getStoresArrayList());
                        } else {
                            String myFormatString = resources.getString(R.string.result_for);
                            String storesList = String.format(myFormatString, storesArrayList.size(), subCategoryName);

                            txtTotalSearchFound.setText(storesList);
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String myFormatString = resources.getString(R.string.result_for);
                        String storesList = String.format(myFormatString, storesArrayList.size(), subCategoryName);
                        txtTotalSearchFound.setText(storesList);
                        listOfSearchResultAdapter.notifyDataSetChanged();

                        txtNoData.setVisibility(View.VISIBLE);

                        if (((ResponseHandler) response).getBlocked() == 1) {
                            new SweetAlertDialog(SearchResultActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(((ResponseHandler) response).getBlocked_msg_title())
                                    .setContentText(((ResponseHandler) response).getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Failures only close the loading dialog; the list and the toggles keep whatever state they
     * had.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String errorMessage) {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        // Stops any fix still pending, so the callback cannot run after Realm is closed on the
        // next line.
        if (mFusedLocationClient != null && mLocationCallback != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    /**
     * Rebuilds the shown list from Realm sorted by stored distance, nearest first; for example,
     * stores at 2.5, 0.8 and the 999999999 fallback appear as 0.8, 2.5, then the fallback. When
     * filterEt has text, only rows whose name contains it are kept.
     */
    private void sortListByProximity() {

        RealmResults<FilterStoresModel> realmQuery;

        if (filterEt != null && !filterEt.getText().toString().equals("")) {
            realmQuery = realm.where(FilterStoresModel.class)
                    .contains("name", filterEt.getText().toString())
                    .sort("distance", Sort.ASCENDING)
                    .findAll();
        } else {
            realmQuery = realm.where(FilterStoresModel.class)
                    .sort("distance", Sort.ASCENDING)
                    .findAll();
        }

        storesArrayList.clear();

        for (int i = 0; i < realmQuery.size(); i++) {
            storesArrayList.add(realmQuery.get(i));
        }
        listOfSearchResultAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the store through WhatsAppHelpers and then reports the click to the server with the
     * current screen_id.
     */
    @Override
    public void onCickWhatsapp(FilterStoresModel storeItems) {
        WhatsAppHelpers.launchWhatsApp(this, storeItems);
        callApiToUpdateStoreClick(storeItems);
    }

    /**
     * The reply only shows a message on failure. When offline, the alert is shown and the click is
     * not reported.
     */
    private void callApiToUpdateStoreClick(FilterStoresModel storeItems) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + storeItems.getId());
            commonRequest.setScreen_id("" + screen_id);
            commonRequest.setUser_id("" + PrefData.getStringPrefs(this, "userId"));

            webserviceWrapper.addOrCallRequest("https://stores.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Requests stores for the category and subcategory in the chosen city and state. With
     * isFromProximity true it adds the fix, searchType 2 and the seek bar radius; for example, a
     * bar at 15.0 sends distance 15.0, and without a bar it sends 20.0.
     */
    private void callApiSearchByCategory(boolean isFromProximity) {
        if (Utility.isConnected(this)) {
            // The dialog is closed in onResponse or onErrorResponse; when offline it is never
            // opened.
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setCity_id("" + cityId);
            commonRequest.setState_id("" + stateId);
            commonRequest.setCategory_id("" + categoryId);
            commonRequest.setSubCategory_id("" + subCategoryId);

            if (isFromProximity) {
                commonRequest.setLat(latitude);
                commonRequest.setLng(longitude);
                commonRequest.setSearchType(2);

                if (distanceSeekbar != null)
                    commonRequest.setDistance(distanceSeekbar.getProgressFloat());
                else
                    commonRequest.setDistance(20.0F);
            }

            webserviceWrapper.addOrCallRequest("https://stores.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Same request as the category search, but built as multipart parameters and carrying the
     * search term instead of the category ids.
     */
    private void callApiSearchByName(boolean isFromProximity) {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);

            // NFD splits accented letters into a base letter plus combining marks, and the replace
            // then drops every non-ASCII char, so "Café" is sent as "Cafe". searchString must be
            // non-null here, since Normalizer.normalize rejects null.
            String normalizeString = Normalizer.normalize(searchString, Normalizer.Form.NFD);
            String strippedString = normalizeString.replaceAll("[^\\p{ASCII}]", "");

            String postUrl = "https://stores.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName";
            RequestObject requestObject = new RequestObject();
            ArrayList<CommonViewInfo> params = new ArrayList<>();
            params.add(new CommonViewInfo("user_id", PrefData.getStringPrefs(this, "userId")));
            params.add(new CommonViewInfo("search_word", strippedString));
            params.add(new CommonViewInfo("city_id", "" + cityId));
            params.add(new CommonViewInfo("state_id", "" + stateId));
            params.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            params.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));

            Log.e("city_id: ", "" + cityId);

            if (isFromProximity) {
                params.add(new CommonViewInfo("lat", latitude));
                params.add(new CommonViewInfo("lng", longitude));
                params.add(new CommonViewInfo("search_type", 2));

                // Unlike the category search, the fallback radius here is the string "20".
                if (distanceSeekbar != null)
                    params.add(new CommonViewInfo("distance", distanceSeekbar.getProgressFloat()));
                else
                    params.add(new CommonViewInfo("distance", "20"));
            }

            requestObject.setArrayParams(params);

            webserviceWrapper.addOrCallMultiPartRequest(postUrl, requestObject, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, this);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Sends the change to the server and applies it locally at once, without waiting for the
     * reply. The is_fav write sits in a transaction because the item may be a Realm-managed
     * object; the row at pos is then refreshed.
     */
    @Override
    public void onClickFavButton(FilterStoresModel storeItems, boolean isChecked, int pos) {
        // When offline this only shows the offline alert, yet the local flag below is still
        // changed.
        callApiToFavouriteStoreApi(storeItems, isChecked);

        realm.beginTransaction();
        // true maps to 1 and false to 0, the same encoding sent to the server as "1" and "0".
        storeItems.setIs_fav(isChecked ? 1 : 0);
        realm.commitTransaction();
        storesArrayList.set(pos, storeItems);
        listOfSearchResultAdapter.notifyDataSetChanged();

        Toast.makeText(this, isChecked ? getResources().getString(R.string.activity_add_favourite_dialog_title) : getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
    }

    private void callApiToFavouriteStoreApi(FilterStoresModel storeItems, boolean isChecked) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + storeItems.getId());
            commonRequest.setIs_favourite(isChecked ? "1" : "0");
            webserviceWrapper.addOrCallRequest("https://stores.example/API/ws/Webservice.php?Service=UpdateStoreFavorite", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Only writes a debug log; tapping an item opens nothing from here.
     */
    @Override
    public void onClickItem(Stores storeItems) {
        Log.d("TAG", "TAG");
    }

    /**
     * Requests a single fix and, when it arrives, acts on requestLocationSource: 1 runs the active
     * search again with the coordinates, while 0 and 2 write a distance into every store in
     * stores, save and show them, and for 0 also sort by distance. Does nothing without
     * fine-location permission or with the GPS provider off.
     */
    public void initialiseLocation(RealmList<FilterStoresModel> stores) {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){

                // Each call makes a new client, request and callback, replacing the fields that
                // onDestroy uses.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                // Balanced accuracy for the fix itself; turnGPSOn uses high accuracy only for its
                // settings check.
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                mLocationCallback = new LocationCallback() {

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        Log.e("OnLocationAvailability", "OnLocationAvailability");
                    }

                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        if (locationResult.getLocations() != null && locationResult.getLocations().size() > 0) {
                            Location location = locationResult.getLocations().get(0);

                            if (location != null) {
                                // Removing updates on the first non-null location makes this a
                                // one-shot fix.
                                mFusedLocationClient.removeLocationUpdates(this);
                                // The fix is stored as strings in preferences, and the distance
                                // loop below parses it back from there.
                                PrefData.setStringPrefs(SearchResultActivity.this, "latitude", "" + location.getLatitude());
                                PrefData.setStringPrefs(SearchResultActivity.this, "longitude", "" + location.getLongitude());

                                // Only source 1, a radius search, takes this branch; 0 and 2
                                // compute distances for the given list.
                                if (requestLocationSource != 0 && requestLocationSource != 2) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();

                                    if (isSearchByName) {
                                        if (latitude != 0.0 || longitude != 0.0)
                                            callApiSearchByName(true);
                                    } else {
                                        if (latitude != 0.0 || longitude != 0.0)
                                            callApiSearchByCategory(true);
                                    }
                                } else {

                                    // One transaction covers the distance writes and the
                                    // insertOrUpdate calls for the whole list.
                                    realm.beginTransaction();

                                    for (int i = 0; i < stores.size(); i++) {
                                        double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(SearchResultActivity.this, "latitude")),
                                                Double.parseDouble(PrefData.getStringPrefs(SearchResultActivity.this, "longitude")),
                                                stores.get(i).getLat(),
                                                stores.get(i).getLng());

                                        // A store with lat 0 or lng 0, or a computed distance of 0
                                        // or less, counts as having no usable location.
                                        if (distance > 0d && stores.get(i).getLat() != 0 && stores.get(i).getLng() != 0) {
                                            stores.get(i).setDistance(distance);
                                        } else {
                                            // stores without a usable distance sort last
                                            stores.get(i).setDistance(999999999);
                                        }

                                        realm.insertOrUpdate(stores.get(i));
                                    }
                                    realm.commitTransaction();

                                    // When stores is the reply list, the shown list is replaced
                                    // with it, so the adapter shows the objects that now carry
                                    // distances; when stores is storesArrayList itself, clearing
                                    // it would also empty the source, so it is left alone.
                                    if (stores != storesArrayList) {
                                        storesArrayList.clear();
                                        storesArrayList.addAll(stores);
                                    }

                                    listOfSearchResultAdapter.notifyDataSetChanged();

                                    // Only proximity ordering re-reads the sorted Realm table;
                                    // source 2 keeps server order.
                                    if (requestLocationSource == 0)
                                        sortListByProximity();
                                }
                            }
                        }
                    }
                };

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(mLocationRequest);

                SettingsClient client = LocationServices.getSettingsClient(this);

                // Checks that device settings allow the request. Success starts updates on the
                // main looper, so the callback runs on the UI thread, where it can touch views and
                // this activity's Realm instance.
                Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
                task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                    }
                });

                task.addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A resolvable failure opens the system dialog for changing settings,
                        // whose result reaches onActivityResult and calls this method again; other
                        // failures end here with no fix.
                        if (e instanceof ResolvableApiException) {
                            try {
                                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                resolvableApiException.startResolutionForResult(SearchResultActivity.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e1) {
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Checks location settings at high accuracy and, if they are met, runs initialiseLocation on
     * the shown list; otherwise it opens the settings resolution dialog when the error allows it.
     * The LocationRequest here is local and shadows the field; it is used only for this check.
     */
    public void turnGPSOn() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                initialiseLocation(storesArrayList);
            }
        })
        .addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Reads the status from the failure as an ApiException; only RESOLUTION_REQUIRED
                // leads anywhere, and other codes leave location off.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        ResolvableApiException rae = (ResolvableApiException) e;
                        try {
                            rae.startResolutionForResult(SearchResultActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.e(TAG, "onFailure: Excp Msg -> " + sie.getMessage());
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Goes on only when exactly the one requested permission was granted; a denial leaves
        // requestLocationSource and any pressed toggle as they were, with no fix.
        if (requestCode == REQUEST_CHECK_PERMISSION && permissions.length==1
                && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            // Goes through the settings check rather than straight to initialiseLocation, since
            // GPS may still be off.
            turnGPSOn();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings resolution accepted: the fix is retried with the list now shown; a cancelled
        // dialog leaves location off.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                initialiseLocation(storesArrayList);
            }
        }
    }

    /**
     * Progress callbacks from the multipart name search are ignored; the loading dialog stays
     * until the reply.
     */
    @Override
    public void onProgressResponse(long totalSize, long currentSize, long timeInterval) {

    }
}
