/*
 * Robolectric tests that drive the older stores list opened by a name search on the Serviços tab,
 * the category page and screen, a store's details page, and the recents screen. Before each test,
 * the server that AppHost.startServer brings up is started and preferences hold user 4 with city
 * and state 1. The helpers chain in a fixed order: servicesTab launches the main screen and taps
 * the header logo, searchOnServicesTab types into the host fragment's first child, and listed
 * reads the rows. Each test checks the outcome through started intents, toasts, list contents or
 * the hits counter that Realm keeps for a store.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galdaren.activity.StoreSearchTest.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.fragment.CategoryFragment;
import com.galdaren.fragment.HostFragment;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.RecentSearchStores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** The older stores list (filter, proximity order) and all categories reached from the Serviços tab, sharing a store's card and its social links, and recents kept offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StoreListTest {

    /**
     * Application context shared by every test for launching activities, preferences and system
     * services.
     */
    private final Context context = AppHost.app();

    @Before
    public void userInIndaiatuba() throws Exception {
        AppHost.startServer();
        // The same user id 4 is matched in the Realm query of localHits, so the two must change
        // together.
        PrefData.setStringPrefs(context, "userId", "4");
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
    }

    /** The main screen with the Serviços tab shown. */
    private Activity servicesTab() throws Exception {
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        // The 500 ms settle after the logo tap lets the tab's fragments attach before callers look
        // them up by fragment manager.
        tap(main.findViewById(R.id.img_header_logo));
        AppHost.settle(500);
        return main;
    }

    /** The store names of the shown list, every row scrolled into view in turn. */
    private static List<String> listed(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to and settled before it is read, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out. Unlike
            // StoreSearchTest.listed, this loop starts at position 0.
            list.scrollToPosition(i);
            AppHost.settle(50);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtStoreName)).getText().toString());
        }
        return names;
    }

    /** The stores list of a name search typed on the Serviços tab. */
    private Activity searchOnServicesTab(String word) throws Exception {
        Activity main = servicesTab();
        HostFragment host = (HostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The host fragment sits in content_frame and its first child fragment holds the search
        // field, so changing the order of the child fragments would break this lookup.
        EditText search = host.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.editSearch);
        search.setText(word);
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would, and the app
        // starts SearchResultActivity, which is then launched from the recorded intent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return AppHost.launch(StoreSearchTest.started(SearchResultActivity.class));
    }

    @Test
    public void theFilterFieldNarrowsTheStoresListAndEmptiedShowsAllAgain() throws Exception {
        Activity results = searchOnServicesTab("a");
        // The one-letter word "a" gives a baseline that must hold all three seeded stores.
        List<String> all = listed(results);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("Pizzaria Bella Napoli", "Drogaria Vida e Saúde", "Salão Beleza Pura")));

        tap(results.findViewById(R.id.filter_sub_category));
        EditText filter = results.findViewById(R.id.filterEt);
        // The filter field must become visible after the sub-category button is tapped, before
        // anything is typed into it.
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.setText("bella");
        AppHost.settle(500);
        // Lower-case "bella" must leave only the pizzeria, so the assertion expects matching that
        // ignores case.
        assertEquals(Arrays.asList("Pizzaria Bella Napoli"), listed(results));
        filter.setText("");
        AppHost.settle(500);
        // An emptied filter must restore the earlier list exactly, order included, because
        // assertEquals compares the lists position by position.
        assertEquals(all, listed(results));
    }

    @Test
    public void theHeartShowsTheStoresFavouriteStateSoASecondTapUndoesTheFirst() throws Exception {
        RecyclerView list = searchOnServicesTab("pizza").findViewById(R.id.recyclerView);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFavUnFav));
        String first = ShadowToast.getTextOfLatestToast();
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFavUnFav));
        // Both taps hit the heart on row 0. Only the two toasts have to differ, so the second tap
        // must report the opposite favourite state rather than repeat the first.
        assertNotEquals(first, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRadiusSearchOrderedByProximityListsTheNearestFirstKeepsTheFilterAndOffGoesBack() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.0812);
        here.setLongitude(-47.201);
        // Grants fine location, turns GPS on and plants a last-known fix at latitude -23.0812,
        // longitude -47.201, so the distance search has a position to use.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity results = searchOnServicesTab("a");
        tap(results.findViewById(R.id.btnSearchByDistance));
        AppHost.settle();
        List<String> found = listed(results);
        // The radius search alone must keep premium stores first: the pizzeria precedes the
        // pharmacy, although by distance the pharmacy comes first.
        assertTrue("premium first: " + found, found.indexOf("Pizzaria Bella Napoli") < found.indexOf("Drogaria Vida e Saúde"));

        tap(results.findViewById(R.id.txtOrderByProximity));
        List<String> nearest = listed(results);
        // The first tap on txtOrderByProximity sorts by distance from the planted fix: pharmacy,
        // then salon, then pizzeria at positions 0 to 2.
        assertEquals(Arrays.asList("Drogaria Vida e Saúde", "Salão Beleza Pura", "Pizzaria Bella Napoli"), nearest.subList(0, 3));
        tap(results.findViewById(R.id.txtOrderByProximity));
        // A second tap switches the sort off and must give back exactly the earlier premium-first
        // list.
        assertEquals(found, listed(results));

        tap(results.findViewById(R.id.filter_sub_category));
        ((EditText) results.findViewById(R.id.filterEt)).setText("Sa");
        AppHost.settle(500);
        // Proximity was left off above, so this tap turns it on again. It must keep the "Sa"
        // filter, leaving only the two stores whose names contain it, in distance order.
        tap(results.findViewById(R.id.txtOrderByProximity));
        assertEquals(Arrays.asList("Drogaria Vida e Saúde", "Salão Beleza Pura"), listed(results));
    }

    /** Taps the row of the list showing the text. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                // Only attached child views are scanned, so the row must already be laid out;
                // every matching row is tapped, not only the first.
                tap(list.getChildAt(i));
            }
        }
    }

    @Test
    public void everyCategoryIsListedOnTheServicesTabAndOnItsOwnScreenAndOpensItsSubcategories() throws Exception {
        AppHost.launchApp();
        Activity main = servicesTab();
        HostFragment host = (HostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHost.settle(500);
        // The category page is item 1 of the view pager, and its fragment is found by type rather
        // than by index among the host's children.
        RecyclerView page = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        assertEquals(6, page.getAdapter().getItemCount());
        tapRow(page, "Comer e Beber");
        // Six categories are expected, and "Comer e Beber" must start SubcategoryActivity with
        // category_id 2; the default of 0 makes a missing extra fail.
        assertEquals(2, StoreSearchTest.started(SubcategoryActivity.class).getIntExtra("category_id", 0));

        tap(host.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.viewCategoriesTv));
        // viewCategoriesTv opens the full CategoryActivity, which must list the same six
        // categories and map "Saúde" to id 10.
        Activity categories = AppHost.launch(StoreSearchTest.started(CategoryActivity.class));
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        tapRow(list, "Saúde");
        assertEquals(10, StoreSearchTest.started(SubcategoryActivity.class).getIntExtra("category_id", 0));
    }

    private Activity store(int id) throws Exception {
        // Opens a store's details page directly by store_id, without going through any list.
        return AppHost.launch(new Intent(context, StoreDetailsActivity.class).putExtra("store_id", id));
    }

    @Test
    public void theStoresCardIsSharedOnWhatsAppAsTextOnceStorageIsAllowed() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        // Registers a package named com.whatsapp with the shadow package manager, so the share
        // path finds the app installed.
        shadowOf(context.getPackageManager()).installPackage(whatsApp);
        Activity page = store(1);
        tap(page.findViewById(R.id.img_cart));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        // The tap must request WRITE_EXTERNAL_STORAGE alone. The grant is delivered by calling
        // onRequestPermissionsResult with the activity's own request code, as the system would.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent share = AppHost.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        String card = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share must be an ACTION_SEND aimed at that package. Its card text starts with the
        // bold header line and the store name, and ends with the bold shop link.
        assertTrue(card, card.startsWith("*---Dados do meu negócio---*\n*Pizzaria Bella Napoli*\n"));
        assertTrue(card, card.endsWith("*https://shop.example/pizzaria-bella-napoli*"));
    }

    @Test
    public void theInstagramLinkOpensInTheBrowserAndAnEmptyFacebookLinkIsHidden() throws Exception {
        Activity page = store(1);
        // Store 1 has no Facebook link, so that icon must be GONE, while its Instagram icon must
        // start ACTION_VIEW with the profile address.
        assertEquals(View.GONE, page.findViewById(R.id.facebookImage).getVisibility());
        tap(page.findViewById(R.id.instagramImage));
        Intent browser = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.instagram.com/@bellanapoli", browser.getDataString());
    }

    private static int localHits(int storeId) {
        Realm realm = Realm.getDefaultInstance();
        // Reads the counter for this store and user 4, returning -1 when no row exists, so callers
        // can tell an absent row from zero hits. The instance is closed because each
        // getDefaultInstance call must be balanced.
        RecentSearchStores row = realm.where(RecentSearchStores.class).equalTo("id", storeId).equalTo("user_id", 4).findFirst();
        int hits = row == null ? -1 : row.getHits();
        realm.close();
        return hits;
    }

    @Test
    public void anOfflineClickOnARecentStoreIsCountedThenUploadedWhenTheNetworkIsBack() throws Exception {
        // Opening store 2's page first makes it a recent store, so its recents row and Realm row
        // exist, as the before >= 0 check requires.
        store(2);
        Activity lists = AppHost.launch(new Intent(context, RecentFavouritesActivity.class));
        RecyclerView recents = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        int before = localHits(2);
        assertTrue(before >= 0);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The current network is saved and then cleared, so the app sees no connection until it is
        // restored below.
        shadowOf(network).setActiveNetworkInfo(null);
        for (int i = 0; i < recents.getChildCount(); i++) {
            if (AppHost.texts(recents.getChildAt(i)).contains("Drogaria Vida e Saúde")) {
                // The WhatsApp button on the pharmacy's recent row is the click that must be
                // counted offline.
                tap(recents.getChildAt(i).findViewById(R.id.fabMsgOnWhatsapp));
            }
        }
        assertTrue(PrefData.getBooleanPrefs(context, "isOfflineRecentData"));
        // Offline, the click must set isOfflineRecentData and add exactly one to the local
        // counter, so 3 becomes 4.
        assertEquals(before + 1, localHits(2));

        shadowOf(network).setActiveNetworkInfo(online);
        servicesTab();
        // With the network back, the main screen is opened and CONNECTIVITY_ACTION is broadcast.
        // The app must then upload the pending data and clear the flag.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.settle();
        assertFalse(PrefData.getBooleanPrefs(context, "isOfflineRecentData"));
        AppHost.launch(new Intent(context, RecentFavouritesActivity.class));
        // Reopening recents refreshes the rows, and any count from before + 1 upward is accepted.
        assertTrue("" + localHits(2), localHits(2) >= before + 1);
    }
}
