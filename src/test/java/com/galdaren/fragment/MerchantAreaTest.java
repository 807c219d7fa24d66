/*
 * Drives the merchant screens under Robolectric. Each test writes preferences for the signed-in
 * user, then launches MerchantActivity through merchantArea and takes the fragment in
 * content_frame through fragmentView. It then clicks views and checks the texts, saved
 * preferences, dialogs, toasts, clipboard and started intents that follow. The @Before step runs
 * first for every test, so each starts authorised, in city 1 and with a WhatsApp package
 * installed; a test that needs another state overwrites a preference before launching. Edits made
 * in dialogs go through submit, which reads ShadowDialog's latest dialog both before and after the
 * click.
 */
package com.galdaren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.activity.ManageStoresActivity;
import com.galdaren.activity.MerchantActivity;
import com.galdaren.activity.MyReportActivity;
import com.galdaren.activity.PasswordRegistrationActivity;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant area: entering it (store count, home tab), the password gate of its tabs, the home's
 * checklist and public link, and the store tab's name, phone and link. Each test signs in as its own
 * seeded store owner (users 1001, 1002).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAreaTest {

    /**
     * The same Context both writes the preferences the activity reads and reads back what the
     * activity saved.
     */
    private final Context context = AppHost.app();

    /**
     * The values written here are defaults; a test may overwrite one before calling merchantArea,
     * as the password-gate test does with is_authorized.
     */
    @Before
    public void server() throws Exception {
        AppHost.startServer();
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp with Robolectric's package manager lets code
        // that looks that package up find it installed.
        shadowOf(context.getPackageManager()).installPackage(whatsApp);
    }

    /**
     * userId is written before the intent is built, so the activity sees the chosen owner when it
     * launches. The tests that edit the store's name, phone and link pass true, which adds the
     * isFromSubscription extra.
     */
    private Activity merchantArea(String userId, boolean storeTab) throws Exception {
        PrefData.setStringPrefs(context, "userId", userId);
        Intent intent = new Intent(context, MerchantActivity.class);
        if (storeTab) {
            intent.putExtra("isFromSubscription", "isFromSubscription");
        }
        return AppHost.launch(intent);
    }

    /**
     * Returns the view of whichever fragment sits in content_frame, so the result depends on the
     * tab the activity opened. If no fragment is attached there, f is null and the call throws.
     */
    private static View fragmentView(Activity activity) {
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return f.getView();
    }

    /**
     * The id must name a TextView or a subclass of it, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types into the dialog's field and taps its button; returns the latest dialog afterwards. */
    private static Dialog submit(int field, String value, int button) {
        // The dialog opened by the preceding click is taken first. After the click and settle, a
        // different dialog may be the latest one, such as the server's confirmation, so a second
        // lookup is returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(button).performClick();
        AppHost.settle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Joins every text collected from the dialog's window into one space-separated string, so
     * tests can look for a message with contains.
     */
    private static String shown(Dialog dialog) {
        return String.join(" ", AppHost.texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void enteringTheAreaSavesTheStoreCountAndShowsTheChecklistAndLink() throws Exception {
        Activity area = merchantArea("1001", false);

        // Launching for user 1001 must have saved one store and that store's id 1001 into
        // preferences.
        assertEquals(1, PrefData.getIntPrefs(context, "user_store_open"));
        assertEquals(1001, PrefData.getLongPrefs(context, "user_store_id"));
        View home = fragmentView(area);
        assertEquals("https://bizpage.example/doceria-da-marta", text(home, R.id.txtSlug));
        assertEquals("Doceria da Marta", text(home, R.id.txtStoreName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgTwo).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtThree).getVisibility());
    }

    @Test
    public void theStoreTabAsksAnUnauthorisedUserForAPassword() throws Exception {
        // Overwrites the default from server() before launching, so tapping the fourth bar item
        // starts PasswordRegistrationActivity instead of opening the store tab.
        PrefData.setBooleanPrefs(context, "is_authorized", false);
        Activity area = merchantArea("1001", false);
        area.findViewById(R.id.linearLayoutBar4).performClick();

        assertEquals(PasswordRegistrationActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void copyingTheLinkPutsItOnTheClipboardAndTheLinkOpensThePublicPage() throws Exception {
        View home = fragmentView(merchantArea("1001", false));
        home.findViewById(R.id.btnCopyLink).performClick();
        // settle lets the work queued by the click run before the clipboard and the toast are
        // read.
        AppHost.settle();

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://bizpage.example/doceria-da-marta", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copiado!", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.txtSix).performClick();
        Intent page = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://bizpage.example/doceria-da-marta", page.getDataString());
    }

    @Test
    public void renamingTheStoreShowsTheNewNameAfterTheServerSavedIt() throws Exception {
        View store = fragmentView(merchantArea("1002", true));
        store.findViewById(R.id.txtstorename).performClick();
        // The returned dialog is the one shown after the save, and it holds the confirmation text.
        // The store fragment's own name view is checked afterwards to show it changed too.
        Dialog answer = submit(R.id.edt_name, "Oficina Elétrica do Paulo", R.id.ll_add);

        assertTrue(shown(answer).contains("Nome do negócio atualizado!"));
        assertEquals("Oficina Elétrica do Paulo", text(store, R.id.txtstorename));
    }

    @Test
    public void aPhoneWithoutItsAreaCodeIsRefusedBeforeSending() throws Exception {
        View store = fragmentView(merchantArea("1002", true));
        store.findViewById(R.id.txtStorePhoneNumber).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The eight-digit number has no two-digit area code, so it fails the 10-or-11-digit rule.
        // The error is read from the dialog captured before submit, since that dialog stays open,
        // and the store keeps its seeded number.
        submit(R.id.edt_phonenumber, "37001002", R.id.ll_add);

        assertEquals("Informe um número válido com DDD (10 ou 11 dígitos)",
                ((EditText) dialog.findViewById(R.id.edt_phonenumber)).getError().toString());
        assertEquals("1937001002", text(store, R.id.txtStorePhoneNumber));
    }

    @Test
    public void aNewLinkIsShownAndUsedByTheReviewRequest() throws Exception {
        View store = fragmentView(merchantArea("1002", true));
        store.findViewById(R.id.edit_slug).performClick();
        // R.id.edit_slug names both the fragment's edit control clicked above and the text field
        // of the dialog that control opens. submit looks the id up in the dialog.
        submit(R.id.edit_slug, "oficina-paulo-indaiatuba", R.id.update_slug);

        assertEquals("https://storefront.example/oficina-paulo-indaiatuba", text(store, R.id.txtSlug));
        store.findViewById(R.id.activity_manage_stores_request_card_view).performClick();
        Intent whatsapp = AppHost.nextStarted();
        // The newline in the expected text checks that the new link is followed by a line break in
        // the shared message, not only contained in it.
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains("https://storefront.example/oficina-paulo-indaiatuba\n"));
    }

    @Test
    public void aLinkOfAnotherStoreIsRefused() throws Exception {
        View store = fragmentView(merchantArea("1002", true));
        store.findViewById(R.id.edit_slug).performClick();
        // The slug is already used by another store, so the latest dialog after the save shows the
        // in-use message instead of a success.
        Dialog answer = submit(R.id.edit_slug, "pizzaria-bella-napoli", R.id.update_slug);

        assertTrue(shown(answer).contains("Este link já está em uso"));
    }

    @Test
    public void theStoreTabOpensTheWebPageTheReportsAndMyStores() throws Exception {
        Activity area = merchantArea("1001", true);
        View store = fragmentView(area);
        store.findViewById(R.id.ll_website).performClick();
        // The website entry opens a dialog first, and its btnWeb button starts the view intent
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWeb).performClick();
        AppHost.settle();
        assertEquals("https://storefront.example/doceria-da-marta", AppHost.nextStarted().getDataString());

        // The started intents are read in the same order as the clicks that started them.
        store.findViewById(R.id.ll_viewreports).performClick();
        AppHost.settle();
        Intent reports = AppHost.nextStarted();
        assertEquals(MyReportActivity.class.getName(), reports.getComponent().getClassName());
        // 0 is the default returned when the store_id extra is missing, so a missing extra fails
        // against 1001.
        assertEquals(1001, reports.getIntExtra("store_id", 0));

        store.findViewById(R.id.manage_store_card_view).performClick();
        assertEquals(ManageStoresActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }
}
