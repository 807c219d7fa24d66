/*
 * Drives the WhatsApp groups screen from a returning owner's Tools tab against the stub server.
 * Before each test, the app is launched, the splash is followed to the main screen, the Tools tab
 * and its share-and-earn tile are opened, and the content frame is asserted to hold the groups
 * screen. The tests then read rows through the row helper and drive the category spinner, search
 * box, scroll view and add-group form. The unfiltered first page holds ten groups, and later tests
 * use that count to tell a filtered list from a reloaded one.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.WhatsappCategories;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The WhatsApp groups list (Tools tab, "share & earn" tile): pages, category filter, keyword search, adding a group. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappGroupsTest {

    private final Context context = AppHost.app();
    private Activity main;

    @Before
    public void groupsFromTheToolsTab() throws Exception {
        AppHost.startServer();
        // ButterKnife's clicks stay off until a posted runnable turns them on again, which a test may not have run.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so setting it on null opens the click guard for every ButterKnife
        // listener before the first tap here.
        clicks.setBoolean(null, true);
        PrefData.setStringPrefs(context, "userId", "1302");
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
        AppHost.launchApp();
        // followNext yields the main screen that the splash goes on to.
        main = AppHost.followNext();
        main.findViewById(R.id.linearLayoutBar2).performClick();
        // Lets the tab switch finish on the main looper before the tile inside it is looked up.
        AppHost.settle(500);
        main.findViewById(R.id.ll_shareearn).performClick();
        AppHost.settle();
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WhatsappGroupsActivity);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.whatsappRecyclerView);
    }

    /**
     * Scrolls first because the holder for a position exists only once that row is laid out;
     * returns the text of the view with the given id in that row, so row(0, R.id.txtGroupName) is
     * the first group's name.
     */
    private String row(int position, int id) {
        RecyclerView list = list();
        list.scrollToPosition(position);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Selects the spinner entry whose category name matches, as each item is a WhatsappCategories;
     * a name that matches none leaves the selection as it was, and the settle lets the filtered
     * result reach the list.
     */
    private void chooseCategory(String name) {
        Spinner spinner = main.findViewById(R.id.whatsappSpinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(((WhatsappCategories) spinner.getItemAtPosition(i)).getName())) {
                spinner.setSelection(i);
            }
        }
        AppHost.settle();
    }

    @Test
    public void theGroupsComeNewestFirstAndTheNextPageWhenScrolledToTheEnd() throws Exception {
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("Carros e Motos Usados", row(0, R.id.txtGroupName));
        assertEquals("Compra e Venda", row(0, R.id.txtCategoryName));

        NestedScrollView scroll = main.findViewById(R.id.whatsapp_nested_scroll);
        // The largest scroll offset is the content's bottom minus the viewport height, e.g. 3000 -
        // 1920 = 1080, so this reaches the very end, which is what brings the next page: two more
        // groups make twelve.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        AppHost.settle();
        assertEquals(12, list().getAdapter().getItemCount());
        assertEquals("Desapega Indaiatuba", row(11, R.id.txtGroupName));
    }

    @Test
    public void aCategoryShowsOnlyItsGroups() {
        chooseCategory("Esportes e Lazer");
        assertEquals(3, list().getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Esportes e Lazer", row(i, R.id.txtCategoryName));
        }
    }

    @Test
    public void aKeywordFindsTheGroupsThatMentionIt() {
        ((EditText) main.findViewById(R.id.filterEt)).setText("vagas");
        // The keyword is only read on the search icon's tap; two groups mention it, listed in the
        // order asserted below.
        main.findViewById(R.id.imgSearch).performClick();
        AppHost.settle();
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("Vagas de TI", row(0, R.id.txtGroupName));
        assertEquals("Vagas Indaiatuba e Região", row(1, R.id.txtGroupName));
    }

    @Test
    public void anEmptyKeywordIsRequired() {
        // With an empty box the tap sets the required error on the field and leaves the first page
        // of ten as it was.
        main.findViewById(R.id.imgSearch).performClick();
        AppHost.settle(500);
        assertEquals(context.getString(R.string.error_required), ((EditText) main.findViewById(R.id.filterEt)).getError().toString());
        assertEquals(10, list().getAdapter().getItemCount());
    }

    @Test
    public void tappingAGroupOpensItsInviteLink() {
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabMsgOnWhatsapp).performClick();
        AppHost.settle(100);
        // The tap opens no screen of the app: the started intent carries the view action and the
        // first group's invite link.
        Intent open = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://chat.whatsapp.com/CarrosMotos", open.getDataString());
    }

    @Test
    public void anAddedGroupAwaitsApprovalAndTheListIsReloadedWithoutFilters() throws Exception {
        // The category is chosen first so that the reload after adding shows the unfiltered ten
        // rather than the filtered three.
        chooseCategory("Esportes e Lazer");
        main.findViewById(R.id.addGroupTv).performClick();
        // The add tap only records an intent; launching it by hand gives the form, and the same
        // intent is reused below to deliver the form's result.
        Intent add = AppHost.nextStarted();
        Activity form = AppHost.launch(add);
        ((EditText) form.findViewById(R.id.groupNameEt)).setText("Trilhas de Fim de Semana");
        ((EditText) form.findViewById(R.id.groupDescriptionEt)).setText("Caminhadas pela região.");
        ((EditText) form.findViewById(R.id.groupLinkEt)).setText("https://chat.whatsapp.com/Trilhas1302");
        ((Spinner) form.findViewById(R.id.categorySpinner)).setSelection(4);
        // Name, description, a WhatsApp invite link and position 4 of the form's category spinner
        // pass the form's checks, so the submit shows the confirmation dialog with the registered
        // text.
        form.findViewById(R.id.submitGroupBtn).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(context.getString(R.string.groupregister)));
        // Confirming the dialog finishes the form with create_group set in its result intent.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(form.isFinishing());
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra("create_group", false));

        // Robolectric does not deliver results on its own, so the form's result is handed to the
        // main screen as the answer to the add request; the list then reloads without the category
        // filter.
        shadowOf(main).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        AppHost.settle();
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("Carros e Motos Usados", row(0, R.id.txtGroupName));
    }

    @Test
    public void aLinkThatIsNotAWhatsappInviteIsRefused() throws Exception {
        main.findViewById(R.id.addGroupTv).performClick();
        Activity form = AppHost.launch(AppHost.nextStarted());
        ((EditText) form.findViewById(R.id.groupNameEt)).setText("Trilhas");
        ((EditText) form.findViewById(R.id.groupDescriptionEt)).setText("Caminhadas.");
        ((EditText) form.findViewById(R.id.groupLinkEt)).setText("https://example.com/trilhas");
        ((Spinner) form.findViewById(R.id.categorySpinner)).setSelection(1);
        // A link that is not a WhatsApp invite is refused at the form: the link field gets the
        // incorrect-link error and no dialog appears.
        form.findViewById(R.id.submitGroupBtn).performClick();
        AppHost.settle(500);
        assertEquals(context.getString(R.string.incorrectlink), ((EditText) form.findViewById(R.id.groupLinkEt)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
