/*
 * Drives the merchant screens end to end under Robolectric against the server that AppHost starts
 * before each test. Results are read from the intents the screens start, from dialogs, toasts and
 * field errors, and from saved preferences. The @Before sets the session, the city and
 * ButterKnife's debounce flag; each test then signs in as one user and opens its screen directly
 * or through fromStoreTab, myStores or offer. Shared helpers fill fields, answer the category
 * picker and the image picker, and confirm SweetAlert dialogs. The subscription tests inject a
 * purchase and a stub billing client by reflection, and ownStore reads back the saved store type
 * to tell free from premium.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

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
import com.galdaren.activity.image.CustomUIActivity;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.Messages;
import com.galdaren.ws.ResponseObject.StoreClickModel;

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

/**
 * Registering, publishing, editing and verifying a business, the premium subscription, my stores,
 * the promotion and the reports, each from the screen that opens it, signed in as its own seeded
 * owner (users 1003 to 1008).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantBusinessTest {

    /**
     * The application context from AppHost, used for preferences, intents and the cache directory
     * where test photos are written.
     */
    private final Context context = AppHost.app();

    @Before
    public void server() throws Exception {
        // The server is started before each test, and the screens launched afterwards send their
        // requests to it.
        AppHost.startServer();
        // These preferences stand for an already authorised session in city and state 1; userId is
        // left to signIn so each test picks its own owner.
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        // ButterKnife's debouncing listener keeps a static enabled flag that it clears on each
        // click and sets again only from a posted task. Forcing it back to true before every test
        // stops a flag left false by an earlier test from swallowing the first click.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, so the receiver passed is null.
        debounce.setBoolean(null, true);
    }

    private void signIn(String userId) {
        // Only the userId preference changes; the authorised flag from the @Before stays set.
        PrefData.setStringPrefs(context, "userId", userId);
    }

    /** The store tab of the merchant area; tapping a view there hands on the next screen's intent. */
    private Intent fromStoreTab(String userId, int view) throws Exception {
        signIn(userId);
        // The isFromSubscription extra carries its own name as the value, the same extra the
        // profile's password flow in PasswordTest is checked to pass when it opens this screen.
        Activity area = AppHost.launch(new Intent(context, MerchantActivity.class).putExtra("isFromSubscription", "isFromSubscription"));
        ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(view).performClick();
        // Waits for the click's work before taking the next started intent. That intent is null
        // when the screen shows a dialog instead of moving on, which the second edit attempt
        // relies on.
        AppHost.settle();
        return AppHost.nextStarted();
    }

    private static void type(Activity screen, int field, String text) {
        EditText edit = screen.findViewById(field);
        // Focus goes to the field before its text changes, and the shadow's current focus is set
        // too, so getCurrentFocus on the screen reports this field while listeners react to the
        // new text.
        edit.requestFocus();
        shadowOf(screen).setCurrentFocus(edit);
        edit.setText(text);
    }

    private static String dialogText() {
        // Only the most recent dialog is read, so a caller must check it before anything else
        // opens a dialog. The text of every view in its window is joined with spaces, and callers
        // match it with contains.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return String.join(" ", AppHost.texts(dialog.getWindow().getDecorView()));
    }

    private static void confirm() {
        // Taps the confirm button of the latest SweetAlert dialog, then waits so the screen the
        // confirmation leads to has been started before the caller reads nextStarted.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppHost.settle(300);
    }

    /** Picks the category by id, waits for its subcategories and ticks the first of them. */
    private static void chooseCategory(Spinner categories, MultiSelectionSpinner subcategories, int categoryId) {
        // Every adapter item is compared by id. With no match the selection is left as it was, and
        // with duplicate ids the last match wins.
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            if (((CategoryModel) categories.getAdapter().getItem(i)).getId() == categoryId) {
                categories.setSelection(i);
            }
        }
        // The subcategory list loads after the category changes, so this wait must come before the
        // subcategory spinner is opened.
        AppHost.settle();
        subcategories.performClick();
        // Opening the spinner shows an AppCompat AlertDialog, which is picked up as the latest
        // dialog.
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The spinner itself is called as the multi-choice listener with index 0 checked. This
        // ticks the first subcategory without touching the dialog's list views, and the positive
        // button then confirms the choice.
        subcategories.onClick(choice, 0, true);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(200);
    }

    /** Taps button and answers the picker the screen starts (CustomUIActivity) with one photo. */
    private void attachPhoto(Activity screen, int button) throws Exception {
        // The permissions are granted up front so the tap does not stop at a permission request
        // and the picker intent is there to read.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        screen.findViewById(button).performClick();
        // Reads the picker intent the tap started for a result. The same intent object is handed
        // back to receiveResult below so it matches the pending request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomUIActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40 by 30 JPEG at quality 90 is written to the cache directory, so the screen
        // receives a file that exists and decodes; the same name is overwritten on each call.
        File photo = new File(context.getCacheDir(), "documento.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Image> images = new ArrayList<>(List.of(new Image(photo.getPath())));
        // The one-image list comes back with RESULT_OK under the extra key the image picker
        // library returns its selection with, as if one photo had been chosen.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("com.esafirm.imagepicker.images", images));
        AppHost.settle(100);
    }

    private Activity newStoreForm(String userId) throws Exception {
        signIn(userId);
        Activity stores = AppHost.launch(new Intent(context, ManageStoresActivity.class));
        stores.findViewById(R.id.text_register_your_store).performClick();
        // The register link on the manage-stores list starts the form, and followNext gives back
        // the screen that tap started.
        Activity form = AppHost.followNext();
        type(form, R.id.activity_edit_store_store_name, "Ateliê da Renata");
        type(form, R.id.activity_edit_store_store_phone_number, "19970011003");
        type(form, R.id.activity_edit_store_email_address, "atelie@renata.galdaren.test");
        type(form, R.id.edit_store_street_name, "Rua Bahia");
        type(form, R.id.edit_store_street_number, "45");
        // Every required field except the neighbourhood is filled, so a caller either types it to
        // save or leaves it out to see the empty-field error. Category 2 is used for both store
        // forms in this file.
        chooseCategory(form.findViewById(R.id.edit_store_category_spinner), form.findViewById(R.id.edit_store_subcategory_spinner), 2);
        return form;
    }

    @Test
    public void registeringABusinessSavesItAndOffersTheSubscription() throws Exception {
        // User 1003 registers a new store.
        Activity form = newStoreForm("1003");
        type(form, R.id.edit_store_neighbourhood, "Centro");
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle();
        confirm();

        // Once the success dialog is confirmed, the form starts the subscription offer for the
        // store it just created.
        Intent offer = AppHost.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("Ateliê da Renata", offer.getStringExtra("store_name"));
        // New ids come after the seeded stores, the highest of which used in this file is 1009, so
        // the test asks only for a greater id, not a fixed one.
        assertTrue(offer.getIntExtra("store_id", 0) > 1009);
    }

    @Test
    public void aBusinessWithoutItsNeighbourhoodIsNotSent() throws Exception {
        // Same form as above, with the neighbourhood left empty.
        Activity form = newStoreForm("1003");
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle();

        EditText neighbourhood = form.findViewById(R.id.edit_store_neighbourhood);
        // The empty field carries the error string and no next screen is started.
        assertEquals(form.getString(R.string.activity_edit_store_empty_field_error), neighbourhood.getError().toString());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void editingAnApprovedBusinessSavesItThenBlocksEditsUntilApproved() throws Exception {
        // User 1005 owns an approved business and edits it from the store tab's edit entry.
        Activity form = AppHost.launch(fromStoreTab("1005", R.id.ll_editstore));
        type(form, R.id.activity_edit_store_description_text_view, "Flores, arranjos e coroas.");
        // Toggles free delivery, whatever its starting state, so the save sends a changed value.
        form.findViewById(R.id.chk_free_delivery).performClick();
        form.findViewById(R.id.activity_edit_store_save_floating_action_button).performClick();
        AppHost.settle();
        assertTrue(dialogText().contains("Perfil / Negócio editado com sucesso!"));
        confirm();
        // On confirmation the form hands back the store's name in its result. The name was not
        // typed here, so this is the saved name coming back.
        assertEquals("Floricultura Cláudia", shadowOf(form).getResultIntent().getStringExtra("storename"));

        // Opening the edit entry again starts nothing, because the edit now awaits approval; the
        // screen explains this in a dialog instead.
        assertNull(fromStoreTab("1005", R.id.ll_editstore));
        assertTrue(dialogText().contains("Sua alteração já está em análise"));
    }

    @Test
    public void publishingTheBusinessOpensTheSubscriptionOffer() throws Exception {
        // User 1004 publishes from the register-business entry, where name, e-mail and category
        // are the only fields filled.
        Intent register = fromStoreTab("1004", R.id.ll_registerbusiness);
        Activity screen = AppHost.launch(register);
        type(screen, R.id.editName, "Marcenaria do Tiago");
        type(screen, R.id.editEmail, "marcenaria@tiago.galdaren.test");
        chooseCategory(screen.findViewById(R.id.spnCategory), screen.findViewById(R.id.spnSubcategory), 2);
        screen.findViewById(R.id.ll_add).performClick();
        AppHost.settle();
        assertTrue(dialogText().contains("Perfil / Negócio editado com sucesso!"));
        confirm();

        Intent offer = AppHost.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        // The offer carries store 1004, the same number as the signed-in user in this seed.
        assertEquals(1004, offer.getIntExtra("store_id", 0));
    }

    @Test
    public void aValidCpfWithItsPhotoIsSentForApproval() throws Exception {
        // User 1006 verifies from the store tab, attaching the photo before typing the number.
        Activity verify = AppHost.launch(fromStoreTab("1006", R.id.rl_verifycpf));
        attachPhoto(verify, R.id.btn_uploadcpf);
        type(verify, R.id.edt_cpf, "52998224725");
        verify.findViewById(R.id.btn_cpfsubmit).performClick();
        AppHost.settle();

        // Success shows a toast and finishes the screen.
        assertEquals("Documento enviado! Aguarde a aprovação.", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aCpfMadeInvalidAfterAValidOneIsNotSent() throws Exception {
        signIn("1006");
        // Opened directly with store 1006 instead of through the store tab.
        Activity verify = AppHost.launch(new Intent(context, VerifyCpfStoreActivity.class).putExtra("store_id", 1006));
        attachPhoto(verify, R.id.btn_uploadcpf);
        type(verify, R.id.edt_cpf, "52998224725");
        // Only the last two digits change, and in a CPF those are check digits. The field
        // therefore turns invalid after having held a valid value, and the check at submit is run
        // on the later text.
        type(verify, R.id.edt_cpf, "52998224700");
        verify.findViewById(R.id.btn_cpfsubmit).performClick();
        AppHost.settle();

        // Both the field error and a toast appear, and the screen stays open.
        assertEquals("CPF/CNPJ inválido, corrija e tente de novo", ((EditText) verify.findViewById(R.id.edt_cpf)).getError().toString());
        assertEquals("Preencha todos os campos obrigatórios", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
    }

    private SubscriptionActivity offer(String userId, int storeId) throws Exception {
        signIn(userId);
        // Opens the offer directly. The store name extra is fixed, and only the user and store_id
        // vary between callers.
        return (SubscriptionActivity) AppHost.launch(new Intent(context, SubscriptionActivity.class)
                .putExtra("store_id", storeId).putExtra("store_name", "Estúdio Helena"));
    }

    @Test
    public void theOfferShowsThePlanAndAnUnpaidStoreStaysFree() throws Exception {
        SubscriptionActivity offer = offer("1006", 1006);
        // Under the test no SKU details are loaded, so tapping activate must not upgrade the
        // store.
        offer.findViewById(R.id.subscription_activate_button).performClick();
        AppHost.settle();

        assertEquals("Venda ainda mais!", ((TextView) offer.findViewById(R.id.activity_subscription_title)).getText().toString());
        assertTrue(AppHost.texts(offer.getWindow().getDecorView()).contains("Sempre aparecerá nas primeiras posições, aumentando a captação de clientes."));
        // skuDetails is read straight off the activity; it is null here, and only pay fills it.
        assertNull(offer.skuDetails);
        // ownStore reloads the store tab, and type 0 is the free plan as the test name reads.
        assertEquals("0", ownStore("1006").getType());
    }

    /** A purchase Play would report, built here: the paid path is only ever taken by a test. */
    private static void pay(SubscriptionActivity offer, String orderId) throws Exception {
        // The SKU JSON gives the product id, the subscription type, the price in micros
        // (19,900,000 micros is R$ 19,90) and the currency, as a Play subscription entry carries
        // them.
        offer.skuDetails = new SkuDetails("{\"productId\":\"galdaren1990\",\"type\":\"subs\",\"price\":\"R$ 19,90\","
                + "\"price_amount_micros\":19900000,\"price_currency_code\":\"BRL\",\"title\":\"Premium\"}");
        // billingClient is private, so reflection swaps in the stub that answers acknowledge with
        // OK.
        Field client = SubscriptionActivity.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        client.set(offer, new AcknowledgingBillingClient());
        // purchaseState 0 in Play's purchase JSON reads as purchased, and acknowledged false
        // leaves the purchase for the activity to acknowledge through the stub. The token and
        // order id both come from orderId, so each call makes a distinct purchase.
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"galdaren1990\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + orderId + "\",\"acknowledged\":false}", "signature");
        // Calls the activity's Play listener directly with response OK and this single purchase,
        // as Play would after a completed flow.
        offer.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        AppHost.settle();
    }

    @Test
    public void aPaidSubscriptionMakesTheStorePremium() throws Exception {
        SubscriptionActivity offer = offer("1007", 1007);
        // User 1007 pays for their own store 1007; the dialog confirms, and the saved store type
        // turns to 1.
        pay(offer, "GPA.1007-0001");

        assertTrue(dialogText().contains("Assinatura realizada com sucesso!"));
        assertEquals("1", ownStore("1007").getType());
    }

    @Test
    public void aPurchaseTheServerRefusesIsNotShownAsASuccess() throws Exception {
        // User 1007 pays for store 1006, which the seed gives to user 1006, so the server refuses
        // and a failure dialog shows instead.
        SubscriptionActivity offer = offer("1007", 1006);
        pay(offer, "GPA.1007-0002");

        assertTrue(dialogText().contains("Não foi possível concluir a assinatura."));
    }

    /** The first store the owner's store tab shows, as the app saved it. */
    private com.galdaren.ws.ResponseObject.FilterStoresModel ownStore(String userId) throws Exception {
        // The support entry of the store tab is tapped only so the tab loads and saves the owner's
        // store; the intent it returns is ignored.
        fromStoreTab(userId, R.id.rl_support);
        // Reads the saved store back from preference file store under key storeDetail.
        return com.galdaren.utility.Utilities.getSavedObjectFromPreference(context, "store", "storeDetail",
                com.galdaren.ws.ResponseObject.FilterStoresModel.class);
    }

    private Activity myStores(int position) throws Exception {
        // Every my-stores test uses user 1008. The tests below rely on position 0 being a premium
        // store and position 1 the free store 1009.
        signIn("1008");
        Activity stores = AppHost.launch(new Intent(context, ManageStoresActivity.class));
        ((Spinner) stores.findViewById(R.id.manage_store_spinner)).setSelection(position);
        // Waits after the selection so the chosen store's cards act on the new selection.
        AppHost.settle(300);
        return stores;
    }

    @Test
    public void thePremiumStoreShowsItsClickReport() throws Exception {
        myStores(0).findViewById(R.id.ll_viewreports).performClick();
        ClickReportActivity report = (ClickReportActivity) AppHost.followNext();

        // The total label must equal the number of clicks the activity holds, whatever that number
        // is.
        assertEquals("Total de cliques: " + report.storeClickList.size(), ((TextView) report.findViewById(R.id.totalClicksTv)).getText().toString());
        boolean listed = false;
        for (StoreClickModel click : report.storeClickList) {
            // The |= keeps listed true once any entry has both the seeded date and phone.
            listed |= "2024-06-11".equals(click.getClick_date()) && "19977001001".equals(click.getPhone_no());
        }
        assertTrue(listed);
    }

    @Test
    public void aFreeStoreIsOfferedTheSubscriptionInsteadOfTheReport() throws Exception {
        myStores(1).findViewById(R.id.ll_viewreports).performClick();
        // Tapping reports on the free store opens an upsell dialog, and confirming it starts the
        // offer for that store, 1009.
        assertTrue(dialogText().contains("O relatório de cliques é um recurso do plano Premium"));
        confirm();

        Intent offer = AppHost.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(1009, offer.getIntExtra("store_id", 0));
    }

    @Test
    public void theProductListOpenedFromMyStoresSharesTheStoresLink() throws Exception {
        myStores(0).findViewById(R.id.ll_viewproduct).performClick();
        // Between two screens the system hands the store on as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back copies its extras, so the product
        // list gets a rebuilt store rather than the same object.
        AppHost.nextStarted().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras are unparcelled with the test's class loader so the app's own classes in them
        // can be found.
        delivered.setExtrasClassLoader(getClass().getClassLoader());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // A package named com.whatsapp is installed in the shadow package manager, so the share
        // button finds that target installed.
        shadowOf(context.getPackageManager()).installPackage(whatsapp);

        AppHost.launch(delivered).findViewById(R.id.img_share).performClick();
        Intent shared = AppHost.nextStarted();
        assertEquals("com.whatsapp", shared.getPackage());
        // The share intent must target that package and its text must end with the store's slug;
        // the full text is also the assertion message on failure.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/lanches-do-fabio"));
    }

    @Test
    public void aPromotionIsSavedAndLoadedBackForEditing() throws Exception {
        // Position 1 is the free store, and its create-promotion card opens the editor.
        myStores(1).findViewById(R.id.activity_manage_stores_create_product_card_view).performClick();
        Activity editor = AppHost.followNext();
        // A photo is attached before the title and detail are typed.
        attachPhoto(editor, R.id.activity_edit_store_pick_images_floating_action_button);
        type(editor, R.id.activity_edit_store_pramotion_title, "Suco de laranja em dobro");
        type(editor, R.id.activity_edit_store_pramotion_detail, "Às segundas, o segundo copo sai de graça.");
        editor.findViewById(R.id.activity_btn_confirmation).performClick();
        AppHost.settle();
        assertTrue(dialogText().contains("Promoção cadastrada!"));

        myStores(1).findViewById(R.id.activity_manage_stores_create_product_card_view).performClick();
        Activity again = AppHost.followNext();
        // Reopening the same store's card must load the saved title and detail back. The detail is
        // read from a different view than the one typed into.
        assertEquals("Suco de laranja em dobro", ((TextView) again.findViewById(R.id.activity_edit_store_pramotion_title)).getText().toString());
        assertEquals("Às segundas, o segundo copo sai de graça.",
                ((TextView) again.findViewById(R.id.activity_chipsinput_store_pramotion_detail)).getText().toString());
    }

    @Test
    public void aPromotionWithoutTitleAsksForItAndLeavesTheScreenUsable() throws Exception {
        myStores(1).findViewById(R.id.activity_manage_stores_create_product_card_view).performClick();
        Activity editor = AppHost.followNext();
        type(editor, R.id.activity_edit_store_pramotion_title, "Suco");
        // Typing and then clearing makes the title change to empty instead of starting empty, so
        // any reaction to edits sees the blank value.
        type(editor, R.id.activity_edit_store_pramotion_title, "");
        editor.findViewById(R.id.activity_btn_confirmation).performClick();
        AppHost.settle();
        assertEquals("Informe o título", ((EditText) editor.findViewById(R.id.activity_edit_store_pramotion_title)).getError().toString());
        // The confirm button ends disabled and no dialog is showing; the null check covers a run
        // in which no dialog was ever opened.
        assertFalse(editor.findViewById(R.id.activity_btn_confirmation).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theReportMenuOpensTheRequestsSentToTheStore() throws Exception {
        signIn("1008");
        // Opens the report menu directly for store 1008, signed in as its owner.
        Activity menu = AppHost.launch(new Intent(context, MyReportActivity.class).putExtra("store_id", 1008));
        menu.findViewById(R.id.btnReferralReport).performClick();
        ReferralReportActivity requests = (ReferralReportActivity) AppHost.followNext();

        boolean listed = false;
        for (Messages message : requests.messagesArrayList) {
            // The same |= search as the click report, here over the requests sent to the store.
            listed |= "Vocês fazem lanches para festa de 30 pessoas?".equals(message.getUser_message()) && "19977001001".equals(message.getPhone_no());
        }
        assertTrue(listed);
    }

    /** Play's side of a purchase as a test sees it: acknowledging answers OK, nothing else is used. */
    private static final class AcknowledgingBillingClient extends BillingClient {
        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Answers OK at once on the calling thread, so the activity's acknowledge listener
            // runs inside onPurchasesUpdated, before pay waits.
            listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build());
        }

        /**
         * Reports a connected, ready client.
         */
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        /**
         * The remaining overrides exist because BillingClient declares them abstract; they return
         * null or do nothing.
         */
        @Override public BillingResult isFeatureSupported(String feature) { return null; }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return null; }
        @Override public Purchase.PurchasesResult queryPurchases(String type) { return null; }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { }
        @Override public void endConnection() { }
        @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) { }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener listener) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) { }
        @Override public void startConnection(BillingClientStateListener listener) { }
        @Override public boolean isReady() { return true; }
    }
}
