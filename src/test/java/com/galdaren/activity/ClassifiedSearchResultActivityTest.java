/*
 * Robolectric tests for the classified search results screen, launched for a word in city and
 * state 1 as user 1. names() reads the row titles in adapter order, so each assertion checks both
 * which ads are shown and their order. The tests cover the empty result, the text filter, the
 * radius search and proximity order with a faked GPS fix, and a new search replacing ads kept for
 * proximity. They also cover the favourite mark, and a WhatsApp tap that opens the chat and shows
 * up in the advertiser's click report.
 */
package com.galdaren.activity;

import static com.galdaren.fragment.ClassifiedsFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.fragment.ClassifiedsFragmentTest;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Classified results by word: the list, its text filter, proximity order, radius search and WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedSearchResultActivityTest {

    /**
     * Preferences are written before any screen launches; the new-features flag is set to true.
     */
    @Before
    public void userOfIndaiatuba() throws Exception {
        ClassifiedsFragmentTest.clicksEnabled();
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
        PrefData.setBooleanPrefs(AppHost.app(), "isInformedForNewFeatures", true);
    }

    /** The results screen as ClassifiedsFragment opens it for a word. */
    static Activity search(String word) throws Exception {
        Intent intent = new Intent(AppHost.app(), ClassifiedSearchResultActivity.class);
        intent.putExtra("SearchByName", word);
        intent.putExtra("cityId", 1);
        intent.putExtra("stateId", 1);
        return AppHost.launch(intent);
    }

    /**
     * Takes the first text inside each row's txtStoreName, for every adapter position, through
     * ClassifiedsFragmentTest.row.
     */
    static List<String> names(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(AppHost.texts(ClassifiedsFragmentTest.row(list, i).findViewById(R.id.txtStoreName)).get(0));
        }
        return names;
    }

    /**
     * Grants fine location, enables the GPS provider and sets its last known location, so a screen
     * that reads the last GPS fix gets this point without waiting for updates.
     */
    private static void locatedAt(double lat, double lng) {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void aWordNoAdHoldsShowsNoResults() throws Exception {
        Activity results = search("trator");
        // The header shows the result count and the word, and the no-data view is visible for zero
        // results.
        assertTrue(AppHost.texts(results.getWindow().getDecorView()).contains("0 resultados para trator"));
        assertEquals(View.VISIBLE, results.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void theFilterNarrowsTheShownAdsByName() throws Exception {
        // The word "a" matches both seeded ads, listed with the phone first.
        Activity results = search("a");
        assertEquals(List.of("Celular 128 GB com nota fiscal", "Mesa de jantar 6 lugares"), names(results));
        // Tapping the subcategory filter brings up the text field; the 500 ms settle gives the
        // filtering time to run after the text changes.
        tap(results.findViewById(R.id.filter_sub_category));
        ((EditText) results.findViewById(R.id.filterEt)).setText("mesa");
        AppHost.settle(500);
        assertEquals(List.of("Mesa de jantar 6 lugares"), names(results));
    }

    @Test
    public void aRadiusSearchKeepsTheNearAdsAndProximityPutsTheNearestFirst() throws Exception {
        locatedAt(-23.0951, -47.2101);   // by the table, about 1 km from the phone
        Activity results = search("a");
        // Both ads are inside the radius from this point, and they keep their original order until
        // proximity ordering is chosen.
        tap(results.findViewById(R.id.btnSearchByDistance));
        AppHost.settle();
        assertEquals(List.of("Celular 128 GB com nota fiscal", "Mesa de jantar 6 lugares"), names(results));

        tap(results.findViewById(R.id.txtOrderByProximity));
        AppHost.settle(300);
        // With the phone's position near the table, proximity ordering puts the table first.
        assertEquals(List.of("Mesa de jantar 6 lugares", "Celular 128 GB com nota fiscal"), names(results));

        locatedAt(-22.90, -47.06);   // Campinas, over 20 km away
        tap(results.findViewById(R.id.btnSearchByDistance));
        AppHost.settle();
        // From the second point neither ad is inside the radius, so a new radius search shows no
        // rows.
        assertEquals(List.of(), names(results));
    }

    @Test
    public void aNewSearchReplacesTheAdsKeptForProximity() throws Exception {
        // An earlier screen searched another word; the second screen must show only its own ad
        // after toggling proximity, so ads kept for proximity are not shared between searches.
        search("mesa");
        Activity results = search("celular");
        tap(results.findViewById(R.id.txtOrderByProximity));   // asks for the location
        tap(results.findViewById(R.id.txtOrderByProximity));   // back to the kept ads
        AppHost.settle(300);
        assertEquals(List.of("Celular 128 GB com nota fiscal"), names(results));
    }

    @Test
    public void anAdTheUserKeepsAsFavouriteShowsItsMark() throws Exception {
        // The favourite is set straight on the server, and the finally block clears it so later
        // tests see ad 3 un-favoured whether or not the assertion passes.
        MyCatalogActivityTest.post("UpdateClassifiedFavorite", "user_id", "1", "classified_id", "3", "is_favourite", "1");
        try {
            RecyclerView list = search("celular").findViewById(R.id.recyclerView);
            assertTrue(ClassifiedsFragmentTest.row(list, 0).findViewById(R.id.imgFavUnFav).isActivated());
        } finally {
            MyCatalogActivityTest.post("UpdateClassifiedFavorite", "user_id", "1", "classified_id", "3", "is_favourite", "0");
        }
    }

    @Test
    public void whatsAppFromTheListOpensTheChatAndCountsTheClickForTheAd() throws Exception {
        Activity results = search("celular");
        RecyclerView list = results.findViewById(R.id.recyclerView);
        tap(ClassifiedsFragmentTest.row(list, 0).findViewById(R.id.fabMsgOnWhatsapp));
        AppHost.settle();
        Intent chat = ClassifiedsFragmentTest.next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://wa.me/5519988880002"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Switching to user 2, the advertiser of ad 3, lets the click report be opened. Its first
        // row must show the phone of user 1, whose WhatsApp tap was just counted.
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");   // the advertiser
        Activity report = AppHost.launch(new Intent(AppHost.app(), ClickReportActivity.class).putExtra("classified_id", 3));
        RecyclerView clicks = report.findViewById(R.id.activity_click_report_recycler_view);
        assertTrue(AppHost.texts(ClassifiedsFragmentTest.row(clicks, 0)).toString(),
                AppHost.texts(ClassifiedsFragmentTest.row(clicks, 0)).contains("19988880001"));
    }
}
