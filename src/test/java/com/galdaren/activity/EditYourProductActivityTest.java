/*
 * Robolectric tests for the product form of a merchant's store 4 and the product list, as user 1
 * with city 1 selected in preferences. Each test launches the form with the extras a given caller
 * sends, types through type() so that focus follows the edited field, saves, and then reads the
 * stored product back through the server's GetStoreProducts answer. The tests cover a promotion
 * with its discount and chosen city, an unreachable server, a missing name, editing without losing
 * need_address, the product-cap offer for store type 0, and taking a product out through the row's
 * menu.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.Cities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Creating, editing and taking out a product of the merchant's store; the plan's product cap. */
@RunWith(RobolectricTestRunner.class)
public class EditYourProductActivityTest {

    /** Ana (user 1), whose store 4 (Campinas) is premium; her chosen city is Indaiatuba. */
    @Before
    public void merchant() throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
    }

    /** The intent PromotionsFragment builds to create a promotion. */
    private static Intent createIntent(String type, int numberOfProduct) {
        // The type and numberOfProduct extras decide, among other things, whether the product-cap
        // offer appears at launch; the other extras describe store 4.
        return new Intent(AppHost.app(), EditYourProductActivity.class)
                .putExtra("store_id", 4).putExtra("store_name", "Hamburgueria do Zé").putExtra("type", type)
                .putExtra("numberOfProduct", numberOfProduct).putExtra("storeUrl", "hamburgueria-do-ze")
                .putExtra("isVisible", "1").putExtra("isFromPromotion", "true");
    }

    /**
     * Focuses the field, and sets it as the activity's current focus in Robolectric, before
     * setting the text, so code that checks focus sees this field as the one being edited.
     */
    private static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
    }

    /**
     * Returns the first product of store 4 with exactly this title, or null when none has it.
     */
    private static JsonNode storeProduct(String title) throws Exception {
        JsonNode answer = new ObjectMapper().readTree(MyCatalogActivityTest.post("GetStoreProducts", "user_id", "1", "store_id", "4"));
        for (JsonNode p : answer.path("products")) {
            if (title.equals(p.path("title").asText())) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void aPromotionIsSavedWithItsDiscountAndThePickedCity() throws Exception {
        Activity form = AppHost.launch(createIntent("1", 3));
        type(form, R.id.activity_edit_product_name, "Combo duplo");
        type(form, R.id.activity_edit_product_moneyprice, "50,00");
        type(form, R.id.edt_discountprice, "40,00");
        Spinner cities = form.findViewById(R.id.edit_store_city_spinner);
        // The city is picked by id 2, not by position. The preferences select city 1, so a saved
        // city_id of 2 shows that the spinner's choice is what gets sent.
        for (int i = 0; i < cities.getCount(); i++) {
            if (((Cities) cities.getItemAtPosition(i)).getId() == 2) {
                cities.setSelection(i);
            }
        }
        AppHost.settle(300);
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle();

        JsonNode saved = storeProduct("Combo duplo");
        // "40,00" typed with a comma must be stored as 40.0, with the product flagged as a
        // promotion.
        assertEquals(40.0, saved.path("discounted_price").asDouble(), 0.001);
        assertEquals(1, saved.path("is_promo").asInt());
        assertEquals(2, saved.path("city_id").asInt());
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(form.getString(R.string.waiting_approve_msg)));
    }

    @Test
    public void aSaveThatCannotReachTheServerSaysWhy() throws Exception {
        Activity form = AppHost.launch(createIntent("1", 3));
        type(form, R.id.activity_edit_product_name, "Combo triplo");
        type(form, R.id.activity_edit_product_moneyprice, "60,00");
        type(form, R.id.edt_discountprice, "50,00");
        // The click and the settle both run while the server cannot be reached, so the save fails
        // with the connection toast.
        AppHost.whileServerUnreachable(() -> {
            form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
            AppHost.settle();
        });
        assertEquals("Cannot connect to Internet...Please check your connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductWithoutANameIsNotSent() throws Exception {
        Activity form = AppHost.launch(createIntent("1", 3));
        // With no fields filled, saving only shows the fill-in-all-fields toast.
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle(300);
        assertEquals(form.getString(R.string.fill_in_all_fields), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingFromTheProductListKeepsNeedAddressAndSavesTheChange() throws Exception {
        // The product is created straight on the server with need_address 1, so the test can check
        // that editing keeps that flag.
        MyCatalogActivityTest.post("SaveStoreProduct", "user_id", "1", "store_id", "4", "city_id", "2",
                "title", "Batata rústica", "money_price", "22.00", "need_address", "1");
        int id = storeProduct("Batata rústica").path("id").asInt();
        // As ListOfProductsAdapter opens it: no "isVisible" extra.
        Activity form = AppHost.launch(new Intent(AppHost.app(), EditYourProductActivity.class)
                .putExtra("productId", id).putExtra("storeId", 4).putExtra("type", "1").putExtra("isEdit", true));
        assertEquals("Batata rústica", ((EditText) form.findViewById(R.id.activity_edit_product_name)).getText().toString());
        type(form, R.id.activity_edit_product_moneyprice, "24,00");
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle();

        JsonNode saved = storeProduct("Batata rústica");
        assertEquals(24.0, saved.path("money_price").asDouble(), 0.001);
        // Changing only the price must keep need_address at 1 and end with a SweetAlert dialog.
        assertEquals(1, saved.path("need_address").asInt());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void aFreeStoreAtTenProductsIsOfferedTheSubscription() throws Exception {
        // Store type "0" with 10 products already shows the subscription offer when the form
        // opens; confirming it starts the subscription screen for store 4.
        Activity form = AppHost.launch(createIntent("0", 10));
        SweetAlertDialog offer = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(offer.getWindow().getDecorView()).contains(form.getString(R.string.limit_tenmessage)));
        offer.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent next = AppHost.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("store_id", 0));
    }

    @Test
    public void takingAProductOutOfTheListMarksItInactive() throws Exception {
        MyCatalogActivityTest.post("SaveStoreProduct", "user_id", "1", "store_id", "4", "city_id", "2",
                "title", "Milk-shake", "money_price", "18.00");
        Activity list = AppHost.launch(new Intent(AppHost.app(), DisplayProductActivity.class)
                .putExtra("store_id", 4).putExtra("store_name", "Hamburgueria do Zé").putExtra("store_type", "1")
                .putExtra("store_slug", "hamburgueria-do-ze").putExtra("is_visible", "1"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list is laid out tall so every row is bound, and the loop then opens the menu of
        // each row that shows the product.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && AppHost.texts(row.itemView).contains("Milk-shake")) {
                row.itemView.findViewById(R.id.imgMore).performClick();
            }
        }
        AppHost.settle(300);
        // The row's menu (androidx PopupMenu) shows as a list popup: its second entry takes the product out.
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        ListView entries = findList(popup.getContentView());
        // Position 1 is the second menu entry, and its id comes from the list's own adapter.
        entries.performItemClick(null, 1, entries.getItemIdAtPosition(1));
        AppHost.settle();

        // The product is still returned by the server, but with active set to 0.
        assertEquals(0, storeProduct("Milk-shake").path("active").asInt());
    }

    /**
     * Depth-first search that returns the first ListView found, starting with the view itself, or
     * null when the tree holds none. The loop condition stops at once for views that are not
     * ViewGroups.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
