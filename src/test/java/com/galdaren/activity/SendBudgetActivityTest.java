/*
 * Tests the quote screen, which totals catalogue items, labour and other costs and hands the quote
 * to WhatsApp, to e-mail, to a typed number or to a client's number. Before each test, user 1's
 * store with a photo on the test server is saved, the Realm list of quote items is emptied, a
 * WhatsApp package and storage permission are set up, Picasso's provider is created and
 * ButterKnife's click debounce is re-armed. Sends that attach the store image are awaited through
 * pass and handedOn, which advance the main looper in 50 ms steps; the other sends read
 * AppHost.nextStarted directly.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.model.CatlogProduct;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.RealmManager;
import com.galdaren.utility.Utilities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;

/** A quote: items, labour and other costs, and sending it on WhatsApp, by e-mail, to a typed number or to a client. */
@RunWith(RobolectricTestRunner.class)
public class SendBudgetActivityTest {

    /**
     * Address of the store photo, kept so that one test can evict it from Picasso's memory cache.
     */
    private String storeImage;

    /** Ana (user 1) with her store 1, which has a photo; WhatsApp installed; storage granted. */
    @Before
    public void merchant() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        FilterStoresModel store = new FilterStoresModel();
        store.setId(1);
        store.setName("Pizzaria Bella Napoli");
        store.setSlug("pizzaria-bella-napoli");
        // startServer also returns the running server, whose base URL gives the photo's address.
        storeImage = AppHost.startServer().baseUrl() + "uploads/placeholder.png";
        store.setStore_images(storeImage);
        Utilities.saveObjectToSharedPreference(AppHost.app(), "store", "storeDetail", store);
        // Empties the quote items so each test starts with none; the tests that send check that
        // the list is empty again afterwards.
        RealmManager.removeListAll(RealmManager.getlist());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(AppHost.app().getPackageManager()).installPackage(whatsApp);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Android creates Picasso's provider (which gives Picasso.get() its context) at process start, Robolectric on first use.
        AppHost.app().getContentResolver().acquireContentProviderClient("com.galdaren.com.squareup.picasso").close();
        // ButterKnife's click debounce re-enables itself through a handler of the first test's main looper.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, hence the null receiver. While it is false ButterKnife ignores
        // clicks, so the first click in a later test would be lost.
        debounce.setBoolean(null, true);
    }

    /** Runs the main looper with the clock moving, so that Picasso's batched delivery of the store image comes due. */
    private static void pass(long millis) throws InterruptedException {
        // Each round advances the looper clock by 50 ms and sleeps 20 ms of real time, giving
        // Picasso's background threads time to work. pass(500) is 10 rounds: 500 ms of looper time
        // and about 200 ms of real time.
        for (long gone = 0; gone < millis; gone += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The next intent the app started, waiting up to ten seconds while it first fetches the store image. */
    private static Intent handedOn() throws InterruptedException {
        Intent next = AppHost.nextStarted();
        // Runs at most 20 rounds of pass(500), 10000 ms of looper time, and stops as soon as an
        // intent appears; it returns null if none comes.
        for (int waited = 0; next == null && waited < 10000; waited += 500) {
            pass(500);
            next = AppHost.nextStarted();
        }
        return next;
    }

    private static void addCost(Activity quote, int button, String name, String price) {
        // Opens the cost dialog. The name field is filled only when a name is given, because the
        // labour dialog is used with a price alone.
        quote.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.edt_name)).setText(name);
        }
        ((EditText) dialog.findViewById(R.id.edt_price)).setText(price);
        dialog.findViewById(R.id.ll_add).performClick();
    }

    private static Activity quoteWithLabour() throws Exception {
        Activity quote = AppHost.launch(new Intent(AppHost.app(), SendBudgetActivity.class));
        // The two labour costs of 100,00 join into one "2x" line of R$ 200,00. With the other cost
        // of 35,50, the total is R$ 235,50.
        addCost(quote, R.id.btn_laborcost, null, "100,00");
        addCost(quote, R.id.btn_laborcost, null, "100,00");
        addCost(quote, R.id.btn_othercost, "Fio 10 m", "35,50");
        return quote;
    }

    @Test
    public void theQuoteGoesToWhatsAppWithTheStoreImageAndMarksTheChecklist() throws Exception {
        Activity quote = quoteWithLabour();
        assertEquals("R$ 235,50", AppHost.texts(quote.findViewById(R.id.txt_total)).get(0));
        // Out of Picasso's memory cache, so that the image loads while memory is collected.
        Picasso.get().invalidate(storeImage);
        quote.findViewById(R.id.btn_sendwhatsapp).performClick();
        // Memory collected while the store image loads must not lose the share.
        for (int i = 0; i < 30; i++) {
            // 30 rounds, each a collection followed by 100 ms of looper time: 3000 ms in all while
            // the image loads.
            System.gc();
            pass(100);
        }

        Intent share = handedOn();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        // Once the share is handed on, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("*2x Mão de Obra* : R$ 200,00"));
        assertTrue(text, text.contains("*1x Fio 10 m* : R$ 35,50"));
        // Sending also records "5" under check_five and empties the quote items.
        assertEquals("5", PrefData.getStringPrefs(AppHost.app(), "check_five"));
        assertEquals(0, RealmManager.getlist().size());
    }

    @Test
    public void theQuoteGoesByEmailWithTheStoreImage() throws Exception {
        Activity quote = quoteWithLabour();
        quote.findViewById(R.id.btn_sendemail).performClick();

        // The e-mail goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
        Intent email = handedOn().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Segue o Or\u00e7amento", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Fio 10 m"));
        Uri image = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/*", email.getType());
        // Reading one byte through the content resolver shows that the attached image uri gives
        // real data.
        assertTrue(AppHost.app().getContentResolver().openInputStream(image).read() != -1);
        assertEquals(0, RealmManager.getlist().size());
    }

    @Test
    public void aClearedDiscountIsLeftOutOfTheQuote() throws Exception {
        CatlogProduct shower = new CatlogProduct();
        shower.setId(RealmManager.nextID());
        shower.setName("Chuveiro");
        shower.setPrice(100);
        shower.setQuantity(1);
        RealmManager.add(shower);
        Activity quote = AppHost.launch(new Intent(AppHost.app(), SendBudgetActivity.class));
        EditText discount = quote.findViewById(R.id.edt_discount);
        discount.setText("10");
        // The discount is applied on the keyboard's done action: an item of 100 with a discount of
        // 10 shows R$ 90,00.
        discount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("R$ 90,00", AppHost.texts(quote.findViewById(R.id.txt_finalprice)).get(0));
        // Clearing the field and pressing done again removes the discount, so the sent text has no
        // discount line.
        discount.setText("");
        discount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        quote.findViewById(R.id.btn_sendwhatsapp).performClick();

        String text = handedOn().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Chuveiro"));
        assertFalse(text, text.contains("Desconto"));
    }

    @Test
    public void aTypedNumberIsSentWithoutItsLeadingZero() throws Exception {
        Activity quote = quoteWithLabour();
        quote.findViewById(R.id.ll_sharebusinessnewcontact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // settle lets the contact dialog finish setting up before the number is typed.
        AppHost.settle();
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("019988887777");
        dialog.findViewById(R.id.ll_send).performClick();

        Intent whatsApp = AppHost.nextStarted();
        // The leading 0 is dropped and 55 is put in front: 019988887777 becomes 5519988887777.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/5519988887777?text="));
    }

    @Test
    public void anOtherCostWithoutPriceKeepsThePriceError() throws Exception {
        Activity quote = AppHost.launch(new Intent(AppHost.app(), SendBudgetActivity.class));
        addCost(quote, R.id.btn_othercost, "Fio 10 m", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty price leaves the dialog with the price error and adds no item.
        assertEquals("Insira o pre\u00e7o", ((EditText) dialog.findViewById(R.id.edt_price)).getError().toString());
        assertEquals(0, RealmManager.getlist().size());
    }

    @Test
    public void aClientsQuoteGoesToTheirWhatsApp() throws Exception {
        // With fromMyOrder, the client's phone and name come from the extras, and the client
        // button sends straight to that number with 55 in front and the client's name in the text.
        Activity quote = AppHost.launch(new Intent(AppHost.app(), SendBudgetActivity.class)
                .putExtra("fromMyOrder", true).putExtra("clientphonenumber", "19977776666")
                .putExtra("clientname", "Rita").putExtra("title_name", "Enviar para Cliente"));
        addCost(quote, R.id.btn_laborcost, null, "80,00");
        quote.findViewById(R.id.ll_whatsappclient).performClick();

        Intent whatsApp = AppHost.nextStarted();
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/5519977776666?text="));
        assertTrue(whatsApp.getDataString().contains("Rita"));
    }
}
