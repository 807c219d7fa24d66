/*
 * Shows search results in one of three modes: stores found by name or by category and subcategory,
 * a paged product list found by text or by category, or a list of groups matching the search text.
 * The launch extras pick the first mode and request, and the search field, sort spinner and
 * distance button send later requests. Every request goes through the shared webserviceWrapper
 * queue, and onResponse switches on the service URL to fill one RecyclerView and hide the others.
 * Store results are also cached in Realm, and a one-shot fused location fix either writes
 * distances into them or re-runs the store query with coordinates, as chosen by
 * requestLocationSource. The paging fields are shared by the scroll listener, loadMoreProducts and
 * the product branches of onResponse.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

import com.galdaren.CustomEditText;
import com.galdaren.DrawableClickListener;
import com.galdaren.R;
import com.galdaren.adapter.ListOfProductsAdapter;
import com.galdaren.adapter.ListOfPromotionsStoreAdapter;
import com.galdaren.adapter.ListOfSearchResultNewAdapter;
import com.galdaren.adapter.WhatsappGroupAdapter;
import com.galdaren.application.MyApplication;
import com.galdaren.base.BaseActivity;
import com.galdaren.service.LocationService;
import com.galdaren.service.UtilLocation;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.PromotionStores;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.ResponseObject.WhatsappGroupModel;
import com.galdaren.ws.helper.WebserviceProgressListener;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;
import com.galdaren.ws.model.StoreDetailsModel;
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
import com.xw.repo.BubbleSeekBar;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Acts as its own click listener and web-service callback, and as the listener that the store and
 * promotion adapters call for WhatsApp, favourite and item taps, so each of those taps arrives at
 * a method of this class.
 */
public class ProductCategorySearchActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse, ListOfSearchResultNewAdapter.onClickWhatsappButtonListener, ListOfSearchResultNewAdapter.onClickFavButtonListener, ListOfSearchResultNewAdapter.onClickItemListener, WebserviceProgressListener, ListOfPromotionsStoreAdapter.onClickWhatsappButtonListener {

    private static final String TAG = "SearchResultActivity";
    /**
     * Cleared on each store-list response; the shown code never sets it to true.
     */
    boolean isProximityEnabled = false;
    /**
     * Default Realm instance opened in setUpControls and closed in onDestroy; it holds
     * FilterStoresModel copies of the latest store result, which sortListByProximity reads back in
     * distance order.
     */
    private Realm realm;
    @BindView(R.id.txtTotalResult)
    TextView txtTotalSearchFound;
    @BindView(R.id.editSearch)
    CustomEditText editSearch;

    @BindView(R.id.detailsWrapper)
    LinearLayout detailsWrapper;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewPromotions)
    RecyclerView recyclerViewPromotions;


    @BindView(R.id.recyclerViewGroups)
    RecyclerView recyclerViewGroups;

    @BindView(R.id.shimmer_layout)
    ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;

    /**
     * Unmanaged RealmList that the store adapter was built with, so it must be changed in place
     * (clear, addAll, set) and never reassigned, or the adapter would keep showing the old list.
     */
    RealmList<FilterStoresModel> storesArrayList;

    /**
     * Cleared on every product response; the product adapter keeps its own items.
     */
    ArrayList<PromotionStores> promotionStoresArrayList;

    /**
     * Cleared when groups arrive, but the group adapter receives its items through addAll, not
     * through this list.
     */
    ArrayList<WhatsappGroupModel> whatsappGroupList;

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    @BindView(R.id.filter_sub_category)
    ImageView filter_sub_category;

    @BindView(R.id.distanceLayout)
    LinearLayout distanceLayout;

    @BindView(R.id.btnSearchByDistance)
    Button btnSearchByDistance;

    @BindView(R.id.llSortData)
    LinearLayout llSortData;

    @BindView(R.id.distanceSeekbar)
    BubbleSeekBar distanceSeekbar;

    @BindView(R.id.spinner_sorting)
    Spinner spinnerSorting;

    Activity activity;
    /**
     * Tells the location callback what to do with a fix: 0 (initial) or 2 (set after a store list
     * arrives) computes distances locally, while 1 (set by the distance button) re-queries the
     * server with the new coordinates.
     */
    int requestLocationSource = 0;
    // Google Location Tracking
    private double latitude;
    private double longitude;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Update interval of 1000 ms; the fastest interval below is half of it, 500 ms. The callback
     * removes itself after the first usable fix.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Instantiated only to take its class for the service Intent and for the is-running check.
     */
    LocationService locationService = new LocationService();
    WebserviceWrapper webserviceWrapper;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * Non-null once this activity has built the service intent; onBackPressed and onDestroy use it
     * to stop the service if it is still running.
     */
    Intent mServiceIntent;
    /**
     * Null until a name search or a search action sets it; the product requests read the query
     * from editSearch, not from this field.
     */
    String searchString = null;

    String subCategoryName = "";
    /**
     * Toggles the visibility of the distance panel on each tap of the filter icon.
     */
    private boolean isFilterEnabled = false;

    ArrayList<StoreDetailsModel> mStoreDetailsModelArrayList = new ArrayList<>();
    /**
     * Request code for the location-settings resolution dialog, handled in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 102;
    /**
     * Request code for the fine-location permission prompt, handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_CHECK_PERMISSION = 101;

    ListOfSearchResultNewAdapter listOfSearchResultAdapter;

    ListOfProductsAdapter productsAdapter;
    ListOfPromotionsStoreAdapter listOfPromotionsStoreAdapter;

    WhatsappGroupAdapter whatsappGroupAdapter;
    /**
     * Label of the last sort choice; loadMoreProducts maps it back to a sort key so later pages
     * keep the same order, and treats null (spinner not fired yet) as score_highest.
     */
    String orderBy;

    File file;
    /**
     * Sent with click tracking: 1 for a name search, 2 for a category search, 0 if neither store
     * mode was entered.
     */
    int screen_id = 0;
    private int cityId = 0;
    /**
     * Picks the product service: 0 means a text search, any other value asks GetProducts for that
     * category.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    private int stateId = 0;
    private boolean isDistanceFilterShown = false;
    /**
     * Decides which store query the distance button and the location callback re-run: by name when
     * true, by category when false.
     */
    private boolean isSearchByName = true;

    /**
     * 1-based page of the product list that the next request asks for; resetProductPaging sets it
     * back to 1.
     */
    public int currentPagetext = 1;
    /**
     * Page count reported by the page-1 response; loadMoreProducts stops fetching once
     * currentPagetext goes past it.
     */
    public int totalPagestext = 0;
    public int isSectionSelected = 0;
    public int showTopStorytext = 1;
    /**
     * True from the moment loadMoreProducts starts until a later page arrives with items, and
     * exposed to the scroll listener through isLoading.
     */
    public Boolean isLoadingtext = false;
    /**
     * Set when the page just shown equals the total, and exposed to the scroll listener through
     * isLastPage.
     */
    public Boolean isLastPagetext = false;

    /**
     * The spinner shows sortingOrderBy but onItemSelected reads sortingOrder at the same position,
     * so both arrays must keep the same length and order.
     */
    String[] sortingOrder = {"Populares", "Maior Preço", "Menor Preço"};
    String[] sortingOrderBy = {"Populares", "Maior Preço", "Menor Preço"};
    /**
     * Mode flag: "1" (default) for store search, "2" for products (set on product launches), and
     * "3" for groups, which the search action also handles.
     */
    String tabSelectedFlag = "1";

    /**
     * Set to "2" by the distance button; onRequestPermissionsResult branches on "1" or "2" to
     * decide what to do once permission is granted.
     */
    String locationButton = "0";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_category_search;
    }

    private void setToolBar() {

    }

    /**
     * ButterKnife.bind has to run before setUpControls, because setUpControls reads and configures
     * the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolBar();
        setUpControls();
        activity = this;
    }

    /**
     * Builds the lists and adapters, reads the city and state, then starts the first request
     * chosen from the launch extras, and finally wires the spinner, search field and clear icon.
     */
    private void setUpControls() {
        realm = Realm.getDefaultInstance();

        // The activity is both context and listener, so every response and error from the queue
        // comes back to onResponse or onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The lists must exist before the setRecyclerView calls, which clear them and hand them to
        // the adapters.
        storesArrayList = new RealmList<>();
        promotionStoresArrayList = new ArrayList<>();
        whatsappGroupList = new ArrayList<>();
        setRecyclerView();
        setRecyclerViewPromotion();
        setRecyclerViewGroups();
        // The selectedCityId and selectedStateId prefs must hold decimal integers, otherwise
        // Integer.parseInt throws while the activity is being created.
        cityId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedCityId"));

        stateId = Integer.parseInt(PrefData.getStringPrefs(this, "selectedStateId"));
        // Label shows 20 until the seekbar reports progress; 20 is also the distance sent when the
        // seekbar view is absent.
        btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "20"));

        // The label takes the integer progress, while the requests send getProgressFloat, so the
        // label can show a rounded value.
        distanceSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                btnSearchByDistance.setText(String.format(getString(R.string.search_upto), "" + progress));
            }
        });

        // Final because the search-action listener below captures it; with no extras at all, no
        // request is made and the mode stays "1".
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-empty categorySearch means product mode; any other launch goes to one of the
            // store searches below.
            if (bundle.getString("categorySearch") != null && Utility.isNotEmpty(bundle.getString("categorySearch"))) {
                // With a nonzero category the inner check always takes the else branch, so the
                // list comes from GetProducts for that category and the sort bar stays usable.
                if (bundle.getInt("categoryId") != 0) {
                    filter_sub_category.setVisibility(View.INVISIBLE);

                    tabSelectedFlag = "2";
                    categoryId = bundle.getInt("categoryId");
                    // Setting the text first matters: callApiToGetSearchProducts builds its query
                    // from editSearch.
                    editSearch.setText(Utility.isNotEmpty(bundle.getString("categorySearch")) ? bundle.getString("categorySearch") : "");
                    if (bundle.getInt("categoryId") == 0) {
                        callApiToGetSearchProducts(cityId, searchString, "score_highest");
                    } else {
                        callApiToGetListOfProducts(cityId, bundle.getInt("categoryId"), "score_highest");
                    }
                } else {
                    filter_sub_category.setVisibility(View.INVISIBLE);
                    llSortData.setVisibility(View.INVISIBLE);
                    tabSelectedFlag = "2";
                    editSearch.setText(Utility.isNotEmpty(bundle.getString("categorySearch")) ? bundle.getString("categorySearch") : "");
                    if (bundle.getInt("categoryId") == 0) {
                        callApiToGetSearchProducts(cityId, searchString, "score_highest");
                    } else {
                        callApiToGetListOfProducts(cityId, bundle.getInt("categoryId"), "score_highest");
                    }
                }
            } else {
                // Store mode: the filter icon and sort bar become visible, and the first query is
                // sent without coordinates (isBtnClicked false).
                filter_sub_category.setVisibility(View.VISIBLE);
                llSortData.setVisibility(View.VISIBLE);
                // A SearchByName extra selects the name search and screen 1 for click tracking.
                if (bundle.getString("SearchByName") != null) {
                    isSearchByName = true;
                    searchString = bundle.getString("SearchByName");
                    editSearch.setText(Utility.isNotEmpty(searchString) ? searchString : "");
                    screen_id = 1;
                    callApiSearchByName(false);
                } else {
                    // Otherwise the category and subcategory ids come from the extras (0 if
                    // missing), and screen 2 is used for click tracking.
                    isSearchByName = false;
                    //if user select category for search
                    screen_id = 2;
                    categoryId = bundle.getInt("categoryId");
                    subCategoryId = bundle.getInt("subCategoryId");
                    subCategoryName = bundle.getString("subCategoryName");
                    editSearch.setText(Utility.isNotEmpty(subCategoryName) ? subCategoryName : "");
                    callApiSearchByCategory(false);
                }
            }
        }

        // Anonymous ArrayAdapter that shrinks the closed spinner's text to 12sp and centres it;
        // the dropdown rows keep the plain item_dropdown layout.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_dropdown, sortingOrderBy) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(12f);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinnerSorting.setAdapter(adapter);
        // Android also reports the initial selection (position 0, "Populares") once the spinner is
        // laid out. In product mode (tab 2) only, that sends a score_highest product request
        // without any user action.
        spinnerSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Store and group modes leave the spinner without effect, so a selection there
                // sends nothing.
                if (!tabSelectedFlag.equalsIgnoreCase("2")) {
                    return;
                }
                // Resetting to page 1 makes the response take the page-1 branch of onResponse,
                // which re-reads the total page count.
                resetProductPaging();
                String sort = "";
                // Position maps to a key through the label, for example i = 2 gives "Menor Preço"
                // and so price_lowest; an unknown label would send an empty sort.
                orderBy = sortingOrder[i];
                if (orderBy.equalsIgnoreCase("Populares")) {
                    sort = "score_highest";
                } else if (orderBy.equalsIgnoreCase("Maior Preço")) {
                    sort = "price_highest";
                } else if (orderBy.equalsIgnoreCase("Menor Preço")) {
                    sort = "price_lowest";
                }

                if (categoryId == 0) {
                    callApiToGetSearchProducts(cityId, searchString, sort);
                } else {
                    callApiToGetListOfProducts(cityId, categoryId, sort);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The hint shows only while the field has focus and is cleared when focus leaves.
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editSearch.setHint(getString(R.string.search_here));
                } else
                    editSearch.setHint("");

            }
        });

        // Handles only the keyboard's search action; returning true consumes it, and any other
        // action returns false so the default handling runs.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows the required-field toast and sends nothing.
                    if (Utility.isNotEmpty(editSearch.getText().toString())) {
                        // Store mode: the typed text becomes a new name search, which also
                        // switches the distance button to the name query.
                        if (tabSelectedFlag.equalsIgnoreCase("1")) {
                            Utility.hideKeyboard(ProductCategorySearchActivity.this);
                            isSearchByName = true;
                            searchString = editSearch.getText().toString();
                            screen_id = 1;
                            callApiSearchByName(false);
                        } else if (tabSelectedFlag.equalsIgnoreCase("2")) {
                            searchString = editSearch.getText().toString();
                            resetProductPaging();
                            if (bundle.getInt("categoryId") == 0) {
                                callApiToGetSearchProducts(cityId, searchString, "score_highest");
                            } else {
                                callApiToGetSearchProducts(cityId, searchString, "score_highest");
                            }
                        } else if (tabSelectedFlag.equalsIgnoreCase("3")) {
                            callApiWhatsappGroups();
                        }

                    } else {
                        Toast.makeText(ProductCategorySearchActivity.this, getString(R.string.error_required), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;

            }
        });

        // Only onTextChanged acts: it adds the clear icon on the right while the field has text
        // and shows just the search icon when it is empty.
        editSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().length() > 0) {
                    editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ProductCategorySearchActivity.this, R.drawable.ic_search_new), null, ContextCompat.getDrawable(ProductCategorySearchActivity.this, R.drawable.ic_baseline_clear_24px), null);
                } else {
                    editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ProductCategorySearchActivity.this, R.drawable.ic_search_new), null, null, null);
                }
            }
        });

        // A tap on the right (clear) drawable empties the field; taps on other drawables do
        // nothing.
        editSearch.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        editSearch.setText("");
                        editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ProductCategorySearchActivity.this, R.drawable.ic_search_new), null, null, null);
                        break;

                    default:
                        break;
                }
            }

        });

    }

    /**
     * The adapter is not given whatsappGroupList; onResponse fills it directly through addAll.
     */
    private void setRecyclerViewGroups() {
        whatsappGroupList.clear();
        whatsappGroupAdapter = new WhatsappGroupAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewGroups.setLayoutManager(llm);
        recyclerViewGroups.setAdapter(whatsappGroupAdapter);
    }

    /**
     * The store adapter is built on storesArrayList, so later clear and addAll calls followed by
     * notifyDataSetChanged are what update the screen.
     */
    private void setRecyclerView() {
        storesArrayList.clear();
        listOfSearchResultAdapter = new ListOfSearchResultNewAdapter(this, storesArrayList, this, this);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // Nested scrolling is turned off so the list scrolls together with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listOfSearchResultAdapter);


        filter_sub_category.setVisibility(View.VISIBLE);
        // Each tap flips isFilterEnabled and shows or hides the distance panel to match.
        filter_sub_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFilterEnabled) {
                    isFilterEnabled = true;
                    isDistanceFilterShown = true;
                    distanceLayout.setVisibility(View.VISIBLE);
                } else {
                    isFilterEnabled = false;
                    distanceLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    @OnClick({R.id.imgBack, R.id.btnSearchByDistance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // Hides the keyboard before finishing.
                Utility.hideKeyboard(ProductCategorySearchActivity.this);
                finish();
                break;
            // Distance search: checks GPS, then permission, then either starts the location
            // service and queries with the stored coordinates, or asks for a fresh fix through
            // initialiseLocation.
            case R.id.btnSearchByDistance:
                requestLocationSource = 1;
                locationButton = "2";
                // With GPS off only an alert is shown, and no request is sent.
                if (!UtilLocation.isLocationEnabledOrNot(activity)) {
                    UtilLocation.showAlertLocation(activity, getString(R.string.gps_enable), getString(R.string.please_turn_on_gps), getString(R.string.ok));
                } else {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        locationService = new LocationService();
                        mServiceIntent = new Intent(activity, locationService.getClass());
                        // Service not running: it is started, the cached stores are re-sorted by
                        // their stored distance, and the last saved coordinates are used right
                        // away.
                        if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                            startService(mServiceIntent);
                            sortListByProximity();
                            // The latitude and longitude prefs must hold numbers, otherwise
                            // Double.parseDouble throws here.
                            latitude = Double.parseDouble(PrefData.getStringPrefs(this, "latitude"));
                            longitude = Double.parseDouble(PrefData.getStringPrefs(this, "longitude"));
                            if (isSearchByName) {
                                // Latitude 0 and longitude 0 together mean no known location and
                                // skip the query; for example latitude -23.5 with longitude 0
                                // still queries.
                                if (latitude != 0 || longitude != 0) {
                                    callApiSearchByName(true);
                                }
                            } else {
                                if (latitude != 0 || longitude != 0) {
                                    callApiSearchByCategory(true);
                                }
                            }
                        } else {
                            // Service already running: a new fix is requested, and because
                            // requestLocationSource is 1 its callback re-queries with coordinates
                            // instead of computing distances.
                            initialiseLocation(storesArrayList);
                        }

                    } else {
                        // Without permission the prompt is shown; onRequestPermissionsResult
                        // resumes this flow because locationButton is "2".
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_CHECK_PERMISSION);

                    }
                }
                break;
        }
    }

    /**
     * Shows the shimmer, hides the product list and sends the current field text as the group
     * search.
     */
    private void callApiWhatsappGroups() {
        if (Utility.isConnected(ProductCategorySearchActivity.this)) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            recyclerViewPromotions.setVisibility(View.GONE);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setSearch_text(editSearch.getText().toString());
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=GetWhatsappGroups",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Shows the base class loading dialog only when activity holds a BaseActivity.
     */
    protected void showBLoadingView(String message, Boolean istext) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog(message, istext);
        }
    }

    /**
     * Requests one page of the category's products with the given sort; the logged id is the
     * field, while the request uses the parameter.
     */
    private void callApiToGetListOfProducts(int cityId, int categoryId, String order) {

        if (Utility.isConnected(ProductCategorySearchActivity.this)) {
            Log.e("categoryId: ", "" + this.categoryId);
            // The blocking loading dialog is shown only for page 1; later pages rely on the list's
            // loading footer.
            if (currentPagetext == 1)
                showBLoadingView(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setCity_id(cityId + "");
            request.setCategory_id(categoryId + "");
            request.setOrder_by(order);
            // The page sent is whatever currentPagetext holds, so callers must set or reset it
            // first.
            request.setPage_number("" + currentPagetext);
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=GetProducts",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Text product search, with the query read from editSearch when the request is built and the
     * page taken from currentPagetext.
     */
    private void callApiToGetSearchProducts(int cityId, String search, String order) {

        if (Utility.isConnected(ProductCategorySearchActivity.this)) {
            Log.e("categoryId: ", "" + categoryId);
            if (currentPagetext == 1)
                showBLoadingView(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setCity_id(cityId + "");
            request.setSearch_text(editSearch.getText().toString());
            request.setOrder_by(order);
            Log.e("searchtext: ", editSearch.getText().toString());
            request.setPage_number("" + currentPagetext);
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=SearchProducts",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }


    /**
     * Marks a load as in progress and advances the page at once, then after a 1000 ms delay either
     * fetches that page or, once past the total, removes the footer.
     */
    private void loadMoreProducts() {
        try {
            Log.e("In Business List", "In LoadMore");
            isLoadingtext = true;
            currentPagetext = currentPagetext + 1;
            // Handler() binds to the looper of the calling thread, here the UI thread of the
            // scroll callback, so the delayed request and footer change run on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, with 3 pages in total and the third already shown,
                    // currentPagetext becomes 4, which is more than 3, so only the footer is
                    // removed.
                    if (currentPagetext <= totalPagestext) {
                        String sort = "";
                        if (Utility.isNotEmpty(orderBy)) {
                            if (orderBy.equalsIgnoreCase("Populares")) {
                                sort = "score_highest";
                            } else if (orderBy.equalsIgnoreCase("Maior Preço")) {
                                sort = "price_highest";
                            } else if (orderBy.equalsIgnoreCase("Menor Preço")) {
                                sort = "price_lowest";
                            } else {
                                sort = "";
                            }
                        } else {
                            // The spinner has not reported a choice yet, so the default popularity
                            // order is used.
                            sort = "score_highest";
                        }
                        // Later pages come from the service of page 1: the text search when no
                        // category is set, as in the sort spinner.
                        if (categoryId == 0) {
                            callApiToGetSearchProducts(cityId, searchString, sort);
                        } else {
                            callApiToGetListOfProducts(cityId, categoryId, sort);
                        }
                    } else {
                        productsAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns all paging state to page 1, so the next product response is handled as a fresh list.
     */
    private void resetProductPaging() {
        currentPagetext = 1;
        totalPagestext = 0;
        isLoadingtext = false;
        isLastPagetext = false;
    }

    /**
     * Products use a vertical list whose scroll listener asks for more through loadMoreProducts
     * and reads the paging fields through the four overrides.
     */
    private void setRecyclerViewPromotion() {
        LinearLayoutManager llmPopular = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewPromotions.setLayoutManager(llmPopular);
        productsAdapter = new ListOfProductsAdapter(this, false, "", "", "");
        recyclerViewPromotions.setAdapter(productsAdapter);

        recyclerViewPromotions.addOnScrollListener(new PaginationScrollListener(llmPopular) {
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


    /**
     * Every response first stops the shimmer and hides the loading dialog, then the service URL
     * picks the branch; an unmatched URL does nothing more.
     */
    @Override
    public void onResponse(String url, Object output) {
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
        hideLoadingDialog();

        switch (url) {
            // The list is cleared first, so a failed or empty answer leaves the store list empty
            // and the count shows 0.
            case "https://api.service.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName":
                storesArrayList.clear();

                if (isProximityEnabled) {
                    isProximityEnabled = false;
                }
                Resources res = getResources();
                if (output != null) {
                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewGroups.setVisibility(View.GONE);
                    recyclerViewPromotions.setVisibility(View.GONE);
                    // A status of "1" means success; any other status shows the empty state and,
                    // if the blocked flag is 1, a dialog with the server's title and text.
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (paserModel.getStatus().equalsIgnoreCase("1")) {
                        if (paserModel.getStoresArrayList() != null && paserModel.getStoresArrayList().size() > 0) {
                            // Source 2 tells the next location fix to compute distances locally,
                            // so a store list that came from a distance query does not trigger
                            // another query.
                            requestLocationSource = 2;
                            storesArrayList.addAll(paserModel.getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            String.format(res.getString(R.string.result_for), storesArrayList.size(), searchString);
                            // The count is the number of stores received, for example 12 gives "12
                            // " followed by the result suffix.
                            txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));
                            // The cached table is emptied and then refilled in separate
                            // transactions, so Realm holds only the latest result set for
                            // sortListByProximity.
                            realm.beginTransaction();
                            realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(paserModel.getStoresArrayList());
                            realm.commitTransaction();
                            // The response list is passed, not storesArrayList, so after setting
                            // distances the callback copies it into the displayed list.
                            initialiseLocation(paserModel.getStoresArrayList());
                        } else {
                            String.format(res.getString(R.string.result_for), storesArrayList.size(), searchString);
                            txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText("Nenhum negócio encontrado");
                            if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                            }
                            recyclerView.setVisibility(View.GONE);
                            recyclerViewGroups.setVisibility(View.GONE);
                            recyclerViewPromotions.setVisibility(View.GONE);
                            listOfSearchResultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String.format(res.getString(R.string.result_for), storesArrayList.size(), searchString);
                        txtTotalSearchFound.setText(storesArrayList.size() + " " + res.getString(R.string.result_for_new));

                        listOfSearchResultAdapter.notifyDataSetChanged();

                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText("Nenhum negócio encontrado");

                        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.GONE);
                        recyclerViewGroups.setVisibility(View.GONE);
                        recyclerViewPromotions.setVisibility(View.GONE);
                        // A blocked account gets a dismiss-only dialog built from the server's
                        // message fields.
                        if (paserModel.getBlocked() == 1) {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(paserModel.getBlocked_msg_title())
                                    .setContentText(paserModel.getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                        }
                                    });
                            sweetAlertDialog.show();
                        }
                    }
                }
                break;
            // Same handling as the name search, with a count label and empty states of the same
            // form.
            case "https://api.service.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory":
                if (isProximityEnabled) {
                    isProximityEnabled = false;
                }
                Resources res1 = getResources();
                storesArrayList.clear();
                if (output != null) {
                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewGroups.setVisibility(View.GONE);
                    recyclerViewPromotions.setVisibility(View.GONE);
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (paserModel.getStatus().equalsIgnoreCase("1")) {
                        if (paserModel.getStoresArrayList() != null && paserModel.getStoresArrayList().size() > 0) {
                            // Marks the result so the coming location fix writes distances instead
                            // of re-querying.
                            requestLocationSource = 2;
                            storesArrayList.addAll(paserModel.getStoresArrayList());
                            listOfSearchResultAdapter.notifyDataSetChanged();
                            String.format(res1.getString(R.string.result_for), storesArrayList.size(), subCategoryName);
                            txtTotalSearchFound.setText(storesArrayList.size() + " " + res1.getString(R.string.result_for_new));

                            // Replaces the cached stores with this result so a later proximity
                            // sort works on it.
                            realm.beginTransaction();
                            realm.where(FilterStoresModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(paserModel.getStoresArrayList());
                            realm.commitTransaction();
                            initialiseLocation(paserModel.getStoresArrayList());
                        } else {
                            String.format(res1.getString(R.string.result_for), storesArrayList.size(), subCategoryName);
                            txtTotalSearchFound.setText(storesArrayList.size() + " " + res1.getString(R.string.result_for_new));
                            listOfSearchResultAdapter.notifyDataSetChanged();

                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText("Nenhum negócio encontrado");

                            recyclerView.setVisibility(View.GONE);
                            recyclerViewGroups.setVisibility(View.GONE);
                            recyclerViewPromotions.setVisibility(View.GONE);

                            if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        String.format(res1.getString(R.string.result_for), storesArrayList.size(), subCategoryName);
                        txtTotalSearchFound.setText(storesArrayList.size() + " " + res1.getString(R.string.result_for_new));

                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText("Nenhum negócio encontrado");

                        recyclerView.setVisibility(View.GONE);
                        recyclerViewGroups.setVisibility(View.GONE);
                        recyclerViewPromotions.setVisibility(View.GONE);
                        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        // A blocked account gets a dismiss-only dialog built from the server's
                        // message fields.
                        if (paserModel.getBlocked() == 1) {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(paserModel.getBlocked_msg_title())
                                    .setContentText(paserModel.getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                        }
                                    });
                            sweetAlertDialog.show();
                        }
                    }
                }
                break;
            // The favourite is already updated locally, so only a failure is reported, as a toast
            // with the server message.
            case "https://api.service.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (output != null) {
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (!paserModel.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(ProductCategorySearchActivity.this, paserModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Click tracking is silent on success; only a failure shows a toast.
            case "https://api.service.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (output != null) {
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (!paserModel.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(ProductCategorySearchActivity.this, paserModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            // Product results: page 1 stores the page count and fills the adapter; later pages
            // drop the footer, append, and add a new footer unless the last page has been reached.
            case "https://api.service.example/API/ws/Webservice.php?Service=SearchProducts":
                if (output != null) {
                    promotionStoresArrayList.clear();
                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewGroups.setVisibility(View.GONE);
                    recyclerViewPromotions.setVisibility(View.VISIBLE);
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (paserModel.getStatus().equalsIgnoreCase("1")) {
                        // For example, with a total of 3, page 1 adds a footer; page 2 is not
                        // equal to 3, so it adds another; page 3 equals 3, so isLastPagetext is
                        // set.
                        if (currentPagetext == 1) {
                            totalPagestext = paserModel.getTotalPages();
                            if (paserModel.getProductsArrayList() != null && paserModel.getProductsArrayList().size() > 0) {
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                                // Page 1 goes through addAll, while later pages use appendAll.
                                productsAdapter.addAll(paserModel.getProductsArrayList());
                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                // An empty page 1 hides every list and shows the no-data text with
                                // the server's product total.
                                txtNoData.setVisibility(View.VISIBLE);
                                txtNoData.setText("Nenhuma promoção encontrada");
                                recyclerView.setVisibility(View.GONE);
                                recyclerViewGroups.setVisibility(View.GONE);
                                recyclerViewPromotions.setVisibility(View.GONE);
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                            }
                        } else {
                            if (paserModel.getProductsArrayList() != null && paserModel.getProductsArrayList().size() > 0) {
                                // The footer is removed before appending, so the new items go in
                                // ahead of any later footer; clearing isLoadingtext lets the
                                // scroll listener ask for the next page.
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                productsAdapter.appendAll(paserModel.getProductsArrayList());
                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                                txtNoData.setText("Nenhuma promoção encontrada");
                                recyclerView.setVisibility(View.GONE);
                                recyclerViewGroups.setVisibility(View.GONE);
                                recyclerViewPromotions.setVisibility(View.GONE);
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                            }
                        }
                    } else {
                        // A failed status hides all lists and shows the no-data text with the
                        // reported product total.
                        txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText("Nenhuma promoção encontrada");
                        recyclerView.setVisibility(View.GONE);
                        recyclerViewGroups.setVisibility(View.GONE);
                        recyclerViewPromotions.setVisibility(View.GONE);
                    }
                }
                break;
            // Same handling as SearchProducts, so category products and text-search products
            // render and page identically.
            case "https://api.service.example/API/ws/Webservice.php?Service=GetProducts":
                if (output != null) {
                    promotionStoresArrayList.clear();
                    if (txtNoData != null)
                        txtNoData.setVisibility(View.GONE);
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewGroups.setVisibility(View.GONE);
                    recyclerViewPromotions.setVisibility(View.VISIBLE);
                    ResponseHandler paserModel = (ResponseHandler) output;
                    if (paserModel.getStatus().equalsIgnoreCase("1")) {
                        if (currentPagetext == 1) {
                            totalPagestext = paserModel.getTotalPages();
                            if (paserModel.getProductsArrayList() != null && paserModel.getProductsArrayList().size() > 0) {
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                                productsAdapter.addAll(paserModel.getProductsArrayList());
                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                                txtNoData.setText("Nenhuma promoção encontrada");
                                recyclerView.setVisibility(View.GONE);
                                recyclerViewGroups.setVisibility(View.GONE);
                                recyclerViewPromotions.setVisibility(View.GONE);
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                            }
                        } else {
                            if (paserModel.getProductsArrayList() != null && paserModel.getProductsArrayList().size() > 0) {
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                productsAdapter.appendAll(paserModel.getProductsArrayList());
                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                                txtNoData.setText("Nenhuma promoção encontrada");
                                recyclerView.setVisibility(View.GONE);
                                recyclerViewGroups.setVisibility(View.GONE);
                                recyclerViewPromotions.setVisibility(View.GONE);
                                txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                            }
                        }
                    } else {
                        txtTotalSearchFound.setText(paserModel.getTotal_products() + " " + getString(R.string.result_for_new));
                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText("Nenhuma promoção encontrada");
                        recyclerView.setVisibility(View.GONE);
                        recyclerViewGroups.setVisibility(View.GONE);
                        recyclerViewPromotions.setVisibility(View.GONE);
                    }
                }
                break;
            case "https://api.service.example/API/ws/Webservice.php?Service=GetWhatsappGroups":
                if (output != null) {
                    ResponseHandler paserModel = (ResponseHandler) output;
                    // On success with groups, the no-data text is hidden, the group list and its
                    // count are shown, and the items go to the adapter.
                    if (paserModel.getStatus().equalsIgnoreCase("1")) {
                        if (paserModel.getWhatsappGroupArrayList() != null && paserModel.getWhatsappGroupArrayList().size() > 0) {
                            whatsappGroupList.clear();
                            txtNoData.setVisibility(View.GONE);
                            recyclerViewGroups.setVisibility(View.VISIBLE);
                            txtTotalSearchFound.setText(paserModel.getWhatsappGroupArrayList().size() + " " + getString(R.string.result_for_new));
                            whatsappGroupAdapter.addAll(paserModel.getWhatsappGroupArrayList());
                        } else {
                            // No groups: all lists are hidden and the count is set to 0.
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText("Nenhum grupo encontrado.");
                            recyclerView.setVisibility(View.GONE);
                            recyclerViewGroups.setVisibility(View.GONE);
                            recyclerViewPromotions.setVisibility(View.GONE);
                            txtTotalSearchFound.setText("0" + " " + getString(R.string.result_for_new));
                        }
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText("Nenhum grupo encontrado.");
                        recyclerView.setVisibility(View.GONE);
                        recyclerViewGroups.setVisibility(View.GONE);
                        recyclerViewPromotions.setVisibility(View.GONE);
                        txtTotalSearchFound.setText("0" + " " + getString(R.string.result_for_new));
                    }
                    // The keyboard is hidden after any group response, empty or not.
                    Utility.hideKeyboard(ProductCategorySearchActivity.this);
                }
                break;
        }
    }

    /**
     * Only stops the progress views; lists, counts and paging fields keep the values they had
     * before the request.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        hideLoadingDialog();
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cleans up in order: progress views, the location service if this activity built its intent
     * and it is still running, location updates, then Realm.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerVisible()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
        if (null != mServiceIntent) {
            if (UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                stopService(mServiceIntent);
            }
        }
        // Updates are removed before Realm is closed, so no later callback can write through a
        // closed instance.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        super.onDestroy();
    }

    @Override
    public void onProgressResponse(long bytesWritten, long totalSize, long currentRequestTime) {

    }

    /**
     * Reloads the displayed stores from the Realm cache, nearest first; stores without usable
     * coordinates were given 999999999.0 and so come last.
     */
    private void sortListByProximity() {

        // findAll returns managed Realm objects, so after this the displayed list holds live
        // cached rows, not the unmanaged copies from the response.
        RealmResults<FilterStoresModel> results = realm.where(FilterStoresModel.class).sort("distance", Sort.ASCENDING).findAll();
        storesArrayList.clear();
        for (int index = 0; index < results.size(); index++) {
            storesArrayList.add(results.get(index));
        }
        listOfSearchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the store to WhatsAppHelpers.launchWhatsApp and then records the click with the
     * current screen_id.
     */
    @Override
    public void onCickWhatsapp(FilterStoresModel storeDetailsModel) {
        WhatsAppHelpers.launchWhatsApp(ProductCategorySearchActivity.this, storeDetailsModel);
        callApiToUpdateStoreClick(storeDetailsModel);
    }

    /**
     * Records a store click using the base request plus the store id, screen_id and saved user id.
     */
    private void callApiToUpdateStoreClick(FilterStoresModel storeItem) {
        if (Utility.isConnected(this)) {
            CommonRequest request = RequestBuilder.buildBaseRequest();
            request.setStore_id("" + storeItem.getId());
            request.setScreen_id(screen_id + "");
            request.setUser_id("" + PrefData.getStringPrefs(this, "userId"));
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=UpdateStoreClicks",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Category store query; the coordinates, search type 2 and the distance are added only for the
     * distance button and the location callback.
     */
    private void callApiSearchByCategory(boolean isBtnClicked) {
        if (Utility.isConnected(ProductCategorySearchActivity.this)) {
            // The shimmer replaces the list and the no-data text until onResponse or
            // onErrorResponse stops it.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            CommonRequest request = RequestBuilder.buildBaseRequest();
            request.setCity_id("" + cityId);
            request.setState_id("" + stateId);
            request.setCategory_id(categoryId + "");
            request.setSubCategory_id(subCategoryId + "");
            if (isBtnClicked) {
                request.setLat(latitude);
                request.setLng(longitude);
                request.setSearchType(2);
                // Sends the seekbar's float value, or 20 when the seekbar view is absent.
                if (distanceSeekbar != null)
                    request.setDistance(distanceSeekbar.getProgressFloat());
                else
                    request.setDistance(20);
            }

            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=GetListOfStoresByCategory",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Name store query, sent as a multipart request of key/value pairs with the search word taken
     * from editSearch.
     */
    private void callApiSearchByName(boolean isBtnClicked) {
        if (Utility.isConnected(ProductCategorySearchActivity.this)) {

            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            // NFD splits accented letters into a base letter and a combining mark, and the regex
            // then drops every non-ASCII char, so "Café" is sent as "Cafe".
            String output = Normalizer.normalize(editSearch.getText().toString(), Normalizer.Form.NFD);
            String strippedString = output.replaceAll("[^\\p{ASCII}]", "");
            MyApplication myApp = MyApplication.getInstance();

            RequestObject requestObject = new RequestObject();
            ArrayList<CommonViewInfo> list = new ArrayList<>();
            // The user id here comes from MyApplication, while the other requests read it from the
            // userId pref.
            list.add(new CommonViewInfo("user_id", myApp.getUserId_2()));
            list.add(new CommonViewInfo("search_word", strippedString));
            list.add(new CommonViewInfo("city_id", cityId + ""));
            list.add(new CommonViewInfo("state_id", stateId + ""));
            list.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            list.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));

            // The coordinates, search type 2 and the distance are added only for a location-based
            // search.
            if (isBtnClicked) {
                list.add(new CommonViewInfo("lat", latitude));
                list.add(new CommonViewInfo("lng", longitude));
                list.add(new CommonViewInfo("search_type", 2));
                if (distanceSeekbar != null)
                    list.add(new CommonViewInfo("distance", distanceSeekbar.getProgressFloat()));
                else
                    list.add(new CommonViewInfo("distance", "20"));
            }

            requestObject.setArrayParams(list);

            webserviceWrapper.addOrCallMultiPartRequest("https://api.service.example/API/ws/Webservice.php?Service=GetListOfStoresBySearchName", requestObject,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE, this);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Sends the change to the server first, then updates the same object locally inside a Realm
     * transaction, puts it back at position and redraws.
     */
    @Override
    public void onClickFavButton(FilterStoresModel storeDetailsModel, boolean isFavourite, int position) {
        callApiToFavouriteStoreApi(storeDetailsModel, isFavourite);
        // The write is wrapped in a transaction because, after a proximity sort, the list holds
        // managed Realm objects, which can only be changed inside one.
        realm.beginTransaction();
        storeDetailsModel.setIs_fav((isFavourite ? 1 : 0));
        realm.commitTransaction();
        // position must be a valid index in storesArrayList, otherwise set throws.
        storesArrayList.set(position, storeDetailsModel);
        listOfSearchResultAdapter.notifyDataSetChanged();

        Toast.makeText(this, isFavourite ? getResources().getString(R.string.activity_add_favourite_dialog_title)
                : getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
    }

    /**
     * The base request plus the store id and "1" or "0" for the new favourite state.
     */
    private void callApiToFavouriteStoreApi(FilterStoresModel storeData, boolean isFav) {
        if (Utility.isConnected(this)) {
            CommonRequest request = RequestBuilder.buildBaseRequest();
            request.setStore_id("" + storeData.getId());
            request.setIs_favourite((isFav ? "1" : "0"));
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=UpdateStoreFavorite",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductCategorySearchActivity.this);
        }
    }

    /**
     * Item taps only write a debug log line.
     */
    @Override
    public void onClickItem(Stores storeData) {
        Log.d("TAG", "TAG");
    }

    /**
     * Asks once for a fused location fix and uses it as requestLocationSource decides. It does
     * nothing when the list is null or empty, when fine-location permission is missing, or when
     * the GPS provider is off.
     */
    public void initialiseLocation(final RealmList<FilterStoresModel> storesList) {
        if (null != storesList) {
            if (storesList.size() > 0) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
                    boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (enabled) {
                        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                        mLocationRequest = new LocationRequest();
                        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                        // Balanced power accuracy with a 1000 ms interval and a 500 ms fastest
                        // interval.
                        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                        mLocationCallback = new LocationCallback() {
                            @Override
                            public void onLocationAvailability(LocationAvailability locationAvailability) {
                                Log.e("OnLocationAvailability", "OnLocationAvailability");
                            }

                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                if (locationResult.getLocations() != null && locationResult.getLocations().size() > 0) {
                                    // Only the first location in the result is used, and the
                                    // callback then unregisters itself so that each call handles
                                    // just one fix.
                                    Location mLastLocation = locationResult.getLocations().get(0);
                                    if (mLastLocation != null) {
                                        mFusedLocationClient.removeLocationUpdates(this);
                                        // The fix is saved to prefs, so the distance button can
                                        // later reuse it without waiting for a new one.
                                        PrefData.setStringPrefs(ProductCategorySearchActivity.this, "latitude", "" + mLastLocation.getLatitude());
                                        PrefData.setStringPrefs(ProductCategorySearchActivity.this, "longitude", "" + mLastLocation.getLongitude());
                                        // Sources 0 and 2 compute each store's distance from the
                                        // saved fix inside one transaction and write every store
                                        // back to Realm.
                                        if ((requestLocationSource == 0) || (requestLocationSource == 2)) {
                                            realm.beginTransaction();
                                            for (int index = 0; index < storesList.size(); index++) {
                                                double distance = Utility.calculateDistance(Double.parseDouble(
                                                        PrefData.getStringPrefs(ProductCategorySearchActivity.this, "latitude")),
                                                        Double.parseDouble(PrefData.getStringPrefs(ProductCategorySearchActivity.this, "longitude")),
                                                        storesList.get(index).getLat(), storesList.get(index).getLng());
                                                // A zero distance or a zero latitude or longitude is
                                                // treated as unknown and set to 999999999.0, so that
                                                // store sorts after every real distance.
                                                if (distance > 0 && storesList.get(index).getLat() != 0 && storesList.get(index).getLng() != 0) {
                                                    storesList.get(index).setDistance(distance);
                                                } else {
                                                    storesList.get(index).setDistance(999999999.0);
                                                }
                                                realm.insertOrUpdate(storesList.get(index));
                                            }

                                            realm.commitTransaction();
                                            // Compared by reference: when the list is
                                            // storesArrayList itself, clearing it first would
                                            // empty the source, so the copy is skipped.
                                            if (storesList != storesArrayList) {
                                                storesArrayList.clear();
                                                storesArrayList.addAll(storesList);
                                            }
                                            listOfSearchResultAdapter.notifyDataSetChanged();
                                            // Only source 0 re-sorts by distance; source 2 keeps
                                            // the server's order, with the new distances filled
                                            // in.
                                            if (requestLocationSource == 0) {
                                                sortListByProximity();
                                            }

                                        } else {
                                            // Source 1: the fix becomes the query coordinates, and
                                            // the store search is sent again with the distance; 0
                                            // and 0 skip it.
                                            latitude = mLastLocation.getLatitude();
                                            longitude = mLastLocation.getLongitude();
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

                        // Checks the device location settings against this request before asking
                        // for updates.
                        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                                .addLocationRequest(mLocationRequest);

                        SettingsClient client = LocationServices.getSettingsClient(this);
                        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

                        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                            @Override
                            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                                // Updates are delivered on the main looper, so the callback can
                                // change views and the activity's Realm directly.
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                            }
                        });

                        task.addOnFailureListener(this, new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // A resolvable failure shows the system settings dialog, and
                                // onActivityResult retries when it returns RESULT_OK; any other
                                // failure leaves the screen without a fix.
                                if (e instanceof ResolvableApiException) {
                                    // Location settings are not satisfied, but this can be fixed
                                    // by showing the user a dialog.
                                    try {
                                        // Show the dialog by calling startResolutionForResult(),
                                        // and check the result in onActivityResult().
                                        ResolvableApiException resolvable = (ResolvableApiException) e;
                                        resolvable.startResolutionForResult(ProductCategorySearchActivity.this,
                                                REQUEST_CHECK_SETTINGS);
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
    }

    @Override
    public void onBackPressed() {
        // The service is stopped after the back navigation has been handed on, if this activity
        // built its intent and it is still running.
        super.onBackPressed();
        if (null != mServiceIntent) {
            if (UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                stopService(mServiceIntent);
            }
        }
    }

    /**
     * Handles only the location prompt, and only when exactly one permission came back and it was
     * granted; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECK_PERMISSION:
                if (permissions.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // For "1", the service is started, the cache re-sorted and the saved
                    // coordinates loaded, with no new query.
                    if (locationButton.equalsIgnoreCase("1")) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                            locationService = new LocationService();
                            mServiceIntent = new Intent(activity, locationService.getClass());
                            if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                                startService(mServiceIntent);
                                sortListByProximity();
                                latitude = Double.parseDouble(PrefData.getStringPrefs(this, "latitude"));
                                longitude = Double.parseDouble(PrefData.getStringPrefs(this, "longitude"));
                            }

                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_CHECK_PERMISSION);
                        }
                    } else if (locationButton.equalsIgnoreCase("2")) {
                        if (!UtilLocation.isLocationEnabledOrNot(activity)) {
                            UtilLocation.showAlertLocation(activity, getString(R.string.gps_enable), getString(R.string.please_turn_on_gps), getString(R.string.ok));
                        } else {

                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {

                                locationService = new LocationService();
                                mServiceIntent = new Intent(activity, locationService.getClass());
                                if (!UtilLocation.isMyServiceRunning(locationService.getClass(), activity)) {
                                    startService(mServiceIntent);
                                    sortListByProximity();
                                    latitude = Double.parseDouble(PrefData.getStringPrefs(this, "latitude"));
                                    longitude = Double.parseDouble(PrefData.getStringPrefs(this, "longitude"));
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
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        REQUEST_CHECK_PERMISSION);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * After the settings dialog, RESULT_OK retries initialiseLocation with the displayed stores; a
     * cancel leaves things as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    initialiseLocation(storesArrayList);
                }
                break;
        }
    }

    /**
     * Promotion WhatsApp taps only record a click, and only while connected.
     */
    @Override
    public void onCickWhatsapp(PromotionStores storeDetailsModel) {
        if (Utility.isConnected(this)) {
            callApiToUpdateStoreClickPromotions(storeDetailsModel);
        }
    }

    /**
     * Records the click with screen id 5, built from CommonRequest rather than the base request
     * builder.
     */
    private void callApiToUpdateStoreClickPromotions(PromotionStores storeItem) {
        if (Utility.isConnected(this)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setStore_id("" + storeItem.getId());
            request.setScreen_id("5");
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.service.example/API/ws/Webservice.php?Service=UpdateStoreClicks",
                    1, request,
                    ResponseHandler.class, getClass().getName()
                    , null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }
}
