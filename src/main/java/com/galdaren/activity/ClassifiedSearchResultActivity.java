/*
 * Shows classified ads fetched from a web service, either by search word or by category and
 * subcategory, depending on the launching intent's extras. Each non-empty response refills one
 * shared RealmList that backs the adapter, and also replaces every stored ClassifiedsModel row in
 * Realm; the proximity sort and its undo read that Realm copy back. After a non-empty result, a
 * fused location request runs. Depending on requestLocationSource, its callback either writes each
 * ad's distance into Realm, or repeats the search with latitude, longitude and the seekbar radius.
 * A missing permission or a disabled location setting goes through a prompt, and
 * onRequestPermissionsResult or onActivityResult restarts the location step.
 */
package com.galdaren.activity;

import android.Manifest;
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
import androidx.annotation.Nullable;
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
import com.galdaren.adapter.ClassifiedSearchResultAdapter;
import com.galdaren.application.MyApplication;
import com.galdaren.base.BaseActivity;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceProgressListener;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;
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

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class ClassifiedSearchResultActivity extends BaseActivity implements WebserviceResponse,
        WebserviceProgressListener, ClassifiedSearchResultAdapter.onClickWhatsappButtonListener, ClassifiedSearchResultAdapter.onClickFavButtonListener, View.OnClickListener {

    private static final String TAG = "ClassifiedSearchResult";
    @BindView(R.id.txtFilterByDistance)
    TextView txtFilterByDistance;
    @BindView(R.id.detailsWrapper)
    LinearLayout detailsWrapper;
    @BindView(R.id.distanceSeekbar)
    BubbleSeekBar distanceSeekbar;
    @BindView(R.id.btnSearchByDistance)
    Button btnSearchByDistance;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filterEt)
    EditText filterEt;
    @BindView(R.id.txtOrderByProximity)
    TextView proximityTv;
    @BindView(R.id.txtTotalSearchFound)
    TextView txtTotalSearchFound;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    @BindView(R.id.distanceLayout)
    LinearLayout distanceLayout;
    @BindView(R.id.filter_sub_category)
    ImageView filter_sub_category;
    /**
     * Created in setUpControls; all three requests go through it in QUEUE mode, and each reply
     * returns to onResponse keyed by the request URL.
     */
    WebserviceWrapper webserviceWrapper;
    /**
     * The only list the adapter holds. After setUpControls it is never reassigned, only cleared
     * and refilled in place, so notifyDataSetChanged always refers to the same object.
     */
    RealmList<ClassifiedsModel> classifiedArrayList;
    ClassifiedSearchResultAdapter listOfSearchResultAdapter;
    /**
     * Pressed state of the order-by-proximity button. Both search responses reset it to false and
     * restore the normal drawable, because a fresh result arrives in server order.
     */
    boolean isProximityEnabled = false;
    /**
     * Selects what the location callback does. The proximity button sets 0, and a non-empty search
     * response sets 2: both compute distances into Realm, and only 0 also sorts. The
     * distance-search button sets 1, which stores the fix and repeats the search with location.
     */
    int requestLocationSource = 0;
    /**
     * Taken from the "SearchByName" extra. The request gets an accent-stripped copy, while the
     * result heading shows this original text.
     */
    String searchString = null;
    String subCategoryName = "";
    /**
     * Sent only when a search asks for location; filled from the last known GPS fix or from the
     * callback in source 1.
     */
    private double latitude, longitude;
    /**
     * Opened in setUpControls and closed in onDestroy; holds the copy of the latest results that
     * the sort paths query.
     */
    private Realm realm;
    /**
     * The client, callback and request are all replaced on each initialiseLocation call; onDestroy
     * removes updates only for the callback held here.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Whether the text filter field is shown. Opening either the filter field or the distance
     * panel closes the other one.
     */
    private boolean isFilterEnabled = false;
    /**
     * Set to 7 in name mode and 8 in category mode, and sent with each click report; it stays 0 if
     * the activity started without extras.
     */
    int screen_id = 0;
    private int cityId = 0;
    private int categoryId = 0;
    private int subCategoryId = 0;
    private int stateId = 0;
    private boolean isDistanceFilterShown = false;
    /**
     * Chooses which search the distance button and the source-1 location callback repeat.
     */
    private boolean isSearchByName = true;
    /**
     * Request codes matched in onRequestPermissionsResult (permission prompt) and onActivityResult
     * (settings resolution dialog).
     */
    private static final int REQUEST_CHECK_PERMISSION = 101, REQUEST_CHECK_SETTINGS = 102;
    /**
     * Shared by initialiseLocation and turnGPSOn. The callback removes its updates after the first
     * usable fix, so at most one fix is used per request.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000, FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_classified_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before setUpControls because it uses the bound fields at once.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpControls();
    }

    /**
     * Order matters here: Realm, the wrapper, the adapter and the ids from preferences are all set
     * up before the last step sends a search whose response touches them.
     */
    private void setUpControls() {
        realm = Realm.getDefaultInstance();
        // Toggles the distance panel. Opening it also closes the text filter and resets the filter
        // icon, so the two panels never show together.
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
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                    isFilterEnabled = false;
                    filterEt.setVisibility(View.GONE);
                }
            }
        });
        webserviceWrapper = new WebserviceWrapper(this, this);
        classifiedArrayList = new RealmList<>();
        setRecyclerView();
        // Requires both preferences to hold integer strings; otherwise parseInt throws and the
        // screen fails during creation.
        cityId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"));
        stateId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedStateId"));
        // The flag is saved only from the confirm button, so the notice shows again on the next
        // visit until it is confirmed.
        if (!PrefData.getBooleanPrefs(this, "isInformedForNewFeatures"))
            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setContentText(getResources().getString(R.string.activity_search_result_popup_classified)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    PrefData.setBooleanPrefs(ClassifiedSearchResultActivity.this, "isInformedForNewFeatures", true);
                    sweetAlertDialog.dismiss();
                }
            }).show();
        // The starting label uses 20, the same radius the requests fall back to when the seekbar
        // is null.
        btnSearchByDistance.setText(String.format(getString(R.string.search_upto_classified), "20"));
        distanceSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // The label shows the integer progress, while the requests send getProgressFloat.
                btnSearchByDistance.setText(String.format(getString(R.string.search_upto_classified), progress + ""));
            }
        });
        // A non-null "SearchByName" string selects name mode; otherwise the category ids are read
        // with getInt, which yields 0 for a missing key. Without any extras, no request is sent
        // and the list stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("SearchByName") != null) {
                isSearchByName = true;
                searchString = bundle.getString("SearchByName");
                screen_id = 7;
                callApiSearchByName(false);
            } else {
                isSearchByName = false;
                screen_id = 8;
                categoryId = bundle.getInt("categoryId");
                subCategoryId = bundle.getInt("subCategoryId");
                subCategoryName = bundle.getString("subCategoryName");
                callApiSearchByCategory(false);
            }
        }
    }

    private void setRecyclerView() {
        classifiedArrayList.clear();
        // The activity is passed as both the WhatsApp and the favourite listener; both callbacks
        // are implemented below.
        listOfSearchResultAdapter = new ClassifiedSearchResultAdapter(this, classifiedArrayList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listOfSearchResultAdapter);
        filter_sub_category.setVisibility(View.VISIBLE);
        // Mirrors the distance toggle: showing the filter field collapses the distance panel and
        // resets its button background.
        filter_sub_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFilterEnabled) {
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                    isFilterEnabled = false;
                    filterEt.setVisibility(View.GONE);
                } else {
                    filter_sub_category.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_fill));
                    isFilterEnabled = true;
                    filterEt.setVisibility(View.VISIBLE);
                    filterEt.requestFocus();
                    isDistanceFilterShown = false;
                    txtFilterByDistance.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                    detailsWrapper.setVisibility(View.GONE);
                }
            }
        });
        filterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit filters through the adapter. sortListByProximity also reads this
                // field's text to narrow its Realm query.
                listOfSearchResultAdapter.getFilter().filter(editable.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog and stops location updates before Realm is closed, so no late
        // callback writes to a closed instance.
        hideLoadingDialog();
        if (mFusedLocationClient != null && mLocationCallback != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (realm != null) realm.close();
        super.onDestroy();
    }

    /**
     * Sends the ids as strings. With location, it adds the coordinates, search type 2 and the
     * seekbar radius, or 20 if the seekbar is null. Offline, it only shows the offline alert and
     * no loading dialog.
     */
    private void callApiSearchByCategory(boolean isLocationRequired) {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setCity_id("" + cityId);
            commonRequest.setState_id("" + stateId);
            commonRequest.setCategory_id("" + categoryId);
            commonRequest.setSubCategory_id("" + subCategoryId);
            if (isLocationRequired) {
                commonRequest.setLat(latitude);
                commonRequest.setLng(longitude);
                commonRequest.setSearchType(2);
                if (distanceSeekbar != null)
                    commonRequest.setDistance(distanceSeekbar.getProgressFloat());
                else commonRequest.setDistance(20f);
            }
            // The URL is also the method name given to onResponse, so it must match that case
            // label exactly.
            webserviceWrapper.addOrCallRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByCategory", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Builds the same kind of query as a list of multipart fields; the fallback distance here is
     * the string "20" rather than a float. searchString must be non-null, which holds in name mode
     * only.
     */
    private void callApiSearchByName(boolean isLocationRequired) {
        if (Utility.isConnected(this)) {
            showLoadingDialog(getString(R.string.loading), false);
            // strip accents so the search word is plain ASCII
            String normalizedString = Normalizer.normalize(searchString, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            MyApplication myApplication = MyApplication.getInstance();
            String API_URL_CLASSIFIED = "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedBySearchName";
            RequestObject object = new RequestObject();
            ArrayList<CommonViewInfo> infoList = new ArrayList<>();
            infoList.add(new CommonViewInfo("user_id", myApplication.getUserId_2()));
            // Gets the accent-stripped text. NFD splits "é" into "e" plus a combining mark that
            // the non-ASCII regex drops, so "Café" is sent as "Cafe". Characters with no ASCII
            // base are dropped entirely.
            infoList.add(new CommonViewInfo("search_word", normalizedString));
            infoList.add(new CommonViewInfo("city_id", "" + cityId));
            infoList.add(new CommonViewInfo("state_id", "" + stateId));
            infoList.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            infoList.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
            if (isLocationRequired) {
                infoList.add(new CommonViewInfo("lat", latitude));
                infoList.add(new CommonViewInfo("lng", longitude));
                infoList.add(new CommonViewInfo("search_type", 2));
                if (distanceSeekbar != null)
                    infoList.add(new CommonViewInfo("distance", distanceSeekbar.getProgressFloat()));
                else infoList.add(new CommonViewInfo("distance", "20"));
            }
            object.setArrayParams(infoList);
            // Passes the activity as progress listener; onProgressResponse ignores those updates.
            webserviceWrapper.addOrCallMultiPartRequest(API_URL_CLASSIFIED, object, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, this);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onResponse(String methodName, Object response) {
        // The loading dialog is hidden first for every reply, including a null one.
        hideLoadingDialog();
        switch (methodName) {
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByCategory":
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                    if (proximityTv != null)
                        proximityTv.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                }
                Resources resources = getResources();
                // The list is cleared before the null check. A null response therefore leaves an
                // empty list, which is shown with the no-data text.
                classifiedArrayList.clear();
                if (response == null) {
                    listOfSearchResultAdapter.notifyDataSetChanged();
                    if (txtNoData != null) txtNoData.setVisibility(View.VISIBLE);
                }
                if (response != null) {
                    if (txtNoData != null) txtNoData.setVisibility(View.GONE);
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getClassifiedArrayList() != null && responseHandler.getClassifiedArrayList().size() > 0) {
                            // Setting 2 here makes the location step below only annotate
                            // distances. It also overwrites a 1 left by the distance button;
                            // otherwise the callback would start yet another search after every
                            // distance search.
                            requestLocationSource = 2;
                            classifiedArrayList.addAll(responseHandler.getClassifiedArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            // The heading gets the count and subcategory name; for example, 12 ads
                            // in a subcategory fill the format with 12 and that name.
                            String total_store_result = String.format(resources.getString(R.string.result_for), classifiedArrayList.size(), subCategoryName);
                            if (txtTotalSearchFound != null) txtTotalSearchFound.setText(total_store_result);
                            // Drops every stored ClassifiedsModel and stores this response in two
                            // transactions, so the Realm copy always matches the latest non-empty
                            // search.
                            realm.beginTransaction();
                            realm.where(ClassifiedsModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getClassifiedArrayList());
                            realm.commitTransaction();
                            // Passes the response's own list, not classifiedArrayList. The
                            // callback therefore sees a different object and refills the shown
                            // list from the annotated copy.
                            initialiseLocation(responseHandler.getClassifiedArrayList());
                        } else {
                            // Success status but no ads: the heading shows a count of 0 and the
                            // no-data text appears.
                            String total_store_result = String.format(resources.getString(R.string.result_for), classifiedArrayList.size(), subCategoryName);
                            txtTotalSearchFound.setText(total_store_result);
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String total_store_result = String.format(resources.getString(R.string.result_for), classifiedArrayList.size(), subCategoryName);
                        txtTotalSearchFound.setText(total_store_result);
                        txtNoData.setVisibility(View.VISIBLE);
                        // A failure status with the blocked flag set shows the server's title and
                        // description; the list stays empty either way.
                        if (responseHandler.getBlocked() == 1) {
                            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(responseHandler.getBlocked_msg_title()).setContentText(responseHandler.getBlocked_msg_desc()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            }).show();
                        }
                    }
                }
                break;
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedBySearchName":
                // The list is cleared before the null check, so a null reply leaves it empty with
                // the no-data text shown.
                classifiedArrayList.clear();
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                    proximityTv.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                }
                if (response == null) {
                    listOfSearchResultAdapter.notifyDataSetChanged();
                    if (txtNoData != null) txtNoData.setVisibility(View.VISIBLE);
                }
                if (response != null) {
                    if (txtNoData != null) txtNoData.setVisibility(View.GONE);
                    Resources res = getResources();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getClassifiedArrayList() != null && responseHandler.getClassifiedArrayList().size() > 0) {
                            requestLocationSource = 2;
                            classifiedArrayList.addAll(responseHandler.getClassifiedArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            // The heading for name mode uses the original search text, accents
                            // included.
                            String total_store_result = String.format(res.getString(R.string.result_for), classifiedArrayList.size(), searchString);
                            txtTotalSearchFound.setText(total_store_result);
                            realm.beginTransaction();
                            realm.where(ClassifiedsModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getClassifiedArrayList());
                            realm.commitTransaction();
                            initialiseLocation(responseHandler.getClassifiedArrayList());
                        } else {
                            String total_store_result = String.format(res.getString(R.string.result_for), classifiedArrayList.size(), searchString);
                            txtTotalSearchFound.setText(total_store_result);
                            txtNoData.setVisibility(View.VISIBLE);
                            listOfSearchResultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String total_store_result = String.format(res.getString(R.string.result_for), classifiedArrayList.size(), searchString);
                        txtTotalSearchFound.setText(total_store_result);
                        listOfSearchResultAdapter.notifyDataSetChanged();
                        txtNoData.setVisibility(View.VISIBLE);
                        if (responseHandler.getBlocked() == 1) {
                            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(responseHandler.getBlocked_msg_title()).setContentText(responseHandler.getBlocked_msg_desc()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            }).show();
                        }
                    }
                }
                break;
            // Click reports are silent on success; only a non-"1" status shows the server message.
            case "https://api.classifieds.example/API/ws/Webservice.php?Service=UpdateClassifiedClicks":
                if (response != null) {
                    ResponseHandler handler = (ResponseHandler) response;
                    if (!handler.getStatus().equalsIgnoreCase("1"))
                        Toast.makeText(this, handler.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Reads from Realm, not from the adapter list, ordered by stored distance ascending. Non-empty
     * filter text narrows the query with contains on name. Ads whose distance was set to
     * 999999999.0 therefore come last.
     */
    private void sortListByProximity() {
        RealmResults<ClassifiedsModel> classifiedsModels;
        if (filterEt != null && !filterEt.getText().toString().equals(""))
            classifiedsModels = realm.where(ClassifiedsModel.class).contains("name", filterEt.getText().toString()).sort("distance", Sort.ASCENDING).findAll();
        else
            classifiedsModels = realm.where(ClassifiedsModel.class).sort("distance", Sort.ASCENDING).findAll();
        classifiedArrayList.clear();
        // Copies the Realm results into the shared list so the adapter keeps its reference.
        for (int i = 0; i < classifiedsModels.size(); i++) {
            classifiedArrayList.add(classifiedsModels.get(i));
        }
        listOfSearchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String methodName, Exception exception, String errorMessage) {
        // On failure, the current list is left unchanged; only a non-null message is shown.
        hideLoadingDialog();
        if (errorMessage != null)
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Upload progress from the multipart request is ignored.
     */
    @Override
    public void onProgressResponse(long totalSize, long remainingSize, long progress) {

    }

    /**
     * Does nothing unless fine location is granted and the GPS provider is on; callers ask for
     * those first. It checks the location settings and then starts balanced-power updates, or it
     * opens the resolution dialog.
     */
    public void initialiseLocation(RealmList<ClassifiedsModel> storesArrayList) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                mLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        Log.e("OnLocationAvailability", "OnLocationAvailability");
                    }

                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        // The first location of the batch is used, and an empty batch is ignored.
                        if (locationResult.getLocations() != null && locationResult.getLocations().size() > 0) {
                            Location location = locationResult.getLocations().get(0);
                            if (location != null) {
                                // Stops updates at once, so each initialiseLocation call acts on a
                                // single fix.
                                mFusedLocationClient.removeLocationUpdates(this);
                                // The fix is saved to preferences as strings, and the distance
                                // loop below parses those strings back.
                                PrefData.setStringPrefs(ClassifiedSearchResultActivity.this, "latitude", "" + location.getLatitude());
                                PrefData.setStringPrefs(ClassifiedSearchResultActivity.this, "longitude", "" + location.getLongitude());
                                // Sources 0 and 2 annotate the given ads; source 1 repeats the
                                // search with the new fix.
                                if (requestLocationSource == 0 || requestLocationSource == 2) {
                                    realm.beginTransaction();
                                    for (int i = 0; i < storesArrayList.size(); i++) {
                                        double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(ClassifiedSearchResultActivity.this, "latitude")), Double.parseDouble(PrefData.getStringPrefs(ClassifiedSearchResultActivity.this, "longitude")), storesArrayList.get(i).getLat(), storesArrayList.get(i).getLng());
                                        // A non-positive distance or a zero latitude or longitude
                                        // counts as unknown and gets 999999999.0, so the ascending
                                        // sort puts it last; for example, an ad stored at lat 0
                                        // and lng 5 gets that value.
                                        if (distance > 0 && storesArrayList.get(i).getLat() != 0 && storesArrayList.get(i).getLng() != 0)
                                            storesArrayList.get(i).setDistance(distance);
                                        else
                                            storesArrayList.get(i).setDistance(999999999.0);
                                        // Writes each annotated ad back inside the one
                                        // transaction, so the sorted Realm query sees the new
                                        // distances.
                                        realm.insertOrUpdate(storesArrayList.get(i));
                                    }
                                    realm.commitTransaction();
                                    // When the caller passed classifiedArrayList itself, clearing
                                    // it first would empty the source being copied, so the copy is
                                    // skipped.
                                    if (storesArrayList != classifiedArrayList) {
                                        classifiedArrayList.clear();
                                        classifiedArrayList.addAll(storesArrayList);
                                    }
                                    listOfSearchResultAdapter.notifyDataSetChanged();
                                    // Only the proximity request re-sorts; after a search
                                    // response, server order is kept.
                                    if (requestLocationSource == 0)
                                        sortListByProximity();
                                } else {
                                    // Source 1: a fix at exactly 0,0 is treated as no location,
                                    // and no search is sent.
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    if (isSearchByName) {
                                        //call the respective api for updated location
                                        if (latitude != 0 || longitude != 0)
                                            callApiSearchByName(true);
                                    } else {
                                        if (latitude != 0 || longitude != 0)
                                            callApiSearchByCategory(true);
                                    }
                                }
                            }
                        }
                    }
                };
                // The settings check uses the same request that the updates will use.
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
                task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // Updates arrive on the main looper, so the callback can touch the views
                        // and the Realm instance, which belongs to the thread that opened it.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                    }
                });

                task.addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failure that is not resolvable is dropped, and no location is
                        // requested.
                        if (e instanceof ResolvableApiException) {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                // The user's answer returns in onActivityResult under
                                // REQUEST_CHECK_SETTINGS.
                                resolvable.startResolutionForResult(ClassifiedSearchResultActivity.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sendEx) {
                                // Ignore the error.
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks, with a high-accuracy request, for location settings to be enabled. Once satisfied, it
     * hands over to initialiseLocation, which makes its own balanced-power request.
     */
    public void turnGPSOn() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Passes the shown list, so the identity check in the callback skips the
                // clear-and-copy step.
                initialiseLocation(classifiedArrayList);
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Assumes the failure is an ApiException; only RESOLUTION_REQUIRED leads to the
                // settings dialog, and other codes end here.
                int statusCode = ((ApiException) e).getStatusCode();
                if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        resolvableApiException.startResolutionForResult(ClassifiedSearchResultActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException IntentSenderException) {
                        Log.e(TAG, "onFailure: Excp Msg -> " + IntentSenderException.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Proceeds only when exactly one result was returned and granted; a denial does nothing.
        // requestLocationSource still holds what the button set, so the eventual callback does
        // what that button asked for.
        if (requestCode == REQUEST_CHECK_PERMISSION && permissions.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            turnGPSOn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Accepting the settings dialog restarts the location step. Cancelling it leaves the list
        // as it was.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK)
            initialiseLocation(classifiedArrayList);
    }

    @OnClick({R.id.txtOrderByProximity, R.id.imgBack, R.id.btnSearchByDistance})
    @Override
    public void onClick(View view) {
        // Dispatches by view id for the three ids listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnSearchByDistance:
                // Source 1 makes any callback started from this path repeat the search with
                // location.
                requestLocationSource = 1;
                //get the current lat lng and initiate the search accordingly here itself.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // A cached GPS fix is used directly, so the search is sent without waiting
                        // for a new location.
                        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            if (isSearchByName) {
                                //call the respective api for updated location
                                if (latitude != 0 || longitude != 0)
                                    callApiSearchByName(true);
                            } else {
                                if (latitude != 0 || longitude != 0)
                                    callApiSearchByCategory(true);
                            }
                        } else {
                            //request the location here
                            initialiseLocation(classifiedArrayList);
                        }
                    } else
                        turnGPSOn();
                } else
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_PERMISSION);
                break;
            case R.id.txtOrderByProximity:
                // Turning proximity on with permission and GPS sorts at once by the distances
                // already stored after the last response; without them, the prompt or settings
                // path runs first, and the callback then computes and sorts.
                if (!isProximityEnabled) {
                    isProximityEnabled = true;
                    proximityTv.setBackground(getResources().getDrawable(R.drawable.rounded_pressed_button));
                    requestLocationSource = 0;
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            sortListByProximity();
                        } else
                            turnGPSOn();
                    } else
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_PERMISSION);
                } else {
                    isProximityEnabled = false;
                    proximityTv.setBackground(getResources().getDrawable(R.drawable.rounded_button));
                    // Turning it off reloads all stored ads with an unsorted query. This ignores
                    // the filter text, unlike the sorted path.
                    RealmResults<ClassifiedsModel> classifiedsModels = realm.where(ClassifiedsModel.class).findAll();
                    classifiedArrayList.clear();
                    for (int i = 0; i < classifiedsModels.size(); i++) {
                        classifiedArrayList.add(classifiedsModels.get(i));
                    }
                    listOfSearchResultAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Favourite taps are accepted by the adapter contract but have no effect here.
     */
    @Override
    public void onClickFavButton(ClassifiedsModel favStoreModel, boolean isFavStore, int position) {

    }

    @Override
    public void onCickWhatsapp(ClassifiedsModel classifiedStore) {
        // The click report is sent right after the WhatsApp launch call.
        WhatsAppHelpers.launchWhatsApp(this, classifiedStore);
        callApiToUpdateClassifiedClick(classifiedStore);
    }

    /**
     * Reports the ad id, the screen_id for the current mode and the stored user id. The reply only
     * produces a toast on failure, and offline it shows the offline alert instead.
     */
    private void callApiToUpdateClassifiedClick(ClassifiedsModel classified) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setClassified_id("" + classified.getId());
            commonRequest.setScreen_id("" + screen_id);
            commonRequest.setUser_id("" + PrefData.getStringPrefs(this, "userId"));
            webserviceWrapper.addOrCallRequest("https://api.classifieds.example/API/ws/Webservice.php?Service=UpdateClassifiedClicks", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }
}
