/*
 * Shows the user's favourite stores in a vertical list, filled first from the local Realm database
 * and then replaced by the list a web service returns. initialiseView runs three steps in order:
 * setup, local load, then a queued request. onResponse routes each reply by its URL string.
 * Tapping a favourite button unfavourites the store locally and either calls the service or sets
 * an offline flag in preferences. WhatsApp taps either report a click or count hits in Realm while
 * offline. The Realm instance, the adapter and the shared RealmList are fields that every method
 * relies on.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.ListOfFavouritesStoreAdapter;
import com.galdaren.databinding.ActivityFavouritesBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FavouriteStores;
import com.galdaren.ws.ResponseObject.FavouriteStoresClickModel;
import com.galdaren.ws.ResponseObject.RecentSearchStores;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class FavouritesFragment extends Fragment implements WebserviceResponse, ListOfFavouritesStoreAdapter.onClickFavButtonListener, ListOfFavouritesStoreAdapter.onClickWhatsappButtonListener {
    /**
     * Set in onCreateView, so it exists before onViewCreated triggers initialiseView.
     */
    ActivityFavouritesBinding binding;
    ListOfFavouritesStoreAdapter listOfFavouritesStoreAdapter;
    /**
     * Backing list given to the adapter; methods change it in place and then call
     * notifyDataSetChanged.
     */
    RealmList<FavouriteStores> favouriteStoresRealmList;
    private WebserviceWrapper webserviceWrapper;
    private Context mContext;
    Activity activity;
    /**
     * Opened in setUpControls and used for every database read and write in this fragment.
     */
    private Realm realm;

    public static FavouritesFragment newInstance() {
        FavouritesFragment fragment = new FavouritesFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached early; onCreateView fetches it again if this returned null.
        activity = getActivity();
    }

    /**
     * The order is required: setUpControls provides mContext, webserviceWrapper and realm, and the
     * local load builds the adapter that onResponse and the click handlers notify.
     */
    public void initialiseView() {
        setUpControls();
        getDataFromLocalRecentDB();
        callApiToGetListOfFavouriteStores();
    }

    private void setRecyclerView() {
        // This fragment is passed as both button listeners, so taps arrive in onClickFavButton and
        // onCickWhatsapp.
        listOfFavouritesStoreAdapter = new ListOfFavouritesStoreAdapter(mContext, favouriteStoresRealmList, this, this);
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(listOfFavouritesStoreAdapter);
    }

    private void setUpControls() {
        mContext = getContext();
        webserviceWrapper = new WebserviceWrapper(mContext, this);
        favouriteStoresRealmList = new RealmList<>();
        // initialiseView can run more than once, for example from onPageSelected, so the previous
        // instance is closed before a new one is taken.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
    }

    private void getDataFromLocalRecentDB() {
        // The list is replaced before setRecyclerView, so the adapter and this field hold the same
        // list object afterwards.
        favouriteStoresRealmList = new RealmList<>();
        setRecyclerView();
        // Only rows with is_fav equal to 1 are shown; unfavourited rows stay stored with 0 and are
        // filtered out here.
        RealmResults<FavouriteStores> realmResultsStoresRealmList = realm.where(FavouriteStores.class).equalTo("is_fav", 1).findAll();
        favouriteStoresRealmList.addAll(realmResultsStoresRealmList);
        listOfFavouritesStoreAdapter.notifyDataSetChanged();
    }

    private void callApiToGetListOfFavouriteStores() {
        // With no connection, no request is made and the locally loaded list stays on screen.
        if (Utility.isConnected(mContext)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // The reply comes back through onResponse keyed by this exact URL string, so it must
            // match the case label there.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfFavoritesStores", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    @Override
    public void onResponse(String url, Object result) {
        // Unmatched URLs and null results are ignored.
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfFavoritesStores":
                if (result != null) {
                    ResponseHandler response = (ResponseHandler) result;
                    // A status of "1", compared without regard to case, means success.
                    if (response.getStatus().equalsIgnoreCase("1")) {
                        if (response.getFavouriteStoresRealmList() != null && response.getFavouriteStoresRealmList().size() > 0) {

                            // Every FavouriteStores row is deleted, including is_fav 0 rows left
                            // by offline unfavouriting, before the server list is written in a
                            // second transaction. For example, if 5 rows were stored and the
                            // server returns 3, afterwards the database holds those 3.
                            realm.beginTransaction();
                            realm.where(FavouriteStores.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(response.getFavouriteStoresRealmList());
                            realm.commitTransaction();

                            // The screen list is refilled from the response objects rather than by
                            // querying Realm again.
                            favouriteStoresRealmList.clear();
                            favouriteStoresRealmList.addAll(response.getFavouriteStoresRealmList());

                            listOfFavouritesStoreAdapter.notifyDataSetChanged();

                        } else {
                            // An empty list from the server shows the no-data message and empties
                            // the screen, but leaves the database unchanged.
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.txtNoData.setText(mContext.getString(R.string.no_fav_store));
                            favouriteStoresRealmList.clear();
                            listOfFavouritesStoreAdapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText(mContext.getString(R.string.no_fav_store));
                        favouriteStoresRealmList.clear();
                        listOfFavouritesStoreAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite":
                if (result != null) {
                    ResponseHandler response = (ResponseHandler) result;
                    // Success needs no action; on failure the server's message is shown.
                    if (response.getStatus().equalsIgnoreCase("1")) {
                    } else {
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (result != null) {
                    ResponseHandler response = (ResponseHandler) result;
                    if (response.getStatus().equalsIgnoreCase("1")) {
                    } else {
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Errors are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String message) {
    }

    /**
     * Rereads the favourites into the same list object, so the existing adapter stays valid;
     * initialiseView must have run first.
     */
    public void updateLocalDBOfScreen() {
        favouriteStoresRealmList.clear();
        RealmResults<FavouriteStores> realmResultsStoresRealmList = realm.where(FavouriteStores.class).equalTo("is_fav", 1).findAll();
        favouriteStoresRealmList.addAll(realmResultsStoresRealmList);
        listOfFavouritesStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickFavButton(FavouriteStores favouriteStores, boolean isFav, int pos) {
        if (!Utility.isConnected(mContext)) {
            // Offline: a preference flag records that favourite changes were made without a
            // connection.
            PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteData", true);

            realm.beginTransaction();
            // The store is marked is_fav 0 instead of deleted, so the row remains in the database.
            favouriteStores.setIs_fav(0);
            realm.insertOrUpdate(favouriteStores);
            realm.commitTransaction();
            // The same store may also be stored as a recent search, and its flag is cleared too
            // when found.
            RecentSearchStores storesModel = realm.where(RecentSearchStores.class).equalTo("id", favouriteStores.getId()).findFirst();

            // The store may not be among the recent searches
            if (storesModel != null) {
                realm.beginTransaction();
                storesModel.setIs_fav(0);
                realm.insertOrUpdate(favouriteStores);
                realm.commitTransaction();
            }

            // pos must be a valid index in the list shown by the adapter.
            favouriteStoresRealmList.remove(pos);
            listOfFavouritesStoreAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
        } else {
            // Online: the request is queued first, with isFav mapped to "1" or "0", then the same
            // local unfavouriting is applied. The recent-search copy is not touched on this path.
            callApiToFavouriteStoreApi(favouriteStores, isFav);
            realm.beginTransaction();
            favouriteStores.setIs_fav(0);
            realm.insertOrUpdate(favouriteStores);
            realm.commitTransaction();
            favouriteStoresRealmList.remove(pos);
            listOfFavouritesStoreAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, getResources().getString(R.string.activity_remove_favourite_dialog_title), Toast.LENGTH_SHORT).show();
        }

    }

    private void callApiToFavouriteStoreApi(FavouriteStores favouriteStores, boolean isFavorite) {
        if (Utility.isConnected(mContext)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            // The numeric id is turned into a string by concatenation.
            request.setStore_id(favouriteStores.getId() + "");
            request.setIs_favourite(isFavorite ? "1" : "0");
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreFavorite", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    private void callApiToUpdateStoreClick(FavouriteStores model) {
        // No request is made without a connection; onCickWhatsapp only calls this when connected.
        if (Utility.isConnected(mContext)) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setStore_id(model.getId() + "");
            request.setScreen_id("4");
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    @Override
    public void onCickWhatsapp(FavouriteStores favouriteStores) {
        // Offline: clicks are counted per store and user in Realm.
        if (!Utility.isConnected(mContext)) {
            PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteClickData", true);
            // The userId preference must hold an integer string, or parseInt throws
            // NumberFormatException.
            FavouriteStoresClickModel favouriteStoresClickModel = realm.where(FavouriteStoresClickModel.class).equalTo("store_id", favouriteStores.getId()).equalTo("user_id", Integer.parseInt(PrefData.getStringPrefs(mContext, "userId"))).findFirst();

            if (favouriteStoresClickModel != null) {
                realm.beginTransaction();
                // An existing row's hits go up by one, for example from 2 to 3.
                favouriteStoresClickModel.setHits(favouriteStoresClickModel.getHits() + 1);
                realm.insertOrUpdate(favouriteStoresClickModel);
                realm.commitTransaction();
            } else {
                realm.beginTransaction();
                // A first offline click creates a row that starts with hits of 1.
                FavouriteStoresClickModel storesModel = new FavouriteStoresClickModel(favouriteStores.getId(), favouriteStores.getName(), Integer.parseInt(PrefData.getStringPrefs(mContext, "userId")), 1);
                realm.insertOrUpdate(storesModel);
                realm.commitTransaction();
            }
        } else {
            // Online: the click is sent through the service and no local count is kept.
            callApiToUpdateStoreClick(favouriteStores);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation, so binding.recyclerView and binding.txtNoData exist when setup
        // begins.
        initialiseView();
    }

    /**
     * The page index is not used; each selection repeats the full setup, the local load and the
     * request.
     */
    public void onPageSelected(int i) {
        initialiseView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_favourites, container, false);
        View view = binding.getRoot();
        // Fallback in case the activity was not yet available in onCreate.
        if (activity == null) {
            activity = getActivity();
        }
        return view;
    }
}
