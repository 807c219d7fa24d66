package com.galdaren.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.galdaren.utility.PrefData;

import java.util.HashMap;

import com.google.firebase.FirebaseApp;

import io.realm.Realm;

/**
 * The application object: opens Realm and Fresco for the screens, and keeps in memory the preload
 * flags that PrefData stores, so they can be read without a Context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Preload flags by preference key, as last put or loaded.
     */
    private final HashMap<String, Boolean> preloadFlags = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        FirebaseApp.initializeApp(this);
        Fresco.initialize(this);
        loadCommonSharedPreferences();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication get() {
        return instance;
    }

    public void put(String key, boolean value) {
        preloadFlags.put(key, value);
    }

    /**
     * Reloads the flags from the preference file, where an absent flag reads as set.
     */
    public void loadCommonSharedPreferences() {
        put(PrefData.PRELOAD_WHATSAPP_DATA, PrefData.getBooleanForPreloadPrefs(this, PrefData.PRELOAD_WHATSAPP_DATA));
    }

    /**
     * Whether WhatsApp links carry the preloaded search message.
     */
    public boolean hasWhatsAppPlaceholder() {
        Boolean value = preloadFlags.get(PrefData.PRELOAD_WHATSAPP_DATA);
        return value == null || value;
    }

    /**
     * The logged-in user's id as stored now, or null before login.
     */
    public String getUserId_2() {
        return PrefData.getStringPrefs(this, PrefData.USER_ID);
    }
}
