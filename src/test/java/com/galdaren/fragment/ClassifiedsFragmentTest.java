/*
 * Tests the classifieds page on its own in the main screen's frame after a returning user's start.
 * Tapping a grid category opens its subcategories and then one subcategory's ads, a search word
 * opens the city's results, a missing city blocks the search with a toast, and posting while
 * signed out asks for the password. Three static helpers carry the pattern: tap settles the looper
 * after clicking, next skips permission requests to reach the intent the tap started, and row lays
 * a list out at a fixed size so its holders exist.
 */
package com.galdaren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.activity.ClassifiedSearchResultActivity;
import com.galdaren.activity.ClassifiedSubcategoryActivity;
import com.galdaren.activity.PasswordLoginActivity;
import com.galdaren.utility.PrefData;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The classifieds tab of the home pager: its category grid, subcategories, search box and the post gate. */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedsFragmentTest {

    /** ButterKnife's click guard is static and re-armed by a posted task, which a test that ends drops. */
    public static void clicksEnabled() throws Exception {
        // setBoolean on null writes the static field, so the guard is open for every listener at
        // the next tap.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void returningUser() throws Exception {
        // Runs before anything is launched, so the first tap of the test is not swallowed by a
        // guard that an earlier test left closed.
        clicksEnabled();
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
    }

    private ClassifiedsFragment tab;

    /**
     * The app's start (masters into Realm), then the classifieds page. HostFragment shows it as its
     * fourth tab; it is shown here in the main screen's frame, as HostFragment's other tabs are not
     * this test's.
     */
    private View classifiedsTab() throws Exception {
        AppHost.launchApp();
        FragmentActivity main = (FragmentActivity) AppHost.followNext();
        tab = ClassifiedsFragment.newInstance();
        // commitNow attaches the tab synchronously, so getView below is not null once the settle
        // has run.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, tab).commitNow();
        AppHost.settle(300);
        return tab.getView();
    }

    /** The next activity the app started, past the permission requests the main screen makes. */
    public static Intent next() {
        Intent intent = AppHost.nextStarted();
        // Only REQUEST_PERMISSIONS intents are skipped; the result is the first other intent, or
        // null once none remain.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = AppHost.nextStarted();
        }
        return intent;
    }

    /** A tap, then the main looper's work (ButterKnife re-arms its click guard there). */
    public static void tap(View view) {
        view.performClick();
        AppHost.settle(200);
    }

    public static View row(RecyclerView list, int position) {
        // Exact specs of 1080 by 4000 pixels give the list a size, and layout binds the rows that
        // fit; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryOfTheGridListsItsSubcategoriesAndOneOfThemItsAds() throws Exception {
        View page = classifiedsTab();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Four categories in the grid, the first of which is Casa e Móveis.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertTrue(AppHost.texts(row(grid, 0)).contains("Casa e Móveis"));
        tap(row(grid, 0));
        Intent intent = next();
        assertEquals(ClassifiedSubcategoryActivity.class.getName(), intent.getComponent().getClassName());

        Activity subcategories = AppHost.launch(intent);
        RecyclerView list = subcategories.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second subcategory of the first category; its results screen reports one ad.
        tap(row(list, 1));
        Activity results = AppHost.followNext();
        assertEquals(ClassifiedSearchResultActivity.class, results.getClass());
        assertTrue(AppHost.texts(results.getWindow().getDecorView()).toString(),
                AppHost.texts(results.getWindow().getDecorView()).contains("1 resultados para Móveis"));
        RecyclerView ads = results.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(row(ads, 0)).contains("Mesa de jantar 6 lugares"));
    }

    @Test
    public void searchingAWordOpensTheResultsOfTheCity() throws Exception {
        View page = classifiedsTab();
        ((EditText) page.findViewById(R.id.editSearch)).setText("celular");
        tap(page.findViewById(R.id.imgSearch));
        Activity results = AppHost.followNext();
        assertTrue(AppHost.texts(results.getWindow().getDecorView()).contains("1 resultados para celular"));
    }

    @Test
    public void withoutACityNothingIsSearched() throws Exception {
        classifiedsTab();
        // The city id is set to 0 after the page exists, and onPageSelected(3), the page's index
        // as the fourth tab, is called as the pager would on reaching it, so the tab is selected
        // again with no city stored.
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "0");
        tab.onPageSelected(3);
        View view = tab.getView();
        ((EditText) view.findViewById(R.id.editSearch)).setText("celular");
        tap(view.findViewById(R.id.imgSearch));
        // No activity starts, and the toast says a city must be chosen.
        assertNull(next());
        assertEquals("Escolha uma cidade para ver os classificados", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postingAsksAUserWhoIsNotSignedInForThePassword() throws Exception {
        View page = classifiedsTab();
        // Signed out but with a stored password, so the post tap leads to password login with
        // FROM_FLAG 1.
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", false);
        PrefData.setStringPrefs(AppHost.app(), "password", "senha123");
        tap(page.findViewById(R.id.postClassifiedTv));
        Intent intent = next();
        assertEquals(PasswordLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("FROM_FLAG", 0));
    }
}
