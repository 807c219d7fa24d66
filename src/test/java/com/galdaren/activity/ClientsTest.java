/*
 * Robolectric tests for a merchant's clients, run as user 2 with a store object saved in shared
 * preferences. addClient fills the create form, confirms the success dialog and then finds the new
 * client through the server's getMyClients answer by phone, so each later test starts from what
 * the server really stored. The tests cover the clients tab of the merchant screen, reloading that
 * tab after pause and resume without duplicates, form validation, and editing. They also cover a
 * client's page handing the phone and store to WhatsApp, the quote screen and the loyalty screen.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.adapter.ClientAdapter;
import com.galdaren.model.Client;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The merchant's clients: the list, adding and editing one, and what a client's page hands on. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    /** Carlos (user 2) with his store 2. */
    @Before
    public void merchant() throws Exception {
        // The store is saved under the "store" file and "storeDetail" key, where the screens read
        // it; its slug later appears in the shared business-card link.
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        FilterStoresModel store = new FilterStoresModel();
        store.setId(2);
        store.setName("Drogaria Vida e Saúde");
        store.setPhone_no("1938750202");
        store.setSlug("drogaria-vida-e-saude");
        Utilities.saveObjectToSharedPreference(AppHost.app(), "store", "storeDetail", store);
    }

    /**
     * Builds an 11-digit phone from "199" and the first 8 digits of System.nanoTime(); for
     * example, 123456789012345 gives "19912345678".
     */
    private static String newPhone() {
        return "199" + String.valueOf(System.nanoTime()).substring(0, 8);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Adds a client through the form MyClientFragment opens, and returns it as the server lists it. */
    private static JsonNode addClient(String name, String phone) throws Exception {
        Activity form = AppHost.launch(new Intent(AppHost.app(), CreateClientActivity.class).putExtra("storeId", 2));
        type(form, R.id.edt_clientname, name);
        type(form, R.id.edt_phonenumber, phone);
        type(form, R.id.edt_observer, "Prefere genéricos");
        form.findViewById(R.id.btn_submit).performClick();
        AppHost.settle();
        // The success dialog must show the confirmation text, and pressing its confirm button must
        // finish the form.
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(done.getWindow().getDecorView()).contains("Cliente cadastrado com sucesso."));
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(form.isFinishing());
        // Only page 1 of the store's clients is searched, and the first entry whose phone_no
        // equals the typed phone is returned.
        for (JsonNode c : new ObjectMapper().readTree(MyCatalogActivityTest.post("getMyClients", "user_id", "2", "store_id", "2", "page_number", "1")).path("clients")) {
            if (phone.equals(c.path("phone_no").asText())) {
                return c;
            }
        }
        throw new AssertionError(phone + " not listed");
    }

    @Test
    public void aClientAddedShowsInTheClientsTab() throws Exception {
        addClient("Aaron Alves", newPhone());
        Activity merchant = AppHost.launch(new Intent(AppHost.app(), MerchantActivity.class));
        merchant.findViewById(R.id.linearLayoutBar2).performClick();
        AppHost.settle();
        RecyclerView list = merchant.findViewById(R.id.recyclerView);
        // An explicit 1000 by 20000 measure and layout makes the RecyclerView bind enough rows for
        // texts(list) to see the new client among the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("Aaron Alves"));
    }

    @Test
    public void comingBackToTheClientsTabShowsTheNewClientsEachOnce() throws Exception {
        // Store 3 is saved in place of store 2 and starts with no clients, as the visible no-data
        // text confirms.
        FilterStoresModel salon = new FilterStoresModel();
        salon.setId(3);
        salon.setName("Salão Beleza Pura");
        Utilities.saveObjectToSharedPreference(AppHost.app(), "store", "storeDetail", salon);
        ActivityController<MerchantActivity> controller = Robolectric.buildActivity(MerchantActivity.class).setup();
        Activity merchant = controller.get();
        merchant.findViewById(R.id.linearLayoutBar2).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, merchant.findViewById(R.id.txtNoData).getVisibility());

        // As the form MyClientFragment opens adds them, then back on the tab.
        for (int i = 0; i < 11; i++) {
            // Eleven clients, A to K, get phones ending in two digits made from i / 10 and i % 10;
            // for example, i = 3 gives "19930000003" and i = 10 gives "19930000010".
            MyCatalogActivityTest.post("createClient", "user_id", "2", "store_id", "3", "name", "Cliente " + (char) ('A' + i), "phone_no", "199300000" + i / 10 + i % 10);
        }
        // Pausing and resuming stands in for coming back from the form, and the tab must then
        // reload and show the list.
        controller.pause().resume();
        AppHost.settle();
        RecyclerView list = merchant.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Paging down fetches more rows, and the second pause and resume must not append any
        // client twice.
        ProductsTest.pageDown(list);
        controller.pause().resume();
        AppHost.settle();

        List<String> names = new ArrayList<>();
        ClientAdapter rows = (ClientAdapter) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Items whose name is null are left out of the comparison.
            if (rows.getItem(i).getName() != null) {
                names.add(rows.getItem(i).getName());
            }
        }
        // The set and the list have the same size only when no name appears twice.
        assertEquals(names.toString(), new HashSet<>(names).size(), names.size());
        assertTrue(names.toString(), names.contains("Cliente A"));
    }

    @Test
    public void aShortPhoneGetsTheFormsMessage() throws Exception {
        Activity form = AppHost.launch(new Intent(AppHost.app(), CreateClientActivity.class).putExtra("storeId", 2));
        type(form, R.id.edt_phonenumber, "987654321");
        form.findViewById(R.id.btn_submit).performClick();
        // A nine-digit phone is refused with the form's mobile-number message on the phone field.
        assertEquals(form.getString(R.string.enter_mobileno), ((EditText) form.findViewById(R.id.edt_phonenumber)).getError().toString());
    }

    @Test
    public void editingAClientKeepsThePhoneAndSavesTheChange() throws Exception {
        String phone = newPhone();
        int id = addClient("Bruna Dias", phone).path("id").asInt();
        Activity form = AppHost.launch(new Intent(AppHost.app(), CreateClientActivity.class)
                .putExtra("clientId", id).putExtra("storeId", 2).putExtra("isEdit", true));
        EditText phoneField = form.findViewById(R.id.edt_phonenumber);
        assertEquals(phone, phoneField.getText().toString());
        assertFalse(phoneField.isEnabled());
        type(form, R.id.edt_address, "Rua das Flores, 10");
        form.findViewById(R.id.btn_submit).performClick();
        AppHost.settle();

        // The server's detail answer must hold the new address and the unchanged name.
        JsonNode saved = new ObjectMapper().readTree(MyCatalogActivityTest.post("getMyClientDetail", "user_id", "2", "store_id", "2", "client_id", "" + id)).path("client");
        assertEquals("Rua das Flores, 10", saved.path("address").asText());
        assertEquals("Bruna Dias", saved.path("name").asText());
    }

    @Test
    public void aClientsPageSendsTheCardAQuoteAndOpensLoyalty() throws Exception {
        String phone = newPhone();
        JsonNode added = addClient("Caio Reis", phone);
        // The server's JSON for the client is mapped into a Client with Gson and passed as the
        // page's client extra.
        Client client = new Gson().fromJson(added.toString(), Client.class);
        Activity page = AppHost.launch(new Intent(AppHost.app(), UserDetailActivity.class).putExtra("client", client));
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("Prefere genéricos"));

        // Storage permission is granted first so that sharing the card goes on to start the
        // WhatsApp intent.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.ll_sharebusinescard).performClick();
        Intent card = AppHost.nextStarted();
        assertTrue(card.getDataString().startsWith("https://wa.me/55" + phone + "?text="));
        assertTrue(card.getDataString().contains("drogaria-vida-e-saude"));

        page.findViewById(R.id.ll_sendquotation).performClick();
        Intent quote = AppHost.nextStarted();
        assertEquals(SendBudgetActivity.class.getName(), quote.getComponent().getClassName());
        // The quote screen receives the client's phone, and the loyalty screen receives the phone
        // and store id 2 from the saved store.
        assertEquals(phone, quote.getStringExtra("clientphonenumber"));

        page.findViewById(R.id.activity_manage_stores_loyalty).performClick();
        Intent loyalty = AppHost.nextStarted();
        assertEquals(LoyaltyActivity.class.getName(), loyalty.getComponent().getClassName());
        assertEquals(2, loyalty.getIntExtra("store_id", 0));
        assertEquals(phone, loyalty.getStringExtra("clientphonenumber"));
    }
}
