/*
 * Robolectric tests for the booking calendar of a merchant's store, opened through
 * ToolsHost.openTool with a user id that decides which store's bookings the server returns. The
 * tests check the booking rows, the empty state, the booking link, copying and sharing that link,
 * and one booking's detail screen with its WhatsApp message. The link is built from
 * ToolsHost.store()'s slug, and the slot length of the selected tab is appended to it. The @After
 * method settles pending work so that late answers reach this test's screens and not the next
 * test's.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The booking calendar of Ana's store (user 1, Pizzaria Bella Napoli, three seeded bookings), opened from the Tools tab, and one booking. */
@RunWith(RobolectricTestRunner.class)
public class CalenderToolActivityTest {

    /**
     * Every test starts here; user 1 has seeded bookings and user 2 has none, and the assertions
     * depend on that data.
     */
    private static Activity calendar(String userId) throws Exception {
        return ToolsHost.openTool(userId, R.id.activity_manage_stores_shcedule);
    }

    /** The booking link of the store, without its slot length. */
    private static String bookingLink() {
        return "https://app.example/" + ToolsHost.store().getSlug() + "/agendar/";
    }

    /**
     * Reads the link as currently shown; clicking a tab rewrites it, so tests read it again after
     * each click.
     */
    private static String link(Activity calendar) {
        return ((TextView) calendar.findViewById(R.id.txtLink)).getText().toString();
    }

    @Test
    public void theStoresBookingsShowByDateAndTime() throws Exception {
        Activity calendar = calendar("1");
        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        // Three bookings give two adapter items because there is one row per date, and each row
        // lists that date's clients and times: the first date holds two bookings and the second
        // holds one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("10/06/2030", "João Almeida", "19:30", "Paula Nunes", "21:00"), AppHost.texts(list.getChildAt(0)));
        // The second row may not be bound yet, so scrolling and settling lets
        // findViewHolderForAdapterPosition(1) return a holder instead of null.
        list.scrollToPosition(1);
        AppHost.settle(300);
        assertEquals(List.of("11/06/2030", "Marina Costa", "20:00"), AppHost.texts(list.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void aStoreWithoutBookingsSaysSo() throws Exception {
        Activity calendar = calendar("2");
        // With no bookings the no-data text is shown and the list is hidden (GONE, not just
        // empty).
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, calendar.findViewById(R.id.recyclerView).getVisibility());
    }

    /** Answers still on their way belong to this test's screens. */
    @After
    public void drain() {
        AppHost.settle(1000);
    }

    @Test
    public void theChosenSlotLengthIsTheLinkCopiedAndTheChecklistStepIsKept() throws Exception {
        Activity calendar = calendar("1");
        // With no tab clicked the link ends in 15; clicking the third tab changes the ending to
        // 60.
        assertEquals(bookingLink() + "15", link(calendar));
        calendar.findViewById(R.id.llTab3).performClick();
        assertEquals(bookingLink() + "60", link(calendar));
        calendar.findViewById(R.id.btnCopyLink).performClick();
        // Settling lets the toast and the preference writes triggered by the copy run before they
        // are asserted.
        AppHost.settle();

        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bookingLink() + "60", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copiado!", ShadowToast.getTextOfLatestToast());
        // Copying the link also records checklist progress: the store id under store_id_checklist
        // and "8" under check_eight.
        assertEquals(ToolsHost.store().getId() + "", PrefData.getStringPrefs(AppHost.app(), "store_id_checklist"));
        assertEquals("8", PrefData.getStringPrefs(AppHost.app(), "check_eight"));
    }

    @Test
    public void theLinkIsSharedOnWhatsApp() throws Exception {
        Activity calendar = calendar("1");
        // WhatsApp is marked as installed before the share, so the share intent is addressed to
        // its package.
        ToolsHost.whatsAppInstalled();
        calendar.findViewById(R.id.llTab2).performClick();
        calendar.findViewById(R.id.btnShare).performClick();

        Intent share = AppHost.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The second tab gives slot length 30, and the shared text ends with a space followed by
        // the link, so the link is appended after the message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + bookingLink() + "30"));
    }

    @Test
    public void aBookingOpensAndGoesToTheClientOnWhatsApp() throws Exception {
        Activity calendar = calendar("1");
        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        // The row is found through the parent of the view that shows the client's name, and its
        // ll_detail view is clicked to open that booking.
        View row = (View) ToolsHost.withText(list, "João Almeida").getParent();
        row.findViewById(R.id.ll_detail).performClick();
        Activity booking = AppHost.followNext();

        List<String> texts = AppHost.texts(booking.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("João Almeida", "19988887001", "10/06/2030", "19:30",
                "Mesa para quatro pessoas, perto da janela.")));
        booking.findViewById(R.id.btn_sendwhatsapp).performClick();
        Intent chat = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The text parameter is form-URL-encoded, so spaces appear as + and the colon and
        // non-ASCII letters appear as percent escapes; the assertions compare the encoded forms.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://wa.me/5519988887001?text=Segue+o+agendamento%3A"));
        assertTrue(chat.getDataString(), chat.getDataString().contains("Cliente%3A+Jo%C3%A3o+Almeida"));
    }
}
