package com.galdaren.activity;

import android.widget.Toast;

import com.galdaren.R;
import com.galdaren.util.WhatsAppHelpers;

/**
 * "Zap sem contato": the dial pad of DialerActivity, but call opens a WhatsApp chat with the typed
 * number (Brazil, "55"), without saving it as a contact.
 */
public class ZapSemContactActivity extends DialerActivity {

    /**
     * The number rule of the app's other number fields: leading zeros are dropped, and what is
     * left must be 10 or 11 digits (DDD and number).
     */
    @Override
    protected void call(String number) {
        String phone = number.replaceFirst("^0+(?!$)", "");
        if (!phone.matches("^[0-9]*$")) {
            Toast.makeText(this, getString(R.string.only_numbers_validation), Toast.LENGTH_SHORT).show();
        } else if (phone.length() != 10 && phone.length() != 11) {
            Toast.makeText(this, getString(R.string.entermobilenumber), Toast.LENGTH_SHORT).show();
        } else {
            WhatsAppHelpers.launchWhatsAppWithoutMessage(this, "55", phone);
        }
    }
}
