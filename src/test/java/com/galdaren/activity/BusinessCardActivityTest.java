/*
 * Tests the business-card tool of user 1's store, opened through ToolsHost under Robolectric
 * against the stub server. Sharing to WhatsApp and sending to a typed number are checked by
 * reading the next intent the app started, together with its action, target and text. Two failure
 * cases are also checked: an unreachable server must leave no ProgressDialog showing, and a short
 * number must be refused with an error.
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
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.FilterStoresModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/** The business card of Ana's store (user 1, the pizzeria), opened from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardActivityTest {

    /** The number dialog, after tapping "send to a new contact". */
    private static Dialog numberDialog() throws Exception {
        // Opens the card and taps "new contact", then returns the first shown dialog still open
        // that holds edt_number; without one it throws AssertionError.
        Activity card = ToolsHost.openTool("1", R.id.ll_sharebusinescard);
        card.findViewById(R.id.ll_sharebusinessnewcontact).performClick();
        AppHost.settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.edt_number) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no number dialog");
    }

    /**
     * Fills the number and taps send without settling, so callers read the started intent, and the
     * dialog state, straight after the click.
     */
    private static void send(Dialog dialog, String number) {
        ((EditText) dialog.findViewById(R.id.edt_number)).setText(number);
        dialog.findViewById(R.id.ll_send).performClick();
    }

    @Test
    public void theCardGoesToWhatsAppWithTheStoreDataAndTheChecklistStepIsKept() throws Exception {
        Activity card = ToolsHost.openTool("1", R.id.ll_sharebusinescard);
        // WhatsApp is made installed and storage permission granted before the tap; pass then
        // gives the share up to 3000 ms to complete.
        ToolsHost.whatsAppInstalled();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.ll_sharebusinesscard).performClick();
        ToolsHost.pass(3000);

        Intent share = AppHost.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/*", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The store from ToolsHost gives the expected text: its name in asterisks first, its slug
        // in the link, and its id saved as store_id_checklist along with check_two set to "2".
        FilterStoresModel store = ToolsHost.store();
        assertTrue(text, text.startsWith("*" + store.getName() + "*"));
        assertTrue(text, text.contains("https://business.example/" + store.getSlug()));
        assertEquals(store.getId() + "", PrefData.getStringPrefs(AppHost.app(), "store_id_checklist"));
        assertEquals("2", PrefData.getStringPrefs(AppHost.app(), "check_two"));
    }

    @Test
    public void theCardGoesToATypedNumber() throws Exception {
        Dialog dialog = numberDialog();
        send(dialog, "19988887777");

        // The typed number is opened as a wa.me link with 55 put in front. For example,
        // 19988887777 becomes wa.me/5519988887777, and the text begins with the URL-encoded store
        // name in asterisks; the dialog must close.
        Intent chat = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        String uri = chat.getDataString();
        assertTrue(uri, uri.startsWith("https://wa.me/5519988887777?text=*" + URLEncoder.encode(ToolsHost.store().getName(), "UTF-8") + "*"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theTypedNumberGoesWithoutItsLeadingZero() throws Exception {
        // A leading zero is dropped before 55 is added, so 019988887777 gives the same link as
        // 19988887777.
        send(numberDialog(), "019988887777");

        String uri = AppHost.nextStarted().getDataString();
        assertTrue(uri, uri.startsWith("https://wa.me/5519988887777?text="));
    }

    @Test
    public void anUnreachableServerLeavesNoLoadingDialogOpen() throws Exception {
        Activity card = ToolsHost.openTool("1", R.id.ll_sharebusinescard);
        // The tap happens while the server setting points at a closed port; afterwards, no
        // ProgressDialog among the shown dialogs may still be showing.
        AppHost.whileServerUnreachable(() -> {
            card.findViewById(R.id.ll_sharebusinessnewcontact).performClick();
            AppHost.settle();
        });
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void aNumberWithoutItsAreaCodeGetsTheMessage() throws Exception {
        Dialog dialog = numberDialog();
        // Eight digits without an area code must put the entermobilenumber error on the field and
        // start no intent.
        send(dialog, "88887777");

        EditText number = dialog.findViewById(R.id.edt_number);
        assertEquals(AppHost.app().getString(R.string.entermobilenumber), number.getError().toString());
        assertNull(AppHost.nextStarted());
    }
}
