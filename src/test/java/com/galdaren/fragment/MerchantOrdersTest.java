/*
 * Exercises the merchant's orders under Robolectric. The @Before step signs in user 1 with store 1
 * through preferences, and ordersTab launches MainActivity and taps its third bar item. shown then
 * forces a RecyclerView through a layout before collecting its texts. Order rows are clicked to
 * open OrderDetailActivity, whose WhatsApp button must start a view intent. Other tests launch
 * OrderDetailActivity or MyOrderActivity directly, and one first posts eleven orders through
 * MyCatalogActivityTest.post.
 */
package com.galdaren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.MyCatalogActivityTest;
import com.galdaren.activity.MyOrderActivity;
import com.galdaren.activity.OrderDetailActivity;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What customers sent the merchant's store: their requests and orders, one order's details, WhatsApp to the client. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrdersTest {

    /** Ana (user 1), owner of store 1, which the seed gives two requests and two orders. */
    @Before
    public void merchant() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
        // Stored as a long, the same type MerchantAreaTest reads back for this key.
        PrefData.setLongPrefs(AppHost.app(), "user_store_id", 1L);
    }

    private static Activity ordersTab() throws Exception {
        Activity main = AppHost.launch(new Intent(AppHost.app(), MainActivity.class));
        // settle lets the tab's loading finish before a test reads its lists.
        main.findViewById(R.id.linearLayoutBar3).performClick();
        AppHost.settle();
        return main;
    }

    private static List<String> shown(Activity a, int list) {
        RecyclerView rows = a.findViewById(list);
        // A RecyclerView binds rows only for the space it is laid out in. An exact 1000 by 20000
        // pixel layout gives room for every row, so texts sees all of them instead of none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        return AppHost.texts(rows);
    }

    @Test
    public void theRequestsTabListsWhatCustomersSent() throws Exception {
        Activity main = ordersTab();
        List<String> requests = shown(main, R.id.rvReferralReport);
        // Passing the list as the message shows every collected text when the assertion fails.
        assertTrue(requests.toString(), requests.contains("19988880003"));
        assertTrue(requests.toString(), requests.contains("19988880002"));
    }

    @Test
    public void anOrderOpensWithItsItemsAndWhatsAppsTheClient() throws Exception {
        Activity main = ordersTab();
        main.findViewById(R.id.llTab2).performClick();
        AppHost.settle();
        assertTrue(shown(main, R.id.recycleview).contains("Beatriz Lima"));
        assertEquals(View.GONE, main.findViewById(R.id.llSolicitaram).getVisibility());

        RecyclerView rows = main.findViewById(R.id.recycleview);
        // findViewHolderForAdapterPosition gives a holder only for bound rows. The tall layout
        // done in shown binds every position; without it, row could be null here.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (AppHost.texts(row.itemView).contains("Beatriz Lima")) {
                // Each row showing the client's name gets its zoom icon clicked, and followNext
                // then takes the activity that click started.
                row.itemView.findViewById(R.id.img_zoom).performClick();
            }
        }
        Activity detail = AppHost.followNext();
        String text = AppHost.texts(detail.findViewById(R.id.txtOrderdetail)).toString();
        assertTrue(text, text.contains("Produto: Pizza Margherita grande"));
        assertTrue(text, text.contains("R$ 89,82"));
        assertTrue(text, text.contains("Cidade: Indaiatuba"));

        detail.findViewById(R.id.fabMsgOnWhatsapp).performClick();
        Intent whatsApp = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The number after the path is the client's stored phone 19988880003 with 55 in front of
        // it.
        assertTrue(whatsApp.getDataString().startsWith("https://wa.me/5519988880003"));
    }

    @Test
    public void anotherStoresOrderIsRefused() throws Exception {
        // Switching userId to 2 after the @Before step signs in someone who does not own the store
        // of order 1, so the detail screen refuses with a toast.
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        AppHost.launch(new Intent(AppHost.app(), OrderDetailActivity.class).putExtra("orderId", 1));
        assertEquals("Esta loja não pertence a você.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrdersScreenLoadsItsNextPage() throws Exception {
        // Eleven orders are posted as user 3 for product 2 before the screen is opened for store
        // 4. The test name says the list must load its next page to reach them, while the
        // assertion only asks for at least 11 rows.
        for (int i = 0; i < 11; i++) {
            MyCatalogActivityTest.post("MakeProductOrder", "user_id", "3", "product_id", "2", "paymentMethod", "2",
                    "name", "Beatriz Lima", "phone_number", "19988880003");
        }
        Activity orders = AppHost.launch(new Intent(AppHost.app(), MyOrderActivity.class).putExtra("storeId", 4));
        // The long settle gives the paged loading time to finish before the rows are counted.
        AppHost.settle(3000);
        RecyclerView rows = orders.findViewById(R.id.recycleview);
        assertTrue(rows.getAdapter().getItemCount() >= 11);
    }
}
