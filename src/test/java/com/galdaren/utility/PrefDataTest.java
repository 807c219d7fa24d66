/*
 * Checks PrefData on the Robolectric application. A User stored under PrefData.USER must be read
 * back with its fields. For the same preload key, getBooleanPrefs defaults to false while
 * getBooleanForPreloadPrefs defaults to true until false is written.
 */
package com.galdaren.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.galdaren.ws.ResponseObject.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the app keeps the logged-in user and its flags between screens. */
@RunWith(RobolectricTestRunner.class)
public class PrefDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theUserObjectComesBackFromItsJson() {
        // Nothing has been stored under USER yet, so the read gives null. Robolectric resets the
        // application's preferences between tests, so the order of the tests does not matter.
        assertNull(PrefData.getObjectPreference(context, PrefData.USER, User.class));
        User user = new User();
        user.setOpt_notification(1);
        PrefData.setObjectPreference(context, PrefData.USER, user);
        assertEquals(Integer.valueOf(1), ((User) PrefData.getObjectPreference(context, PrefData.USER, User.class)).getOpt_notification());
    }

    @Test
    public void preloadFlagsCountAsSetUntilWrittenFalse() {
        // The ordinary getter sees the key as unset and gives false.
        assertFalse(PrefData.getBooleanPrefs(context, PrefData.PRELOAD_WHATSAPP_DATA));
        assertTrue(PrefData.getBooleanForPreloadPrefs(context, PrefData.PRELOAD_WHATSAPP_DATA));
        // Only an explicit write of false turns the preload flag off.
        PrefData.setBooleanForPreloadPrefs(context, PrefData.PRELOAD_WHATSAPP_DATA, false);
        assertFalse(PrefData.getBooleanForPreloadPrefs(context, PrefData.PRELOAD_WHATSAPP_DATA));
    }
}
