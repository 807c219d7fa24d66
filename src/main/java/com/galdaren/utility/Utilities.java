package com.galdaren.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Helpers for prices shown in the Brazilian form ("120,50"), for objects kept as Gson JSON in a
 * preference file of their own, and for the soft keyboard.
 */
public class Utilities {

    /**
     * Saves object as Gson JSON under key in the preference file preferenceFileName.
     */
    public static void saveObjectToSharedPreference(Context context, String preferenceFileName, String serializedObjectKey, Object object) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(serializedObjectKey, new Gson().toJson(object)).apply();
    }

    /**
     * The object saved by saveObjectToSharedPreference, or null when nothing is saved there.
     */
    public static <GenericClass> GenericClass getSavedObjectFromPreference(Context context, String preferenceFileName, String preferenceKey, Class<GenericClass> classType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(preferenceKey)) {
            return new Gson().fromJson(sharedPreferences.getString(preferenceKey, ""), classType);
        }
        return null;
    }

    /**
     * The value with two decimals and a comma as the decimal separator: 120.5 gives "120,50".
     */
    public static String convertDotToComma(double value) {
        return String.format(Locale.US, "%.2f", value).replace(".", ",");
    }

    /**
     * The value rounded to two decimals (half up): 12.345 gives 12.35.
     */
    public static double convertCommaToDesimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value with one decimal: 4.25 gives "4.3".
     */
    public static String convertToOneDecimal(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
