/*
 * Tests of the user's classified ads against the local server, with the signed-in user chosen per
 * test through the "userId" preference. post() fills the whole new-ad form. That includes the
 * category, the subcategory multi-select dialog, and a real PNG handed back as if from the image
 * picker. The tests then move from the success dialog to the premium screen. Ad names carry
 * System.nanoTime so that each run finds its own row among ads posted earlier. For the paid plan,
 * the test replaces private fields of ClassifiedPremiumActivity by reflection with a SkuDetails
 * and the PaidBilling stub, so tapping a plan finishes a purchase in the same call.
 */
package com.galdaren.activity;

import static com.galdaren.fragment.ClassifiedsFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.esafirm.imagepicker.model.Image;
import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.adapter.MyClassifiedsAdapter;
import com.galdaren.fragment.ClassifiedsFragmentTest;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** My classifieds: the list, posting one with a photo, editing, going premium (paid only by a test) and the click report. */
@RunWith(RobolectricTestRunner.class)
public class ManageClassifiedsActivityTest {

    /**
     * This text is the ad body both in post() and in the ad that the missing-ad test builds by
     * hand.
     */
    private static final String DESCRIPTION = "Bicicleta infantil aro 16, com rodinhas, capacete e buzina. Pouco usada.";

    @Before
    public void signedIn() throws Exception {
        ClassifiedsFragmentTest.clicksEnabled();
        AppHost.startServer();
        // The authorized flag and a selected state and city, Indaiatuba with ids 1, are stored
        // before any screen is launched.
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
    }

    private static Activity myClassifieds(String userId) throws Exception {
        // The user id is stored before launch, so the screen lists that user's ads.
        PrefData.setStringPrefs(AppHost.app(), "userId", userId);
        return AppHost.launch(new Intent(AppHost.app(), ManageClassifiedsActivity.class));
    }

    /** My row whose title starts with name. */
    private static View myRow(Activity manage, String name) {
        RecyclerView list = manage.findViewById(R.id.activity_manage_classifieds_recycler_view);
        // Every adapter position is checked, matching on the row's joined texts. Because of this,
        // a name also matches a row whose title has a suffix, such as " (Premium)".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = ClassifiedsFragmentTest.row(list, i);
            if (AppHost.texts(row).toString().contains(name)) {
                return row;
            }
        }
        // The failure names the missing ad, which makes a wrong user or an unsaved post easy to
        // spot.
        throw new AssertionError(name + " not in my list");
    }

    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Focus is set on the field and also recorded on the shadow activity, so code that asks
        // the activity for the current focus sees this field.
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog) {
        // The confirm button id comes from the SweetAlert library's own R class, not from the
        // app's.
        tap(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        AppHost.settle(300);
    }

    /** Fills the new ad form (a furniture ad with one photo) and saves it. */
    private static Activity post(String name) throws Exception {
        // The user id is not changed here, so callers store "userId" before calling post().
        Activity manage = AppHost.launch(new Intent(AppHost.app(), ManageClassifiedsActivity.class));
        tap(manage.findViewById(R.id.text_register_your_classifieds));
        Activity form = AppHost.followNext();
        type(form, R.id.activity_edit_classified_classified_name, name);
        type(form, R.id.activity_edit_classified_classified_phone_number, "19988880002");
        type(form, R.id.edit_classified_street_name, "Rua das Flores");
        type(form, R.id.edit_classified_street_number, "120");
        type(form, R.id.edit_classified_neighbourhood, "Centro");
        type(form, R.id.activity_edit_classified_description_text_view, DESCRIPTION);
        ((EditText) form.findViewById(R.id.activity_edit_classified_price)).setText("150");
        ((Spinner) form.findViewById(R.id.edit_classified_category_spinner)).setSelection(1);   // Casa e Móveis
        // Settling lets the subcategories for the chosen category arrive before the multi-select
        // dialog opens.
        AppHost.settle();
        MultiSelectionSpinner subcategories = form.findViewById(R.id.edit_classified_subcategory_spinner);
        subcategories.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The spinner is its own multi-choice listener, so calling onClick ticks item 1 as if the
        // user had checked it. The positive button then commits the choice.
        subcategories.onClick(choice, 1, true);   // Móveis
        tap(choice.getButton(AlertDialog.BUTTON_POSITIVE));

        // Storage and camera permissions are granted first, so tapping the button starts the
        // picker intent rather than a permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(form.findViewById(R.id.activity_edit_classified_pick_images_floating_action_button));
        Intent pick = ClassifiedsFragmentTest.next();
        File photo = new File(AppHost.app().getCacheDir(), "photo.png");
        // A real 40 by 30 PNG is written to the cache directory so that the picked image's path
        // exists on disk when the ad is saved.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>(List.of(new Image(photo.getPath())));
        // The picker's result is sent back under the "com.esafirm.imagepicker.images" key as a
        // list holding one Image.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("com.esafirm.imagepicker.images", images));

        tap(form.findViewById(R.id.activity_edit_classified_save_floating_action_button));
        AppHost.settle();
        return form;
    }

    @Test
    public void myAdsAreListedWithTheirPremiumMark() throws Exception {
        Activity manage = myClassifieds("1");
        // Premium ads are listed with " (Premium)" after their title.
        assertTrue(AppHost.texts(myRow(manage, "Mesa de jantar 6 lugares")).contains("Mesa de jantar 6 lugares (Premium)"));
    }

    @Test
    public void aPostedAdAwaitsApprovalInMyListAfterThePremiumOffer() throws Exception {
        String name = "Cômoda " + System.nanoTime();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        post(name);
        assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).contains("Classificado cadastrado!"));
        // Confirming the success dialog starts the premium offer screen.
        confirm(dialog());
        assertEquals(ClassifiedPremiumActivity.class.getName(), ClassifiedsFragmentTest.next().getComponent().getClassName());

        // Tapping an ad that has not been approved yet shows a dialog instead of opening the ad.
        tap(myRow(myClassifieds("2"), name));
        assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).contains("Seu classificado ainda não foi aprovado."));
    }

    @Test
    public void aPostTheServerRefusesShowsItsMessageAndNoSuccess() throws Exception {
        // User 999 does not exist on the server, so the save fails with the server's message and
        // starts no activity.
        PrefData.setStringPrefs(AppHost.app(), "userId", "999");
        post("Armário " + System.nanoTime());
        assertEquals("Usuário não encontrado. Entre novamente.", ShadowToast.getTextOfLatestToast());
        assertNull(ClassifiedsFragmentTest.next());
    }

    @Test
    public void anEditedAdShowsItsNewDescription() throws Exception {
        String description = "Mesa de madeira maciça com tampo de vidro temperado, revisada " + System.nanoTime();
        // The row's editTv control opens the edit form for that ad.
        tap(myRow(myClassifieds("1"), "Mesa de jantar 6 lugares").findViewById(R.id.editTv));
        Activity form = AppHost.followNext();
        type(form, R.id.edit_classified_street_name, "Rua Sete de Setembro");   // the whole address is required
        type(form, R.id.edit_classified_street_number, "85");
        type(form, R.id.edit_classified_neighbourhood, "Jardim Pau Preto");
        type(form, R.id.activity_edit_classified_description_text_view, description);
        tap(form.findViewById(R.id.activity_edit_classified_save_floating_action_button));
        AppHost.settle();
        assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).contains("Alterações salvas!"));
        confirm(dialog());
        assertTrue(form.isFinishing());

        // Id 2 is the ad edited above, reloaded from the server to show that the new description
        // was stored.
        Activity details = AppHost.launch(new Intent(AppHost.app(), ClassifiedDetailsActivity.class).putExtra("classified_id", 2));
        assertTrue(AppHost.texts(details.getWindow().getDecorView()).contains(description));
    }

    @Test
    public void anEditOfAnAdNoLongerThereShowsTheServersMessage() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        // The ad is built by hand with id 999, which the server does not have, and with every
        // field the form requires, so saving reaches the server.
        ClassifiedsModel gone = new ClassifiedsModel();
        gone.setId(999);
        gone.setName("Sofá");
        gone.setPhone_no("19988880001");
        gone.setStatus("1");
        gone.setType("0");
        gone.setCity_id(1);
        gone.setAddress("Rua A@1@Centro");
        gone.setDescription(DESCRIPTION);
        Activity form = AppHost.launch(new Intent(AppHost.app(), EditYourClassifiedActivity.class).putExtra(MyClassifiedsAdapter.EXTRA_CLASSIFIED, gone));
        tap(form.findViewById(R.id.activity_edit_classified_save_floating_action_button));
        AppHost.settle();
        assertEquals("Classificado não encontrado.", ShadowToast.getTextOfLatestToast());
        // After the failure, the form stays open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void withoutPaymentAnAdStaysFreeAndHasNoClickReport() throws Exception {
        String name = "Estante " + System.nanoTime();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        post(name);
        confirm(dialog());
        Activity premium = AppHost.followNext();
        // The newly posted ad must be among the ads the premium screen offers.
        assertTrue(offered((Spinner) premium.findViewById(R.id.spinnerClassified), name) >= 0);
        // Without a working billing connection the screen shows this toast, and tapping a plan
        // afterwards leaves the ad free.
        assertEquals("Por favor, atualize o Google Play Services", ShadowToast.getTextOfLatestToast());
        tap(premium.findViewById(R.id.btnPlanOne));
        AppHost.settle();

        View row = myRow(myClassifieds("2"), name);
        // The title has no " (Premium)" suffix.
        assertEquals(name, AppHost.texts(row.findViewById(R.id.txtStoreName)).get(0));
        tap(row.findViewById(R.id.reportsTv));
        // A free ad's report button offers the plans in a dialog instead of opening the report.
        assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).contains("O relatório de cliques é um recurso do plano Premium. Quer conhecer os planos?"));
    }

    @Test
    public void aPaidPlanMakesTheAdPremium() throws Exception {
        String name = "Rack " + System.nanoTime();
        PrefData.setStringPrefs(AppHost.app(), "userId", "2");
        post(name);
        confirm(dialog());
        Activity premium = AppHost.followNext();
        Spinner spinner = premium.findViewById(R.id.spinnerClassified);
        // The new ad is selected so that the purchase applies to it.
        spinner.setSelection(offered(spinner, name));
        set(premium, "skuDetailsOne", new SkuDetails("{\"productId\":\"galdaren1990\",\"type\":\"subs\",\"price\":\"R$ 9,90\","
                + "\"price_amount_micros\":9900000,\"price_currency_code\":\"BRL\",\"title\":\"Premium\"}"));
        set(premium, "billingClient", new PaidBilling((ClassifiedPremiumActivity) premium));
        tap(premium.findViewById(R.id.btnPlanOne));
        // Settling lets the screen's server call, which makes the ad premium, finish before the
        // dialog is read.
        AppHost.settle();
        assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).contains("Seu classificado agora é Premium!"));

        View row = myRow(myClassifieds("2"), name);
        assertEquals(name + " (Premium)", AppHost.texts(row.findViewById(R.id.txtStoreName)).get(0));
    }

    @Test
    public void theClickReportOfAPremiumAdListsWhoContactedIt() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "3");
        // User 3 taps the contact button on ad 2. This records a click that appears in owner 1's
        // report under the number 19988880003.
        tap(AppHost.launch(new Intent(AppHost.app(), ClassifiedDetailsActivity.class).putExtra("classified_id", 2))
                .findViewById(R.id.activity_classified_details_floating_action_button));
        AppHost.settle();

        tap(myRow(myClassifieds("1"), "Mesa de jantar 6 lugares").findViewById(R.id.reportsTv));
        Activity report = AppHost.followNext();
        List<String> shown = AppHost.texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("19988880003") && shown.contains("Cliques no site: 0"));
    }

    /** The position of name among the ads the premium screen offers, or -1. */
    private static int offered(Spinner spinner, String name) {
        // Spinner items are compared with equals against the name, so only an exact title matches.
        // The method returns -1 when no item matches.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * getDeclaredField searches only the target's own class and not its superclasses, and it
     * throws NoSuchFieldException if the field is absent.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Test-only billing that Play has paid: the flow answers with a purchase, which acknowledges. */
    private static final class PaidBilling extends BillingClient {
        /**
         * One OK result is shared by every answer the stub gives.
         */
        private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        private final ClassifiedPremiumActivity activity;

        PaidBilling(ClassifiedPremiumActivity activity) {
            this.activity = activity;
        }

        @Override
        public BillingResult launchBillingFlow(Activity a, BillingFlowParams params) {
            try {
                Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001-" + System.nanoTime() + "\",\"productId\":\"galdaren1990\","
                        + "\"purchaseState\":0,\"purchaseToken\":\"token-" + System.nanoTime() + "\"}", "signature");
                activity.onPurchasesUpdated(OK, Collections.singletonList(purchase));
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
            return OK;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // The acknowledgement is answered OK immediately, on the calling thread.
            listener.onAcknowledgePurchaseResponse(OK);
        }

        @Override
        public int getConnectionState() {
            // The stub always reports itself as connected and ready, so the activity goes straight
            // to the billing flow without calling startConnection.
            return ConnectionState.CONNECTED;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return OK;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String type) {
            // queryPurchases returns null, meaning there are no earlier purchases.
            return null;
        }

        /**
         * The remaining methods do nothing and never call their listeners, so any code waiting on
         * them gets no answer.
         */
        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        }

        @Override
        public void endConnection() {
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
        }
    }
}
