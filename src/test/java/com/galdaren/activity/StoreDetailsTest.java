/*
 * Tests a store's page and the screens it leads to, as user 3 in city 1, against the test server.
 * Each test opens a page by store id and taps views with StoreSearchTest.tap. It takes the next
 * screen's intent with StoreSearchTest.started and launches that screen by hand to check it. The
 * favourite tests work on stores 2 and 5 and the review test on store 3. The two offline tests
 * switch Android's active network and send a connectivity broadcast, driving the upload of
 * favourite changes made while offline.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galdaren.activity.StoreSearchTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.fragment.HostFragment;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** A store's page and what it leads to: favourites, recents, reviews, reports, its promotion; free delivery; the own-store count; the older search screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StoreDetailsTest {

    private final Context context = AppHost.app();

    @Before
    public void userInIndaiatuba() throws Exception {
        AppHost.startServer();
        // User 3 in city 1; a test that needs another user overrides userId.
        PrefData.setStringPrefs(context, "userId", "3");
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
    }

    private Activity store(int id) throws Exception {
        // store_id selects the store that the page loads.
        return AppHost.launch(new Intent(context, StoreDetailsActivity.class).putExtra("store_id", id));
    }

    private static List<String> texts(Activity screen) {
        return AppHost.texts(screen.getWindow().getDecorView());
    }

    private static String dialogText() {
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void theStorePageShowsHoursPixAndTagsAndCopiesThePix() throws Exception {
        Activity page = store(1);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("Pizzaria Bella Napoli"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("das 18:00 até 23:30")));
        assertTrue(shown.toString(), shown.contains("forno a lenha"));
        assertTrue(shown.toString(), shown.contains("TELEFONE"));
        // The copy button puts store 1's number on the clipboard and confirms with a "Copiado"
        // toast.
        tap(page.findViewById(R.id.btnCopyLink));
        assertEquals("1938750101", ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copiado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStorePageOpensAProductAllItsProductsAndAPhotoFullScreen() throws Exception {
        Activity page = store(1);
        RecyclerView products = page.findViewById(R.id.rcv_product);
        // The first product row opens product details for store 1 with a positive product id.
        tap(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flMainView));
        Intent product = StoreSearchTest.started(ProductDetailsActivity.class);
        assertTrue(product.getIntExtra("product_id", 0) > 0);
        assertEquals(1, product.getIntExtra("store_id", 0));
        // The last adapter position is the see-more row. Scrolling to it and settling lays it out,
        // so that its view holder exists.
        int seeMore = products.getAdapter().getItemCount() - 1;
        products.scrollToPosition(seeMore);
        AppHost.settle(50);
        tap(products.findViewHolderForAdapterPosition(seeMore).itemView.findViewById(R.id.llSeeMore));
        assertEquals(1, StoreSearchTest.started(StoreProductActivity.class).getIntExtra("storeId", 0));
        RecyclerView photos = page.findViewById(R.id.rcv_fotos);
        // The first photo opens the full-screen viewer with the store's image list, which holds
        // one image here.
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgProduct));
        Intent fullScreen = StoreSearchTest.started(FullscreenActivity.class);
        assertEquals(1, fullScreen.getStringArrayListExtra("store_images").size());
    }

    @Test
    public void aStoreMarkedFavouriteIsListedWithTheRecentOnes() throws Exception {
        Activity page = store(2);
        // The icon is activated once the server answers; the favourites and recents lists then
        // both show the store.
        tap(page.findViewById(R.id.imgFavUnFav));
        AppHost.settle();
        assertTrue(page.findViewById(R.id.imgFavUnFav).isActivated());
        Activity lists = AppHost.launch(new Intent(context, RecentFavouritesActivity.class));
        // The lists screen holds two fragments: index 1 is favourites and index 0 is recents.
        RecyclerView favourites = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        RecyclerView recents = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(favourites).toString(), AppHost.texts(favourites).contains("Drogaria Vida e Saúde"));
        assertTrue(AppHost.texts(recents).toString(), AppHost.texts(recents).contains("Drogaria Vida e Saúde"));
    }

    @Test
    public void aReviewIsSentOnceAndListedWithAllReviews() throws Exception {
        Activity page = store(3);
        tap(page.findViewById(R.id.activity_store_details_give_rating_text));
        // A rating of 4 with a comment; the success dialog follows the server's answer.
        Activity write = AppHost.launch(StoreSearchTest.started(WriteReviewActivity.class));
        ((RatingBar) write.findViewById(R.id.activity_write_review_rating_bar)).setRating(4);
        ((EditText) write.findViewById(R.id.extended_edit_text)).setText("Atendimento excelente e pontual.");
        tap(write.findViewById(R.id.create_button));
        AppHost.settle();
        assertTrue(dialogText(), dialogText().contains(context.getString(R.string.activity_store_details_add_reviews_success_title)));

        // A fresh page for store 3 reloads its reviews. The all-reviews screen lists the new one,
        // and tapping rate again brings the already-rated dialog.
        page = store(3);
        tap(page.findViewById(R.id.ll_review));
        Activity all = AppHost.launch(StoreSearchTest.started(ReviewsActivity.class));
        assertTrue(texts(all).toString(), texts(all).contains("Atendimento excelente e pontual."));
        tap(page.findViewById(R.id.activity_store_details_give_rating_text));
        assertTrue(dialogText(), dialogText().contains("Você já avaliou esse profissional e/ou lojista"));
    }

    @Test
    public void aReviewLeftBeforeItsAnswerShowsNoDialogOnTheClosedScreen() throws Exception {
        tap(store(1).findViewById(R.id.activity_store_details_give_rating_text));
        Activity write = AppHost.launch(StoreSearchTest.started(WriteReviewActivity.class));
        ((RatingBar) write.findViewById(R.id.activity_write_review_rating_bar)).setRating(5);
        write.findViewById(R.id.create_button).performClick();
        // Cancels the dialog the send raised and backs out before the answer arrives. After
        // settle, the assertion checks that no SweetAlert dialog came for the late answer.
        ShadowDialog.getLatestDialog().cancel();
        write.onBackPressed();
        AppHost.settle();
        assertTrue(write.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void aProblemOfTypeOtherNeedsItsTextThenIsSent() throws Exception {
        tap(store(2).findViewById(R.id.reportStoreProblemTv));
        Activity report = AppHost.launch(StoreSearchTest.started(ReportStoreActivity.class));
        // Type 0 requires a description. Sending without text sets the validation error on the
        // text field; once text is typed the report is sent and the success dialog shows.
        tap(report.findViewById(R.id.problemType0Rb));
        tap(report.findViewById(R.id.txtSend));
        EditText text = report.findViewById(R.id.editReportProblem);
        assertEquals(context.getString(R.string.report_problem_store_validation), text.getError().toString());
        text.setText("O telefone informado não atende.");
        tap(report.findViewById(R.id.txtSend));
        AppHost.settle();
        assertTrue(dialogText(), dialogText().contains(context.getString(R.string.store_problem_success_title)));
    }

    @Test
    public void thePromotionOfTheStoreOpensAndItsButtonCallsOnWhatsApp() throws Exception {
        Activity page = store(1);
        // The first child of the promotions layout is the store's promotion, and its title opens
        // the promotion details.
        tap(((android.view.ViewGroup) page.findViewById(R.id.layoutView)).getChildAt(0).findViewById(R.id.txtPromotionTitle));
        Activity promotion = AppHost.launch(StoreSearchTest.started(PromotionalDetailsActivity.class));
        assertTrue(texts(promotion).toString(), texts(promotion).contains("Terça da pizza: compre uma grande e leve outra broto"));
        tap(promotion.findViewById(R.id.activity_store_details_floating_action_button));
        Intent whatsApp = AppHost.nextStarted();
        // The button opens a WhatsApp link to the store's number with 55 in front.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/551938750101?text="));
    }

    @Test
    public void freeDeliveryStoresOfTheCityOpenFromTheMainScreenAndTakeAQuote() throws Exception {
        PrefData.setStringPrefs(context, "freedeliveryshow", "0");
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.btnFreeDeliveryStores));
        Activity free = AppHost.launch(StoreSearchTest.started(FreeDeliveryactivity.class));
        RecyclerView list = free.findViewById(R.id.recyclerView);
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("Pizzaria Bella Napoli"));
        // Only the city's free-delivery stores are listed: the pizzeria is, the pharmacy is not.
        assertFalse(shown.toString(), shown.contains("Drogaria Vida e Saúde"));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabMsgOnWhatsapp));
        Dialog quote = ShadowDialog.getLatestDialog();
        ((EditText) quote.findViewById(R.id.edt_message)).setText("Entregam no Jardim América?");
        tap(quote.findViewById(R.id.ll_send));
        AppHost.settle();
        Intent whatsApp = AppHost.nextStarted();
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/"));
        // The typed message travels URL-encoded in the link, with its spaces as "+".
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().contains("Entregam+no+Jardim"));
    }

    @Test
    public void theMainScreenKeepsTheCountOfTheUsersOwnStores() throws Exception {
        PrefData.setStringPrefs(context, "userId", "1");
        AppHost.launch(new Intent(context, MainActivity.class));
        // Opening the main screen as user 1 stores the own-store count and the store id 1; the
        // count is checked as at least 2 rather than exactly.
        assertTrue(PrefData.getIntPrefs(context, "user_store_open") >= 2);
        assertEquals(1L, PrefData.getLongPrefs(context, "user_store_id"));
    }

    @Test
    public void theServicesTabOffersTheMostSearchedShortcuts() throws Exception {
        // launchApp runs the start screen first, which stores the masters from the server, as the
        // splash tests show.
        AppHost.launchApp();
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        // The header logo switches to the services tab, whose first child fragment holds the
        // shortcuts list.
        tap(main.findViewById(R.id.img_header_logo));
        AppHost.settle(500);
        HostFragment host = (HostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView shortcuts = host.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        View pizzerias = null;
        // Looks for the laid-out shortcut row showing "Pizzarias"; if no row matches, pizzerias
        // stays null.
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            if (AppHost.texts(shortcuts.getChildAt(i)).contains("Pizzarias")) {
                pizzerias = shortcuts.getChildAt(i);
            }
        }
        tap(pizzerias);
        Activity results = AppHost.launch(StoreSearchTest.started(SearchResultActivity.class));
        assertTrue(texts(results).toString(), texts(results).contains("Pizzaria Bella Napoli"));
    }

    @Test
    public void aFavouriteDroppedOfflineIsUploadedWhenTheServicesTabSeesTheNetworkBack() throws Exception {
        tap(store(5).findViewById(R.id.imgFavUnFav));
        AppHost.settle();
        Activity lists = AppHost.launch(new Intent(context, RecentFavouritesActivity.class));
        RecyclerView favourites = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so that it can be restored after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // While offline, removing store 5 from the favourites list is kept locally and flagged by
        // isOfflineFavouriteData.
        for (int i = 0; i < favourites.getChildCount(); i++) {
            if (AppHost.texts(favourites.getChildAt(i)).contains("Elétrica Faísca")) {
                tap(favourites.getChildAt(i).findViewById(R.id.imgFavUnFav));
            }
        }
        assertTrue(PrefData.getBooleanPrefs(context, "isOfflineFavouriteData"));

        shadowOf(network).setActiveNetworkInfo(online);
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.img_header_logo));
        // With the network back and the services tab showing, a connectivity broadcast starts the
        // upload. The flag then clears, and store 5 is no longer a favourite on reload.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.settle();
        assertFalse(PrefData.getBooleanPrefs(context, "isOfflineFavouriteData"));
        assertFalse(store(5).findViewById(R.id.imgFavUnFav).isActivated());
    }

    @Test
    public void aFavouritesUploadThatFailsIsSentAgainOnTheNextReconnection() throws Exception {
        // The flag is set directly, as if a favourite change had been left over from an offline
        // session.
        PrefData.setBooleanPrefs(context, "isOfflineFavouriteData", true);
        Activity main = AppHost.launch(new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.img_header_logo));
        // The reconnection broadcast arrives while the server cannot be reached, so the upload
        // fails and the flag stays set for the next reconnection.
        AppHost.whileServerUnreachable(() -> {
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            AppHost.settle();
        });
        assertTrue(PrefData.getBooleanPrefs(context, "isOfflineFavouriteData"));
    }
}
