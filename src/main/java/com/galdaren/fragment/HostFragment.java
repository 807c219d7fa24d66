/*
 * Hosts a five-tab pager of child fragments and keeps locally stored store data in step with a
 * backend. setUpcontrols builds the pages and tabs, opens a Realm instance and registers
 * NetworkReceiver, and onDestroyView undoes the last two. When connectivity returns, the receiver
 * checks preference flags and queues uploads of recent-search, favourite-click and favourite rows
 * that it reads from Realm for the current user. onResponse replaces the local table with the list
 * the server returns. onErrorResponse sets the flags again, so the upload is retried on the next
 * connection.
 */
package com.galdaren.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdaren.R;
import com.galdaren.adapter.HostViewPagerAdapter;
import com.galdaren.base.BaseFragment;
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
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Implements WebserviceResponse so that webserviceWrapper reports each queued upload back here,
 * with the request URL telling the replies apart.
 */
public class HostFragment extends BaseFragment implements WebserviceResponse {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    Unbinder unbinder;
    Realm realm;
    /**
     * Set in onAttachToContext and used for inflating, preferences, toasts and the receiver
     * registration, so it has to be set before onViewCreated runs setUpcontrols.
     */
    private Context mContext;
    HostViewPagerAdapter hostViewPagerAdapter;
    private ArrayList<Fragment> fragment_list;
    /**
     * Live Realm query results, refilled by each upload call and only read to build the plain
     * lists below.
     */
    RealmResults<RecentSearchStores> recentSearchStoresList;
    RealmResults<FavouriteStores> favouriteStoresList;
    RealmResults<FavouriteStoresClickModel> storesClickModelRealmResults;
    /**
     * Used as the request payload by both the recent and the click uploads; each of those calls
     * clears it before refilling it.
     */
    ArrayList<RecentSearchStores> recentSearchStoresArrayList = new ArrayList<>();
    ArrayList<FavouriteStores> favouriteStoresArrayList = new ArrayList<>();
    ArrayList<FavouriteStoresClickModel> favouriteStoresClickModelArrayList = new ArrayList<>();
    private WebserviceWrapper webserviceWrapper;
    private NetworkReceiver networkReceiver;
    SearchFragment searchFragment;

    @Override
    protected void onAttachToContext(Context context) {
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host;
    }

    @Override
    protected void onCreateViewSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds viewpager and tabs from the inflated view; setUpcontrols, run from onViewCreated,
        // needs both to be non-null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpcontrols();


    }

    @Override
    public void onDestroyView() {
        // The receiver is removed before Realm is closed because its uploads read realm; a reply
        // that arrives later finds realm closed and is dropped in onResponse.
        mContext.unregisterReceiver(networkReceiver);
        realm.close();
        super.onDestroyView();
    }


    /**
     * The order of fragment_list is the tab order. Index 0 is labelled services, 1 category, 2
     * promotions, 3 classifieds and 4 the video promotion. The tab code below assumes exactly five
     * entries.
     */
    private void setUpcontrols() {

        searchFragment = SearchFragment.newInstance();

        fragment_list = new ArrayList<>();
        fragment_list.add(searchFragment);
        fragment_list.add(CategoryFragment.newInstance());
        fragment_list.add(PromotionsFragment.newInstance());
        fragment_list.add(ClassifiedsFragment.newInstance());
        fragment_list.add(PromotionVideoFragment.newInstance());
        setupTabLayout();

        // Both are created before the receiver is registered, because onReceive calls the upload
        // methods, which use webserviceWrapper and realm as soon as a broadcast arrives.
        webserviceWrapper = new WebserviceWrapper(mContext, this);
        realm = Realm.getDefaultInstance();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        mContext.registerReceiver(networkReceiver, filter);
    }

    private void setupTabLayout() {

        // Uses the child fragment manager, so the pages are nested under this fragment rather than
        // the activity.
        hostViewPagerAdapter = new HostViewPagerAdapter(getChildFragmentManager(), mContext);
        hostViewPagerAdapter.setList(fragment_list);
        viewpager.setAdapter(hostViewPagerAdapter);
        viewpager.setCurrentItem(0);
        // The limit counts pages on each side of the current one. From page 0, three are needed to
        // keep page 3, so 3 keeps all four pages alive.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(hostViewPagerAdapter);
        // Creates one tab per adapter page, so the getTabAt calls for indices 0 to 4 below rely on
        // the five pages already being set on the adapter.
        tabs.setupWithViewPager(viewpager);

        // Tabs 0 to 2 get the tab_layout custom view, whose textTabName carries the label; tabs 3
        // and 4 keep the standard text label set further down.
        tabs.getTabAt(0).setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_layout, tabs, false));
        tabs.getTabAt(1).setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_layout, tabs, false));
        tabs.getTabAt(2).setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_layout, tabs, false));

        AppCompatTextView textTabName0 = tabs.getTabAt(0).getCustomView().findViewById(R.id.textTabName);
        textTabName0.setText(getString(R.string.services));

        AppCompatTextView textTabName1 = tabs.getTabAt(1).getCustomView().findViewById(R.id.textTabName);
        textTabName1.setText(getString(R.string.category));

        AppCompatTextView textTabName2 = tabs.getTabAt(2).getCustomView().findViewById(R.id.textTabName);
        textTabName2.setText(getString(R.string.promotions));
        tabs.getTabAt(3).setText(getString(R.string.classifieds));
        tabs.getTabAt(4).setText("Vídeo");

        // Give each tab its own width share in the tab strip
        LinearLayout linearLayout0 = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(0);

        {
            // tabs.getChildAt(0) is the TabLayout's inner strip, and its children are the tab
            // views in tab order. Only tabs 0 to 2 get weights, so among those three, tab 2 takes
            // 28 of their combined 72.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout0.getLayoutParams();
            layoutParams.weight = 20F;
            linearLayout0.setLayoutParams(layoutParams);

        }
        LinearLayout linearLayout1 = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(1);

        {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) linearLayout1.getLayoutParams();
            layoutParams1.weight = 24F;
            linearLayout1.setLayoutParams(layoutParams1);

        }

        LinearLayout linearLayout2 = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(2);

        {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) linearLayout2.getLayoutParams();
            layoutParams2.weight = 28F;
            linearLayout2.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Reads every RecentSearchStores row for the current user, copies id and hits into new objects
     * tagged with screenId, and queues them as one upload. If the device is offline, nothing is
     * read or sent. An empty query still sends a request, with an empty list.
     */
    private void callApiToUpdateRecentStoresBackup(String screenId) {
        if (Utility.isConnected(mContext)) {

            // The userId preference is stored as a string but matched as an int, so it must hold a
            // decimal integer or parseInt throws.
            recentSearchStoresList = realm.where(RecentSearchStores.class).equalTo("user_id", Integer.parseInt(PrefData.getStringPrefs(mContext, "userId"))).findAll();
            recentSearchStoresArrayList.clear();
            if (recentSearchStoresList != null && recentSearchStoresList.size() > 0) {
                for (int i = 0; i < recentSearchStoresList.size(); i++) {
                    // New objects are built instead of passing the query results, so the payload
                    // holds plain objects carrying only id, screen id and hits.
                    RecentSearchStores recentSearchStores = new RecentSearchStores();
                    recentSearchStores.setId(recentSearchStoresList.get(i).getId());
                    recentSearchStores.setScreen_id(screenId);
                    recentSearchStores.setHits(recentSearchStoresList.get(i).getHits());
                    recentSearchStoresArrayList.add(recentSearchStores);
                }

            }

            CommonRequest customerBean = new CommonRequest(Global.ACCESS_USERNAME);
            customerBean.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            customerBean.setRecentSearchStores(recentSearchStoresArrayList);
            customerBean.setDevice_type(Global.DEVICE_TYPE);
            // Queued with request code 1; the reply reaches onResponse, or onErrorResponse on
            // failure, matched by this URL.
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=uploadRecentStoresBackup", 1, customerBean, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        }
    }

    /**
     * Sends favourite-click counts through the same service as the recent upload. Each
     * FavouriteStoresClickModel becomes a RecentSearchStores with its store id as id, its hits and
     * screen id "4".
     */
    private void callApiToUpdateFavoriteStoresClickBackup() {
        if (Utility.isConnected(mContext)) {

            storesClickModelRealmResults = realm.where(FavouriteStoresClickModel.class).equalTo("user_id", Integer.parseInt(PrefData.getStringPrefs(mContext, "userId"))).findAll();
            // Clears the same list that the recent upload fills, so the two uploads share one
            // buffer.
            recentSearchStoresArrayList.clear();
            if (storesClickModelRealmResults != null && storesClickModelRealmResults.size() > 0) {
                for (int i = 0; i < storesClickModelRealmResults.size(); i++) {
                    RecentSearchStores recentSearchStores = new RecentSearchStores();
                    recentSearchStores.setId(storesClickModelRealmResults.get(i).getStore_id());
                    recentSearchStores.setScreen_id("4");
                    recentSearchStores.setHits(storesClickModelRealmResults.get(i).getHits());
                    recentSearchStoresArrayList.add(recentSearchStores);
                }

            }

            CommonRequest customerBean = new CommonRequest(Global.ACCESS_USERNAME);
            customerBean.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            customerBean.setRecentSearchStores(recentSearchStoresArrayList);
            customerBean.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=uploadRecentStoresBackup", 1, customerBean, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        }
    }

    /**
     * Uploads each favourite's id and is_fav value for the current user through a separate
     * service, whose reply refreshes FavouriteStores.
     */
    private void callApiToUpdateFavoriteStoresBackup() {
        if (Utility.isConnected(mContext)) {

            favouriteStoresList = realm.where(FavouriteStores.class).equalTo("user_id", Integer.parseInt(PrefData.getStringPrefs(mContext, "userId"))).findAll();
            favouriteStoresArrayList.clear();
            if (favouriteStoresList != null && favouriteStoresList.size() > 0) {
                for (int i = 0; i < favouriteStoresList.size(); i++) {
                    FavouriteStores fav = new FavouriteStores();
                    fav.setId(favouriteStoresList.get(i).getId());
                    fav.setIs_fav(favouriteStoresList.get(i).getIs_fav());
                    favouriteStoresArrayList.add(fav);
                }

            }

            CommonRequest customerBean = new CommonRequest(Global.ACCESS_USERNAME);
            customerBean.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            customerBean.setFavouriteStoresArrayList(favouriteStoresArrayList);
            customerBean.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=uploadFavouriteStoresBackup", 1, customerBean, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // realm is null before setUpcontrols and closed after onDestroyView; the branches below
        // write to Realm, so replies in either state are ignored.
        if (realm == null || realm.isClosed()) {
            return;
        }
        // Replies to both the click upload and the recent upload come through the second case,
        // because the two share one URL.
        switch (url) {
            case "https://backend.example/API/ws/Webservice.php?Service=uploadFavouriteStoresBackup":
                if (response != null) {
                    ResponseHandler dataModel = (ResponseHandler) response;
                    // Status "1" counts as success; any other status shows the server message as a
                    // long toast and leaves Realm as it is.
                    if (dataModel.getStatus().equalsIgnoreCase("1")) {
                        // A missing or empty list leaves local favourites untouched. Otherwise
                        // every FavouriteStores row, for any user id, is deleted in one
                        // transaction, and the server list is upserted in a second one.
                        if (dataModel.getFavouriteStoresRealmList() != null && dataModel.getFavouriteStoresRealmList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(FavouriteStores.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(dataModel.getFavouriteStoresRealmList());
                            realm.commitTransaction();
                        }
                    } else {
                        Toast.makeText(mContext, dataModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case "https://backend.example/API/ws/Webservice.php?Service=uploadRecentStoresBackup":
                if (response != null) {
                    ResponseHandler dataModel = (ResponseHandler) response;
                    if (dataModel.getStatus().equalsIgnoreCase("1")) {
                        // The same replace-all rule applies to RecentSearchStores: the rows are
                        // cleared and the returned list is upserted only when that list is
                        // non-empty.
                        if (dataModel.getRecentSearchStoresList() != null && dataModel.getRecentSearchStoresList().size() > 0) {
                            realm.beginTransaction();
                            realm.where(RecentSearchStores.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(dataModel.getRecentSearchStoresList());
                            realm.commitTransaction();
                        }
                    } else {
                        Toast.makeText(mContext, dataModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }

    }

    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        // A failed upload is flagged again, so the next reconnection sends it once more. Recent
        // and click data share one service, so both are flagged.
        if (url.equals("https://backend.example/API/ws/Webservice.php?Service=uploadFavouriteStoresBackup")) {
            PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteData", true);
        } else {
            PrefData.setBooleanPrefs(mContext, "isOfflineRecentData", true);
            PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteClickData", true);
        }
    }


    /**
     * An inner class, so it reaches the fragment's mContext and upload methods; it is registered
     * only from setUpcontrols until onDestroyView.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network, and the check
            // below treats that as offline.
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();

            // Once connected again, upload any data stored while offline
            if (networkInfo != null && networkInfo.isConnected()) {

                // Each flag is cleared as soon as its upload is queued; onErrorResponse sets it
                // again when the upload fails. Offline recent data is tagged with screen id "3".
                if (PrefData.getBooleanPrefs(mContext, "isOfflineRecentData")) {
                    callApiToUpdateRecentStoresBackup("3");
                    PrefData.setBooleanPrefs(mContext, "isOfflineRecentData", false);
                }
                // The three flags are checked independently, so one broadcast can queue up to
                // three uploads, in this order.
                if (PrefData.getBooleanPrefs(mContext, "isOfflineFavouriteClickData")) {
                    callApiToUpdateFavoriteStoresClickBackup();
                    PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteClickData", false);
                }
                if (PrefData.getBooleanPrefs(mContext, "isOfflineFavouriteData")) {
                    callApiToUpdateFavoriteStoresBackup();
                    PrefData.setBooleanPrefs(mContext, "isOfflineFavouriteData", false);
                }
            }
        }

    }

    /**
     * Returns true when it handled back by moving to the first tab; on tab 0 it returns false, so
     * the caller handles back as usual.
     */
    @Override
    public boolean onBackPressed() {
        if (tabs.getSelectedTabPosition() != 0) {
            tabs.getTabAt(0).select();
            return true;
        } else {
            return false;
        }
    }
}
