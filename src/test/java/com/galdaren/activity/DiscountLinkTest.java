/*
 * Robolectric tests for a store owner's discount links: the paged listing and the form that
 * creates a link. myLinks starts ToolsHost for a user and opens the listing. choose picks a
 * product in the form's spinner by its text and waits for the selection to apply. Creating a link
 * goes from the listing's button, to the form, to the form's result being fed back to the listing,
 * which must then show the new link first.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The discount links of a store owner's first store: Carlos's (user 2, the drugstore, eleven seeded
 * links) and Ana's (user 1, the pizzeria, none until the test makes one).
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountLinkTest {

    /**
     * User 2's store has eleven seeded links and user 1's store has none, which fixes the counts
     * the tests expect.
     */
    private static Activity myLinks(String userId) throws Exception {
        ToolsHost.start(userId);
        return ToolsHost.launch(DiscountLinkListingActivity.class);
    }

    /**
     * Selects every adapter item equal to product, so the last match wins if there are several,
     * and nothing changes if there is none. The settle lets the selection listener fill in the
     * price.
     */
    private static void choose(Activity form, String product) {
        Spinner spinner = form.findViewById(R.id.spinnerProductListing);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (product.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
            }
        }
        AppHost.settle(300);
    }

    @Test
    public void myLinksComeTenAPageAndTheNextPageWhenTheListEnds() throws Exception {
        Activity links = myLinks("2");
        RecyclerView list = links.findViewById(R.id.rvDiscountLinkList);
        assertEquals(11, list.getAdapter().getItemCount()); // ten links and the loading row
        assertEquals(List.of("Protetor solar FPS 50 - 200 ml", "% 16,00", "Copiar link", "Compartilhar"), AppHost.texts(list.getChildAt(0)));

        // Scrolling to the loading row asks for page two. After the pass the count is still 11,
        // because the eleventh link takes the loading row's place, and position 10 then shows that
        // link's value.
        list.scrollToPosition(10);
        ToolsHost.pass(1500);
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        AppHost.settle(300);
        assertTrue(AppHost.texts(list.findViewHolderForAdapterPosition(10).itemView).contains("R$ 3,50"));
    }

    @Test
    public void aPercentLinkWithADecimalCommaIsCreatedAndListed() throws Exception {
        Activity links = myLinks("1");
        links.findViewById(R.id.activity_manage_stores_discount_link).performClick();
        // The started intent is launched by hand so that, later on, the form's result can be
        // delivered back to the listing as the answer to this very intent.
        Intent create = AppHost.nextStarted();
        Activity form = AppHost.launch(create);
        choose(form, "Pizza Margherita grande");
        assertEquals("R$ 49,90", ((TextView) form.findViewById(R.id.txtOriginalPrice)).getText().toString());
        form.findViewById(R.id.rbPercentage).performClick();
        ((EditText) form.findViewById(R.id.edtDiscountPercentage)).setText("12,5");
        form.findViewById(R.id.cbLimitUser).performClick();
        ((EditText) form.findViewById(R.id.edtLimitUser)).setText("20");
        form.findViewById(R.id.createLink).performClick();
        AppHost.settle();

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Creating a link also stores "7" under check_seven.
        assertEquals("7", PrefData.getStringPrefs(AppHost.app(), "check_seven"));
        // The listing receives the form's result and reloads, and the new link must appear in the
        // first row.
        shadowOf(links).receiveResult(create, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        AppHost.settle();
        RecyclerView list = links.findViewById(R.id.rvDiscountLinkList);
        assertEquals(List.of("Pizza Margherita grande", "% 12,50", "Copiar link", "Compartilhar"), AppHost.texts(list.getChildAt(0)));
    }

    @Test
    public void aLinkWithoutAValueGetsTheMessage() throws Exception {
        ToolsHost.start("1");
        Activity form = ToolsHost.launch(Discount_link_activity.class);
        choose(form, "Pizza Margherita grande");
        form.findViewById(R.id.rbPercentage).performClick();
        form.findViewById(R.id.createLink).performClick();

        EditText percent = form.findViewById(R.id.edtDiscountPercentage);
        // Percentage chosen with no value: the field gets the error and the form stays open.
        assertEquals("Informe o valor", percent.getError().toString());
        assertFalse(form.isFinishing());
    }
}
