package com.galdaren.activity.instagramlogin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preference file of the Instagram login; clear() forgets what it holds (the logout).
 */
public class AppPreferences {

    private static final String APP_SHARED_PREFS = "instagram_preferences";

    private final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
