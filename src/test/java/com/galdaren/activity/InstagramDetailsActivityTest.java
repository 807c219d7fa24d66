/*
 * Robolectric tests of the Instagram import tool, each opened through ToolsHost.openTool with a
 * user id and the Tools tab row to tap. The first test enters a price in each post row and saves.
 * It then checks the import count in the dialog and looks for the imported titles among the
 * product choices of the discount-link form. The second test opens the tool for a user whose store
 * has no account and expects the empty view plus an error toast.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Instagram posts of a store owner's first store, opened from the Tools tab: Ana's pizzeria has two, Carlos's drugstore no account. */
@RunWith(RobolectricTestRunner.class)
public class InstagramDetailsActivityTest {

    @Test
    public void theTickedPostsWithTheirPricesBecomeProductsOfTheStore() throws Exception {
        Activity instagram = ToolsHost.openTool("1", R.id.ll_instagram);
        RecyclerView posts = instagram.findViewById(R.id.recyclerView);
        assertEquals(2, posts.getAdapter().getItemCount());
        // Prices use the Brazilian decimal comma and go to the rows in adapter order, one price
        // per post.
        String[] prices = {"32,90", "27"};
        for (int i = 0; i < prices.length; i++) {
            // A RecyclerView only binds rows near the viewport, so the test scrolls and settles
            // before asking for the view holder; for an unbound position
            // findViewHolderForAdapterPosition would return null.
            posts.scrollToPosition(i);
            AppHost.settle(300);
            View row = posts.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.activity_edit_product_moneyprice)).setText(prices[i]);
        }
        instagram.findViewById(R.id.btnSave).performClick();
        AppHost.settle();

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(done.getWindow().getDecorView()).contains("2 produtos importados do Instagram."));
        // The discount-link form's product spinner serves as a view of the store's product list,
        // so finding both titles there shows that the import reached the store.
        Activity form = ToolsHost.launch(Discount_link_activity.class);
        Spinner products = form.findViewById(R.id.spinnerProductListing);
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            titles.add(products.getAdapter().getItem(i));
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("Calzone de presunto e queijo", "Pizza de calabresa com cebola roxa")));
    }

    @Test
    public void aStoreWithoutInstagramShowsNoPosts() throws Exception {
        Activity instagram = ToolsHost.openTool("2", R.id.ll_instagram);
        // The txtNoData view must be visible and the toast must carry the load error.
        assertEquals(View.VISIBLE, instagram.findViewById(R.id.txtNoData).getVisibility());
        assertEquals("Não foi possível carregar as publicações do Instagram.", ShadowToast.getTextOfLatestToast());
    }
}
