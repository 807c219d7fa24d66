/*
 * Exercises the WhatsApp and dial-pad tools reached from the Tools tab, pressing the pad's digit
 * keys through dial and reading the intent each screen hands on. Two paths open a wa.me chat and
 * one the phone dialer, while a number that is too short is refused with a toast and no intent.
 */
package com.galdaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.galdaren.AppHost;
import com.galdaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dial pad, WhatsApp without saving a contact, and the chat with the app's team, from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappToolsTest {

    /**
     * Indexed by digit value, so KEYS[3] is R.id.btn_3.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * Each character's offset from '0' picks its key, so "190" presses 1, 9 and 0; only the digits
     * 0 to 9 map to a key.
     */
    private static void dial(Activity pad, String digits) {
        for (char digit : digits.toCharArray()) {
            pad.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    @Test
    public void aTypedNumberOpensAWhatsAppChat() throws Exception {
        Activity zap = ToolsHost.openTool("1", R.id.ll_whatsapp);
        dial(zap, "0199888877775");
        // Thirteen digits were typed and delete drops the last one, leaving twelve.
        zap.findViewById(R.id.btn_delete).performClick();
        assertEquals("019988887777", ((TextView) zap.findViewById(R.id.tv_number_call)).getText().toString());
        zap.findViewById(R.id.btn_call).performClick();

        Intent chat = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The asserted link drops the leading 0 and puts 55 in front of the rest: 019988887777
        // becomes 5519988887777.
        assertEquals("https://wa.me/5519988887777?text=&source=&data=", chat.getDataString());
    }

    @Test
    public void aNumberWithoutItsAreaCodeGetsTheMessage() throws Exception {
        Activity zap = ToolsHost.openTool("1", R.id.ll_whatsapp);
        // Eight digits without an area code get the toast and start nothing.
        dial(zap, "88887777");
        zap.findViewById(R.id.btn_call).performClick();

        assertEquals(AppHost.app().getString(R.string.entermobilenumber), ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void theDialPadHandsTheNumberToThePhoneApp() throws Exception {
        Activity pad = ToolsHost.launch(DialerActivity.class);
        dial(pad, "190");
        pad.findViewById(R.id.btn_asterisk).performClick();
        pad.findViewById(R.id.btn_call).performClick();

        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Decoded so the assertion holds whether or not the asterisk is percent-encoded in the tel
        // URI.
        assertEquals("tel:190*", Uri.decode(call.getDataString()));
    }

    @Test
    public void theTeamIsAskedToBoostTheBusinessOnWhatsApp() throws Exception {
        Activity team = ToolsHost.openTool("1", R.id.ll_google);
        team.findViewById(R.id.btnWhatsapp).performClick();

        Intent chat = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The data string is the failure message, so a different link shows in full; only the
        // start, up to the encoded message text, is fixed.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://wa.me/5515550100123?text=Quero+impulsionar+meu+neg%C3%B3cio"));
    }
}
