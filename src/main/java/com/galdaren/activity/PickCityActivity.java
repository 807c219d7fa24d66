/*
 * Lets the user pick a city and then loads the app's cached catalog data for that city before
 * handing over to the main screen. On creation the cached cities are read from Realm into a
 * filterable list, and a request for a fresh city list is queued. When it returns, the cached
 * cities are replaced and the list is rebuilt. Choosing a city saves it to preferences and queues
 * a second request. A successful reply to that request refreshes several Realm tables and
 * preferences, then starts MainActivity on a new task. Both replies arrive in onResponse, which
 * tells them apart by the request URL.
 */
package com.galdaren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.adapter.CityAutoCompleteAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.model.VideoData;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Categories;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.ClassifiedCategories;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ProductCategories;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.WhatsappCategories;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.galdaren.ws.model.MostSearchedStoreModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class PickCityActivity extends BaseActivity implements WebserviceResponse, View.OnClickListener {
    /**
     * Created in setUpControls with this activity as the callback, so replies to both requests
     * come back to onResponse or onErrorResponse.
     */
    WebserviceWrapper webserviceWrapper;
    /**
     * Live Realm query over all cached cities; it is reassigned when a fresh city list is stored,
     * and the adapter is rebuilt from it.
     */
    RealmResults<Cities> citiesRealmList;
    @BindView(R.id.imgClearSearch)
    ImageButton imgClearSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CityAutoCompleteAdapter citySpinnerAdapter;
    /**
     * Zero means no city chosen yet; selectCity rejects a city whose id is 0, so a sent request
     * carries a real id.
     */
    private int cityId = 0;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.searchCityEt)
    EditText searchCityEt;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    private Context mContext;
    /**
     * Holds the stores from the latest masters reply; only its first element is persisted.
     */
    RealmList<FilterStoresModel> storesArrayList;
    private Realm realm;

    /**
     * Stays 0 unless a non-zero store id was saved in preferences; it is sent as text, so the
     * default goes out as "0".
     */
    private int storeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views bound by annotation are used by setUpControls right after this, so they must
        // be bound by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        mContext = this;
        storesArrayList = new RealmList<>();
        // Must run before setRecyclerView and the city request, since it creates the Realm query
        // the adapter wraps and the wrapper the request uses.
        setUpControls();
        setRecyclerView();
        callApiToGetListOfCities();
    }

    @OnTextChanged(value = R.id.searchCityEt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterEditTextChanged(Editable editable) {
        // Filtering only happens while the search field has focus; with no focused view the change
        // is ignored.
        View view = this.getCurrentFocus();
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.searchCityEt) {
            if (searchCityEt.getText() != null) {
                // Shown on any change made while focused, including one that empties the field.
                imgClearSearch.setVisibility(View.VISIBLE);

                String strText = searchCityEt.getText().toString();
                citySpinnerAdapter.getFilter().filter(strText);
            }
        }
    }

    private void setRecyclerView() {
        // Builds a new adapter each time, so a filter applied to the previous adapter does not
        // carry over after the list is refreshed.
        citySpinnerAdapter = new CityAutoCompleteAdapter(mContext, citiesRealmList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(citySpinnerAdapter);
    }

    private void setUpControls() {
        mToolbarTitle.setText(getResources().getString(R.string.pick_city));
        webserviceWrapper = new WebserviceWrapper(mContext, this);
        realm = Realm.getDefaultInstance();
        citiesRealmList = realm.where(Cities.class).findAll();

        // The long preference is narrowed to int; the key is read twice, once for the test and
        // once for the value.
        if (PrefData.getLongPrefs(this, "user_store_id") != 0) {
            storeId = (int) PrefData.getLongPrefs(this, "user_store_id");
        }
    }

    /**
     * A null city or one with id 0 only shows a toast and sends nothing.
     */
    public void selectCity(Cities city) {
        if (city == null)
            Toast.makeText(mContext, getResources().getString(R.string.please_selete_city), Toast.LENGTH_LONG).show();
        else {
            if (city.getId() == 0) {
                Toast.makeText(mContext, getResources().getString(R.string.please_selete_city), Toast.LENGTH_LONG).show();
            } else {
                cityId = city.getId();
                PrefData.setStringPrefs(mContext, "selectedCityName", city.getName());
                PrefData.setStringPrefs(mContext, "selectedStateName", city.getState_name());
                // Ids are stored as strings, e.g. city id 12 is saved as "12".
                PrefData.setStringPrefs(mContext, "selectedCityId", "" + cityId);
                PrefData.setStringPrefs(mContext, "selectedStateId", "" + city.getState_id());
                // Sent only after the preferences above are written, so the selection is saved
                // even if the request later fails.
                callApiToGetListOfMasters();
            }
        }
    }

    @OnClick({R.id.imgBack, R.id.imgClearSearch})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgClearSearch:
                handleClearSearchAction();
                break;
        }
    }

    private void handleClearSearchAction() {
        // Clearing the text fires afterEditTextChanged, which may show the clear button and
        // re-filter with an empty string; hiding the button afterwards leaves it hidden.
        searchCityEt.setText("");
        imgClearSearch.setVisibility(View.INVISIBLE);
    }

    private void callApiToGetListOfMasters() {
        // When offline the user is alerted and no dialog is shown, so nothing is left waiting for
        // a reply.
        if (Utility.isConnected(this)) {

            // The dialog is not cancellable. It stays up until onResponse or onErrorResponse runs.
            showLoadingDialog("Loading", false);

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setCity_id(cityId + "");
            request.setStore_id(storeId + "");
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setDevice_token(PrefData.getStringPrefs(this, "token"));

            // The URL passed here must match the case label in onResponse exactly, since replies
            // are routed by comparing this string.
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=LoadAllMastersOnSplash", 1, request,
              ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }


    @Override
    public void onResponse(String url, Object response) {
        // Hidden before the URL is checked, so the dialog also closes for a reply whose URL
        // matches neither case.
        hideLoadingDialog();
        switch (url) {
            case "https://api.backend.example/API/ws/Webservice.php?Service=LoadAllMastersOnSplash":
                hideLoadingDialog();
                if (response != null) {
                    ResponseHandler res = (ResponseHandler) response;
                    // Status "1" marks success; any other status only shows the server message and
                    // stays on this screen.
                    if (res.getStatus().equalsIgnoreCase("1")) {

                        PrefData.setStringPrefs(this, "sku_subscription", res.getSkuSubscription());
                        PrefData.setStringPrefs(this, "subscription_title", res.getSubscriptionTitle());
                        PrefData.setStringPrefs(this, "subscription_header", res.getSubscription_header());
                        PrefData.setStringPrefs(this, "point_1", res.getPoint_1());
                        PrefData.setStringPrefs(this, " ", res.getPoint_2());
                        PrefData.setStringPrefs(this, "point_3", res.getPoint_3());
                        PrefData.setStringPrefs(this, "point_4", res.getPoint_4());

                        // Each cached table is replaced only when the reply carries a non-empty
                        // list; a null or empty list leaves the rows already stored untouched.
                        // Deleting and inserting run as two separate transactions.
                        if (res.getMostSearchedStores() != null && res.getMostSearchedStores().size() > 0) {
                            realm.beginTransaction();
                            realm.where(MostSearchedStoreModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getMostSearchedStores());
                            realm.commitTransaction();
                        }

                        if (res.getMostSearchedPromotions() != null && res.getMostSearchedPromotions().size() > 0) {
                            realm.beginTransaction();
                            realm.where(MostSearchedPromotionModel.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getMostSearchedPromotions());
                            realm.commitTransaction();
                        }

                        if (res.getCategoriesRealmList() != null && res.getCategoriesRealmList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(Categories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getCategoriesRealmList());
                            realm.commitTransaction();
                        }

                        if (res.getProductCategoriesRealmList() != null && res.getProductCategoriesRealmList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(ProductCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getProductCategoriesRealmList());
                            realm.commitTransaction();
                        }
                        if (res.getClassifiedCategories() != null && res.getClassifiedCategories().size() > 0) {
                            realm.beginTransaction();
                            realm.where(ClassifiedCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getClassifiedCategories());
                            realm.commitTransaction();
                        }

                        if (res.getWhatsappCategories() != null && res.getWhatsappCategories().size() > 0) {
                            realm.beginTransaction();
                            realm.where(WhatsappCategories.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getWhatsappCategories());
                            realm.commitTransaction();
                        }

                        if (res.getVideolist() != null && res.getVideolist().size() > 0) {
                            realm.beginTransaction();
                            realm.where(VideoData.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getVideolist());
                            realm.commitTransaction();
                        }

                        if (res.getStoresArrayList() != null && res.getStoresArrayList().size() > 0) {
                            // A RealmList made with its no-argument constructor is unmanaged, so
                            // clearing and filling it changes no Realm data.
                            if (storesArrayList != null) {
                                storesArrayList.clear();
                            }
                            storesArrayList.addAll(res.getStoresArrayList());

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                // Only the first store in the reply is saved, e.g. with three
                                // stores only element 0 goes to preferences.
                                Utilities.saveObjectToSharedPreference(this, "store", "storeDetail", storesArrayList.get(0));
                            }
                        }

                        PrefData.setIntPrefs(this, "classifiedCount", res.getClassifiedCounts());
                        PrefData.setIntPrefs(this, "storeCount", res.getStore_counts());

                        Intent i = new Intent(mContext, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this activity and anything
                        // below it, so pressing back in MainActivity does not return here.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    } else {
                        Toast.makeText(this, res.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
                break;

            case "https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCities":
                if (response != null) {
                    ResponseHandler res = (ResponseHandler) response;
                    if (res.getStatus().equalsIgnoreCase("1")) {
                        // An empty city list on a success status is shown as an error and keeps
                        // the cached cities.
                        if (res.getCitiesArrayList() != null && res.getCitiesArrayList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(Cities.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(res.getCitiesArrayList());
                            // The live results are queried again inside the transaction and handed
                            // to a freshly built adapter.
                            citiesRealmList = realm.where(Cities.class).findAll();
                            realm.commitTransaction();
                            setRecyclerView();
                        } else {
                            Toast.makeText(mContext, res.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext, res.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        hideLoadingDialog();
        // Errors with no message close the dialog silently.
        if (error != null && error.getMessage() != null) {
            Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // Closed before super.onDestroy; the cached RealmResults become unusable after this, so no
        // Realm access may follow.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pick_city;
    }

    private void callApiToGetListOfCities() {
        if (Utility.isConnected(mContext)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=GetListOfCities", 1, request, ResponseHandler.class,
              this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Store data from an earlier reply is dropped each time the screen comes back to the
        // foreground.
        if (storesArrayList != null) {
            storesArrayList.clear();
        }
    }
}
