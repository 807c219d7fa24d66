/*
 * Robolectric tests of finding stores from the main screen's search field and from subcategory
 * screens, of the result list's sorting, free-delivery and radius options, and of the WhatsApp
 * quote and bulk-message dialogs. They run as user 2 in city 1 against the server that AppHost
 * starts. searchFromMain and subcategory each end by launching the SearchResultNewActivity intent
 * that the app started; listed and total then read the rows and the count line. The tap, started
 * and listed helpers are static, and StoreListTest imports tap and calls started.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.service.LocationService;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Finding stores from the main screen: by name, by subcategory, sorted, within a radius, and messaging them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StoreSearchTest {

    private final Context context = AppHost.app();

    @Before
    public void userInIndaiatuba() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(context, "userId", "2");
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
    }

    /** A tap, then the main looper run briefly (ButterKnife's click guard re-arms on it). */
    static void tap(View view) {
        view.performClick();
        // Callers that wait on network results add a longer settle of their own after this.
        AppHost.settle(100);
    }

    /** The next started intent for the named activity, skipping others. */
    static Intent started(Class<?> type) {
        // Drains the started-intent queue, so intents for other activities ahead of the match are
        // consumed and lost to later calls. Intents without a component, such as implicit shares,
        // are skipped.
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        // Reached once nextStarted returns null, meaning the queue held no matching intent.
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    private Activity searchFromMain(String word) throws Exception {
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        EditText search = main.findViewById(R.id.editSearch);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results screen is built from the exact intent the app started, so its extras carry
        // the query.
        return AppHost.launch(started(SearchResultNewActivity.class));
    }

    /** The store names of the result list, every row scrolled into view in turn. */
    static List<String> listed(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Position 0 is skipped, so an adapter of 5 items yields names from positions 1 to 4, and
        // a single-item adapter yields an empty list.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.settle(50);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtStoreName)).getText().toString());
        }
        return names;
    }

    static String total(Activity screen) {
        // The raw count line, for example "0 " followed by result_for_new.
        return ((TextView) screen.findViewById(R.id.txtTotalResult)).getText().toString();
    }

    @Test
    public void aNameTypedOnTheMainScreenFindsTheCitysStores() throws Exception {
        // The accented "pizzá" must still find the pizzeria but leave out the pharmacy.
        Activity results = searchFromMain("pizzá");
        List<String> shown = listed(results);
        assertTrue(shown.toString(), shown.contains("Pizzaria Bella Napoli"));
        assertFalse(shown.toString(), shown.contains("Drogaria Vida e Saúde"));
        assertTrue(total(results), total(results).endsWith(" resultados encontrados"));
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        ((EditText) main.findViewById(R.id.editSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting with the field untouched must raise only the error_required toast.
        assertEquals(context.getString(R.string.error_required), ShadowToast.getTextOfLatestToast());
    }

    /** The results of the named subcategory, tapped on its category's screen. */
    private Activity subcategory(int categoryId, String name, int count) throws Exception {
        Activity subcategories = AppHost.launch(new Intent(context, SubcategoryActivity.class).putExtra("category_id", categoryId));
        RecyclerView grid = subcategories.findViewById(R.id.recyclerView);
        // The grid must hold exactly count tiles. If several tiles match the name, the last one is
        // tapped; if none does, tap throws NullPointerException.
        assertEquals(count, grid.getAdapter().getItemCount());
        View chosen = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.texts(grid.getChildAt(i)).contains(name)) {
                chosen = grid.getChildAt(i);
            }
        }
        tap(chosen);
        return AppHost.launch(started(SearchResultNewActivity.class));
    }

    @Test
    public void aSubcategoryListsItsStores() throws Exception {
        // Category 2 has four subcategories, and its "Pizzarias" tile must list the pizzeria but
        // not the pharmacy.
        Activity results = subcategory(2, "Pizzarias", 4);
        List<String> shown = listed(results);
        assertTrue(shown.toString(), shown.contains("Pizzaria Bella Napoli"));
        assertFalse(shown.toString(), shown.contains("Drogaria Vida e Saúde"));
    }

    @Test
    public void aSearchThatFindsNothingListsNoStores() throws Exception {
        searchFromMain("pizza");
        Activity byName = searchFromMain("qwerty");
        // Each empty check follows a search that does find stores, so rows left over from it would
        // fail the check. "qwerty" must yield a zero total and no rows.
        assertEquals("0 " + context.getString(R.string.result_for_new), total(byName));
        assertEquals(new ArrayList<String>(), listed(byName));
        searchFromMain("salão");
        // The Eletricistas tile of category 14, whose grid has two tiles, must list no stores
        // either.
        assertEquals(new ArrayList<String>(), listed(subcategory(14, "Eletricistas", 2)));
    }

    @Test
    public void freeDeliveryLeavesOnlyStoresThatDeliverFree() throws Exception {
        Activity results = searchFromMain("a");
        assertTrue(listed(results).toString(), listed(results).contains("Drogaria Vida e Saúde"));
        ((Spinner) results.findViewById(R.id.spinner_sorting)).setSelection(2);
        AppHost.settle(500);
        List<String> shown = listed(results);
        assertTrue(shown.toString(), shown.contains("Pizzaria Bella Napoli"));
        assertFalse(shown.toString(), shown.contains("Drogaria Vida e Saúde"));
    }

    @Test
    public void theRadiusSearchSendsThePositionTheLocationServiceSavedAndSortsByDistance() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.089);
        here.setLongitude(-47.2155);
        // Planted fix at latitude -23.089, longitude -47.2155, with GPS on and fine location
        // granted.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity results = searchFromMain("a");
        tap(View.class.cast(results.findViewById(R.id.btnSearchByDistance)));
        Intent service = shadowOf(AppHost.app()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // The first radius tap only starts LocationService, which Robolectric records without
        // running. The test builds it and calls startCommand by hand, so the service saves the fix
        // the search then sends.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);

        SeekBar radius = (SeekBar) ((android.view.ViewGroup) results.findViewById(R.id.distanceSeekbar)).getChildAt(1);
        radius.setProgress(1);
        // The seek bar is the second child of distanceSeekbar. Progress 1 sets a radius small
        // enough that the pharmacy falls outside it, and the next radius tap searches with that
        // radius.
        tap(results.findViewById(R.id.btnSearchByDistance));
        AppHost.settle();
        List<String> shown = listed(results);
        // Within the radius, the premium pizzeria must still precede the salon.
        assertTrue("premium first: " + shown, shown.indexOf("Pizzaria Bella Napoli") < shown.indexOf("Salão Beleza Pura"));
        assertFalse(shown.toString(), shown.contains("Drogaria Vida e Saúde"));

        ((Spinner) results.findViewById(R.id.spinner_sorting)).setSelection(1);
        AppHost.settle(500);
        // Spinner position 1 sorts by distance and must put the salon first.
        assertEquals("Salão Beleza Pura", listed(results).get(0));
    }

    @Test
    public void theRadiusSearchWithoutGpsAsksToTurnItOn() throws Exception {
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity results = searchFromMain("a");
        tap(results.findViewById(R.id.btnSearchByDistance));
        Dialog alert = ShadowDialog.getLatestDialog();
        // With GPS disabled, the radius button must open a dialog whose text includes
        // please_turn_on_gps.
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(context.getString(R.string.please_turn_on_gps)));
    }

    private Dialog quoteDialog(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Row 1 is the first store that listed reads. Its WhatsApp button opens the quote dialog,
        // which is fetched as the latest dialog.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fabMsgOnWhatsapp));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aQuoteOpensWhatsAppWithTheMessageAndCountsTheClick() throws Exception {
        Activity results = searchFromMain("pizza");
        Dialog dialog = quoteDialog(results);
        ((EditText) dialog.findViewById(R.id.edt_message)).setText("Quanto custa a pizza grande?");
        tap(dialog.findViewById(R.id.ll_send));
        AppHost.settle();
        Intent whatsApp = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // Sending must start ACTION_VIEW on a WhatsApp chat link carrying the store's number and
        // the URL-encoded message, prefixed with the app's tag.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/551938750101?text=%28via+ExampleApp%29+Quanto+custa"));
        // The sent text must also be kept in the "message" preference.
        assertEquals("Quanto custa a pizza grande?", PrefData.getStringPrefs(context, "message"));
    }

    @Test
    public void aQuoteNamingAnOperatorIsRefused() throws Exception {
        Dialog dialog = quoteDialog(searchFromMain("pizza"));
        EditText message = dialog.findViewById(R.id.edt_message);
        message.setText("Meu número é da Vivo");
        tap(dialog.findViewById(R.id.ll_send));
        // A message naming a phone operator must be refused with the keyword_message error on the
        // field instead of being sent.
        assertEquals(context.getString(R.string.keyword_message), message.getError().toString());
    }

    @Test
    public void oneMessageGoesToAllListedStoresUntilTheDailyLimit() throws Exception {
        // The bulk send reads the user's phone from this JSON in the "user" preference.
        PrefData.setStringPrefs(context, "user", "{\"phone_no\":\"19988880002\"}");
        Activity results = searchFromMain("a");
        String[] dialogs = new String[4];
        for (int i = 0; i < 4; i++) {
            tap(results.findViewById(R.id.ll_bulckmessage));
            Dialog form = ShadowDialog.getLatestDialog();
            ((EditText) form.findViewById(R.id.edt_message)).setText("Preciso de orçamento " + i);
            tap(form.findViewById(R.id.ll_send));
            AppHost.settle();
            // Each round keeps the text of the latest dialog, the one shown after sending, so its
            // outcome can be checked below.
            dialogs[i] = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        }
        assertTrue(dialogs[0], dialogs[0].contains(context.getString(R.string.success_bulkmessage)));
        // The first send must report success_bulkmessage and the fourth limit_reached, so the
        // daily limit is hit within four sends.
        assertTrue(dialogs[3], dialogs[3].contains(context.getString(R.string.limit_reached)));
    }
}
