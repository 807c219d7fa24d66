/*
 * Tests of the loyalty card screen against the local server that AppHost.startServer starts.
 * Before each test, user 1 is signed in and store 4's rule is posted directly to the services. The
 * helpers build the same intent the Tools tab builds, register clients with a chosen number of
 * purchases through the services, and search a phone on a fresh card. The tests follow the started
 * intents with AppHost.nextStarted or followNext. Where the card waits for an activity result, the
 * test hands it back by hand with receiveResult.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The store's loyalty card: its rule, finding and registering clients, purchases, rewards, top clients and history. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyActivityTest {

    /** Ana (user 1) and her store 4; the card's rule is 3 purchases for a milk-shake. */
    @Before
    public void merchant() throws Exception {
        // The server has to be running before the AddLoyaltyReward post and before any screen that
        // loads data.
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        // With a rule of 3 purchases, a member with 2 purchases cannot redeem yet and one added
        // purchase makes redemption possible; aPurchaseIsAddedAndTheRewardRedeemed depends on
        // this.
        MyCatalogActivityTest.post("AddLoyaltyReward", "user_id", "1", "store_id", "4", "purchases", "3", "reward", "um milk-shake");
    }

    /** The intent ToolsFragment builds. */
    private static Activity loyalty() throws Exception {
        return AppHost.launch(new Intent(AppHost.app(), LoyaltyActivity.class).putExtra("store_id", 4).putExtra("store_name", "Hamburgueria do Zé"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The result is "198" followed by the first 8 digits of System.nanoTime(), which gives 11
     * digits. For example, a nanoTime of 123456789012 yields "19812345678". The digits vary with
     * the clock, so repeated runs use numbers not yet registered.
     */
    private static String newPhone() {
        return "198" + String.valueOf(System.nanoTime()).substring(0, 8);
    }

    /** A client of store 4 with the given purchases, registered through the services. */
    private static String member(String name, int purchases) throws Exception {
        String phone = newPhone();
        // The client is saved first, and CheckNewUser is then called only to learn the id the
        // server assigned.
        MyCatalogActivityTest.post("SaveNewUserForReward", "store_id", "4", "phone_number", phone, "name", name);
        String answer = MyCatalogActivityTest.post("CheckNewUser", "user_id", "1", "store_id", "4", "phone_number", phone);
        // The regex keeps the digits after "User":[{"id":, so an answer containing
        // "User":[{"id":57,... gives "57". If the pattern does not match, replaceAll returns the
        // whole answer unchanged.
        String id = answer.replaceAll(".*\"User\":\\[\\{\"id\":(\\d+).*", "$1");
        // Each AddUserRewardPurchase call adds one purchase, so for example purchases = 2 makes
        // two posts.
        for (int i = 0; i < purchases; i++) {
            MyCatalogActivityTest.post("AddUserRewardPurchase", "user_id", id, "store_id", "4", "purchases", "1");
        }
        return phone;
    }

    /**
     * Each call launches a new card, types the phone and searches, then settles so the server's
     * answer is applied before the test reads the card.
     */
    private static Activity find(String phone) throws Exception {
        Activity card = loyalty();
        ((EditText) card.findViewById(R.id.edtMobileNumber)).setText(phone);
        card.findViewById(R.id.btnSearchCustomer).performClick();
        AppHost.settle();
        return card;
    }

    @Test
    public void theClientCountOpensTheClientList() throws Exception {
        loyalty().findViewById(R.id.txtTotalClientCount).performClick();
        assertEquals(MyClientActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theRuleIsSetAndShown() throws Exception {
        Activity card = loyalty();
        card.findViewById(R.id.btnSaveMessage).performClick();
        // Saving with an empty message sets this error on the field and does not contact the
        // server.
        assertEquals("Enter Any Message..", ((EditText) card.findViewById(R.id.edtCustomerMessage)).getError().toString());
        ((EditText) card.findViewById(R.id.edtCustomerMessage)).setText("um combo");
        card.findViewById(R.id.btnSaveMessage).performClick();
        AppHost.settle();
        assertEquals("Recompensa salva com sucesso.", ShadowToast.getTextOfLatestToast());
        // The server rebuilds the rule text after the save, and the text ends with the "[Editar]"
        // link.
        assertEquals("Quando o cliente atingir 10 compras ele ganhar\u00e1 um combo [Editar]", text(card, R.id.txtClientRewardMessage));
    }

    @Test
    public void aNewPhoneRegistersTheClientWithNoPurchases() throws Exception {
        String phone = newPhone();
        Activity card = find(phone);
        // An unknown phone makes the card start the registration screen, with the searched number
        // passed in the "phone_number" extra.
        Intent register = AppHost.nextStarted();
        assertEquals(phone, register.getStringExtra("phone_number"));
        Activity form = AppHost.launch(register);
        ((EditText) form.findViewById(R.id.edtCustomerName)).setText("Davi Luz");
        form.findViewById(R.id.btnRegister).performClick();
        AppHost.settle();
        assertTrue(form.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so the form's
        // result code and intent are given to the card by hand.
        shadowOf(card).receiveResult(register, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // The expected name includes a trailing space, exactly as the card shows it.
        assertEquals("Davi Luz ", text(card, R.id.txtCustomerName));
        assertEquals("0", text(card, R.id.txtCustomerPurchaseCount));
    }

    @Test
    public void aPurchaseIsAddedAndTheRewardRedeemed() throws Exception {
        Activity card = find(member("Elisa Prado", 2));
        assertEquals("2", text(card, R.id.txtCustomerPurchaseCount));
        card.findViewById(R.id.btnDescontar).performClick();
        // With 2 of the 3 required purchases, redeeming opens a dialog with the insufficient
        // balance text.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(card.getString(R.string.insufficient_balance)));

        card.findViewById(R.id.btnAdicionar).performClick();
        AppHost.settle();
        // The count goes from 2 to 3 and reaches the rule. Redeeming then takes 3 away and leaves
        // 0.
        assertEquals("3", text(card, R.id.txtCustomerPurchaseCount));
        card.findViewById(R.id.btnDescontar).performClick();
        AppHost.settle();
        assertEquals("0", text(card, R.id.txtCustomerPurchaseCount));

        card.findViewById(R.id.ll_whatsapp).performClick();
        Intent whatsApp = AppHost.nextStarted();
        // The WhatsApp link is URL-encoded, so spaces appear as '+' and both the client's name and
        // the reward must appear in it.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().contains("Elisa+Prado"));
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().contains("um+milk-shake"));
    }

    @Test
    public void theHistoryListsEachPurchaseAndReward() throws Exception {
        Activity card = find(member("Fabio Neto", 3));
        card.findViewById(R.id.btnDescontar).performClick();
        AppHost.settle();
        card.findViewById(R.id.btnHistory).performClick();
        Activity history = AppHost.followNext();
        assertEquals("0", text(history, R.id.txtPurchaseAvailable));
        RecyclerView rows = history.findViewById(R.id.rvHistoryPurchase);
        // There are 4 rows: three purchases from member() and one redemption.
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void theTopClientsComeMostPurchasesFirstAndOpenTheirCard() throws Exception {
        // 14 purchases are meant to put this client above the other clients of store 4.
        String best = member("Gil Souza", 14);
        Activity card = loyalty();
        card.findViewById(R.id.btnClientCompare).performClick();
        Activity top = AppHost.followNext();
        RecyclerView rows = top.findViewById(R.id.rvTopClientPurchase);
        // The list is measured and laid out by hand on a 1000 by 20000 pixel area so that its rows
        // are bound and position 0 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        List<String> first = AppHost.texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.toString(), first.contains("Gil Souza"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        Intent open = AppHost.nextStarted();
        assertEquals(LoyaltyActivity.class.getName(), open.getComponent().getClassName());
        // The top row reopens the loyalty card and passes the client's phone in the
        // "clientphonenumber" extra.
        assertEquals(best, open.getStringExtra("clientphonenumber"));
    }

    @Test
    public void anUnknownStoreGetsTheServersMessage() throws Exception {
        // Store 999 is unknown to the server and no store_name extra is given, so the toast must
        // show the server's own message.
        AppHost.launch(new Intent(AppHost.app(), LoyaltyActivity.class).putExtra("store_id", 999));
        assertEquals("Loja não encontrada.", ShadowToast.getTextOfLatestToast());
    }
}
