/*
 * Shows the current user's recently searched stores in a vertical list, first from the local Realm
 * table and then from a queued server request whose reply replaces that table. The adapter reports
 * store clicks and favourite toggles back to this fragment. When there is no connection, those
 * changes are written to Realm and a preference flag is set; otherwise a request is queued. Every
 * server reply comes back through onResponse, which picks the case by the exact request URL
 * string. Realm stays open from setUpControls until onDestroy, while the bound views live only
 * between onCreateView and onDestroyView.
 */
package com.galdaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdaren.R;
import com.galdaren.adapter.ListOfRecentSearchAdapter;
import com.galdaren.base.BaseFragment;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FavouriteStores;
import com.galdaren.ws.ResponseObject.RecentSearchStores;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class RecentsFragment extends BaseFragment implements ListOfRecentSearchAdapter.onClickWhatsappButtonListener, WebserviceResponse, ListOfRecentSearchAdapter.onClickFavButtonListener {

    /**
     * Taken from getContext() in setUpControls and used afterwards for preferences, toasts,
     * strings and the request wrapper, so it is null until initialiseView has run.
     */
    private Context mContext;
    /**
     * Shared by every query and transaction here; it is reopened only when null or closed, so
     * repeated initialisation reuses one open instance until onDestroy closes it.
     */
    private Realm realm;

    private WebserviceWrapper webserviceWrapper;
    /**
     * Holds the store from the most recent click reported through onCickWhatsapp.
     */
    RecentSearchStores recentSearchStores;
    /**
     * Backing list handed to the adapter; whenever it is replaced by a new instance, the adapter
     * must be rebuilt or it keeps showing the old list.
     */
    RealmList<RecentSearchStores> recentSearchStoreslist;
    ListOfRecentSearchAdapter listOfRecentSearchAdapter;
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public RecentsFragment(){

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateViewSuccess() {
    }

    /**
     * Order matters: setUpControls supplies the context, list and Realm that the later steps use.
     * Local rows appear at once, and the network reply then replaces them.
     */
    public void initialiseView(){
        setUpControls();
        setRecyclerView();
        getDataFromLocalRecentDB();
        callApiToGetListOfRecentSearchStores();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recent;
    }

    @Override
    protected void onAttachToContext(Context context) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialiseView();


    }
    /**
     * Reruns the full initialisation, so each selection creates a new wrapper, list and adapter
     * and reloads the data.
     */
    public void onPageSelected(int position){
        initialiseView();
    }
    private void setUpControls() {
        mContext = getContext();
        webserviceWrapper = new WebserviceWrapper(mContext, this);
        recentSearchStoreslist = new RealmList<>();
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    private void setRecyclerView() {
        // The fragment is passed twice because it serves as both the click listener and the
        // favourite listener.
        listOfRecentSearchAdapter = new ListOfRecentSearchAdapter(mContext, recentSearchStoreslist, this, this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listOfRecentSearchAdapter);
    }

    @Override
    public void onCickWhatsapp(RecentSearchStores recentSearchStores) {
        this.recentSearchStores = recentSearchStores;
        // Offline path: only the local row changes and the server is not contacted.
        if (!Utility.isConnected(mContext)) {
            // Records in preferences that recent-store data was changed offline.
            PrefData.setBooleanPrefs(mContext, "isOfflineRecentData", true);
            // Looks up the local row for this store and the current user; Integer.valueOf requires
            // the stored userId string to be a decimal number, or it throws NumberFormatException.
            RecentSearchStores searchStores = realm.where(RecentSearchStores.class)
                    .equalTo("id", this.recentSearchStores.getId())
                    .equalTo("user_id", Integer.valueOf(PrefData.getStringPrefs(mContext, "userId"))).findFirst();

            /* offline: count the click in the local data */
            if (searchStores != null) {
                // Builds a copy with the hit count raised by one, for example 4 becomes 5, and the
                // current user id; nothing is written when the lookup found no row.
                RecentSearchStores updatedStore = new RecentSearchStores(this.recentSearchStores.getId(),
                        this.recentSearchStores.getName(),
                        this.recentSearchStores.getCountry_code(),
                        this.recentSearchStores.getPhone_no(),
                        this.recentSearchStores.getAddress(),
                        this.recentSearchStores.getState_id(),
                        this.recentSearchStores.getCity_id(),
                        this.recentSearchStores.getZip_code(),
                        this.recentSearchStores.getEmail_id(),
                        this.recentSearchStores.getStatus(),
                        this.recentSearchStores.getType(),
                        this.recentSearchStores.getCreated_date(),
                        this.recentSearchStores.getModified_date(),
                        this.recentSearchStores.getIs_testdata(),
                        this.recentSearchStores.getIs_delete(),
                        this.recentSearchStores.getHits() + 1,
                        this.recentSearchStores.getScreen_id(),
                        Integer.valueOf(PrefData.getStringPrefs(mContext, "userId")),
                        this.recentSearchStores.getIs_fav(),
                        this.recentSearchStores.getSubs());

                realm.beginTransaction();
                realm.insertOrUpdate(updatedStore);
                realm.commitTransaction();

            }
        } else {
            // Online, only the server counts the click, and its reply then refreshes the list in
            // onResponse.
            callApiToUpdateStoreClick(this.recentSearchStores);
        }

    }

    /**
     * Loads every row in the table with no user filter and shows it before any server reply
     * arrives.
     */
    private void getDataFromLocalRecentDB() {

        // A new list is created, so setRecyclerView must run again to attach an adapter that
        // points at it.
        recentSearchStoreslist = new RealmList<>();
        setRecyclerView();

        RealmResults<RecentSearchStores> realmResults = realm.where(RecentSearchStores.class).findAll();
        recentSearchStoreslist.addAll(realmResults);
        listOfRecentSearchAdapter.notifyDataSetChanged();
    }

    private void callApiToGetListOfRecentSearchStores() {
        // When offline, no request is made and the list keeps the local data.
        if (Utility.isConnected(mContext)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // The reply is delivered to onResponse, which matches this same URL string, so the two
            // strings must stay identical.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfRecentSearchStores",
                    1,
                    commonRequest,
                    ResponseHandler.class,
                    getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }

    }

    private void callApiToUpdateStoreClick(RecentSearchStores recentSearchStore) {
        if (Utility.isConnected(mContext)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setStore_id(recentSearchStore.getId() + "");
            commonRequest.setScreen_id("3");
            commonRequest.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks",
                    1,
                    commonRequest,
                    ResponseHandler.class,
                    getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }
    /**
     * Called with the URL of the request that produced the reply; URLs not listed in the switch
     * are ignored.
     */
    @Override
    public void onResponse(String url, Object response) {
        // An answer that arrives after the view is gone (views unbound, Realm closed) is dropped.
        if (recyclerView == null) {
            return;
        }
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Only a non-empty list replaces local data. An empty list or a null list
                        // leaves both Realm and the screen unchanged.
                        if (responseHandler.getRecentSearchStoresList() != null && responseHandler.getRecentSearchStoresList().size() > 0) {
                            /* empty data before updated Data */
                            realm.beginTransaction();
                            // The old rows are deleted in a separate transaction from the insert,
                            // so the table is briefly empty between the two commits.
                            RealmResults<RecentSearchStores> results = realm.where(RecentSearchStores.class).findAll();
                            results.deleteAllFromRealm();
                            realm.commitTransaction();
                            /* store the received recent stores in Realm */
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getRecentSearchStoresList());
                            realm.commitTransaction();

                            recentSearchStoreslist.clear();
                            // The list receives the response objects themselves, not the Realm
                            // copies.
                            recentSearchStoreslist.addAll(responseHandler.getRecentSearchStoresList());
                            listOfRecentSearchAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(mContext, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfRecentSearchStores":
                if (response != null) {
                    if(txtNoData!=null) {
                        // The empty-data text is hidden first and shown again below only if no
                        // stores came back.
                        txtNoData.setVisibility(View.GONE);
                    }
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getRecentSearchStoresList() != null && responseHandler.getRecentSearchStoresList().size() > 0) {
                            /* empty data before updated Data */
                            realm.beginTransaction();
                            RealmResults<RecentSearchStores> results = realm.where(RecentSearchStores.class).findAll();
                            results.deleteAllFromRealm();
                            realm.commitTransaction();
                            /* store the received recent stores in Realm */
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(responseHandler.getRecentSearchStoresList());
                            realm.commitTransaction();

                            recentSearchStoreslist.clear();
                            recentSearchStoreslist.addAll(responseHandler.getRecentSearchStoresList());
                            listOfRecentSearchAdapter.notifyDataSetChanged();
                        } else {
                            // Status 1 with no stores: the empty message is shown and the list is
                            // cleared, but the Realm table is left as it was.
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText(mContext.getString(R.string.no_recent_store));
                            recentSearchStoreslist.clear();
                            listOfRecentSearchAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Any status other than 1 also shows the empty state, without the toast
                        // that the other cases use.
                        if(txtNoData!=null) {
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText(mContext.getString(R.string.no_recent_store));
                        }
                        recentSearchStoreslist.clear();
                        listOfRecentSearchAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // Success needs no work here because onClickFavButton already changed the item
                    // and the screen; a failure only shows the message, and the local change stays
                    // in place.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                    } else {
                        Toast.makeText(mContext, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Failed requests change nothing, so the list keeps whatever it last showed.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String statusCode) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields before onViewCreated runs initialiseView, which uses
        // recyclerView.
        unbinder = ButterKnife.bind(this, mView);

        return mView;

    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinding sets the view fields to null, which is what makes onResponse drop late
            // replies.
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Realm outlives the view and is closed only here, once, if still open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Reloads every local row into the existing list; initialiseView must have run first so that
     * the list, adapter and Realm exist.
     */
    public void updateLocalDBOfScreen() {
        /* reload the recent stores from local data */
        recentSearchStoreslist.clear();
        recentSearchStoreslist.addAll(realm.where(RecentSearchStores.class).findAll());
        listOfRecentSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickFavButton(RecentSearchStores recentSearchStores, boolean isFavorite, int pos) {
        String message = "";
        if (!Utility.isConnected(mContext)) {
            // Offline, the favourite state is written to both tables: a FavouriteStores row with
            // is_fav 1 or 0 for the current user, then the recent-store row itself.
            PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteData", true);
            realm.beginTransaction();
            FavouriteStores favouriteStores = new FavouriteStores(recentSearchStores.getId(),
                    recentSearchStores.getName(),
                    recentSearchStores.getCountry_code(),
                    recentSearchStores.getPhone_no(),
                    recentSearchStores.getAddress(),
                    recentSearchStores.getState_id(),
                    recentSearchStores.getCity_id(),
                    recentSearchStores.getZip_code(),
                    recentSearchStores.getEmail_id(),
                    recentSearchStores.getStatus(),
                    recentSearchStores.getType(),
                    recentSearchStores.getCreated_date(),
                    recentSearchStores.getModified_date(),
                    recentSearchStores.getIs_testdata(),
                    recentSearchStores.getIs_delete(),
                    Integer.parseInt(PrefData.getStringPrefs(mContext, "userId")),
                    isFavorite ? 1 : 0,
                    recentSearchStores.getSubs());
            realm.insertOrUpdate(favouriteStores);
            realm.commitTransaction();

            realm.beginTransaction();
            // The flag is set on the passed object and the object is then written with
            // insertOrUpdate in its own transaction.
            recentSearchStores.setIs_fav(isFavorite ? 1 : 0);
            realm.insertOrUpdate(recentSearchStores);
            realm.commitTransaction();

            if (isFavorite) {
                message = getResources().getString(R.string.activity_add_favourite_dialog_title);

            } else {
                message = getResources().getString(R.string.activity_remove_favourite_dialog_title);
            }
            // The whole list is redrawn, not just the row at pos.
            recentSearchStoreslist.set(pos, recentSearchStores);
            listOfRecentSearchAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        } else {
            // The request is queued first, then the flag is changed locally and the screen and
            // toast update without waiting for the reply.
            callApiToFavouriteStoreApi(recentSearchStores, isFavorite);
            realm.beginTransaction();
            recentSearchStores.setIs_fav(isFavorite ? 1 : 0);
            realm.commitTransaction();

            if (isFavorite) {
                message = getResources().getString(R.string.activity_add_favourite_dialog_title);

            } else {
                message = getResources().getString(R.string.activity_remove_favourite_dialog_title);
            }
            recentSearchStoreslist.set(pos, recentSearchStores);
            listOfRecentSearchAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void callApiToFavouriteStoreApi(RecentSearchStores recentSearchStores, boolean isFavorite) {
        // Reached only from the connected branch of onClickFavButton, so the alert covers a
        // connection lost between the two checks.
        if (Utility.isConnected(mContext)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setStore_id(recentSearchStores.getId() + "");
            // The favourite flag is sent as the string "1" or "0".
            commonRequest.setIs_favourite(isFavorite ? "1" : "0");
            commonRequest.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite",
                    1,
                    commonRequest,
                    ResponseHandler.class,
                    getClass().getName(),
                    null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(mContext);
        }
    }
}
