package com.galdaren.utility;

import android.content.Context;
import android.util.Patterns;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;

/**
 * To make all application format proper.
 */
public class InputValidator {
    private static final String TAG = InputValidator.class.getSimpleName();
    private Context context;

    /**
     * @param context - Context is required for resolving error message strings
     */
    public InputValidator(Context context) {
        this.context = context;
    }

    /**
     * Returns "" for null, "" or the literal "null" in any case, e.g. "NULL" gives "". Whitespace
     * such as " " is returned unchanged.
     */
    public static String validateString(String text) {
        String value = "";
        if (text == null)
            return value;
        if (text.equalsIgnoreCase("null"))
            return value;
        else if (text.equalsIgnoreCase(""))
            return value;
        else
            return text;
    }

    /**
     * Returns 0 for null, "" or "null". Any other text goes to Integer.parseInt, which throws
     * NumberFormatException for "12a", " 5" or values beyond int range.
     */
    public static int validateInteger(String text) {
        int value = 0;
        if (text == null)
            return value;
        if (text.equalsIgnoreCase("null"))
            return value;
        else if (text.equalsIgnoreCase(""))
            return value;
        else
            return Integer.parseInt(text);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case and never throws, so "1" or
     * "yes" give false.
     */
    public static boolean validateBooelan(String text) {
        boolean value = false;
        if (text == null)
            return value;
        if (text.equalsIgnoreCase("null"))
            return value;
        else if (text.equalsIgnoreCase(""))
            return value;
        else
            return Boolean.parseBoolean(text);
    }

    /* Public methods */

    /**
     * This method validates/checks whether Spinner field contain value or not
     *
     * @param spinner
     * @param matchingValue
     * @return boolean
     */
    public boolean validateSpinner(Spinner spinner, String matchingValue) {
        // Returns false for a null spinner, or when the selected text equals matchingValue
        // ignoring case. matchingValue is therefore the text that counts as no choice.
        if (spinner == null || spinner.getSelectedItem() == null)
            return false;
        String value = spinner.getSelectedItem().toString();
        if (value.equalsIgnoreCase(matchingValue))
            return false;
        return true;
    }

    /**
     * This method validates/checks whether EditText or TextView field contain value or not
     *
     * @param view - TextView or EditText
     * @return boolean
     */
    public boolean validateStringPresence(EditText view) {
        // Input that is only whitespace counts as empty.
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * Reports problems in a dialog built on the passed context, not as an inline field error.
     * Blankness is checked on trimmed text, but the 32-character limit is checked on raw text, so
     * surrounding spaces count toward it.
     */
    public boolean validateName(EditText view, Context context) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            SweetAlertDialog dialog = new SweetAlertDialog(context);
            dialog.setContentText((context.getString(R.string.error_required)))
                    .showCancelButton(false)
                    .setConfirmText(context.getString(R.string.ok))
                    .setConfirmClickListener(null)
                    .changeAlertType(3);
            dialog.show();
            return false;
        } else if (view.getText().length() <= 32) {
            return true;
        } else {
            SweetAlertDialog dialog = new SweetAlertDialog(context);
            dialog.setContentText((context.getString(R.string.valid_storename)))
                    .showCancelButton(false)
                    .setConfirmText(context.getString(R.string.ok))
                    .setConfirmClickListener(null)
                    .changeAlertType(3);
            dialog.show();
            return false;
        }
    }

    /**
     * This method validates/checks whether EditText or TextView field contain value or not
     *
     * @param view - TextView or EditText
     * @return boolean
     */
    public boolean validateStringPresenceAndLength(EditText view) {
        // Performs only the presence check, the same as validateStringPresence(EditText).
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks whether Checkbox field is checked or not
     *
     * @param mCheckbox - Checkbox field
     * @return boolean
     */
    public boolean validateCheckbox(AppCompatCheckBox mCheckbox) {
        return mCheckbox.isChecked();
    }

    /**
     * This method validates/checks whether a rating has been given or not
     *
     * @param mRatingBar RatingBar field
     * @return boolean
     */
    public boolean validateRatingBar(RatingBar mRatingBar) {
        return mRatingBar.getRating() != 0;
    }

    /**
     * This method validates age blank check as well as required age constraints i.e. 18 to 70
     *
     * @param view- EditText displayed in the view
     * @return boolean
     */
    public boolean validateAgeString(EditText view) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        // Non-numeric text or a value beyond int range fails with the age error. Accepted
        // ages are 18 to 70 inclusive.
        int age;
        try {
            age = Integer.parseInt(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            view.setError(context.getString(R.string.error_age));
            return false;
        }
        if (age < 18 || age > 70) {
            view.setError(context.getString(R.string.error_age));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates gender blank check as well as that the value is "male" or "female"
     *
     * @param view- EditText displayed in the view
     * @return boolean
     */
    public boolean validateGenderPresence(EditText view) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        } else if (view.getText().toString().equalsIgnoreCase("male") || (view.getText().toString().equalsIgnoreCase("female"))) {
            view.setError(null);
            return true;
        } else {
            view.setError("Please enter Female or Male");
            return false;
        }
    }

    public boolean validateStringPresence(TextView view) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        view.setError(null);
        return true;

    }

    /**
     * AutoCompleteTextView is an EditText, so Java picks this overload only when the argument's
     * static type is AutoCompleteTextView.
     */
    public boolean validateStringPresence(AutoCompleteTextView view) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks length of the password or pin, should not less than
     * 6 digit or characters
     *
     * @param view- Text displayed in the EditText
     * @return boolean
     */
    public boolean validatePasswordLength(EditText view) {
        // There is no null check. Length is measured after trimming, so "  abc  " counts as 3 and
        // fails.
        if (view.getText().toString().trim().length() < 6) {
            view.setError(context.getString(R.string.error_password_length));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks length of the password or pin, should not be less than
     * the given length
     *
     * @param view- Text displayed in the EditText
     * @return boolean
     */
    public boolean validatePasswordLength(EditText view, int length, String message) {
        if (view.getText().toString().trim().length() < length) {
            view.setError(message);
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks confirm password should match password or not
     *
     * @param view         - Text displayed in the EditText
     * @param confirmField - Edit Text of Confirm Password
     * @return boolean
     */
    public boolean validateConfirmPasswordMatch(EditText view, EditText confirmField) {
        // The comparison is on trimmed text and case-sensitive. The error goes on the confirm
        // field.
        if (!(confirmField.getText().toString().trim().equals(view.getText().toString().trim()))) {
            confirmField.setError(context.getString(R.string.error_confirm_password_mismatch));
            return false;
        }
        confirmField.setError(null);
        return true;

    }

    /**
     * This method validates/checks new password should not match old password or not
     *
     * @param oldPassword  - Text displayed in the EditText
     * @param confirmField - Edit Text of New Password
     * @return boolean
     */
    public boolean validateNewPassword(EditText oldPassword, EditText confirmField) {
        // Passes when the trimmed texts differ. The error goes on the new-password field.
        if (!(oldPassword.getText().toString().trim().equals(confirmField.getText().toString().trim()))) {
            confirmField.setError(null);
            return true;
        }
        confirmField.setError(context.getString(R.string.error_same_old_new_password));
        return false;

    }


    /**
     * This method validates/checks whether the user entered a valid user name or not
     *
     * @param view- Text displayed in the EditText
     * @return boolean
     */
    public boolean validateUsername(EditText view) {
        if (view.getText() == null || view.getText().toString().trim().length() == 0) {
            view.setError(context.getString(R.string.error_required));
            return false;
        }
        // The match is on untrimmed text, so letters and digits only; "ab c" or a trailing space
        // fails.
        if (!view.getText().toString().matches("[a-zA-Z0-9]*")) {
            view.setError(context.getString(R.string.error_invalid_username));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks that the password is present and at least 6 characters long
     *
     * @param password - Password
     * @return boolean
     */
    public boolean validatePassword(EditText password) {
        //Checks whether password field has some or null value
        if (this.validateStringPresence(password)) {
            //Checks whether password string is at least 6 characters long
            if (password.getText().toString().trim().length() < 6) {
                password.setError(context.getString(R.string.error_password_length));
                return false;
            }
            password.setError(null);
            return true;
        } else
            return false;
    }

    /**
     * This method validates/checks password string containing at least 8 characters with
     * 1-Uppercase alphabet, 1-lowercase alphabet and 1-numeric character
     *
     * @param password - Password
     * @return boolean
     */
    public boolean validatePasswordNew(EditText password) {
        if (password.getText() == null || password.getText().toString().trim().length() == 0) {
            password.setError(context.getString(R.string.error_required));
            return false;
        }

        // Requires one uppercase letter, one lowercase letter, one digit and at least 8 characters
        // in total. "Abcdefg1" passes and "abcdefg1" fails. The text is untrimmed, so spaces count
        // toward the 8.
        if (!password.getText().toString().matches("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")) {
            password.setError(context.getString(R.string.error_invalid_password));
            return false;
        }
        password.setError(null);
        return true;
    }

    /**
     * This method validates/checks whether the user entered a valid email or not
     *
     * @param emailID - Email Id which need to be validated
     * @return boolean
     */
    public boolean validateEmail(EditText emailID) {

        if (validateStringPresence(emailID)) {
            // The raw text is matched, so leading or trailing spaces make a valid address fail.
            if (!Patterns.EMAIL_ADDRESS.matcher(emailID.getText()).matches()) {
                emailID.setError(context.getString(R.string.error_invalid_email));
                return false;
            }
            emailID.setError(null);
            return true;
        }
        return false;
    }

    /**
     * This method validates/checks whether the user entered a valid url or not
     *
     * @param url - Url which need to be validated
     * @return boolean
     */
    public boolean validateUrl(EditText url) {
        if (!Patterns.WEB_URL.matcher(url.getText()).matches()) {
            url.setError(context.getString(R.string.error_invalid_url));
            return false;
        }
        url.setError(null);
        return true;

    }

    public boolean validatePhoneNumber(EditText mobileNumberET) {
        if (validateStringPresence(mobileNumberET)) {
            if (validatePhoneNumberLength(mobileNumberET)) {
                return true;
            } else {
                // This repeats the error already set by validatePhoneNumberLength.
                mobileNumberET.setError(context.getString(R.string.password_range));
            }
        }
        return false;
    }

    public boolean validatePhoneNumberLength(EditText mobileNumberET) {
        // Accepts 4 to 13 trimmed characters inclusive. Characters are not checked for digits.
        if (mobileNumberET.getText().toString().trim().length() < 4 || mobileNumberET.getText().toString().trim().length() > 13) {
            mobileNumberET.setError(context.getString(R.string.password_range));
            return false;
        }
        mobileNumberET.setError(null);
        return true;
    }

    /**
     * This method checks that the field value is at least 3 characters long.
     *
     * @param view - Text displayed in the EditText
     * @return boolean
     */
    public boolean validateStringLength(EditText view) {
        // Requires at least 3 characters after trimming.
        if (view.getText().toString().trim().length() < 3) {
            view.setError(context.getString(R.string.error_string_length));
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * This method validates/checks whether the email field contains a value and
     * whether the email format is valid or not
     *
     * @param emailID -  Email Id which need to be validated
     * @return boolean
     */
    public boolean validateAllConstraintsEmail(EditText emailID) {
        // validateEmail runs the presence check again itself, so the result matches calling it
        // alone.
        return this.validateStringPresence(emailID)
                && this.validateEmail(emailID);
    }

    /**
     * This method validates/checks whether the url field contains a value and
     * whether the Url format is valid or not
     *
     * @param editText -  Url which need to be validated
     * @return boolean
     */
    public boolean validateAllConstraintsUrl(EditText editText) {
        return this.validateStringPresence(editText)
                && this.validateUrl(editText);
    }

    /**
     * This method validates/checks all constraint related to Password.Such as,
     * 1.Password string which contain some value or not
     * 2.password string in valid lenth or not
     * 3.ConfirmPassword string which contain some value or not
     * 4.Validates whether Password and Confirm string matches or not
     *
     * @param password        - Password
     * @param confirmPassword - Confirm Password
     * @return boolean
     */
    public boolean validateAllConstraintsPassword(EditText password, EditText confirmPassword) {
        // The single & is not short-circuit, so both groups always run and both fields show their
        // errors at once. Inside each group, && stops at the first failure.
        return (this.validateStringPresence(password)
                && this.validatePasswordLength(password))
                & (this.validateStringPresence(confirmPassword)
                && this.validateConfirmPasswordMatch(password, confirmPassword));
    }

    /**
     * This method validates/checks all constraint related to Password.Such as,
     * 1.Password string which contain some value or not
     * 2.password string in valid lenth or not
     * 3.ConfirmPassword string which contain some value or not
     * 4.Validates whether Password and Confirm string matches or not
     *
     * @param password        - Password
     * @param confirmPassword - Confirm Password
     * @return boolean
     */
    public boolean validateAllConstraintsPassword(EditText password, EditText confirmPassword, int length, String message) {
        // This is the same as above but with a caller-chosen minimum length and error message.
        return (this.validateStringPresence(password)
                && this.validatePasswordLength(password, length, message))
                & (this.validateStringPresence(confirmPassword)
                && this.validateConfirmPasswordMatch(password, confirmPassword));
    }

}
