/*
 * Robolectric tests that drive the customer product screens against a server started through
 * AppHost before each test. Each test begins with a package named com.whatsapp registered with the
 * shadow package manager and with user 5 signed in on city 4; a test that needs another user calls
 * as() again before it launches any screen. Results are read from the texts on screen, from the
 * adapters' private row lists through reflection, from the queue of started intents and from the
 * latest dialog. Each interaction is followed by AppHost.settle so that queued work and server
 * answers land before the assertions. Started intents are taken from the queue in order, so every
 * helper that reads them also removes what it skipped.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.ProductCategories;
import com.galdaren.ws.ResponseObject.Products;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Products for customers, from the seeded store "Açaí da Serra" (city 4): promotions, search,
 * details, cart, orders, reviews and the video promotion. User 5 holds points, user 4 none.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Before
    public void server() throws Exception {
        AppHost.startServer();
        // The package is registered only so that the package manager reports it as installed to
        // the screens under test; no real app stands behind it.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(AppHost.app().getPackageManager()).installPackage(whatsapp);
        // User 5 is the default for every test, and later calls to as() overwrite the same
        // preference keys.
        as(5);
    }

    /** The signed-in user as the app keeps it after a login. */
    private static void as(int user) {
        // User 5 gets a full stored record that includes email_id, while any other id gets a
        // shorter record with an empty last name and no email_id.
        PrefData.setStringPrefs(AppHost.app(), "user", user == 5
                ? "{\"id\":5,\"first_name\":\"Luiza\",\"last_name\":\"Campos\",\"email_id\":\"luiza.campos@galdaren.test\",\"phone_no\":\"35988880005\"}"
                : "{\"id\":" + user + ",\"first_name\":\"Cliente\",\"last_name\":\"\",\"phone_no\":\"35988880004\"}");
        // The id is stored again as a string, is_authorized is set to true, and city 4 with state
        // 2 is selected, so the screens open already logged in on the seeded city.
        PrefData.setStringPrefs(AppHost.app(), "userId", String.valueOf(user));
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "4");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Poços de Caldas");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "2");
    }

    private static Activity details(int productId) throws Exception {
        // Store 6 is fixed for every product, so all the product ids used below must belong to
        // that store.
        return AppHost.launch(new Intent(AppHost.app(), ProductDetailsActivity.class).putExtra("product_id", productId).putExtra("store_id", 6));
    }

    private static String shown(Activity activity) {
        // The collected texts are joined through toString, so contains() here matches a substring
        // anywhere on screen, not one whole text.
        return AppHost.texts(activity.getWindow().getDecorView()).toString();
    }

    private static void click(Activity activity, int id) {
        // This works only on views of the activity's own layout; views inside dialogs or fragments
        // are clicked directly and then settled.
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    /** The next intent handed to another app (WhatsApp), skipping the app's own screens. */
    private static Intent handedOn() {
        // Each intent that names a component is one of the app's own screens and is discarded, and
        // the first one without a component is returned. The method returns null once the queue is
        // empty, so a null result means nothing was handed outside the app.
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            if (next.getComponent() == null) {
                return next;
            }
        }
        return null;
    }

    private static String latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string stands for "no dialog", so a contains() assertion fails with the shown
        // text as its message instead of a null pointer.
        return dialog == null ? "" : AppHost.texts(dialog.getWindow().getDecorView()).toString();
    }

    private static List<Products> rows(RecyclerView list) throws Exception {
        // The field's name depends on the adapter class: "items" for StoreProductAdapter and
        // "promotionStoresArrayList" for every other adapter. Any other adapter that lacks that
        // field makes getDeclaredField throw.
        java.lang.reflect.Field f = list.getAdapter().getClass().getDeclaredField(list.getAdapter().getClass().getSimpleName().equals("StoreProductAdapter") ? "items" : "promotionStoresArrayList");
        f.setAccessible(true);
        // The result is whatever object the field holds at this moment, so the tests call rows
        // again after each change instead of keeping an old result.
        @SuppressWarnings("unchecked") List<Products> rows = (List<Products>) f.get(list.getAdapter());
        return rows;
    }

    /** Scrolls to the list's end and lets the screen's one-second paging delay pass. */
    public static void pageDown(RecyclerView list) {
        // Each of the two rounds reads the item count again, so the second scroll goes to the last
        // row that the first round's page added. The looper is advanced by two seconds, past the
        // one-second delay, before settling for up to 2000 ms.
        for (int round = 0; round < 2; round++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppHost.settle(2000);
        }
    }

    /** Answers still on their way belong to this test's screens. */
    @After
    public void drain() {
        AppHost.settle(1000);
    }

    private static Fragment promotions() throws Exception {
        // The app is entered through its launcher intent with the open_promotion extra; the
        // launcher screen is expected to start a FragmentActivity next, which followNext turns
        // into the main screen.
        Intent launch = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        AppHost.launch(launch.putExtra("open_promotion", "open_promotion"));
        FragmentActivity main = (FragmentActivity) AppHost.followNext();
        // The promotions list is read from whatever fragment sits in content_frame.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * A screen 3000 dp tall keeps many rows laid out at once while the list is paged.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void promotionsListTheCitysPromotedProductsNewestFirstPageByPage() throws Exception {
        View view = promotions().getView();
        pageDown(view.findViewById(R.id.recyclerView));
        // Tab one is clicked after a first page-down, and the newest product must still come first
        // in the list that the tab shows.
        view.findViewById(R.id.llTab1).performClick();
        AppHost.settle();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals("Copo de açaí 1 litro", rows(list).get(0).getTitle());
        pageDown(list);
        // Other tests may add or switch off products of the city, so the second page is checked by its rows: more
        // than one page's ten, each product once.
        List<Products> all = rows(list);
        assertTrue(String.valueOf(all.size()), all.size() > 10);
        assertEquals(all.size(), all.stream().map(Products::getId).distinct().count());
    }

    @Test
    public void filteringByCategoryKeepsTheChosenSortOrder() throws Exception {
        View view = promotions().getView();
        Spinner sort = view.findViewById(R.id.spinner_sorting);
        // Sort position 2 is chosen first. The first row is checked once before the category
        // filter and once after it, so a filter that dropped the sort would change the second
        // title.
        sort.setSelection(2);
        AppHost.settle();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals("Suco verde detox 500 ml", rows(list).get(0).getTitle());
        // Category id 2 is picked, and the spinner's rendered label for the selected position
        // proves that the id matched the expected category.
        Spinner category = pick(view, 2);
        assertEquals("Comer e Beber", ((TextView) category.getAdapter().getView(category.getSelectedItemPosition(), null, category)).getText().toString());
        assertEquals("Barca de açaí para dois", rows(list).get(0).getTitle());
    }

    /** Chooses the category by id in the promotions filter and waits for its products. */
    public static Spinner pick(View promotions, int categoryId) {
        Spinner category = promotions.findViewById(R.id.spnProductCategory);
        // Every position whose id matches gets selected, so the last match wins. With no match the
        // selection stays unchanged and the settle still runs.
        for (int i = 0; i < category.getCount(); i++) {
            // The cast requires the spinner's items to be ProductCategories objects.
            if (((ProductCategories) category.getItemAtPosition(i)).getId() == categoryId) {
                category.setSelection(i);
            }
        }
        AppHost.settle();
        return category;
    }

    @Test
    public void aCategoryWithoutPromotionsSaysSo() throws Exception {
        View view = promotions().getView();
        // Category 14 has no promotions in the seeded city, so the list is hidden and the no-data
        // view holds exactly one text.
        pick(view, 14);
        assertEquals(View.GONE, view.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(List.of("Nenhuma promoção encontrada"), AppHost.texts(view.findViewById(R.id.txtNoData)));
    }

    @Test
    public void hotPromotionsShowTheStoresOfTheCityOnTheHostsPromotionsPage() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHost.launch(new Intent(AppHost.app(), com.galdaren.MainActivity.class));
        // The header logo leads to a paged screen, and page 2 holds the hosts' promotions. The
        // settle after each step lets the page's fragment load before the text is read.
        main.findViewById(R.id.img_header_logo).performClick();
        AppHost.settle();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppHost.settle();
        assertTrue(shown(main), shown(main).contains("Açaí em dobro às quartas"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aTextSearchPagesThroughItsOwnResults() throws Exception {
        // The search is opened by name with city 4 and state 2, and tab two shows the products
        // that were found.
        Activity search = AppHost.launch(new Intent(AppHost.app(), SearchResultNewActivity.class)
                .putExtra("SearchByName", "açaí").putExtra("cityId", 4).putExtra("stateId", 2));
        click(search, R.id.llTab2);
        RecyclerView list = search.findViewById(R.id.recyclerViewPromotions);
        // Eleven matches fit on the first page, so paging must add nothing: the count stays at 11,
        // and every title still contains the search word once lowercased.
        assertEquals(11, list.getAdapter().getItemCount());
        pageDown(list);
        List<Products> found = rows(list);
        assertEquals(11, found.size());
        assertTrue(found.stream().allMatch(p -> p.getTitle().toLowerCase().contains("açaí")));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aTextSearchOnAScreenOpenedFromACategoryPagesThroughItsOwnResults() throws Exception {
        // The screen is opened for category 1, subcategory 9, with no search name. The typed text
        // must replace that context, so more than one page of rows comes back and each of them
        // matches the text.
        Activity search = AppHost.launch(new Intent(AppHost.app(), SearchResultNewActivity.class)
                .putExtra("cityId", 4).putExtra("categoryId", 1).putExtra("subCategoryId", 9).putExtra("subCategoryName", "Pet Shop"));
        ((EditText) search.findViewById(R.id.editSearch)).setText("açaí");
        click(search, R.id.llTab2);
        RecyclerView list = search.findViewById(R.id.recyclerViewPromotions);
        pageDown(list);
        List<Products> found = rows(list);
        assertTrue(String.valueOf(found.size()), found.size() > 10);
        // The title is checked for null first, because the row lists can contain entries without a
        // title.
        assertTrue(found.stream().allMatch(p -> p.getTitle() != null && p.getTitle().toLowerCase().contains("açaí")));
    }

    @Test
    public void aTextSearchInACategoryShowsOnlyTheMatches() throws Exception {
        Activity search = AppHost.launch(new Intent(AppHost.app(), ProductCategorySearchActivity.class)
                .putExtra("cityId", 4).putExtra("categorySearch", "Saúde").putExtra("categoryId", 10));
        RecyclerView list = search.findViewById(R.id.recyclerViewPromotions);
        assertEquals("Suco verde detox 500 ml", rows(list).get(0).getTitle());
        EditText text = search.findViewById(R.id.editSearch);
        text.setText("barca");
        // onEditorAction raises the same action as the keyboard's search key, which the screen
        // uses as its trigger.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        assertEquals(1, rows(list).size());
        assertEquals("Barca de açaí para dois", rows(list).get(0).getTitle());
    }

    @Test
    public void productDetailsShowThePriceOpenImagesAndShareOnWhatsApp() throws Exception {
        Activity product = details(100);
        assertTrue(shown(product), shown(product).contains("Copo de açaí 1 litro"));
        // The price line shows the old price and the current price separated by two tab
        // characters.
        assertTrue(shown(product), shown(product).contains("R$30,00\t\tR$25,00"));
        // The carousel's first child is a ViewPager. Clicking its first page must start
        // FullscreenActivity with the product's single image in the "store_images" extra.
        ViewPager pages = (ViewPager) ((ViewGroup) product.findViewById(R.id.carouselView)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent images = AppHost.nextStarted();
        assertEquals(FullscreenActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(1, images.getStringArrayListExtra("store_images").size());
        click(product, R.id.ll_share);
        Intent share = handedOn();
        assertEquals("com.whatsapp", share.getPackage());
        // The share goes to com.whatsapp as plain text, and that text carries the product's shop
        // link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://shop.example/p/"));
    }

    @Test
    public void orderingFromTheDetailsHandsTheOrderToWhatsApp() throws Exception {
        Activity product = details(102);
        // User 5 has enough points for product 102, so the order leaves as an ACTION_VIEW intent.
        // Its data holds the seller's number and the product title, form-encoded in UTF-8 with +
        // for spaces.
        click(product, R.id.btnBuyWithPoints);
        Intent order = handedOn();
        assertEquals(Intent.ACTION_VIEW, order.getAction());
        assertTrue(order.getDataString(), order.getDataString().contains("553537220606"));
        assertTrue(order.getDataString(), order.getDataString().contains("A%C3%A7a%C3%AD+500+ml+com+banana"));
    }

    @Test
    public void withoutEnoughPointsTheOrderIsRefused() throws Exception {
        as(4);
        click(details(102), R.id.btnBuyWithPoints);
        assertTrue(latestDialog(), latestDialog().contains("Você não possui pontos suficientes"));
        // handedOn empties the whole queue, so null proves that no intent left the app after the
        // refusal.
        assertEquals(null, handedOn());
    }

    @Test
    public void aProductThatNeedsAnAddressIsOrderedThroughTheCheckoutForm() throws Exception {
        click(details(101), R.id.btnBuyWithPoints);
        Intent next = AppHost.nextStarted();
        // Product 101 needs a delivery address, so the buy button opens NeedAddressActivity
        // instead of handing the order on. The test launches that intent itself.
        assertEquals(NeedAddressActivity.class.getName(), next.getComponent().getClassName());
        Activity form = AppHost.launch(next);
        click(form, R.id.btnSend);
        // Sending with empty fields must stop at the dialog.
        assertTrue(latestDialog(), latestDialog().contains("Preencha todos os campos acima."));

        ((EditText) form.findViewById(R.id.editStreet)).setText("Rua Prefeito Chagas");
        ((EditText) form.findViewById(R.id.editStreetNo)).setText("45");
        ((EditText) form.findViewById(R.id.editzipcode)).setText("37701-010");
        // The second payment option is chosen, and the order text must then carry "Dinheiro"
        // together with the street and the number, form-encoded.
        form.findViewById(R.id.rb_methodtwo).performClick();
        click(form, R.id.btnSend);
        assertEquals(View.VISIBLE, form.findViewById(R.id.llSuccess).getVisibility());
        String text = handedOn().getDataString();
        assertTrue(text, text.contains("Rua+Prefeito+Chagas%2C+45") && text.contains("Dinheiro"));
    }

    @Test
    public void theCartTakesProductsChangesAndPlacesTheOrder() throws Exception {
        Activity product = details(103);
        click(product, R.id.btnaddtocart);
        Intent next = AppHost.nextStarted();
        // Adding to the cart only queues AddToCartActivity. The test launches it later, so the
        // store screen is checked first.
        assertEquals(AddToCartActivity.class.getName(), next.getComponent().getClassName());

        Activity store = AppHost.launch(new Intent(AppHost.app(), StoreProductActivity.class).putExtra("storeId", 6));
        TextView badge = store.findViewById(R.id.cart_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge must show the count stored under "cartitem".
        assertEquals(String.valueOf(PrefData.getIntPrefs(AppHost.app(), "cartitem")), badge.getText().toString());

        Activity cart = AppHost.launch(next);
        // The cart's totals are read from its private fields before the quantity changes.
        double money = ReflectionHelpers.getField(cart, "moneySpent");
        int points = ReflectionHelpers.<Integer>getField(cart, "pointSpent");
        RecyclerView lines = cart.findViewById(R.id.rcv_addtocart);
        View first = lines.getLayoutManager().findViewByPosition(0);
        ((ViewGroup) first.findViewById(R.id.btn_quantity)).getChildAt(2).performClick();
        AppHost.settle();
        assertTrue(shown(cart), ((TextView) cart.findViewById(R.id.txt_total)).getText().toString().startsWith("R$ "));
        // The order request sends the changed cart's totals, not the ones it opened with.
        assertEquals(2 * money, ReflectionHelpers.<Double>getField(cart, "moneySpent"), 0.001);
        assertEquals(2 * points, (int) ReflectionHelpers.<Integer>getField(cart, "pointSpent"));

        click(cart, R.id.btn_placeorder);
        Intent order = handedOn();
        assertEquals("com.whatsapp", order.getPackage());
        assertTrue(order.getStringExtra(Intent.EXTRA_TEXT).contains("Açaí 700 ml tradicional"));
        // Placing the order hands a text with the product title to com.whatsapp and leaves the
        // cart showing its empty view.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aStoresProductsArePagedForCustomersAndAllShownToItsOwner() throws Exception {
        Activity store = AppHost.launch(new Intent(AppHost.app(), StoreProductActivity.class).putExtra("storeId", 6));
        RecyclerView list = store.findViewById(R.id.recyclerView);
        // Only rows that have a title are counted, so any placeholder row in the customer list
        // does not count toward the first page of 10.
        assertEquals(10, rows(list).stream().filter(p -> p.getTitle() != null).count());

        // User 4 is then used for the merchant screen of the same store, which reports 12
        // registered products and shows 11 rows in its list.
        as(4);
        Activity merchant = AppHost.launch(new Intent(AppHost.app(), DisplayProductActivity.class)
                .putExtra("store_id", 6).putExtra("store_name", "Açaí da Serra").putExtra("store_type", "1"));
        assertTrue(shown(merchant), shown(merchant).contains("Produtos cadastrados: 12"));
        assertEquals(11, ((RecyclerView) merchant.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void removingTheLastItemEmptiesTheCart() throws Exception {
        click(details(104), R.id.btnaddtocart);
        Activity cart = AppHost.launch(AppHost.nextStarted());
        RecyclerView lines = cart.findViewById(R.id.rcv_addtocart);
        // Row 0 is deleted until the adapter is empty. The settle after each click lets the count
        // drop before the loop checks it again.
        while (lines.getAdapter().getItemCount() > 0) {
            lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_delete).performClick();
            AppHost.settle();
        }
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty).getVisibility());
        // Emptying the cart must also reset the stored item count to zero.
        assertEquals(0, PrefData.getIntPrefs(AppHost.app(), "cartitem"));
    }

    @Test
    public void aMessageToTheSellerGoesOnToWhatsAppAndOperatorNamesAreRefused() throws Exception {
        Activity product = details(105);
        click(product, R.id.activity_store_details_floating_action_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText message = dialog.findViewById(R.id.edt_message);
        // A message that names a phone operator must be refused with an error on the field, and
        // nothing is handed on.
        message.setText("Tem entrega pela Vivo?");
        dialog.findViewById(R.id.ll_send).performClick();
        AppHost.settle();
        assertNotNull(message.getError());
        message.setText("Tem entrega no Centro?");
        dialog.findViewById(R.id.ll_send).performClick();
        AppHost.settle();
        // handedOn returns the first external intent. Because the refused message produced none,
        // that intent comes from the second message.
        String sent = handedOn().getDataString();
        assertTrue(sent, sent.contains("553537220606") && sent.contains("Tem+entrega+no+Centro"));
    }

    @Test
    public void aReviewIsPublishedOnceAndListedWithAllReviews() throws Exception {
        // User 1 is used here, and the same user's second attempt must meet the already-reviewed
        // dialog.
        as(1);
        Activity product = details(106);
        click(product, R.id.activity_store_details_give_rating_text);
        Activity review = AppHost.launch(AppHost.nextStarted());
        Dialog before = ShadowDialog.getLatestDialog();
        click(review, R.id.ll_submit);
        // Submitting with no rating must show no new dialog, so the latest dialog is still the
        // same object as before.
        assertTrue(before == ShadowDialog.getLatestDialog());
        ((RatingBar) review.findViewById(R.id.activity_write_review_rating_bar)).setRating(4);
        ((EditText) review.findViewById(R.id.extended_edit_text)).setText("Muito bom, chegou gelado.");
        click(review, R.id.ll_submit);
        assertTrue(latestDialog(), latestDialog().contains("Obrigado! Sua avaliação foi publicada."));

        // The reviews list takes the product id as a string extra, not an int.
        Activity all = AppHost.launch(new Intent(AppHost.app(), AllProductReviewsActivity.class).putExtra("productId", "106"));
        assertTrue(shown(all), shown(all).contains("Muito bom, chegou gelado."));
        Activity again = details(106);
        click(again, R.id.activity_store_details_give_rating_text);
        assertTrue(latestDialog(), latestDialog().contains("Você já avaliou"));
    }

    @Test
    public void aReviewLeftBeforeItsAnswerShowsNoDialogOnTheClosedScreen() throws Exception {
        click(details(105), R.id.activity_store_details_give_rating_text);
        Activity review = AppHost.launch(AppHost.nextStarted());
        ((RatingBar) review.findViewById(R.id.activity_write_review_rating_bar)).setRating(5);
        // Whatever dialog the submit shows is cancelled and the screen is closed at once, so the
        // server's answer comes after the activity is finishing and must not open a
        // SweetAlertDialog.
        review.findViewById(R.id.ll_submit).performClick();
        ShadowDialog.getLatestDialog().cancel();
        review.onBackPressed();
        AppHost.settle();
        assertTrue(review.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);
    }

    private static Fragment videoPage() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHost.launch(new Intent(AppHost.app(), com.galdaren.MainActivity.class));
        main.findViewById(R.id.img_header_logo).performClick();
        AppHost.settle();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().getFragments()) {
            if (f instanceof com.galdaren.fragment.PromotionVideoFragment) {
                return f;
            }
        }
        // The test fails here if that page never created a PromotionVideoFragment.
        throw new AssertionError("no video page");
    }

    @Test
    public void theVideoPromotionIsShownAndOrderedWithPoints() throws Exception {
        Fragment video = videoPage();
        assertTrue(AppHost.texts(video.getView()).toString(), AppHost.texts(video.getView()).contains("Copo de açaí 1 litro"));
        // With user 5's points, the video's button hands on an order that carries the seller's
        // number and the product title, form-encoded.
        video.getView().findViewById(R.id.btnLinkWhatsapp).performClick();
        AppHost.settle();
        String order = handedOn().getDataString();
        assertTrue(order, order.contains("553537220606") && order.contains("Copo+de+a%C3%A7a%C3%AD+1+litro"));
    }

    @Test
    public void theVideoPromotionNeedsThePoints() throws Exception {
        // User 4 has no points, so the same button must show the refusal dialog instead.
        as(4);
        videoPage().getView().findViewById(R.id.btnLinkWhatsapp).performClick();
        AppHost.settle();
        assertTrue(latestDialog(), latestDialog().contains("Você não possui pontos suficientes"));
    }
}
