/*
 * Wraps Android SharedPreferences in static helpers that read and write typed values under the
 * string keys declared here. Nearly every method opens the private file named by PREFERENCE,
 * applies one edit and saves it with commit(), which writes synchronously and returns whether the
 * write succeeded. Objects are stored as Gson JSON text through the string helpers, so object and
 * string accessors share one key space. The two Def methods use the default shared preferences
 * file instead, so the other getters never see their values and clearWholePreference does not
 * touch them.
 */
package com.galdaren.utility;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.galdaren.application.MyApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * This class is used to set & get data from shared preferences
 */
public class PrefData {

    /**
     * Constant String for PREFERENCE
     */
    private static final String PREFERENCE = "GaldaRenApp";
    /**
     * The string values, not the field names, are what is stored on disk; changing a value makes
     * data saved under the old text unreachable.
     */
    public static final String REFERRAL_LINK = "referralLink";
    public static final String IS_PROFILE_UPDATED = "isProfileUpdated";
    public static final String IS_TOKEN_UPDATED = "isTokenUpdated";
    public static final String PRELOAD_WHATSAPP_DATA = "preloadWhatsappData";
    public static final String WHATSAPP_DATA = "whatsapp_data";


    /**
     * Constant String for booleans
     */
    public static final String IS_LOGGED_IN = "isLoggedIn";
    public static final String IS_SHARING_POPUP = "isSharingPopup";
    public static final String SKU_SUBSCRIPTION = "sku_subscription";
    public static final String SKU_SUBSCRIPTION_3 = "sku_subscription_3";
    public static final String SKU_SUBSCRIPTION_1 = "sku_subscription_1";
    public static final String SUBSCRIPTION_TITLE = "subscription_title";
    public static final String SUBSCRIPTION_HEADER = "subscription_header";
    public static final String IS_MERCHANTMODE = "merchantmode";

    public static final String CART_ITEM = "cartitem";

    public static final String STORE_COUNT = "storeCount";

    public static final String TEMP_CATEGORY_ID = "temp_category_id";

    /**
     * conditions key
     */
    public static final String CHECK_TWO = "check_two";
    public static final String CHECK_FOUR = "check_four";

    /**
     * classified Key
     */
    public static final String CLASSIFIED_COUNT = "classifiedCount";


    public static final String CHECK_FIVE = "check_five";
    public static final String CHECK_SEVEN = "check_seven";
    public static final String CHECK_EIGHT = "check_eight";

    /**
     * check free delivery option
     */
    public static final String FREEDELIVERYSHOW = "freedeliveryshow";

    public static final String PRODUCT_COUNT = "productcount";


    /**
     * Constant String for Datas
     */
    public static final String SELECTED_CITY_NAME = "selectedCityName";
    public static final String SELECTED_CITY_ID = "selectedCityId";
    public static final String SELECTED_STATE_NAME = "selectedStateName";
    public static final String SELECTED_STATE_ID = "selectedStateId";
    public static final String IS_PROFILE_VISIBLE = "isprofilevisible";

    public static final String NOTIFICATION = "opt_notification";

    public static final String USER_NAME = "userName";
    public static final String EMAIL_ID = "email_id";
    public static final String PASSWORD = "password";
    public static final String TOKEN = "token";
    public static final String PHONE = "phone";
    public static final String ACCESS_KEY = "accessKey";
    public static final String USER_ID = "userId";
    public static final String HOME_SCREEN_COUNT = "homeScreenCount";
    public static final String POINTS = "point";

    public static final String ADMIN_CONFIG_S = "adminConfig";

    public static final String GLOBAL_PASSWORD = "globalPassword";

    // location
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    // store
    public static final String STORE_NAME = "storename";
    public static final String STORE_PHONENUMBER = "storephonenumber";

    // loyalty
    public static final String POINT_1 = "point_1";
    public static final String POINT_2 = " ";
    public static final String POINT_3 = "point_3";
    public static final String POINT_4 = "point_4";

    //checklist
    public static final String STOREIDFORCHECKLIST="store_id_checklist";

    // location permission
    public static final String LOCATION_PERMISSION = "location_permission";

    //loyalty_points
    public static final String LOYALTY_STORE_ID = "store_id";
    public static final String LOYALTY_STORE_NAME_OPEN = "store_name_open";
    public static final String LOYALTY_USER = "loyalty_user";

    //loyalty point reward
    public static final String REFER_LINK_REWARDS = "refer_link_rewards";
    public static final String DOWNLOADS_REWARDS = "rewards_download";
    public static final String IS_REVIEWED = "isReviewed";

    //sharing link
    public static final String IS_SHARED = "isShared";
    public static final String SLUG = "slug";

    // offline caching
    public static final String IS_OFFLINE_RECENT_DATA = "isOfflineRecentData";
    public static final String IS_OFFLINE_FAVOURITE_DATA = "isOfflineFavouriteData";
    public static final String IS_OFFLINE_FAVOURITE_CLICK_DATA = "isOfflineFavouriteClickData";

    // isAuthorised
    public static final String IS_AUTHORIZED = "is_authorized";

    /**for store id showing order number order */
    public static final String USER_STORE_COUNT="user_store_open";
    public static final String USER_STORE_TYPE="user_store_type";
    public static final String USER_STORE_ID="user_store_id";
    public static final String MESSAGE="message";

    public static final String USER = "user";


    /**
     * Serializes value to JSON with a fresh Gson and stores it through setStringPrefs, so a null
     * context writes nothing and returns false; a null value is stored as the JSON text null.
     */
    public static boolean setObjectPreference(Context context, String key, Object value) {
        Gson gson = new Gson();
        String json = gson.toJson(value);

        return setStringPrefs(context, key, json);
    }

    /**
     * Reads the JSON string for key and maps it onto classType; a missing key gives a null string,
     * which Gson turns into a null result, so callers must null-check before casting. Malformed
     * stored text makes Gson throw a JsonSyntaxException.
     */
    public static Object getObjectPreference(Context context, String key, Class<?> classType) {
        Gson gson = new Gson();
        String json = getStringPrefs(context, key);

        return gson.fromJson(json, classType);
    }


    /**
     * The boolean returned is commit()'s success flag, not the stored value.
     */
    public static boolean setBooleanPrefs(Context context, String key, boolean value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putBoolean(key, value).commit();
    }

    /**
     * An absent key reads as false; use the three-argument overload when a missing entry must mean
     * something else.
     */
    public static boolean getBooleanPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(key, false);
    }
    /**
     * Passes the pair to the application object's put before persisting it, so that copy is
     * updated even if the commit then fails. Unlike setStringPrefs, this method has no
     * null-context check.
     */
    public static boolean setBooleanForPreloadPrefs(Context context, String key, boolean value) {
        MyApplication.getInstance().put(key,value);
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putBoolean(key, value).commit();

    }
    /**
     * Defaults to true, the opposite of getBooleanPrefs, so a flag that was never written reads as
     * enabled. It reads only the preferences file, not the application object's copy.
     */
    public static boolean getBooleanForPreloadPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(key, true);
    }
    public static boolean getBooleanPrefs(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }


    /**
     * The only setter that accepts a null context, returning false instead of throwing.
     */
    public static boolean setStringPrefs(Context context, String key, String value) {
        if (context != null) {
            return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                    edit().putString(key, value).commit();
        }
        return false;
    }

    /**
     * Stores the set under key; a later read with getStringListPrefs returns null, not an empty
     * set, when the key was never written.
     */
    public static boolean setStringListPrefs(Context context, String key, Set<String> list) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putStringSet(key, list).commit();
    }

    public static Set<String> getStringListPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getStringSet(key, null);
    }

    /**
     * A missing key gives null; getUriPrefs reads the same file with the same default, so both
     * return the same text for a given key.
     */
    public static String getStringPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * The Uri is flattened with String.valueOf, so a null Uri is stored as the text "null" rather
     * than removing the key. getUriPrefs returns that text as a String, not a Uri.
     */
    public static boolean setUriPrefs(Context context, String key, Uri value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putString(key, String.valueOf(value)).commit();
    }

    public static String getUriPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(key, null);
    }

    public static String getStringPrefs(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static boolean setIntPrefs(Context context, String key, int value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putInt(key, value).commit();
    }

    /**
     * An absent key reads as 0; the overload below lets the caller choose the fallback.
     */
    public static int getIntPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static int getIntPrefs(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static boolean setLongPrefs(Context context, String key, long value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putLong(key, value).commit();
    }

    /**
     * An absent key reads as 0L, the same fallback rule as the int getters.
     */
    public static long getLongPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static long getLongPrefs(Context context, String key, long defValue) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getLong(key, defValue);
    }


    public static boolean setFloatPrefs(Context context, String key, float value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).
                edit().putFloat(key, value).commit();
    }

    public static float getFloatPrefs(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getFloat(key, 0f);
    }

    /**
     * The default is declared long and widened to float, so large defaults are rounded; for
     * example 16777217 comes back as 16777216.
     */
    public static float getFloatPrefs(Context context, String key, long defValue) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getFloat(key, defValue);
    }


    /**
     * Same lookup as the Class overload, but it accepts a reflective Type, which Gson needs for
     * generic targets such as a list of models described with a TypeToken.
     */
    public static Object getObjectPreference(Context context, String key, Type classType) {
        Gson gson = new Gson();
        String json = getStringPrefs(context, key);

        return gson.fromJson(json, classType);
    }

    /**
     * Removes every key in the PREFERENCE file in one commit, including login and token entries;
     * values written by setDefStringPrefs survive.
     */
    public static boolean clearWholePreference(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * After this call, each getter returns its default for key.
     */
    public static boolean remove(Context context, String key) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * Writes to the default shared preferences rather than PREFERENCE, so only getDefStringPrefs
     * can read the value back.
     */
    public static boolean setDefStringPrefs(Context context, String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                edit().putString(key, value).commit();
    }

    public static String getDefStringPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

}
