/*
 * Checks InputValidator's email, phone and confirmation rules on plain EditTexts built by field.
 * Each test asserts both the boolean result and the error text set on the field, taken from the
 * app's string resources; in the email test, the passing field keeps no error.
 */
package com.galdaren.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.galdaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form rules the profile, registration and password screens rest on, with the messages they show. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built once per test on the Robolectric application, so its messages come from the same
     * resources the assertions read.
     */
    private final InputValidator validator = new InputValidator(context);

    private EditText field(String text) {
        EditText field = new EditText(context);
        field.setText(text);
        return field;
    }

    @Test
    public void emailMustBeAnAddress() {
        EditText bad = field("maria@");
        assertFalse(validator.validateEmail(bad));
        assertEquals(context.getString(R.string.error_invalid_email), bad.getError().toString());
        EditText good = field("maria@exemplo.com.br");
        assertTrue(validator.validateEmail(good));
        assertNull(good.getError());
    }

    @Test
    public void phoneMustHoldFourToThirteenCharacters() {
        EditText shortPhone = field("199");
        assertFalse(validator.validatePhoneNumber(shortPhone));
        // A three-character number is too short, and the error shown for it is the password_range
        // resource.
        assertEquals(context.getString(R.string.password_range), shortPhone.getError().toString());
        // 55199999999999 has 14 characters, one past thirteen, so it fails; 19999998888 has 11 and
        // passes.
        assertFalse(validator.validatePhoneNumber(field("55199999999999")));
        assertTrue(validator.validatePhoneNumber(field("19999998888")));
    }

    @Test
    public void confirmationMustMatchThePassword() {
        EditText confirm = field("segredo2");
        assertFalse(validator.validateConfirmPasswordMatch(field("segredo1"), confirm));
        assertEquals(context.getString(R.string.error_confirm_password_mismatch), confirm.getError().toString());
        // This pair passes, so a trailing space on the password does not count against the match.
        assertTrue(validator.validateConfirmPasswordMatch(field("segredo1 "), field("segredo1")));
    }
}
