/*
 * Tests the catalog reached from the quote screen, against the AppHost server, seeding products
 * through that server's web service with a plain form post. Before each test, user 2 is signed in,
 * store 5 is saved as the current store and the local quote list is emptied. Each test then opens
 * the catalog by tapping the quote's catalog button. One test checks that more products than one
 * page load, the other that adding a product stores it in the local list and closes the catalog.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.model.CatlogProduct;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.RealmManager;
import com.galdaren.utility.Utilities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The quote's catalog: the store's products page by page, and a product taken into the quote. */
@RunWith(RobolectricTestRunner.class)
public class MyCatalogActivityTest {

    /** Carlos (user 2) and his store 5, which the seed gives no products. */
    @Before
    public void merchantWithStore() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        FilterStoresModel store = new FilterStoresModel();
        store.setId(5);
        store.setName("Elétrica Faísca");
        store.setType("1");
        // The saved store's name is the one the catalog title is checked for, and its id is the
        // store the posted products belong to.
        Utilities.saveObjectToSharedPreference(AppHost.app(), "store", "storeDetail", store);
        // Empties the local Realm quote list, so after a product is added the first entry is that
        // product.
        RealmManager.removeListAll(RealmManager.getlist());
    }

    /** Posts a form to the stand-in server as the app's multipart forms do, and returns the answer. */
    public static String post(String service, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs alternate key and value, so an odd count makes pairs[i + 1] run past the end.
        // Values are URL-encoded as UTF-8, keys are not, and every pair after the first is joined
        // with an ampersand.
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        // startServer is also the @Before call; here its return value supplies the base URL of the
        // web service.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServer().baseUrl() + "API/ws/Webservice.php?Service=" + service).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and returns the body; HttpURLConnection
        // throws instead when the status is an error.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Activity openCatalogFromTheQuote() throws Exception {
        Activity quote = AppHost.launch(new Intent(AppHost.app(), SendBudgetActivity.class));
        quote.findViewById(R.id.btn_mycatalog).performClick();
        return AppHost.followNext();
    }

    @Test
    public void theCatalogLoadsItsNextPageWhenTheEndOfTheListShows() throws Exception {
        // Eleven products for store 5, so when a page holds fewer than eleven the list can show
        // them all only by loading further. The >= check leaves room for products saved earlier on
        // the same server.
        for (int i = 0; i < 11; i++) {
            post("SaveStoreProduct", "user_id", "2", "store_id", "5", "city_id", "3", "title", "Tomada " + i, "money_price", "12.50");
        }
        Activity catalog = openCatalogFromTheQuote();
        RecyclerView list = catalog.findViewById(R.id.recyclerView);
        // A long wait lets the first page and any following page arrive.
        AppHost.settle(3000);
        assertTrue(list.getAdapter().getItemCount() >= 11);
        assertTrue(AppHost.texts(catalog.getWindow().getDecorView()).contains("Produtos - Elétrica Faísca"));
    }

    @Test
    public void addingAProductPutsItInTheQuoteAndReturns() throws Exception {
        post("SaveStoreProduct", "user_id", "2", "store_id", "5", "city_id", "3", "title", "Chuveiro", "money_price", "89.90");
        Activity catalog = openCatalogFromTheQuote();
        RecyclerView list = catalog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Measuring and laying the list out by hand makes it bind its view holders; without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_addproduct).performClick();
        // One tap adds the product with quantity 1 and closes the catalog.
        assertTrue(catalog.isFinishing());
        CatlogProduct added = RealmManager.getlist().get(0);
        assertEquals(1, added.getQuantity());
        assertEquals("Chuveiro", added.getName());
    }
}
