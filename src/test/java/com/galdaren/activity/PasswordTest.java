/*
 * Tests the merchant password flows under Robolectric against the AppHost server: creating a
 * password, logging in with it, asking for a forgotten one and changing it. Users come from
 * SignUpTest.newUser, and merchant adds a password so the later screens have an account to work
 * on. Helpers type into fields and tap buttons, waiting after each tap, and the tests then read
 * field errors, toasts, dialogs, result intents and saved preferences. One test carries the login
 * result back to the profile by hand to check that it opens the merchant area.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The merchant's e-mail and password: create, log in, forgot, change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final Context context = AppHost.app();

    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Sets the text only; unlike the merchant tests it neither focuses the field nor sets the
     * shadow's focus.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns the same screen, so a launch, a tap and the checks can be chained.
     */
    private static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.settle();
        return screen;
    }

    /** A signed-up user who has just created the password; returns the e-mail. */
    private String merchant(String password) throws Exception {
        // newUser's value makes the address distinct for each new user; the m prefix keeps these
        // apart from the r addresses of the first test.
        String email = "m" + SignUpTest.newUser("Rita Lopes") + "@galdaren.test";
        createPassword(email, password);
        return email;
    }

    private Activity createPassword(String email, String password) throws Exception {
        // Each call opens a fresh registration screen with FROM_FLAG 0 and taps save once.
        Activity screen = AppHost.launch(new Intent(context, PasswordRegistrationActivity.class).putExtra("FROM_FLAG", 0));
        type(screen, R.id.editEmail, email);
        type(screen, R.id.passwordEt, password);
        return tap(screen, R.id.savePasswordBtn);
    }

    private Activity passwordLogin(String password) throws Exception {
        // Only the password is typed, and the screen comes back untapped so the caller chooses
        // between logging in and the forgotten-password link.
        Activity screen = AppHost.launch(new Intent(context, PasswordLoginActivity.class));
        type(screen, R.id.passwordEt, password);
        return screen;
    }

    @Test
    public void creatingTheMerchantPasswordAuthorisesAndAnswersTheCaller() throws Exception {
        String email = "r" + SignUpTest.newUser("Rita Lopes") + "@galdaren.test";
        Activity screen = createPassword(email, "segredo1");

        // Creating the password finishes with RESULT_OK and password_login true, marks the session
        // authorised, and stores both the password and the user with the typed e-mail.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("password_login", false));
        assertTrue(PrefData.getBooleanPrefs(context, "is_authorized"));
        assertEquals("segredo1", PrefData.getStringPrefs(context, "password"));
        assertEquals(email, ((User) PrefData.getObjectPreference(context, "user", User.class)).getEmail_id());
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeSending() throws Exception {
        // rita@ has no domain, so the e-mail check fails on the device and the screen stays open.
        Activity screen = createPassword("rita@", "segredo1");
        assertEquals(context.getString(R.string.activity_edit_store_email_error), ((EditText) screen.findViewById(R.id.editEmail)).getError().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        merchant("segredo1");
        // A password is created first, then a different one is tried; the dialog carries the
        // server's text.
        Activity screen = tap(passwordLogin("segredo2"), R.id.savePasswordBtn);
        assertTrue(SignUpTest.dialogText().contains("Senha incorreta."));
        assertFalse(screen.isFinishing());
    }

    /** The profile's store card asks for the password (209) and, told password_login, opens the merchant area. */
    @Test
    public void loggingInFromTheProfileReturnsTheResultThatOpensTheMerchantArea() throws Exception {
        merchant("segredo1");
        // Creating the password authorised the session, so the flag is cleared to make the profile
        // ask for the password instead of going straight on.
        PrefData.setBooleanPrefs(context, "is_authorized", false);
        Activity profile = tap(AppHost.launch(new Intent(context, ProfileActivity.class)), R.id.activity_my_profile_manage_store_view);
        Intent asked = AppHost.nextStarted();
        assertEquals(PasswordLoginActivity.class.getName(), asked.getComponent().getClassName());
        assertFalse(profile.isFinishing());

        Activity login = passwordLogin("segredo1");
        // The login screen is launched on its own, so its caller is set to the profile by hand.
        shadowOf(login).setCallingActivity(profile.getComponentName());
        tap(login, R.id.savePasswordBtn);
        assertTrue(login.isFinishing());
        assertTrue(PrefData.getBooleanPrefs(context, "is_authorized"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login's result intent is handed back to the profile against the intent it started,
        // which is how the profile learns password_login and starts the merchant area.
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Intent next = AppHost.nextStarted();
        assertEquals(MerchantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("isFromSubscription", next.getStringExtra("isFromSubscription"));
    }

    @Test
    public void aForgottenPasswordIsSentToTheEmail() throws Exception {
        String email = merchant("segredo1");
        // The forgotten-password link is tapped with the password field left empty.
        tap(passwordLogin(""), R.id.txtForgotPassword);
        // The expected text is the app's success string with the merchant's e-mail put in.
        assertTrue(SignUpTest.dialogText().contains(String.format(context.getString(R.string.forgot_password_success_description), email)));
    }

    @Test
    public void changingThePasswordFromTheProfileLetsTheNewOneLogIn() throws Exception {
        merchant("segredo1");
        tap(AppHost.launch(new Intent(context, ProfileActivity.class)), R.id.txtChangePassword);
        // The profile's change-password link starts the change screen, checked here by class.
        Activity change = AppHost.followNext();
        assertEquals(ChangePasswordActivity.class, change.getClass());
        type(change, R.id.editCurrentPassword, "segredo1");
        type(change, R.id.editNewPassword, "novasenha");
        type(change, R.id.editConfirmPassword, "novasenha");
        tap(change, R.id.txtChange);
        assertEquals("Senha alterada com sucesso.", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());

        tap(passwordLogin("novasenha"), R.id.savePasswordBtn);
        // Logging in with the new password succeeds and leads on to the city picker.
        assertEquals(PickCityActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessage() throws Exception {
        merchant("segredo1");
        // Opened directly, while the user and password that merchant saved are still in
        // preferences.
        Activity change = AppHost.launch(new Intent(context, ChangePasswordActivity.class));
        type(change, R.id.editCurrentPassword, "outra123");
        type(change, R.id.editNewPassword, "novasenha");
        type(change, R.id.editConfirmPassword, "novasenha");
        tap(change, R.id.txtChange);
        assertEquals("Senha atual incorreta.", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aMismatchedConfirmationIsNotSent() throws Exception {
        // No merchant is created, because the mismatch has to be caught on the device before
        // anything is sent.
        Activity change = AppHost.launch(new Intent(context, ChangePasswordActivity.class));
        type(change, R.id.editCurrentPassword, "segredo1");
        type(change, R.id.editNewPassword, "novasenha");
        type(change, R.id.editConfirmPassword, "novasenhb");
        tap(change, R.id.txtChange);
        assertEquals(context.getString(R.string.error_confirm_password_mismatch), ((EditText) change.findViewById(R.id.editConfirmPassword)).getError().toString());
        // The confirm field gets the mismatch error and no toast appears at all, so no server
        // answer came back.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
