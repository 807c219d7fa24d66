/*
 * Tests the start screen: AppHost.launchApp runs it, and the first intent it starts shows where
 * the user's saved state sends them. A new user gets the masters stored in Realm and goes to
 * registration. An authorised returning user goes to the main screen when a city is saved and to
 * the city picker when none is. A saved password without authorisation leads to password login,
 * and with no network nothing is started and an alert stays up.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.model.VideoData;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.Categories;
import com.galdaren.ws.ResponseObject.WhatsappCategories;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/** The start: the masters loaded from the server, then the screen the user's state routes to. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = AppHost.app();

    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Gives null when the start screen started nothing, as when offline.
     */
    private Intent startSplash() throws Exception {
        AppHost.launchApp();
        return AppHost.nextStarted();
    }

    /**
     * Signs in user 1 as authorised. With a null city id no city is saved, so routing falls to the
     * city picker.
     */
    private void returningUser(String cityId) {
        PrefData.setStringPrefs(context, "userId", "1");
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        if (cityId != null) {
            PrefData.setStringPrefs(context, "selectedCityId", cityId);
            PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        }
    }

    @Test
    public void aNewUserGetsTheMastersStoredThenRegistration() throws Exception {
        Intent next = startSplash();

        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        // The counts match what the test server returns for categories, WhatsApp categories and
        // videos; the state id "1" is saved as well.
        assertEquals(6, realm.where(Categories.class).findAll().size());
        assertEquals(4, realm.where(WhatsappCategories.class).findAll().size());
        assertEquals(3, realm.where(VideoData.class).findAll().size());
        assertEquals("1", PrefData.getStringPrefs(context, "selectedStateId"));
    }

    @Test
    public void aReturningUserWithACityOpensTheMainScreenOnTheSearchTab() throws Exception {
        returningUser("1");
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = AppHost.launch(next);
        // The main screen opens on the search fragment, which shows a category name from the
        // masters.
        assertTrue(AppHost.fragments(main).contains("SearchNewFragment"));
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).toString(), AppHost.texts(main.getWindow().getDecorView()).contains("Animais de Estimação"));
    }

    @Test
    public void aReturningUserWithoutACityPicksOne() throws Exception {
        returningUser(null);
        assertEquals(PickCityActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void aSavedPasswordWithoutAuthorisationAsksForIt() throws Exception {
        returningUser("1");
        PrefData.setBooleanPrefs(context, "is_authorized", false);
        PrefData.setStringPrefs(context, "password", "senha123");
        assertEquals(PasswordLoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void offlineTheSplashShowsTheAlertAndStays() throws Exception {
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent next = startSplash();
        assertNull(next);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
    }
}
