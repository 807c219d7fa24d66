package com.galdaren.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;

import java.time.Duration;

/** The merchant tools as the app reaches them: a store owner's start (the splash, then the main screen), the Tools tab, a tile. */
final class ToolsHost {

    private ToolsHost() {
    }

    /** The main screen of a returning store owner, after the splash stored their masters and first store. */
    static Activity start(String userId) throws Exception {
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "userId", userId);
        PrefData.setBooleanPrefs(AppHost.app(), "is_authorized", true);
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedCityName", "Indaiatuba");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
        // Android creates the manifest's providers when the process starts, Robolectric only when
        // their authority is first asked for: Picasso's sets the context that Picasso.get() needs.
        AppHost.app().getContentResolver().acquireContentProviderClient("com.galdaren.com.squareup.picasso").close();
        AppHost.launchApp();
        return AppHost.followNext();
    }

    /** The screen that a tile of the Tools tab opens. */
    static Activity openTool(String userId, int tile) throws Exception {
        Activity main = start(userId);
        main.findViewById(R.id.linearLayoutBar2).performClick();
        AppHost.settle(800);
        while (AppHost.nextStarted() != null) {
            // what the main screen started on its own
        }
        View shortcut = main.findViewById(tile);
        if (shortcut == null) {
            throw new AssertionError("no such tile on " + AppHost.describe(main));
        }
        shortcut.performClick();
        return AppHost.followNext();
    }

    /**
     * Lets millis go by as on a device: runs the main looper and moves the clock with it, so that
     * delayed work (postDelayed, the batches of Picasso's dispatcher thread) comes due.
     */
    static void pass(long millis) throws InterruptedException {
        for (long gone = 0; gone < millis; gone += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        AppHost.settle(100);
    }

    static Activity launch(Class<? extends Activity> screen) throws Exception {
        return AppHost.launch(new Intent(AppHost.app(), screen));
    }

    /** The store the start saved as the owner's current one. */
    static FilterStoresModel store() {
        return Utilities.getSavedObjectFromPreference(AppHost.app(), "store", "storeDetail", FilterStoresModel.class);
    }

    static void whatsAppInstalled() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(AppHost.app().getPackageManager()).installPackage(whatsApp);
    }

    /** The text view under root that shows text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
