/*
 * Robolectric tests of the profile tab and of the screens it opens: my details, notifications and
 * the message to the admins. Before each test a server is started and a new user is signed up
 * through SignUpTest, and the returned phone is kept for the assertions and for building emails.
 * Most checks read the class of the next started intent, the stored preferences, toasts and
 * dialogs. Which screen the merchant links open depends on the "password" and "is_authorized"
 * preferences, so tests change those between taps.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile tab and the screens it opens: my details, notifications, contact the admins. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Context context = AppHost.app();
    /**
     * The phone is set anew by the Before method for each test.
     */
    private String phone;

    @Before
    public void signedUpUser() throws Exception {
        AppHost.startServer();
        phone = SignUpTest.newUser("Ana Beatriz Rocha");
    }

    private static Activity tap(Activity screen, int id) {
        // It returns the screen so that a launch and a tap can be chained in one expression.
        screen.findViewById(id).performClick();
        AppHost.settle();
        return screen;
    }

    private static String started(View row) {
        row.performClick();
        AppHost.settle(200);
        // The click must start an activity; otherwise nextStarted gives null and the lookup
        // throws.
        return AppHost.nextStarted().getComponent().getClassName();
    }

    /** The main screen, then the profile from the search tab's header. */
    private Activity profileTab() throws Exception {
        // City 1 and state 1 are stored first so that the main screen opens without asking for a
        // city.
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        // Everything the main screen starts on opening is drained, so that later reads of the
        // queue see only what the profile rows start.
        while (AppHost.nextStarted() != null) {
            // nothing the main screen starts matters here
        }
        main.findViewById(R.id.llUserSwitch).performClick();
        AppHost.settle(500);
        return main;
    }

    private static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void theProfileShowsTheUserAndOpensItsLinks() throws Exception {
        Activity main = profileTab();
        // Fragments are compared by simple class name.
        assertEquals("ProfileFragment", shown(main).getClass().getSimpleName());
        String texts = AppHost.texts(main.getWindow().getDecorView()).toString();
        // The profile must show the signed-up name after its label, along with the phone.
        assertTrue(texts, texts.contains("Usuário : Ana Beatriz Rocha") && texts.contains(phone));

        View root = shown(main).getView();
        // Each call takes one intent from the queue, so the four rows are checked in this order.
        assertEquals(RecentFavouritesActivity.class.getName(), started(root.findViewById(R.id.rlRecents)));
        assertEquals(PickCityActivity.class.getName(), started(root.findViewById(R.id.rlChangeCity)));
        assertEquals(ContactAdminActivity.class.getName(), started(root.findViewById(R.id.rl_support)));
        assertEquals(NotificationActivity.class.getName(), started(root.findViewById(R.id.rlNotification)));

        // The back arrow must return content_frame to the search fragment.
        root.findViewById(R.id.imgBack).performClick();
        AppHost.settle(300);
        assertEquals("SearchNewFragment", shown(main).getClass().getSimpleName());
    }

    @Test
    public void theMerchantLinksPassTheLoginGate() throws Exception {
        View root = shown(profileTab()).getView();
        // With no stored password, my details leads to registration. Once a password is stored but
        // the user is not authorised, my stores leads to login. After authorisation, my details
        // opens ProfileActivity directly.
        assertEquals(PasswordRegistrationActivity.class.getName(), started(root.findViewById(R.id.rlMyDetails)));
        PrefData.setStringPrefs(context, "password", "segredo1");
        assertEquals(PasswordLoginActivity.class.getName(), started(root.findViewById(R.id.rlMyStores)));
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        assertEquals(ProfileActivity.class.getName(), started(root.findViewById(R.id.rlMyDetails)));
        root.findViewById(R.id.img_create_store).performClick();
        Intent create = AppHost.nextStarted();
        assertEquals(EditYourStoreActivity.class.getName(), create.getComponent().getClassName());
        // Creating a store opens the store editor with the create_new_store flag set to true.
        assertTrue(create.getBooleanExtra("com.galdaren.activity.create_new_store", false));
    }

    /** A login asked by the gate (215 for my stores) goes on to where the tap goes for an authorised user. */
    @Test
    public void aLoginAtTheGateGoesOnToMyStores() throws Exception {
        // A password is registered first, and is_authorized is then cleared so that the gate asks
        // for a login.
        Activity create = AppHost.launch(new Intent(context, PasswordRegistrationActivity.class).putExtra("FROM_FLAG", 0));
        ((EditText) create.findViewById(R.id.editEmail)).setText("ana" + phone + "@galdaren.test");
        ((EditText) create.findViewById(R.id.passwordEt)).setText("segredo1");
        tap(create, R.id.savePasswordBtn);
        PrefData.setBooleanPrefs(context, "is_authorized", false);

        Activity main = profileTab();
        shown(main).getView().findViewById(R.id.rlMyStores).performClick();
        Intent asked = AppHost.nextStarted();
        Activity login = AppHost.launch(asked);
        // The calling activity is set so that the login screen's result is recorded for the main
        // screen.
        shadowOf(login).setCallingActivity(main.getComponentName());
        ((EditText) login.findViewById(R.id.passwordEt)).setText("segredo1");
        tap(login, R.id.savePasswordBtn);
        // The login's result is delivered to the main screen by hand, and the main screen must
        // then start MerchantActivity itself.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        Intent next = AppHost.nextStarted();
        assertEquals(MerchantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("isFromSubscription", next.getStringExtra("isFromSubscription"));
    }

    @Test
    public void editingMyDetailsSavesTheServersCopy() throws Exception {
        Activity screen = AppHost.launch(new Intent(context, ProfileActivity.class));
        // The first name field holds the first word of the signed-up name.
        assertEquals("Ana", ((EditText) screen.findViewById(R.id.editFirstName)).getText().toString());
        ((EditText) screen.findViewById(R.id.editLastName)).setText("Rocha Lima");
        ((EditText) screen.findViewById(R.id.editEmail)).setText("ana" + phone + "@galdaren.test");
        tap(screen, R.id.txtUpdate);

        // A successful update closes the screen and replaces the stored user with the server's
        // record, and isProfileUpdated becomes 1.
        assertTrue(screen.isFinishing());
        User saved = (User) PrefData.getObjectPreference(context, "user", User.class);
        assertEquals("Rocha Lima", saved.getLast_name());
        assertEquals("ana" + phone + "@galdaren.test", saved.getEmail_id());
        assertEquals(1, PrefData.getIntPrefs(context, "isProfileUpdated"));
    }

    @Test
    public void anEmailOfAnotherAccountShowsTheServersMessage() throws Exception {
        Activity screen = AppHost.launch(new Intent(context, ProfileActivity.class));
        ((EditText) screen.findViewById(R.id.editEmail)).setText("ana.souza@galdaren.test");
        tap(screen, R.id.txtUpdate);
        // The email belongs to another account, so the server's message appears as a toast and the
        // screen stays open.
        assertEquals("Este e-mail já está em uso por outra conta.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyFirstNameIsRequired() throws Exception {
        Activity screen = AppHost.launch(new Intent(context, ProfileActivity.class));
        ((EditText) screen.findViewById(R.id.editFirstName)).setText("");
        ((EditText) screen.findViewById(R.id.editEmail)).setText("ana@galdaren.test");
        tap(screen, R.id.txtUpdate);
        // The empty first name gets the required-field error, and the screen does not close.
        assertEquals(context.getString(R.string.error_required), ((EditText) screen.findViewById(R.id.editFirstName)).getError().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void askingToChangeThePhoneSendsToTheAdmins() throws Exception {
        tap(AppHost.launch(new Intent(context, ProfileActivity.class)), R.id.editMobile);
        // The phone field cannot be edited here; tapping it only shows a dialog that points to the
        // admins.
        assertTrue(SignUpTest.dialogText().contains("Contate os administradores para trocar seu telefone."));
    }

    @Test
    public void notificationsTurnedOffAreSavedOnTheServer() throws Exception {
        Activity screen = AppHost.launch(new Intent(context, NotificationActivity.class));
        Switch toggle = screen.findViewById(R.id.switchNotification);
        // The switch starts checked, and unchecking it writes 0 to opt_notification at once,
        // before the save.
        assertTrue(toggle.isChecked());
        toggle.setChecked(false);
        assertEquals(0, PrefData.getIntPrefs(context, "opt_notification"));
        tap(screen, R.id.btn_save);
        assertTrue(SignUpTest.dialogText().contains("Configuração salva."));
        // Confirming the saved dialog closes the screen.
        SignUpTest.confirmDialog();
        assertTrue(screen.isFinishing());

        // The stored value is set back to 1, and a fresh login must bring 0 back, which shows that
        // the server kept the setting.
        PrefData.setIntPrefs(context, "opt_notification", 1);
        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.editPhone)).setText(phone);
        tap(login, R.id.btnLogin);
        assertEquals(0, PrefData.getIntPrefs(context, "opt_notification"));
    }

    @Test
    public void aMessageToTheAdminsIsSentAndCleared() throws Exception {
        Activity screen = AppHost.launch(new Intent(context, ContactAdminActivity.class));
        EditText message = screen.findViewById(R.id.editReportProblem);
        message.setText("O endereço da minha loja está errado.");
        tap(screen, R.id.txtSend);
        assertEquals("Mensagem enviada. Os administradores responderão em breve.", ShadowToast.getTextOfLatestToast());
        // After sending, the toast confirms delivery and the field is emptied for the next
        // message.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void anEmptyMessageIsRequired() throws Exception {
        Activity screen = tap(AppHost.launch(new Intent(context, ContactAdminActivity.class)), R.id.txtSend);
        // Sending an empty message only marks the field as required.
        assertEquals(context.getString(R.string.error_required), ((EditText) screen.findViewById(R.id.editReportProblem)).getError().toString());
    }
}
