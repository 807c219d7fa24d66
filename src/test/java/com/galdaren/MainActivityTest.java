/*
 * Drives MainActivity under Robolectric against the stub server. @Before stores a signed-in user
 * and a chosen city, and each test launches either MainActivity or the launcher and follows what
 * it starts. Taps on the bottom-bar views are checked by reading the fragment class in
 * content_frame. The promotions test also counts distinct product ids in the list adapter, before
 * and after paging.
 */
package com.galdaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.activity.ProductsTest;
import com.galdaren.adapter.ListOfProductsAdapter;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.Products;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** The main screen's five bottom tabs, Back between them, and the launch marker that opens a tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before each launch, so every screen sees user 1, authorized, with city and state 1
     * chosen; startServer keeps a single server across all tests.
     */
    @Before
    public void returningUser() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
    }

    /**
     * Simple class name of the fragment now in content_frame; with no fragment there it throws
     * NullPointerException, which fails the test.
     */
    private static String shown(Activity main) {
        Fragment f = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return f.getClass().getSimpleName();
    }

    /**
     * Clicks the bar view, then runs the main looper for 800 ms so the fragment change and any
     * reply land before the next assertion.
     */
    private static void tap(Activity main, int bar) {
        main.findViewById(bar).performClick();
        AppHost.settle(800);
    }

    @Test
    public void eachTabLoadsItsFragmentAndBackReturnsToThePreviousTab() throws Exception {
        Activity main = AppHost.launch(new Intent(AppHost.app(), MainActivity.class));
        assertEquals("SearchNewFragment", shown(main));
        tap(main, R.id.linearLayoutBar2);
        assertEquals("ToolsFragment", shown(main));
        tap(main, R.id.linearLayoutBar3);
        assertEquals("MyOrderFragment", shown(main));
        tap(main, R.id.linearLayoutBar4);
        assertEquals("PromotionsFragment", shown(main));
        tap(main, R.id.linearLayoutBar5);
        assertEquals("MerchantStoreFragment", shown(main));

        // Back from the fifth tab must return to the fourth, with its indicator shown and the
        // fifth's set INVISIBLE.
        main.onBackPressed();
        AppHost.settle(500);
        assertEquals("PromotionsFragment", shown(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewBar4).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.viewBar5).getVisibility());
    }

    @Test
    public void aStartShowsOneEntrySoBackLeavesTheApp() throws Exception {
        // With no tab tapped after launch, Back must finish the activity instead of returning to
        // an earlier fragment.
        Activity main = AppHost.launch(new Intent(AppHost.app(), MainActivity.class));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aMarkerGivenToTheSplashOpensItsTab() throws Exception {
        // The marker goes on the launcher intent; followNext then launches the activity the splash
        // started, and that activity must open on the promotions tab.
        Intent launch = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        launch.putExtra("open_promotion", "open_promotion");
        AppHost.launch(launch);
        Activity main = AppHost.followNext();
        assertEquals("PromotionsFragment", shown(main));
    }

    /** On a phone-sized screen each promoted product of the city is listed once, each row with room for its photo. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void thePromotionsTabListsEachProductOnceWithItsImageArea() throws Exception {
        // Overrides the @Before city, so the promotions listed are those the stub server returns
        // for city 4.
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "4");
        AppHost.launchApp();
        Activity main = AppHost.followNext();
        tap(main, R.id.linearLayoutBar4);
        // Extra looper time for the list reply and its images to arrive before rows are measured.
        AppHost.settle(2500);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        View image = list.getChildAt(0).findViewById(R.id.imgProduct);
        assertEquals(View.VISIBLE, image.getVisibility());
        // More than 100 px tall means the row's image area was laid out rather than collapsed to
        // nothing.
        assertTrue("image height " + image.getHeight(), image.getHeight() > 100);
        // distinctProducts also fails on any id listed twice, so this checks both the count of 10
        // and that there are no repeats.
        assertEquals(10, distinctProducts((ListOfProductsAdapter) list.getAdapter()));

        // After llTab1 and one page down, the total must reach 12, so the second page adds two new
        // products and repeats none.
        tap(main, R.id.llTab1);
        AppHost.settle(1500);
        ProductsTest.pageDown(list);
        assertEquals(12, distinctProducts((ListOfProductsAdapter) list.getAdapter()));

        // A one-page answer after a page with its paging footer: the category's one product is shown as a row.
        tap(main, R.id.llTab1);
        // Opens the category picker again after a paged list; the single product of the chosen
        // entry must appear among the list's shown texts.
        AppHost.settle(1500);
        ProductsTest.pick(list.getRootView(), 10);   // Saúde
        assertTrue(AppHost.texts(list).contains("Suco verde detox 500 ml"));
    }

    /**
     * Counts distinct non-zero ids in adapter order and skips rows whose id is 0. For example, ids
     * 5, 0, 7 give 2, while ids 5, 7, 5 fail at the second 5 with that product's title.
     */
    private static int distinctProducts(ListOfProductsAdapter adapter) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Products p = adapter.getItem(i);
            if (p.getId() != 0) {
                assertTrue("listed twice: " + p.getTitle(), ids.add(p.getId()));
            }
        }
        return ids.size();
    }
}
