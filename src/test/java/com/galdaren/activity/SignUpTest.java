/*
 * Tests registration, phone login and choosing a city against the test server. register and login
 * fill the forms as a user would and wait with settle; each result is read from the intents the
 * app starts, the latest dialog and the preferences the app writes. newPhone makes fresh numbers,
 * and newUser registers one and drops the screens the sign-up started, so later assertions see
 * only their own intents. The static helpers are package-visible, so other tests in the package
 * can call them.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** Sign up with name and phone, log in with the phone, pick a city. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Counter shared by every test of the class; four digits of it end each new phone.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Context context = AppHost.app();

    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    /** A phone number no other test has used: 11 digits. */
    static String newPhone() {
        // Two fixed digits, then the current second modulo 100000 as five digits, then the counter
        // modulo 10000 as four: at a second ending in 00042 with counter 7 this gives 11000420007.
        return String.format("11%05d%04d", (System.currentTimeMillis() / 1000) % 100000, SEQ.incrementAndGet() % 10000);
    }

    /** Fills and sends the registration form as the user would. */
    static Activity register(String name, String phone) throws Exception {
        Activity reg = AppHost.launch(new Intent(AppHost.app(), RegistrationActivity.class));
        ((EditText) reg.findViewById(R.id.etName)).setText(name);
        ((EditText) reg.findViewById(R.id.etPhoneNumber)).setText(phone);
        reg.findViewById(R.id.btnRegister).performClick();
        AppHost.settle();
        return reg;
    }

    /** A new signed-up user (prefs userId etc. set by the app); the screens it opened are dropped. Returns the phone. */
    static String newUser(String name) throws Exception {
        String phone = newPhone();
        register(name, phone);
        // nextStarted is called until it gives null, so every intent the sign-up started is
        // discarded.
        while (AppHost.nextStarted() != null) {
            // drop the city picker the sign-up opened
        }
        return phone;
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test at once if no dialog is showing, before its texts are read.
        assertTrue(dialog != null && dialog.isShowing());
        return AppHost.texts(dialog.getWindow().getDecorView()).toString();
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // 300 ms lets the confirm action start its screen.
        AppHost.settle(300);
    }

    private Activity login(String phone) throws Exception {
        // The login screen is reached through the registration screen's login button, as a user
        // reaches it.
        AppHost.launch(new Intent(context, RegistrationActivity.class)).findViewById(R.id.btnLogin).performClick();
        Activity login = AppHost.followNext();
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.editPhone)).setText(phone);
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.settle();
        return login;
    }

    @Test
    public void signingUpSavesTheUserAndOpensTheCityPicker() throws Exception {
        String phone = newPhone();
        Activity reg = register("Maria Clara Souza", phone);

        // After sign-up the city picker is started and the registration screen finishes, with the
        // logged-in flag, the phone and a user id saved.
        assertEquals(PickCityActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(reg.isFinishing());
        assertTrue(PrefData.getBooleanPrefs(context, "isLoggedIn"));
        assertEquals(phone, PrefData.getStringPrefs(context, "phone"));
        assertNotNull(PrefData.getStringPrefs(context, "userId"));
    }

    @Test
    public void aPhoneAlreadyRegisteredIsRefused() throws Exception {
        // This number is already on the server, so the dialog asks for another number and the
        // screen stays open.
        Activity reg = register("Outra Ana", "19988880001");
        assertNull(AppHost.nextStarted());
        assertTrue(dialogText().contains(context.getString(R.string.login_with_other_number)));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void anEmptyNameIsAskedFor() throws Exception {
        // A name of a single space counts as empty.
        register(" ", newPhone());
        assertTrue(dialogText().contains(context.getString(R.string.please_enter_name)));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void aShortPhoneIsRefusedBeforeSending() throws Exception {
        // Six digits are too few for a valid number.
        register("Joana", "119999");
        assertTrue(dialogText().contains(context.getString(R.string.valid_phonenumber)));
    }

    @Test
    public void loggingInWithThePhoneOfAUserWithoutAStoreSavesTheUserAndPicksACity() throws Exception {
        login(newUser("Pedro Alves"));
        assertEquals(PickCityActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals("Pedro Alves", PrefData.getStringPrefs(context, "userName"));
        // A user without a store is saved with city id "0".
        assertEquals("0", PrefData.getStringPrefs(context, "selectedCityId"));
    }

    @Test
    public void loggingInWithAPasswordAccountAsksForThePassword() throws Exception {
        // This seeded number belongs to an account with a password, so the password screen
        // follows.
        login("19988880002");
        assertEquals(PasswordLoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownPhoneLeadsToRegistrationWithThatPhone() throws Exception {
        String phone = newPhone();
        login(phone);
        assertTrue(dialogText().contains("Telefone não encontrado. Crie uma nova conta."));
        // Confirming the not-found dialog starts registration, with the typed phone as the
        // phone_number extra.
        confirmDialog();
        Intent next = AppHost.nextStarted();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone_number"));
    }

    @Test
    public void pickingAFilteredCityReloadsTheMastersAndOpensTheMainScreen() throws Exception {
        newUser("Lia Campos");
        Activity pick = AppHost.launch(new Intent(context, PickCityActivity.class));
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        // More than one city is listed before filtering.
        assertTrue(list.getAdapter().getItemCount() > 1);

        EditText search = pick.findViewById(R.id.searchCityEt);
        search.requestFocus();
        shadowOf(pick).setCurrentFocus(search); // the focus as Android reports it to the activity
        // Typing "campi" leaves one match and shows the clear button; 300 ms lets the filter run.
        search.setText("campi");
        AppHost.settle(300);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pick.findViewById(R.id.imgClearSearch).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        Intent next = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Choosing the city saves its name and id and starts the main screen with
        // FLAG_ACTIVITY_CLEAR_TASK, so no sign-up screen is left beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Campinas", PrefData.getStringPrefs(context, "selectedCityName"));
        assertEquals("2", PrefData.getStringPrefs(context, "selectedCityId"));
    }
}
