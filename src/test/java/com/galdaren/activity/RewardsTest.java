/*
 * Drives the points and rewards screens end to end against the test server started before each
 * test, signing in through preferences as one of four seeded users. Each test launches a screen,
 * clicks views by id and checks texts, dialogs, toasts, the clipboard and the intents the app
 * starts. Those intents are taken one at a time from AppHost.nextStarted, which gives null when
 * nothing was started. Spending and bonuses change the seeded balances, so each test signs in the
 * user whose starting points fit its case.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.fragment.PromotionsFragment;
import com.galdaren.fragment.RewardsFragment;
import com.galdaren.utility.PrefData;
import com.jaychang.st.OnTextClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My points, reward tiers and requests, referral links and points for Instagram and the Play Store. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    private final Context context = AppHost.app();

    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    /** Seeded users: 1301 has 150 points, 1302 has 30 and one referred user, 1303 and 1304 have 10. */
    private void signIn(String userId) {
        // Sets the preferences the screens read for the signed-in user and the chosen place; the
        // city and state ids are "1" in every test here.
        PrefData.setStringPrefs(context, "userId", userId);
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string rather than null when no dialog is showing, so a test can assert
        // equality with "" or call contains without a null check; otherwise it gives the texts of
        // the dialog's window as one list string.
        return dialog != null && dialog.isShowing() ? AppHost.texts(dialog.getWindow().getDecorView()).toString() : "";
    }

    private static void confirmDialog() {
        // Clicks the SweetAlert confirm button of the latest dialog, then lets 500 ms pass so the
        // action behind the button runs.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppHost.settle(500);
    }

    private Activity points() throws Exception {
        return AppHost.launch(new Intent(context, PointsActivity.class));
    }

    @Test
    public void theOpenRewardsMarkerShowsMyPointsAndARewardRequestSpendsThemWithTheBalanceRefreshedOnReturn() throws Exception {
        signIn("1301");
        // With the extra value "open_rewards" the main screen goes on to start the points screen,
        // which followNext launches; the later test shows that the value "open" shows the rewards
        // fragment in place instead.
        AppHost.launch(new Intent(context, MainActivity.class).putExtra("open_rewards", "open_rewards"));
        Activity points = AppHost.followNext();
        assertEquals(PointsActivity.class, points.getClass());
        assertEquals("150", text(points, R.id.txtPoints));

        points.findViewById(R.id.btnWithdraw).performClick();
        Activity rewards = AppHost.followNext();
        assertEquals("150", text(rewards, R.id.txtPoints));
        // Tier 1 is within 150 points, so rather than a refusal the payment request screen is
        // started, with the tier passed as the "type" extra "1".
        rewards.findViewById(R.id.llType1).performClick();
        Intent request = AppHost.nextStarted();
        assertEquals("1", request.getStringExtra("type"));

        // Launched by hand from the captured intent, while the rewards screen waits for the result
        // that the receiveResult step delivers further down.
        Activity payment = AppHost.launch(request);
        type(payment, R.id.editName, "Paulo Rocha");
        type(payment, R.id.editEmail, "paulo.rocha@galdaren.test");
        type(payment, R.id.editTxtId, "123.456.789-09");
        // With name, e-mail and id all filled, the form passes its checks, unlike the malformed
        // e-mail test below; settle waits for the server's answer and the confirmation dialog.
        payment.findViewById(R.id.ll_add).performClick();
        AppHost.settle();
        assertTrue(shownDialog(), shownDialog().contains("O seu plano Premium será ativado em até dois dias úteis!"));
        confirmDialog();
        // Confirming closes the request screen and starts the points screen.
        assertTrue(payment.isFinishing());
        assertEquals(PointsActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // Hands the request screen's result back to the rewards screen as the system would on
        // return. Even a cancelled result makes it reload the balance: 150 minus the tier 1 cost
        // gives 100.
        shadowOf(rewards).receiveResult(request, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        assertEquals("100", text(rewards, R.id.txtPoints));
        // With a request already made, tier 2 brings the under-review message instead of a new
        // request screen.
        rewards.findViewById(R.id.llType2).performClick();
        assertTrue(shownDialog().contains(context.getString(R.string.payment_request_under_review)));
    }

    @Test
    public void aTierAboveMyBalanceIsRefusedWithItsMessage() throws Exception {
        signIn("1302");
        // 30 points are below tier 1's cost, so the click shows the not-enough-points message and
        // starts nothing.
        Activity rewards = AppHost.launch(new Intent(context, RewardsActivity.class));
        assertEquals("30", text(rewards, R.id.txtPoints));
        rewards.findViewById(R.id.llType1).performClick();
        assertTrue(shownDialog().contains(context.getString(R.string.message_Points)));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void aMistypedEmailIsMarkedAndNothingIsSent() throws Exception {
        signIn("1302");
        // Opened directly with tier "3". The e-mail has no domain, so the form marks that field
        // with the error and shows no dialog.
        Activity payment = AppHost.launch(new Intent(context, PaymentRequestActivity.class).putExtra("type", "3"));
        type(payment, R.id.editName, "Marta Alves");
        type(payment, R.id.editEmail, "marta.alves");
        payment.findViewById(R.id.ll_add).performClick();
        // 500 ms gives any dialog time to appear before asserting that none is shown.
        AppHost.settle(500);
        assertEquals(context.getString(R.string.activity_edit_store_email_error), ((EditText) payment.findViewById(R.id.editEmail)).getError().toString());
        assertEquals("", shownDialog());
    }

    @Test
    public void theRewardsScreenShowsPointsAndDownloadsCopiesTheLinkAndOpensTheProductList() throws Exception {
        signIn("1302");
        Activity main = AppHost.launch(new Intent(context, MainActivity.class).putExtra("open_rewards", "open"));
        // With "open" the main screen swaps in the rewards fragment itself, rather than starting
        // the points screen.
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof RewardsFragment);
        assertEquals("30", text(main, R.id.txtRewardsPointsCount));
        // The downloads line counts user 1302's one referred user.
        assertEquals("Você tem 1 downloads", text(main, R.id.referral_downloads));

        // Google's servers cannot be had: the short link never comes, so nothing is shown or shared yet.
        assertNull(PrefData.getStringPrefs(context, "referralLink"));
        // With no saved link, share starts nothing, and copy still shows the copied toast but puts
        // an empty string on the clipboard.
        main.findViewById(R.id.referral_share).performClick();
        assertNull(AppHost.nextStarted());
        main.findViewById(R.id.referral_copy_link).performClick();
        AppHost.settle(500);
        assertEquals(context.getString(R.string.referral_text_copied), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // The phrase lies in a clickable span of the second bullet. Tapping it starts the main
        // screen, which then shows the promotions fragment.
        tapPhrase((TextView) main.findViewById(R.id.txtBulletTwo), "produtos e serviços");
        Intent productList = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), productList.getComponent().getClassName());
        Activity products = AppHost.launch(productList);
        assertTrue(((FragmentActivity) products).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PromotionsFragment);
    }

    @Test
    public void aSavedReferralLinkIsSharedFromTheRewardsScreenAndOnWhatsAppFromMyPoints() throws Exception {
        signIn("1302");
        // A link saved in preferences is shown and shared at once, without waiting for a short
        // link from the network.
        PrefData.setStringPrefs(context, "referralLink", "https://app.shop.example/mar1302");
        Activity main = AppHost.launch(new Intent(context, MainActivity.class).putExtra("open_rewards", "open"));
        assertEquals("https://app.shop.example/mar1302", text(main, R.id.referral_link));
        main.findViewById(R.id.referral_share).performClick();
        Intent chooser = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser; the real send intent is the chooser's EXTRA_INTENT,
        // whose text ends with a newline and the link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://app.shop.example/mar1302"));

        // Makes a package named com.whatsapp appear installed. The WhatsApp button on the points
        // screen then addresses its intent to that package, with the link at the end of the text.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        Activity points = points();
        points.findViewById(R.id.btnWhatsapp).performClick();
        Intent toWhatsapp = AppHost.nextStarted();
        assertEquals("com.whatsapp", toWhatsapp.getPackage());
        assertTrue(toWhatsapp.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app.shop.example/mar1302"));
    }

    @Test
    public void followingOnInstagramEarnsPointsOnce() throws Exception {
        signIn("1303");
        Activity points = points();
        // The follow click opens the profile in the Instagram app package; settle lets the server
        // credit the bonus.
        points.findViewById(R.id.btnInstagram).performClick();
        AppHost.settle();
        Intent instagram = AppHost.nextStarted();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://www.instagram.com/sampleshop.example", instagram.getDataString());

        // A fresh points screen reloads from the server: 10 seeded points plus a bonus of 2 give
        // 12. The button is disabled, so the bonus is earned once.
        Activity again = points();
        assertEquals("12", text(again, R.id.txtPoints));
        assertFalse(again.findViewById(R.id.btnInstagram).isEnabled());
    }

    @Test
    public void ratingTheAppOnThePlayStoreEarnsPointsOnce() throws Exception {
        signIn("1304");
        Activity points = points();
        points.findViewById(R.id.btnPlaystore).performClick();
        AppHost.settle();
        // The rating link uses the market scheme with the app's package id.
        assertEquals("market://details?id=com.galdaren", AppHost.nextStarted().getDataString());

        Activity again = points();
        // As with Instagram, 10 + 2 = 12, and the Play Store button is disabled on reload.
        assertEquals("12", text(again, R.id.txtPoints));
        assertFalse(again.findViewById(R.id.btnPlaystore).isEnabled());
    }

    /**
     * Clicks the underlined phrase. Robolectric's legacy text layout maps every x to offset 0, so the
     * tap goes to the clickable span's listener, as a lifted finger over it would.
     */
    private static void tapPhrase(TextView view, String phrase) throws Exception {
        // The view's text must be a Spanned for the cast to hold. indexOf gives the offset where
        // the phrase starts, and getSpans over that single offset returns every style span
        // covering it.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(phrase);
        for (CharacterStyle span : text.getSpans(at, at, CharacterStyle.class)) {
            // Only spans whose class is named TouchSpan carry the click listener. It is read from
            // their private "listener" field by reflection and called with the text and null
            // views.
            if (span.getClass().getSimpleName().equals("TouchSpan")) {
                Field field = span.getClass().getDeclaredField("listener");
                field.setAccessible(true);
                ((OnTextClickListener) field.get(span)).onClicked(text, null, null);
            }
        }
    }
}
