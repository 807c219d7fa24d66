/*
 * Shows search results for stores, product listings and WhatsApp groups, chosen by the launching
 * intent's extras, the two tabs and the search box. onCreate calls setUpControls, which opens
 * Realm, builds the lists, reads the saved city and state and sends the first request through
 * webserviceWrapper; each reply comes back to onResponse, which switches on the service URL. Store
 * replies fill storesArrayList, which the store adapter shares, and copy the same stores into
 * Realm, which the sort spinner and the distance sort read back. Product replies page through
 * productsAdapter under the page fields, while the message dialogs post through Retrofit.
 */
package com.galdaren.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.DrawableClickListener;
import com.galdaren.R;
import com.galdaren.adapter.ListOfProductsAdapter;
import com.galdaren.adapter.ListOfPromotionsStoreAdapter;
import com.galdaren.adapter.ListOfSearchResultNewAdapter;
import com.galdaren.adapter.WhatsappGroupAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.databinding.ActivitySearchNewResultBinding;
import com.galdaren.model.Message;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.service.LocationService;
import com.galdaren.service.UtilLocation;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.PromotionStores;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.ResponseObject.WhatsappGroupModel;
import com.galdaren.ws.helper.WebserviceProgressListener;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;
import com.galdaren.ws.model.StoreDetailsModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.xw.repo.BubbleSeekBar;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the webservice response and progress listener and as the click listener of
 * both result adapters, so every reply and every row action comes back into this one instance and
 * the fields it shares.
 */
public class SearchResultNewActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse, ListOfSearchResultNewAdapter.onClickWhatsappButtonListener,
        ListOfSearchResultNewAdapter.onClickFavButtonListener,
        ListOfSearchResultNewAdapter.onClickItemListener, WebserviceProgressListener, ListOfPromotionsStoreAdapter.onClickWhatsappButtonListener {

    /**
     * Built in setUpControls with this activity as both context and listener; each
     * addOrCallRequest reply arrives in onResponse or onErrorResponse under the same URL string it
     * was sent with.
     */
    WebserviceWrapper webserviceWrapper;

    private static final String TAG = "SearchResultActivity";
    private static final String SCREEN_ID = "8";

    /**
     * Holds, as strings, the ids of at most the first ten stores of the latest store response;
     * sendBulkMessage joins them with commas into the store_id parameter.
     */
    ArrayList<String> storeList = new ArrayList<>();
    /**
     * Filled from the "latitude" and "longitude" preferences or from a location fix; both still 0
     * counts as no position, and the nearby searches are then skipped.
     */
    private double latitude, longitude;
    private ProgressDialog mProgressDialog = null;
    /**
     * Saved store read back by init from preferences; the header click listeners read it again
     * when tapped, so it must stay set while the header is shown.
     */
    FilterStoresModel clickedStore;

    boolean isProximityEnabled = false;

    /**
     * Decides what the location callback does with a fix: 0 (the start value) and 2 (set after a
     * store response) compute distances for the current stores, with 0 also sorting by them, while
     * 1 (set by the distance button) sends the search again with the coordinates.
     */
    int requestLocationSource = 0;

    /**
     * Text of the last name or product search, taken from the intent extras or the search box;
     * loadMoreProducts passes it on when later product pages are requested.
     */
    String searchString = null;
    String subCategoryName = "";
    /**
     * Flipped by the filter button in setRecyclerView to show or hide distanceLayout.
     */
    private boolean isFilterEnabled = false;

    ActivitySearchNewResultBinding binding;
    ArrayList<StoreDetailsModel> mStoreDetailsModelArrayList = new ArrayList<>();

    Activity activity;
    WhatsappGroupAdapter whatsappGroupAdapter;

    /**
     * Created in initialiseLocation; before a new callback replaces mLocationCallback the old one
     * is removed from this client, and onDestroy removes the last one.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Code used in requesting runtime permissions.
     */
    private static final int REQUEST_CHECK_SETTINGS = 102;
    /**
     * Request code for the fine location permission prompt; onRequestPermissionsResult acts only
     * on this code, while REQUEST_CHECK_SETTINGS marks the location settings dialog answered in
     * onActivityResult.
     */
    private static final int REQUEST_CHECK_PERMISSION = 101;

    private LocationCallback mLocationCallback;


    /**
     * Built fresh by each initialiseLocation call with a 1000 ms interval, a 500 ms fastest
     * interval and balanced power accuracy; the settings check and the update request both use the
     * same instance.
     */
    private LocationRequest mLocationRequest;

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Sent as screen_id by callApiToUpdateStoreClick; set to 1 before name searches and 2 before
     * category searches, and still 0 if no search has set it.
     */
    int screen_id = 0; // 1 for Text Search, 2 for Category / SubCategory Search
    /**
     * Null until a location path starts LocationService; onDestroy and onBackPressed stop the
     * service only when this is set and the service is running.
     */
    Intent mServiceIntent;


    /**
     * Opened in setUpControls and closed in onDestroy; the store responses, spinner filters,
     * distance sort, location callback and favourite toggle all read or write through this one
     * instance.
     */
    private Realm realm;

    /**
     * Each stays 0 when its preference or extra is absent, and 0 is then sent to the server as the
     * string "0".
     */
    private int cityId = 0, categoryId = 0, subCategoryId = 0, stateId = 0;
    private boolean isDistanceFilterShown = false;
    ListOfSearchResultNewAdapter listOfSearchResultAdapter;
    ListOfProductsAdapter productsAdapter;
    ListOfPromotionsStoreAdapter listOfPromotionsStoreAdapter;
    /**
     * The same list instance the store adapter received in setRecyclerView, so it is always
     * changed in place with clear, addAll or set and followed by notifyDataSetChanged, never
     * replaced.
     */
    RealmList<FilterStoresModel> storesArrayList;
    ArrayList<PromotionStores> promotionStoresArrayList;
    ArrayList<WhatsappGroupModel> whatsappGroupList;
    /*Boolean Flag for Search Type*/
    private boolean isSearchByName = true;
    File file;

    /**
     * Pagination state read by the products scroll listener: currentPagetext is the page to
     * request, with 1 starting a new search; totalPagestext comes from the first page's reply;
     * isLoadingtext blocks more loads until a page arrives; isLastPagetext stops them;
     * isSearchProductstext picks SearchProducts over GetProducts for later pages.
     */
    public int currentPagetext = 1;
    public int totalPagestext = 0;
    public int isSectionSelected = 0;
    public int showTopStorytext = 1;
    public Boolean isLoadingtext = false;
    public Boolean isLastPagetext = false;
    public Boolean isSearchProductstext = false;

    /**
     * The spinner listener matches these labels by their text, so changing one here needs the same
     * change in onItemSelected.
     */
    String[] sortingOrder = new String[]{"Populares", "Dist\u00e2ncia", "Entrega gr\u00e1tis"};
    /**
     * "1" while the stores tab is selected and "2" for the products tab; the search key handler
     * and the sort spinner branch on it.
     */
    String tabSelectedFlag = "1";
    /**
     * Remembers which control asked for the location permission, "1" for the distance sort and "2"
     * for the distance button, so onRequestPermissionsResult can resume that same path once the
     * permission is granted.
     */
    String locationButton = "0";
    /**
     * Dialog for the Retrofit message sends only, separate from mProgressDialog used for
     * webservice loading, so hiding one never hides the other.
     */
    ProgressDialog progressDialog;

    /**
     * Only its class is used, to build mServiceIntent and to ask whether the service is already
     * running.
     */
    LocationService locationService = new LocationService();

    /**
     * binding must be assigned before setUpControls runs, because that method reads the binding's
     * views and may send a request straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_new_result);
        setContentView(binding.getRoot());
        activity = this;
        setUpControls();

    }

    /**
     * Fills the store header from the store saved in preferences. The header is shown only when
     * is_visible is "1", type is "0" and isValid is true, and hidden when either string differs;
     * any exception in between, such as a null getter or a rating that does not parse, is caught
     * and leaves the views as far as they got.
     */
    public void init() {
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            try {
                if (clickedStore.getIs_visible().equals("1") && clickedStore.getType().equals("0")) {
                    if (clickedStore.isValid()) {
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.txtStoreName.setText(clickedStore.getName());

                        // The detail view, the whole header and the premium button each open
                        // SubscriptionActivity with the same three extras, naming this screen as
                        // the source.
                        binding.viewDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                startActivity(intent);
                            }
                        });

                        binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                startActivity(intent);
                            }
                        });

                        binding.btnPremiumPlan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                startActivity(intent);
                            }
                        });

                        if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().equalsIgnoreCase("")) {
                            // Store images arrive as one comma-separated string and only the first
                            // is loaded; for "a.jpg,b.jpg" Glide loads "a.jpg", and the error
                            // drawable is shown if that load fails.
                            String[] urlArray = clickedStore.getStore_images().split(",");
                            RequestOptions requestOptions = new RequestOptions()
                                    .error(R.drawable.product_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH);

                            Glide.with(activity)
                                    .load(urlArray[0])
                                    .apply(requestOptions)
                                    .into(binding.imgStoreProfile);

                            Log.e("Image Uri", "====>" + urlArray[0]);
                        } else {
                            binding.imgStoreProfile.setImageDrawable(getResources().getDrawable(R.drawable.ic_image));
                        }


                        // A rating of exactly "0" hides the review row; other values are parsed
                        // for both the bar and the text, and "##.##" keeps up to two decimals, so
                        // "4.333" shows as 4.33 and "4.0" as 4.
                        if (clickedStore.getAverage_rating() != null && !clickedStore.getAverage_rating().equals("0")) {
                            binding.llReview.setVisibility(View.VISIBLE);
                            binding.activityStoreDetailsRatingBarNew.setRating(Float.parseFloat(clickedStore.getAverage_rating()));
                            binding.activityStoreDetailsRatingAverageNew.setText(new DecimalFormat("##.##").format(Float.parseFloat(clickedStore.getAverage_rating())));
                        } else {
                            binding.llReview.setVisibility(View.GONE);
                        }

                        if (clickedStore.getFree_delivery() == 1) {
                            binding.viewFreedelivery.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewFreedelivery.setVisibility(View.GONE);
                        }

                    }
                } else {
                    binding.mainLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }

    }

    /*Bind Controls*/
    private void setUpControls() {
        // Realm is opened first because the spinner and the response handlers read it, and the
        // three lists are created before setRecyclerView so the store adapter receives the live
        // storesArrayList; cityId and stateId are read before the extras are handled because the
        // first request sends them.
        realm = Realm.getDefaultInstance();
        webserviceWrapper = new WebserviceWrapper(this, this);
        storesArrayList = new RealmList<>();
        promotionStoresArrayList = new ArrayList<>();
        whatsappGroupList = new ArrayList<>();
        setRecyclerView();
        setRecyclerViewPromotion();
        setRecyclerViewGroups();


        // The preferences hold the ids as strings; a missing value keeps 0, and parseInt throws on
        // a value that is not a whole number.
        if (PrefData.getStringPrefs(this, "selectedCityId") != null) {
            cityId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"));
        }
        if (PrefData.getStringPrefs(this, "selectedStateId") != null) {
            stateId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedStateId"));
        }


        binding.imgBack.setOnClickListener(this);
        binding.btnSearchByDistance.setOnClickListener(this);
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llBulckmessage.setOnClickListener(this);


        // The label starts at 20, the same distance the nearby searches fall back to without a
        // seekbar; the progress listener then rewrites it with the chosen value, so a progress of
        // 35 shows the label with "35".
        binding.btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "20"));

        binding.distanceSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                binding.btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "" + progress));
            }


        });

        // A non-empty categorySearch extra opens the products tab; otherwise the stores tab loads,
        // by name when SearchByName is present and by category ids when it is not.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("categorySearch") != null && Utility.isNotEmpty(bundle.getString("categorySearch"))) {
                // Inside this branch the categoryId extra is non-zero, so the inner check below
                // always reaches callApiToGetListOfProducts, and the id is also stored in
                // categoryId for later pages.
                if (bundle.getInt("categoryId") != 0) {
                    binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                    binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                    binding.txtTab2.setTextColor(getResources().getColor(R.color.black));
                    binding.llTab1.setBackground(null);
                    binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));
                    binding.filterSubCategory.setVisibility(View.INVISIBLE);
                    binding.llSortData.setVisibility(View.INVISIBLE);
                    tabSelectedFlag = "2";
                    categoryId = bundle.getInt("categoryId");
                    binding.editSearch.setText(Utility.isNotEmpty(bundle.getString("categorySearch")) ? bundle.getString("categorySearch") : "");
                    if (bundle.getInt("categoryId") == 0) {
                        callApiToGetSearchProducts(cityId, searchString);
                    } else {
                        callApiToGetListOfProducts(cityId, bundle.getInt("categoryId"));
                    }

                } else {
                    // Here the categoryId extra is 0, which getInt also returns when the extra is
                    // absent, so the inner check calls callApiToGetSearchProducts; that method
                    // sends the search box text set just before the call.
                    binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                    binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                    binding.txtTab2.setTextColor(getResources().getColor(R.color.black));
                    binding.llTab1.setBackground(null);
                    binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));
                    binding.filterSubCategory.setVisibility(View.INVISIBLE);
                    binding.llSortData.setVisibility(View.INVISIBLE);
                    tabSelectedFlag = "2";
                    binding.editSearch.setText(Utility.isNotEmpty(bundle.getString("categorySearch")) ? bundle.getString("categorySearch") : "");
                    if (bundle.getInt("categoryId") == 0) {
                        callApiToGetSearchProducts(cityId, searchString);
                    } else {
                        callApiToGetListOfProducts(cityId, bundle.getInt("categoryId"));
                    }
                }
            } else {
                binding.filterSubCategory.setVisibility(View.VISIBLE);
                binding.llSortData.setVisibility(View.VISIBLE);
                // The name search reads the search box again when it builds its request, so the
                // text is put into editSearch before callApiSearchByName runs.
                if (bundle.getString("SearchByName") != null) { //searching by search bar
                    isSearchByName = true;
                    searchString = bundle.getString("SearchByName");
                    binding.editSearch.setText(Utility.isNotEmpty(searchString) ? searchString : "");
                    screen_id = 1;
                    callApiSearchByName(false);
                } else {  //Searching by subcategory or category
                    Log.e("callApi ", "callApiSearchByCategory");
                    isSearchByName = false;
                    // getInt gives 0 for a missing id, so a launch with only categoryId sends
                    // subcategory "0".
                    screen_id = 2;
                    categoryId = bundle.getInt("categoryId");
                    subCategoryId = bundle.getInt("subCategoryId");
                    subCategoryName = bundle.getString("subCategoryName");
                    binding.editSearch.setText(Utility.isNotEmpty(subCategoryName) ? subCategoryName : "");
                    callApiSearchByCategory(false);
                }
            }
        }

        // Only getView is overridden, so the closed spinner shows centred 12sp text while the
        // dropdown rows keep item_dropdown unchanged.
        ArrayAdapter<String> sortingOrderAdapter = new ArrayAdapter<String>(this, R.layout.item_dropdown, sortingOrder) {

            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                TextView tv = (TextView) v;
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                return v;
            }
        };

        sortingOrderAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerSorting.setAdapter(sortingOrderAdapter);
        // Choices are matched by label. "Populares" on the stores tab reloads every store from the
        // Realm mirror in stored order; "Entrega grátis" keeps only stores whose free_delivery is
        // 1, whatever the tab; the remaining choice, the distance sort, acts only on the stores
        // tab. Android spinners also report their first selection after layout, so "Populares"
        // runs once at start with whatever the mirror then holds.
        binding.spinnerSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (sortingOrder[position].equalsIgnoreCase("Populares")) {
                    if (tabSelectedFlag.equalsIgnoreCase("1")) {
                        RealmResults<FilterStoresModel> elements = realm.where(FilterStoresModel.class).findAll();
                        storesArrayList.clear();
                        storesArrayList.addAll(elements);
                        listOfSearchResultAdapter.notifyDataSetChanged();
                    } else if (tabSelectedFlag.equalsIgnoreCase("2")) {
                    } else if (tabSelectedFlag.equalsIgnoreCase("3")) {
                    }

                } else if (sortingOrder[position].equalsIgnoreCase("Entrega gr\u00e1tis")) {
                    RealmResults<FilterStoresModel> elements = realm.where(FilterStoresModel.class).findAll();
                    storesArrayList.clear();
                    for (int i = 0; i < elements.size(); i++) {
                        // For example, a mirror of five stores of which two have free_delivery 1
                        // leaves those two in the list, in mirror order.
                        if (elements.get(i).getFree_delivery() == 1) {
                            storesArrayList.add(elements.get(i));
                        }
                    }
                    listOfSearchResultAdapter.notifyDataSetChanged();
                } else {
                    if (tabSelectedFlag.equalsIgnoreCase("1")) {
                        // The distance sort needs GPS on and the fine location permission; without
                        // the permission it asks for it, and onRequestPermissionsResult resumes
                        // this path through locationButton "1".
                        locationButton = "1";
                        if (!UtilLocation.isLocationEnabledOrNot(activity)) {
                            UtilLocation.showAlertLocation(activity, getString(R.string.gps_enable), getString(R.string.please_turn_on_gps), getString(R.string.ok));
                        } else {
                            if (ContextCompat.checkSelfPermission(SearchResultNewActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                locationService = new LocationService();
                                mServiceIntent = new Intent(activity, locationService.getClass());
                                if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                                    startService(mServiceIntent);
                                }

                                // The sort uses the distance values already stored on the mirror;
                                // the coordinates are read from preferences afterwards, and this
                                // path sends no new request.
                                sortListByProximity();
                                if (PrefData.getStringPrefs(SearchResultNewActivity.this, "latitude") != null) {
                                    latitude = Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "latitude"));
                                }

                                if (PrefData.getStringPrefs(SearchResultNewActivity.this, "longitude") != null) {
                                    longitude = Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "longitude"));
                                }


                            } else {
                                ActivityCompat.requestPermissions(SearchResultNewActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        REQUEST_CHECK_PERMISSION);
                            }
                        }

                    } else if (tabSelectedFlag.equalsIgnoreCase("2")) {
                    } else if (tabSelectedFlag.equalsIgnoreCase("3")) {
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // EditText is focused
                    binding.editSearch.setHint(getResources().getString(R.string.search_here));
                } else {
                    // EditText is not focused
                    binding.editSearch.setHint("");
                }
            }
        });


        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard search key and consumes it, even when the box is empty
                // and only a toast is shown. On the products tab the page counter and flags are
                // reset so the reply is treated as a fresh page 1, and the categoryId extra of the
                // launching intent picks the service.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (Utility.isNotEmpty(binding.editSearch.getText().toString())) {
                        if (tabSelectedFlag.equalsIgnoreCase("1")) {
                            Utility.hideKeyboard(SearchResultNewActivity.this);
                            isSearchByName = true;
                            searchString = binding.editSearch.getText().toString();
                            screen_id = 1;
                            callApiSearchByName(false);
                        } else if (tabSelectedFlag.equalsIgnoreCase("2")) {
                            searchString = binding.editSearch.getText().toString();
                            currentPagetext = 1;
                            isLastPagetext = false;
                            isLoadingtext = false;
                            if (bundle.getInt("categoryId") == 0) {
                                callApiToGetSearchProducts(cityId, searchString);
                            } else {
                                callApiToGetListOfProducts(cityId, bundle.getInt("categoryId"));
                            }

                        } else if (tabSelectedFlag.equalsIgnoreCase("3")) {
                            callApiWhatsappGroups();
                        }

                    } else {
                        Toast.makeText(SearchResultNewActivity.this, getString(R.string.error_required), Toast.LENGTH_SHORT).show();
                    }

                    return true;
                }
                return false;
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon sits on the right only while there is text; the
                // DrawableClickListener below empties the box when that right drawable is tapped.
                if (s.toString().length() > 0) {
                    binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(SearchResultNewActivity.this, R.drawable.ic_search_new), null, ContextCompat.getDrawable(SearchResultNewActivity.this, R.drawable.ic_baseline_clear_24px), null);
                } else {
                    binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(SearchResultNewActivity.this, R.drawable.ic_search_new), null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editSearch.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        binding.editSearch.setText("");
                        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(SearchResultNewActivity.this, R.drawable.ic_search_new), null, null, null);
                        break;

                    default:
                        break;
                }
            }

        });
    }

    /**
     * Group results reach whatsappGroupAdapter through its addAll call in onResponse.
     */
    private void setRecyclerViewGroups() {
        whatsappGroupList.clear();
        whatsappGroupAdapter = new WhatsappGroupAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerViewGroups.setLayoutManager(linearLayoutManager);
        binding.recyclerViewGroups.setAdapter(whatsappGroupAdapter);
    }

    /**
     * The adapter gets storesArrayList itself, with this activity as its click, favourite and
     * WhatsApp listener, so in-place list changes followed by notifyDataSetChanged are what
     * refresh the rows.
     */
    private void setRecyclerView() {
        storesArrayList.clear();
        listOfSearchResultAdapter = new ListOfSearchResultNewAdapter(this, this, storesArrayList, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(listOfSearchResultAdapter);
        binding.filterSubCategory.setVisibility(View.VISIBLE);


        binding.filterSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFilterEnabled) {
                    isFilterEnabled = false;
                    binding.distanceLayout.setVisibility(View.GONE);
                } else {
                    isFilterEnabled = true;
                    isDistanceFilterShown = true;
                    binding.distanceLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*OnCLick Listener*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                Utility.hideKeyboard(SearchResultNewActivity.this);
                finish();
                break;

            // Sets requestLocationSource to 1 so a location fix re-sends the current search with
            // coordinates. When the service is not yet running it is started, and the search goes
            // out at once with the saved coordinates if either is non-zero; when it is already
            // running, initialiseLocation asks for a fresh fix instead, which does nothing while
            // the result list is empty.
            case R.id.btnSearchByDistance:
                requestLocationSource = 1;
                locationButton = "2";
                if (!UtilLocation.isLocationEnabledOrNot(activity)) {
                    UtilLocation.showAlertLocation(activity, getString(R.string.gps_enable), getString(R.string.please_turn_on_gps), getString(R.string.ok));
                } else {
                    if (ContextCompat.checkSelfPermission(SearchResultNewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationService = new LocationService();
                        mServiceIntent = new Intent(activity, locationService.getClass());
                        if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                            startService(mServiceIntent);
                            sortListByProximity();
                            if (PrefData.getStringPrefs(this, "latitude") != null) {
                                latitude = Double.parseDouble(PrefData.getStringPrefs(this, "latitude"));
                            }

                            if (PrefData.getStringPrefs(this, "longitude") != null) {
                                longitude = Double.parseDouble(PrefData.getStringPrefs(this, "longitude"));
                            }


                            if (isSearchByName) {
                                if (latitude != 0 || longitude != 0) {
                                    callApiSearchByName(true);
                                }
                            } else {
                                if (latitude != 0 || longitude != 0) {
                                    callApiSearchByCategory(true);
                                }
                            }
                        } else {
                            initialiseLocation(storesArrayList);
                        }
                    } else {
                        ActivityCompat.requestPermissions(SearchResultNewActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_CHECK_PERMISSION);
                    }
                }
                break;

            // Switching back to stores reuses the current list when it has rows, and otherwise
            // repeats the last kind of search, by name or by category, from scratch.
            case R.id.llTab1:
                binding.llBulckmessage.setVisibility(View.VISIBLE);
                // The selected tab gets the round background tinted with SRC_ATOP and black text,
                // and the other tab loses its background and turns grey; the products tab below
                // does the reverse.
                binding.llTab1.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab1.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.black));
                binding.llTab2.setBackground(null);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.grey));
                binding.filterSubCategory.setVisibility(View.VISIBLE);
                binding.llSortData.setVisibility(View.VISIBLE);
                binding.txtNoData.setVisibility(View.GONE);
                tabSelectedFlag = "1";

                binding.recyclerViewGroups.setVisibility(View.GONE);
                binding.recyclerViewPromotions.setVisibility(View.GONE);
                if (storesArrayList != null && storesArrayList.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    listOfSearchResultAdapter.notifyDataSetChanged();
                    binding.txtTotalResult.setText(storesArrayList.size() + " " + getString(R.string.result_for_new));

                } else {
                    if (isSearchByName) {
                        screen_id = 1;
                        callApiSearchByName(false);
                    } else {
                        screen_id = 2;
                        callApiSearchByCategory(false);
                    }
                }
                break;
            // The products tab reuses promotionStoresArrayList when it has rows; otherwise it
            // restarts paging at page 1 and calls SearchProducts with the box text, whatever the
            // launch category, or shows a toast when the box is empty.
            case R.id.llTab2:
                binding.llBulckmessage.setVisibility(View.GONE);
                binding.distanceLayout.setVisibility(View.GONE);
                binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.black));
                binding.llTab1.setBackground(null);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));
                binding.filterSubCategory.setVisibility(View.INVISIBLE);
                binding.llSortData.setVisibility(View.VISIBLE);
                tabSelectedFlag = "2";

                binding.recyclerView.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.GONE);
                binding.recyclerViewGroups.setVisibility(View.GONE);
                if (promotionStoresArrayList != null && promotionStoresArrayList.size() > 0) {
                    binding.recyclerViewPromotions.setVisibility(View.VISIBLE);
                    listOfPromotionsStoreAdapter.notifyDataSetChanged();
                    binding.txtTotalResult.setText(promotionStoresArrayList.size() + " " + getString(R.string.result_for_new));

                } else {
                    if (Utility.isNotEmpty(binding.editSearch.getText().toString())) {
                        currentPagetext = 1;
                        isLastPagetext = false;
                        isLoadingtext = false;
                        callApiToGetSearchProducts(cityId, binding.editSearch.getText().toString());
                    } else {
                        Toast.makeText(this, getString(R.string.error_required), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The dialog opens only when the user saved in preferences has a non-empty phone
            // number.
            case R.id.ll_bulckmessage:
                User user = (User) PrefData.getObjectPreference(SearchResultNewActivity.this, "user", User.class);
                if (user.getPhone_no() != null && Utility.isNotEmpty(user.getPhone_no())) {
                    openSimpleDialog(user.getPhone_no());
                }

                break;


            default:
                break;
        }
    }

    /**
     * Builds the bulk message dialog prefilled with the user's number; it cannot be cancelled by
     * back or outside taps, only by the close icon or a successful send. The width is 80% of the
     * screen, so a screen 1080 pixels wide gives 864. Typing keeps isMessageValid in step with a
     * 140-character limit, and send checks the limit again after the suffix is added.
     */
    public void openSimpleDialog(String phone_number) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.item_bulkmessage, null);

        AppCompatEditText edtNumber = (AppCompatEditText) dialogView.findViewById(R.id.edt_number);
        AppCompatEditText edtMessage = (AppCompatEditText) dialogView.findViewById(R.id.edt_message);
        AppCompatTextView txttitle = (AppCompatTextView) dialogView.findViewById(R.id.txttitle);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
        ImageView imgClear = (ImageView) dialogView.findViewById(R.id.img_clear);
        View viewone = (View) dialogView.findViewById(R.id.viewone);
        LinearLayout llSend = (LinearLayout) dialogView.findViewById(R.id.ll_send);
        LinearLayout llMain = (LinearLayout) dialogView.findViewById(R.id.ll_main);

        edtNumber.setText(phone_number);


        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        final int height = getResources().getDisplayMetrics().heightPixels;
        alert.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (editable.length() <= 140) {
                        edtMessage.setError(null);
                        isMessageValid = true;
                    } else {
                        edtMessage.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                }
            }

        });

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtMessage.getText().clear();
            }
        });

        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "";
                // The app tag suffix counts toward the 140-character limit, so a 135-character
                // text that passed the watcher fails here once the 13 suffix characters are added.
                if (Utility.isNotEmpty(edtMessage.getText().toString())) {
                    message = edtMessage.getText().toString() + " (ExampleApp)";
                    if (message.length() <= 140) {
                        edtMessage.setError(null);
                        isMessageValid = true;
                    } else {
                        edtMessage.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                } else {
                    // An empty field sends a default greeting, which is always within the limit.
                    message = "Ol\u00E1" + ". " + "Ache seu contato no ExampleApp";
                    isMessageValid = true;
                }

                if (isMessageValid) {
                    // Text containing any of the four listed words, matched as lowercase
                    // substrings, gets an error instead of being sent; because the match is on
                    // substrings, a longer word that contains one of them is stopped as well.
                    if (message.toLowerCase().contains("vivo") || message.toLowerCase().contains("claro") || message.toLowerCase().contains("tim") || message.toLowerCase().contains("sumup")) {
                        edtMessage.setError(getString(R.string.keyword_message));
                    } else {
                        sendBulkMessage(message, alert);
                    }
                } else {
                    edtMessage.setError(getString(R.string.max_100_charecter));
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }

    /**
     * Shared by the bulk message and WhatsApp dialogs. Only their text watchers and the bulk
     * send path update it, and it starts false.
     */
    private boolean isMessageValid = false;

    /**
     * Posts one message for up to ten stores from storeList, with type "1" and the subcategory id.
     * On status "1" it closes the dialog and shows a success or limit dialog according to the
     * message key; any other reply only hides the progress and leaves the dialog open for another
     * try, and a network failure shows the offline alert.
     */
    public void sendBulkMessage(String message, AlertDialog alert) {
        if (Utility.isConnected(this)) {
            displayProgress();
            String storeId = "";
            // getCommonSeperatedString needs a non-empty list, so with no stored ids the store_id
            // parameter is sent as an empty string.
            if (storeList != null && storeList.size() > 0) {
                storeId = getCommonSeperatedString(storeList);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            params.put("store_id", "" + storeId);
            params.put("type", "1");
            params.put("message", message);
            params.put("subcategory_id", "" + subCategoryId);

            Call<Message> call = ApiClient.getClient().create(ApiInterface.class).sendBulkMessage(params);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            hideProgress();
                            alert.dismiss();
                            if (response.body().getMessage().equalsIgnoreCase("bulkmessage_success")) {
                                SweetAlertDialog dialog = new SweetAlertDialog(SearchResultNewActivity.this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(getResources().getString(R.string.activity_store_details_add_reviews_success_title)).setContentText(getString(R.string.success_bulkmessage)).setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                });
                                dialog.setCancelable(false);
                                dialog.show();

                            }
                            if (response.body().getMessage().equalsIgnoreCase("message_limit_reached")) {
                                SweetAlertDialog dialog = new SweetAlertDialog(SearchResultNewActivity.this, SweetAlertDialog.WARNING_TYPE).setContentText(getString(R.string.limit_reached)).setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                });
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    hideProgress();
                    Utility.alertOffline(SearchResultNewActivity.this);
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Shows the shimmer and hides the products list while waiting; the reply is handled in the
     * GetWhatsappGroups case of onResponse.
     */
    private void callApiWhatsappGroups() {
        if (Utility.isConnected(this)) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.recyclerViewPromotions.setVisibility(View.GONE);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(SearchResultNewActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setSearch_text(binding.editSearch.getText().toString());
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetWhatsappGroups", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Uses the BaseActivity dialog when the activity is one, and this screen's own dialog otherwise.
     */
    protected void showBLoadingView(String msg, Boolean isCancellable) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog(msg, isCancellable);
        } else {
            showLoadingDialog(msg, isCancellable);
        }
    }

    /**
     * Only page 1 shows the blocking loading dialog; later pages rely on the list's loading
     * footer. Clearing isSearchProductstext makes loadMoreProducts keep using this service,
     * passing the categoryId field for later pages.
     */
    private void callApiToGetListOfProducts(int cityId, int categoryId) {
        if (Utility.isConnected(this)) {
            Log.e("categoryId: ", "" + this.categoryId);
            isSearchProductstext = false;
            if (currentPagetext == 1)
                showBLoadingView(getString(R.string.loading), false);
            CommonRequest controlVariablesRequest = new CommonRequest(Global.ACCESS_USERNAME);
            controlVariablesRequest.setUser_id(PrefData.getStringPrefs(SearchResultNewActivity.this, "userId"));
            controlVariablesRequest.setCity_id("" + cityId);
            controlVariablesRequest.setCategory_id("" + categoryId);
            controlVariablesRequest.setPage_number("" + currentPagetext);
            controlVariablesRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetProducts", 1, controlVariablesRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Sets isSearchProductstext so later pages come from this service too. The search text sent is
     * read from editSearch when the request is built, so a later page uses whatever the box holds
     * at that moment.
     */
    private void callApiToGetSearchProducts(int cityId, String searchText) {
        if (Utility.isConnected(this)) {
            Log.e("categoryId: ", "" + categoryId);
            isSearchProductstext = true;
            if (currentPagetext == 1)
                showBLoadingView(getString(R.string.loading), false);
            CommonRequest controlVariablesRequest = new CommonRequest(Global.ACCESS_USERNAME);
            controlVariablesRequest.setUser_id(PrefData.getStringPrefs(SearchResultNewActivity.this, "userId"));
            controlVariablesRequest.setCity_id("" + cityId);
            controlVariablesRequest.setSearch_text(binding.editSearch.getText().toString());
            Log.e("searchtext: ", binding.editSearch.getText().toString());
            controlVariablesRequest.setPage_number("" + currentPagetext);
            controlVariablesRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=SearchProducts", 1, controlVariablesRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * The page counter moves before the one-second delay, so the request asks for the next page.
     * Once the counter passes totalPagestext, the footer is removed and the server is not called;
     * for example, total 3 and counter 4. Further pages come from the service that gave page 1:
     * SearchProducts, or GetProducts with the categoryId field.
     */
    private void loadMoreProducts() {
        try {
            Log.e("In Business List", "In LoadMore");
            // Setting isLoadingtext first keeps the scroll listener from asking again during the
            // one-second wait; it is cleared only when a later page with products arrives.
            isLoadingtext = true;
            currentPagetext++;
            // Created on the UI thread that runs the scroll callback, so the delayed request also
            // starts on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPagetext <= totalPagestext && isSearchProductstext) {
                        callApiToGetSearchProducts(cityId, searchString);
                    } else if (currentPagetext <= totalPagestext) {
                        callApiToGetListOfProducts(cityId, categoryId);
                    } else {
                        productsAdapter.removeLoadingFooter();
                    }
                }

            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One productsAdapter serves both product services; the scroll listener reads the page fields
     * above each time it checks whether to load more.
     */
    private void setRecyclerViewPromotion() {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerViewPromotions.setLayoutManager(verticalLayoutManager);
        productsAdapter = new ListOfProductsAdapter(this, false, "","", "");
        binding.recyclerViewPromotions.setAdapter(productsAdapter);
        binding.recyclerViewPromotions.addOnScrollListener(new PaginationScrollListener(verticalLayoutManager) {
            @Override
            protected void loadMoreItems() {
                loadMoreProducts();
            }

            @Override
            public int getTotalPageCount() {
                return totalPagestext;
            }

            @Override
            public boolean isLastPage() {
                return isLastPagetext;
            }

            @Override
            public boolean isLoading() {
                return isLoadingtext;
            }


        });
    }

    /*Show Loading Dialog*/
    public void showLoadingDialog(String msg, Boolean isCancellable) {
        // A single dialog is kept: the first call creates and shows it, later calls change its
        // message and cancelable flag and show it again unless the activity is finishing. The
        // progress bar's indeterminate drawable is mutated so tinting it cannot change other
        // drawables that share its state.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, msg, false, isCancellable);
            ProgressBar progressBar = new ProgressBar(this);
            Drawable colorDrawable = progressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(colorDrawable);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCancelable(isCancellable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    /*Hide Loading Dialog*/
    public void hideLoadingDialog() {
        // Only dismisses, so the next showLoadingDialog call reuses the same dialog object.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Every reply first stops the shimmer and hides the loading dialog, then the URL string picks
     * the handler; the case labels must match the request URLs character for character, and a URL
     * with no matching case gets nothing more.
     */
    @Override
    public void onResponse(String url, Object response) {

        if (binding.shimmerLayout != null) {
            if (binding.shimmerLayout.isShimmerVisible()) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
            }
        }
        hideLoadingDialog();
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName":
                // The list and its Realm mirror are cleared before the null check, so a null
                // response leaves them empty and the previous total text.
                storesArrayList.clear();
                storeList.clear();
                // Realm writes must run between beginTransaction and commitTransaction; here every
                // stored store row is deleted, so nothing from the previous search survives in the
                // mirror.
                realm.beginTransaction();
                realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                }

                if (response != null) {
                    if (binding.txtNoData != null) {
                        binding.txtNoData.setVisibility(View.GONE);
                    }

                    if (binding.shimmerLayout != null) {
                        if (binding.shimmerLayout.isShimmerVisible()) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                        }
                    }

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerViewGroups.setVisibility(View.GONE);
                    binding.recyclerViewPromotions.setVisibility(View.GONE);
                    Resources resources = getResources();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getStoresArrayList() != null && responseHandler.getStoresArrayList().size() > 0) {
                            // Setting requestLocationSource to 2 makes the coming location fix
                            // only compute distances for these stores instead of searching again.
                            requestLocationSource = 2;
                            storesArrayList.addAll(responseHandler.getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                // The count shown is the list size, so 25 stores give a label
                                // starting with "25".
                                binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                            } else {
                                binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                            }


                            // The mirror, emptied above, is refilled, so it always holds exactly
                            // the stores of the latest response. The spinner filters and the
                            // distance sort read from it.
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getStoresArrayList());
                            realm.commitTransaction();

                            // The response's own list is handed over, so the location callback
                            // writes its computed distances back to Realm and then copies that
                            // list into storesArrayList.
                            initialiseLocation(responseHandler.getStoresArrayList());

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                for (int i = 0; i < storesArrayList.size(); i++) {
                                    // Only the first ten ids are added; for example, 25 results
                                    // add the ids at positions 0 to 9. storeList is emptied
                                    // with the list above, so it holds only ids from the
                                    // latest response.
                                    if (i < 10) {
                                        storeList.add("" + storesArrayList.get(i).getId());
                                    }
                                }
                            }
                        } else {
                            // A status "1" reply without stores leaves the cleared list, so the
                            // count shows 0 and the no-results message appears.
                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                            } else {
                                binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                            }
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.txtNoData.setText("Nenhum neg\u00F3cio encontrado");

                            if (binding.shimmerLayout != null) {
                                if (binding.shimmerLayout.isShimmerVisible()) {
                                    if (binding.shimmerLayout.isShimmerVisible()) {
                                        binding.shimmerLayout.stopShimmer();
                                        binding.shimmerLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.recyclerViewGroups.setVisibility(View.GONE);
                            binding.recyclerViewPromotions.setVisibility(View.GONE);
                            listOfSearchResultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (storesArrayList != null && storesArrayList.size() > 0) {
                            binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                        } else {
                            binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                        }
                        listOfSearchResultAdapter.notifyDataSetChanged();
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText("Nenhum neg\u00F3cio encontrado");

                        if (binding.shimmerLayout != null) {
                            if (binding.shimmerLayout.isShimmerVisible()) {
                                binding.shimmerLayout.stopShimmer();
                                binding.shimmerLayout.setVisibility(View.GONE);
                            }
                        }

                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                        binding.recyclerViewPromotions.setVisibility(View.GONE);

                        // When the server marks the user as blocked, its title and description are
                        // shown in a plain dialog, and the result list stays empty.
                        if (responseHandler.getBlocked() == 1) {
                            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(responseHandler.getBlocked_msg_title())
                                    .setContentText(responseHandler.getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();

                                        }
                                    })
                                    .show();
                        }
                    }
                }
                break;


            // SearchProducts replies drive the paging. On page 1, totalPagestext is taken from the
            // reply and the count shows this page's size; a footer is added when more pages
            // remain, as for page 1 of 3, otherwise the last-page flag is set. On later pages the
            // footer is removed, isLoadingtext cleared and the products appended, and the footer
            // returns unless the page equals the total: page 2 of 3 adds it, page 3 sets the
            // last-page flag.
            case "https://api.example/API/ws/Webservice.php?Service=SearchProducts":
                if (response != null) {
                    promotionStoresArrayList.clear();


                    if (binding.txtNoData != null) {
                        binding.txtNoData.setVisibility(View.GONE);
                    }

                    if (binding.shimmerLayout != null) {
                        if (binding.shimmerLayout.isShimmerVisible()) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                        }
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.recyclerViewGroups.setVisibility(View.GONE);
                    binding.recyclerViewPromotions.setVisibility(View.VISIBLE);

                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        if (currentPagetext == 1) {

                            this.totalPagestext = responseHandler.getTotalPages();


                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {

                                binding.txtTotalResult.setText(responseHandler.getProductsArrayList().size() + " " + getString(R.string.result_for_new));

                                productsAdapter.addAll(responseHandler.getProductsArrayList());

                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                                binding.recyclerView.setVisibility(View.GONE);
                                binding.recyclerViewGroups.setVisibility(View.GONE);
                                binding.recyclerViewPromotions.setVisibility(View.GONE);
                                binding.txtTotalResult.setText("0 " + getString(R.string.result_for_new));
                            }

                        } else {
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {

                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;

                                productsAdapter.appendAll(responseHandler.getProductsArrayList());

                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }

                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                                binding.recyclerView.setVisibility(View.GONE);
                                binding.recyclerViewGroups.setVisibility(View.GONE);
                                binding.recyclerViewPromotions.setVisibility(View.GONE);
                                binding.txtTotalResult.setText("0 " + getString(R.string.result_for_new));
                            }

                        }

                    } else {
                        binding.txtTotalResult.setText("0 " + getString(R.string.result_for_new));

                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                        binding.recyclerViewPromotions.setVisibility(View.GONE);

                    }
                }


                break;

            // Same paging as the SearchProducts case, but the count shows total_products from the
            // server, also when the page is empty or the status is not "1".
            case "https://api.example/API/ws/Webservice.php?Service=GetProducts":

                if (response != null) {
                    promotionStoresArrayList.clear();


                    if (binding.txtNoData != null) {
                        binding.txtNoData.setVisibility(View.GONE);
                    }

                    if (binding.shimmerLayout != null) {
                        if (binding.shimmerLayout.isShimmerVisible()) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                        }
                    }

                    binding.recyclerView.setVisibility(View.GONE);
                    binding.recyclerViewGroups.setVisibility(View.GONE);
                    binding.recyclerViewPromotions.setVisibility(View.VISIBLE);

                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        if (currentPagetext == 1) {

                            this.totalPagestext = responseHandler.getTotalPages();


                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {

                                binding.txtTotalResult.setText(responseHandler.getTotal_products() + " " + getString(R.string.result_for_new));

                                productsAdapter.addAll(responseHandler.getProductsArrayList());

                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                                binding.recyclerView.setVisibility(View.GONE);
                                binding.recyclerViewGroups.setVisibility(View.GONE);
                                binding.recyclerViewPromotions.setVisibility(View.GONE);
                                binding.txtTotalResult.setText(responseHandler.getTotal_products() + " " + getString(R.string.result_for_new));
                            }

                        } else {
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {

                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;

                                productsAdapter.appendAll(responseHandler.getProductsArrayList());

                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }

                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                                binding.recyclerView.setVisibility(View.GONE);
                                binding.recyclerViewGroups.setVisibility(View.GONE);
                                binding.recyclerViewPromotions.setVisibility(View.GONE);
                                binding.txtTotalResult.setText(responseHandler.getTotal_products() + " " + getString(R.string.result_for_new));
                            }

                        }

                    } else {
                        binding.txtTotalResult.setText(responseHandler.getTotal_products() + " " + getString(R.string.result_for_new));

                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText("Nenhuma promo\u00E7\u00E3o encontrada");

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                        binding.recyclerViewPromotions.setVisibility(View.GONE);

                    }
                }

                break;

            // The favourite flag was already changed locally in onClickFavButton; a failed update
            // only shows the server message, and the local change stays.
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            // Follows the same steps as the name search reply: the list, storeList and the Realm
            // mirror are emptied before the null check, the stores are copied into both list and
            // mirror, distances are computed for them and the first ten ids are kept for bulk
            // messages.
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory":
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                }
                Resources resources = getResources();
                storesArrayList.clear();
                storeList.clear();
                realm.beginTransaction();
                realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                if (response != null) {
                    if (binding.txtNoData != null) {
                        binding.txtNoData.setVisibility(View.GONE);
                    }

                    if (binding.shimmerLayout != null) {
                        if (binding.shimmerLayout.isShimmerVisible()) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                        }
                    }

                    if (binding.recyclerView != null) {
                        binding.recyclerView.setVisibility(View.VISIBLE);

                    }

                    if (binding.recyclerViewGroups != null) {
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                    }


                    if (binding.recyclerViewPromotions != null) {
                        binding.recyclerViewPromotions.setVisibility(View.GONE);
                    }

                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getStoresArrayList() != null && responseHandler.getStoresArrayList().size() > 0) {
                            requestLocationSource = 2;
                            this.storesArrayList.addAll(responseHandler.getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                            } else {
                                binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                            }

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getStoresArrayList());
                            realm.commitTransaction();

                            initialiseLocation(responseHandler.getStoresArrayList());

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                for (int i = 0; i < storesArrayList.size(); i++) {
                                    if (i < 10) {
                                        storeList.add("" + storesArrayList.get(i).getId());
                                    }
                                }
                            }
                        } else {
                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                            } else {
                                binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                            }
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.txtNoData.setText("Nenhum neg\u00F3cio encontrado");

                            if (binding.recyclerView != null) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }

                            if (binding.recyclerViewGroups != null) {
                                binding.recyclerViewGroups.setVisibility(View.GONE);
                            }


                            if (binding.recyclerViewPromotions != null) {
                                binding.recyclerViewPromotions.setVisibility(View.GONE);
                            }

                            if (binding.shimmerLayout != null) {
                                if (binding.shimmerLayout.isShimmerVisible()) {
                                    binding.shimmerLayout.stopShimmer();
                                    binding.shimmerLayout.setVisibility(View.GONE);
                                }
                            }

                        }
                    } else {
                        if (storesArrayList != null && storesArrayList.size() > 0) {
                            binding.txtTotalResult.setText(storesArrayList.size() + " " + resources.getString(R.string.result_for_new));
                        } else {
                            binding.txtTotalResult.setText("0 " + resources.getString(R.string.result_for_new));
                        }
                        listOfSearchResultAdapter.notifyDataSetChanged();
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText("Nenhum neg\u00F3cio encontrado");

                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                        binding.recyclerViewPromotions.setVisibility(View.GONE);

                        if (binding.shimmerLayout != null) {
                            if (binding.shimmerLayout.isShimmerVisible()) {
                                binding.shimmerLayout.stopShimmer();
                                binding.shimmerLayout.setVisibility(View.GONE);
                            }
                        }

                        if (responseHandler.getBlocked() == 1) {
                            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(responseHandler.getBlocked_msg_title())
                                    .setContentText(responseHandler.getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();

                                        }
                                    })
                                    .show();
                        }
                    }
                }
                break;
            // Shared by store clicks recorded after a WhatsApp quote and by promotion clicks;
            // success is silent and any other status shows the server message.
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                    } else {
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            // The adapter receives the groups through addAll and the count shows their number; an
            // empty or failed reply hides all three lists. The keyboard is hidden for any non-null
            // reply.
            case "https://api.example/API/ws/Webservice.php?Service=GetWhatsappGroups":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getWhatsappGroupArrayList() != null && responseHandler.getWhatsappGroupArrayList().size() > 0) {
                            whatsappGroupList.clear();

                            binding.txtNoData.setVisibility(View.GONE);
                            binding.recyclerViewGroups.setVisibility(View.VISIBLE);
                            binding.txtTotalResult.setText(responseHandler.getWhatsappGroupArrayList().size() + " " + getString(R.string.result_for_new));
                            whatsappGroupAdapter.addAll(responseHandler.getWhatsappGroupArrayList());
                        } else {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.txtNoData.setText("Nenhum grupo encontrado.");

                            binding.recyclerView.setVisibility(View.GONE);
                            binding.recyclerViewGroups.setVisibility(View.GONE);
                            binding.recyclerViewPromotions.setVisibility(View.GONE);
                            binding.txtTotalResult.setText("0 " + getString(R.string.result_for_new));
                        }
                    } else {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText("Nenhum grupo encontrado.");

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.recyclerViewGroups.setVisibility(View.GONE);
                        binding.recyclerViewPromotions.setVisibility(View.GONE);
                        binding.txtTotalResult.setText("0 " + getString(R.string.result_for_new));
                    }
                    Utility.hideKeyboard(this);
                }

                break;
        }
    }

    /**
     * Only the waiting indicators are stopped; lists, counts and messages keep what the last
     * successful reply set.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String errorMessage) {
        hideLoadingDialog();

        if (binding.shimmerLayout != null) {
            if (binding.shimmerLayout.isShimmerVisible()) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onProgressResponse(long transferedBytes, long totalSize, long requestId) {

    }

    /**
     * Realm is closed last, after the location callback is removed, because that callback writes
     * distances through it; the service is stopped only if this screen built its intent.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (binding.shimmerLayout != null) {
            if (binding.shimmerLayout.isShimmerVisible()) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
            }
        }
        if (mServiceIntent != null) {
            if (UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                stopService(mServiceIntent);
            }
        }
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        realm.close();
        super.onDestroy();
    }


    /**
     * Reloads storesArrayList from the Realm mirror in ascending distance order, so stores given
     * the very large distance in initialiseLocation end up last.
     */
    private void sortListByProximity() {
        RealmResults<FilterStoresModel> elements = realm.where(FilterStoresModel.class).sort("distance", Sort.ASCENDING).findAll();
        storesArrayList.clear();
        storesArrayList.addAll(elements);
        listOfSearchResultAdapter.notifyDataSetChanged();
    }


    /**
     * Each store row's WhatsApp button opens the quote dialog for that store.
     */
    @Override
    public void onCickWhatsapp(FilterStoresModel stores) {
        openWhatsappDialog(stores);
    }

    /**
     * Opens the quote dialog for one store, prefilled with the last message saved under the
     * "message" preference. On send, empty text becomes a default greeting, the text is saved for
     * next time, and it goes to sendQuotation only when it is within the limit and contains none
     * of the listed words.
     */
    private void openWhatsappDialog(FilterStoresModel stores) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.item_askquotation, null);

        AppCompatEditText edtMessage = (AppCompatEditText) dialogView.findViewById(R.id.edt_message);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
        ImageView imgClear = (ImageView) dialogView.findViewById(R.id.img_clear);
        LinearLayout llSend = (LinearLayout) dialogView.findViewById(R.id.ll_send);

        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        final int height = getResources().getDisplayMetrics().heightPixels;
        alert.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        String message = PrefData.getStringPrefs(this, "message");
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (editable.length() <= 140) {
                        edtMessage.setError(null);
                        isMessageValid = true;
                    } else {
                        edtMessage.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                }
            }

        });
        // The text is set after the watcher is added so the watcher checks the prefilled text and
        // sets isMessageValid for it; setting it earlier would leave the flag as the previous
        // dialog left it.
        if (message != null) {
            edtMessage.setText(message);
        } else {
            edtMessage.setText("");
        }
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtMessage.getText().clear();
            }
        });

        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageTemp = "";
                if (Utility.isNotEmpty(edtMessage.getText().toString())) {
                    messageTemp = edtMessage.getText().toString();
                } else {
                    messageTemp = "Ol\u00E1" + ". " + "Ache seu contato no ";
                }
                // Saved before any check, so even a rejected message is what the next dialog opens
                // with.
                PrefData.setStringPrefs(SearchResultNewActivity.this, "message", messageTemp);
                // For an empty box the flag comes from the watcher's last run on empty text, which
                // set it true, so the default greeting is sent.
                if (isMessageValid) {
                    if (messageTemp.toLowerCase().contains("vivo") || messageTemp.toLowerCase().contains("claro") || messageTemp.toLowerCase().contains("tim") || messageTemp.toLowerCase().contains("sumup")) {
                        edtMessage.setError(getString(R.string.keyword_message));
                    } else {
                        sendQuotation(messageTemp, alert, stores);
                    }
                } else {
                    edtMessage.setError(getString(R.string.max_100_charecter));
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }

    /**
     * Posts to the same endpoint as the bulk message, but with type "2" and a single store id. On
     * status "1" it closes the dialog, records the click and opens WhatsApp for the store with the
     * message behind an app tag prefix; other replies only hide the progress, and a network
     * failure shows the offline alert.
     */
    private void sendQuotation(String message, AlertDialog alert, FilterStoresModel stores) {
        if (Utility.isConnected(this)) {
            displayProgress();
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            params.put("store_id", "" + stores.getId());
            params.put("type", "2");
            params.put("message", message);

            Call<Message> call = ApiClient.getClient().create(ApiInterface.class).sendBulkMessage(params);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            hideProgress();
                            User user = (User) PrefData.getObjectPreference(SearchResultNewActivity.this, "user", User.class);
                            alert.dismiss();
                            if (stores != null) {
                                callApiToUpdateStoreClick(SearchResultNewActivity.this, webserviceWrapper, getClass().getSimpleName(), stores, "8");
                                WhatsAppHelpers.launchWhatsAppWithStoreModel(SearchResultNewActivity.this, stores, "(via ExampleApp) " + message);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    hideProgress();
                    Utility.alertOffline(SearchResultNewActivity.this);
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Records a store click with the store id and the current screen_id, 1 after a name search or
     * 2 after a category search; the reply is handled in the UpdateStoreClicks case of onResponse.
     */
    private void callApiToUpdateStoreClick(SearchResultNewActivity storesFragment, WebserviceWrapper webserviceWrapper, String simpleName, FilterStoresModel stores, String screenCall) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + stores.getId());
            commonRequest.setScreen_id("" + screen_id);

            commonRequest.setUser_id("" + PrefData.getStringPrefs(this, "userId"));

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Hides the list behind the shimmer while waiting. Location fields are added only for a nearby
     * search: latitude, longitude, search type 2 and the seekbar distance as a float, or 20
     * without a seekbar; otherwise the server gets only city, state, category and subcategory.
     */
    private void callApiSearchByCategory(boolean isLocationEnabled) {
        if (Utility.isConnected(this)) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.recyclerView.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.GONE);
            CommonRequest controlVariablesRequest = RequestBuilder.buildBaseRequest();
            controlVariablesRequest.setUser_id(PrefData.getStringPrefs(SearchResultNewActivity.this, "userId"));
            controlVariablesRequest.setAccess_key(Global.ACCESS_USERNAME);
            controlVariablesRequest.setDevice_type(Global.DEVICE_TYPE);
            controlVariablesRequest.setCity_id("" + cityId);
            controlVariablesRequest.setState_id("" + stateId);
            controlVariablesRequest.setCategory_id("" + categoryId);
            controlVariablesRequest.setSubCategory_id("" + subCategoryId);
            if (isLocationEnabled) {
                controlVariablesRequest.setLat(latitude);
                controlVariablesRequest.setLng(longitude);
                controlVariablesRequest.setSearchType(2);//search nearby
                if (binding.distanceSeekbar != null) {
                    controlVariablesRequest.setDistance(binding.distanceSeekbar.getProgressFloat());
                } else {
                    controlVariablesRequest.setDistance(20f);
                }
            }
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory", 1, controlVariablesRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }

    }

    /**
     * Sends a multipart request with the search box text, not searchString, after removing
     * accents: NFD splits an accented letter into a base letter and a combining mark, and the
     * pattern drops every non-ASCII character, so "café" becomes "cafe", while letters with no
     * ASCII base are dropped entirely.
     */
    private void callApiSearchByName(boolean isLocationEnabled) {
        if (Utility.isConnected(this)) {
            if (binding.shimmerLayout != null) {
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.shimmerLayout.startShimmer();
            }

            if (binding.recyclerView != null) {
                binding.recyclerView.setVisibility(View.GONE);
            }

            if (binding.txtNoData != null) {
                binding.txtNoData.setVisibility(View.GONE);
            }
            String str_name = binding.editSearch.getText().toString();

            // strip accents from the search word
            String strNormalize = Normalizer.normalize(str_name, Normalizer.Form.NFD);
            Pattern p = Pattern.compile("[^\\p{ASCII}]");
            str_name = p.matcher(strNormalize).replaceAll("");
            RequestObject requestObject = new RequestObject();
            ArrayList<CommonViewInfo> strInfo_array = new ArrayList<CommonViewInfo>();
            strInfo_array.add(new CommonViewInfo("user_id", PrefData.getStringPrefs(this, "userId")));
            strInfo_array.add(new CommonViewInfo("search_word", str_name));
            strInfo_array.add(new CommonViewInfo("city_id", "" + cityId));
            strInfo_array.add(new CommonViewInfo("state_id", "" + stateId));
            strInfo_array.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            strInfo_array.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));

            Log.e("city_id: ", "" + cityId);
            Log.e("search_type: ", "");
            if (isLocationEnabled) {
                strInfo_array.add(new CommonViewInfo("lat", latitude));
                strInfo_array.add(new CommonViewInfo("lng", longitude));
                strInfo_array.add(new CommonViewInfo("search_type", 2));//search nearby
                if (binding.distanceSeekbar != null) {
                    strInfo_array.add(new CommonViewInfo("distance", binding.distanceSeekbar.getProgressFloat()));
                } else {
                    // Without a seekbar the distance goes as the string "20", while the seekbar
                    // value goes as a float.
                    strInfo_array.add(new CommonViewInfo("distance", "20"));
                }
            }

            requestObject.setArrayParams(strInfo_array);


            webserviceWrapper.addOrCallMultiPartRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName", requestObject, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE, this);
        } else {
            Utility.alertOffline(this);
        }

    }


    /**
     * Updates the flag locally without waiting for the server: the setter runs inside a Realm
     * transaction because the model can be a managed object loaded from the mirror, then the row
     * at pos is replaced and the list refreshed. pos must be a valid index into storesArrayList.
     */
    @Override
    public void onClickFavButton(FilterStoresModel model, boolean isFav, int pos) {

        callApiToFavouriteStoreApi(model, isFav);

        realm.beginTransaction();
        model.setIs_fav(isFav ? 1 : 0);
        realm.commitTransaction();
        storesArrayList.set(pos, model);
        listOfSearchResultAdapter.notifyDataSetChanged();
        Toast.makeText(SearchResultNewActivity.this, isFav ? getResources().getString(R.string.activity_add_favourite_dialog_title) : getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the store id with "1" to add or "0" to remove; the reply is handled in the
     * UpdateStoreFavorite case.
     */
    private void callApiToFavouriteStoreApi(FilterStoresModel model, boolean isFav) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = RequestBuilder.buildBaseRequest();
            commonRequest.setStore_id("" + model.getId());
            commonRequest.setIs_favourite(isFav ? "1" : "0");

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onClickItem(Stores stores) {
        Log.d("TAG", "TAG");
    }

    /**
     * Requests one location fix and applies it to the given stores. Nothing happens when the list
     * is empty, the fine location permission is missing or the GPS provider is off. A previous
     * callback is removed first so only one stays registered. Updates start only after the
     * settings check succeeds; a resolvable failure shows the system dialog, and onActivityResult
     * calls this method again on RESULT_OK.
     */
    @SuppressLint("MissingPermission")
    public void initialiseLocation(RealmList<FilterStoresModel> realmStoreList) {
        if (realmStoreList != null && realmStoreList.size() > 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (mFusedLocationClient != null && mLocationCallback != null) {
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                    }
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
                            if (locationResult.getLocations() != null && locationResult.getLocations().size() > 0) {
                                Location location = locationResult.getLocations().get(0);
                                if (location != null) {
                                    // Updates stop at the first fix, so each call yields one
                                    // position; it is saved as strings in preferences, where the
                                    // distance loop and later searches read it.
                                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                                    PrefData.setStringPrefs(SearchResultNewActivity.this, "latitude", "" + location.getLatitude());
                                    PrefData.setStringPrefs(SearchResultNewActivity.this, "longitude", "" + location.getLongitude());
                                    // Sources 0 and 2 keep the current result set and only fill in
                                    // distances; source 1 goes to the else branch and searches
                                    // again.
                                    if (requestLocationSource == 0 || requestLocationSource == 2) {
                                    /*Calculate distance of each store from the current location*/
                                        realm.beginTransaction();
                                        for (int i = 0; i < realmStoreList.size(); i++) {
                                            double distance = Utility.calculateDistance(Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "latitude")), Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "longitude")), realmStoreList.get(i).getLat(), realmStoreList.get(i).getLng());

                                            // A store with latitude or longitude 0, or with a
                                            // computed distance that is not above 0, gets
                                            // 9.99999999e8, so the ascending distance sort places
                                            // it after every store with a real distance.
                                            if (distance > 0) {
                                                if (realmStoreList.get(i).getLat() != 0f && realmStoreList.get(i).getLng() != 0f) {
                                                    realmStoreList.get(i).setDistance(distance);
                                                } else {
                                                    realmStoreList.get(i).setDistance(9.99999999e8);
                                                }

                                            } else {
                                                realmStoreList.get(i).setDistance(9.99999999e8);
                                            }
                                            realm.insertOrUpdate(realmStoreList.get(i));
                                        }
                                        realm.commitTransaction();
                                        // The list is copied before storesArrayList is cleared,
                                        // because the two can be the same list when this method is
                                        // called with storesArrayList; clearing first would also
                                        // empty the source.
                                        ArrayList<FilterStoresModel> updatedStores = new ArrayList<>(realmStoreList);
                                        storesArrayList.clear();
                                        storesArrayList.addAll(updatedStores);
                                        listOfSearchResultAdapter.notifyDataSetChanged();
                                        // Only source 0 re-sorts by distance; after a store reply,
                                        // source 2, the rows keep the server's order with their
                                        // new distances.
                                        if (requestLocationSource == 0) {
                                            sortListByProximity();
                                        }

                                    } else {
                                        // Source 1, set by the distance button, re-sends the
                                        // current kind of search with the new position, skipped
                                        // only when both coordinates are 0.
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        if (isSearchByName) {
                                            if (latitude != 0 || longitude != 0) {
                                                callApiSearchByName(true);
                                            }
                                        } else {
                                            if (latitude != 0 || longitude != 0) {
                                                callApiSearchByCategory(true);
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    };

                    // Create LocationSettingsRequest object using location request
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                    builder.addLocationRequest(mLocationRequest);
                    LocationSettingsRequest locationSettingsRequest = builder.build();

                    // Check whether location settings are satisfied
                    SettingsClient settingsClient = LocationServices.getSettingsClient(this);
                    Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
                    task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                            // Updates are delivered on the main looper, so the callback's Realm
                            // and view work runs on the UI thread.
                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                        }
                    });
                    task.addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (e instanceof ResolvableApiException) {
                                // Location settings are not satisfied, but this can be fixed
                                // by showing the user a dialog.
                                try {
                                    // Show the dialog by calling startResolutionForResult(),
                                    // and check the result in onActivityResult().
                                    ResolvableApiException resolvable = (ResolvableApiException) e;
                                    // The answer returns in onActivityResult under
                                    // REQUEST_CHECK_SETTINGS; a failure that cannot be resolved
                                    // leaves location updates off without any message.
                                    resolvable.startResolutionForResult(SearchResultNewActivity.this, REQUEST_CHECK_SETTINGS);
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
     * super.onBackPressed finishes the activity first; the service is then stopped if this screen
     * built its intent and the service is running.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mServiceIntent != null) {
            if (UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                stopService(mServiceIntent);
            }
        }
    }

    /**
     * Acts only on the location request code when exactly one permission came back granted; a
     * denial does nothing. locationButton "1" resumes the distance sort, starting the service if
     * needed, and "2" repeats the distance button's steps, including the GPS check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CHECK_PERMISSION) {
            if (permissions.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With "1", nothing more happens when the service is already running.
                if (locationButton.equalsIgnoreCase("1")) {
                    if (ContextCompat.checkSelfPermission(SearchResultNewActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationService = new LocationService();
                        mServiceIntent = new Intent(activity, locationService.getClass());
                        if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                            startService(mServiceIntent);
                            sortListByProximity();
                            if (PrefData.getStringPrefs(SearchResultNewActivity.this, "latitude") != null) {
                                latitude = Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "latitude"));
                            }

                            if (PrefData.getStringPrefs(SearchResultNewActivity.this, "longitude") != null) {
                                longitude = Double.parseDouble(PrefData.getStringPrefs(SearchResultNewActivity.this, "longitude"));
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(SearchResultNewActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_CHECK_PERMISSION);
                    }
                } else if (locationButton.equalsIgnoreCase("2")) {
                    if (!UtilLocation.isLocationEnabledOrNot(activity)) {
                        UtilLocation.showAlertLocation(activity, getString(R.string.gps_enable),
                                getString(R.string.please_turn_on_gps), getString(R.string.ok));
                    } else {
                        if (ContextCompat.checkSelfPermission(SearchResultNewActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            locationService = new LocationService();
                            mServiceIntent = new Intent(activity, locationService.getClass());
                            if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                                startService(mServiceIntent);
                                sortListByProximity();
                                if (PrefData.getStringPrefs(this, "latitude") != null) {
                                    latitude = Double.parseDouble(PrefData.getStringPrefs(this, "latitude"));
                                }
                                if (PrefData.getStringPrefs(this, "longitude") != null) {
                                    longitude = Double.parseDouble(PrefData.getStringPrefs(this, "longitude"));
                                }
                                if (isSearchByName) {
                                    if (latitude != 0 || longitude != 0) {
                                        callApiSearchByName(true);
                                    }
                                } else {
                                    if (latitude != 0 || longitude != 0) {
                                        callApiSearchByCategory(true);
                                    }
                                }

                            } else {
                                initialiseLocation(storesArrayList);
                            }
                        } else {
                            ActivityCompat.requestPermissions(SearchResultNewActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_CHECK_PERMISSION);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the settings dialog result is handled; RESULT_OK restarts initialiseLocation for the
     * current stores, and cancelling leaves location updates off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case RESULT_OK:
                        initialiseLocation(storesArrayList);
                        break;
                    case RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    /**
     * A promotion row's WhatsApp button only records the click; when offline it does nothing,
     * without the offline alert shown by other calls.
     */
    @Override
    public void onCickWhatsapp(PromotionStores stores) {
        if (Utility.isConnected(this)) {
            callApiToUpdateStoreClickPromotions(stores);
        }
    }

    /**
     * Records the promotion store click with screen id "5"; the reply is handled in the
     * UpdateStoreClicks case of onResponse.
     */
    private void callApiToUpdateStoreClickPromotions(PromotionStores stores) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setStore_id("" + stores.getId());
            commonRequest.setScreen_id("5");
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    /**
     * A new dialog is built on each call and replaces the reference, so hideProgress closes only
     * the most recent one.
     */
    private void displayProgress() {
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

    /*Get Array List in Comma Separated String Format */
    String getCommonSeperatedString(ArrayList<String> mList) {
        // Joins the ids by appending a comma after every item and then deleting the last one, so
        // ["4","9","12"] gives "4,9,12". The list must not be empty, because lastIndexOf then
        // returns -1 and deleteCharAt(-1) throws.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            sb.append(mList.get(i));
            sb.append(",");
        }
        sb.deleteCharAt(sb.lastIndexOf(","));
        return sb.toString();
    }

    private void setToolBar() {
    }

}
