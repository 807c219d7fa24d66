/*
 * Feeds data messages straight to MyFirebaseMessagingService.onMessageReceived, finds the
 * notification it posted by its text, checks its channel and fires its content intent, then
 * asserts which screen or extras that intent carries. push returns the intent started by that tap,
 * and AppHost.launch turns it into the activity when a test needs the fragment it shows. Other
 * tests force an older SDK level to see a data-only order push shown, and check that a token saved
 * by onNewToken reaches the stub server's user row once a city pick sends the masters request.
 */
package com.galdaren.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galdaren.AppHost;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.PickCityActivity;
import com.galdaren.activity.PointsActivity;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.stubserver.StubServer;
import com.galdaren.utility.PrefData;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Push messages shown as notifications on the app's channel, each opening its screen; a new token. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context context = AppHost.app();

    @Before
    public void returningUser() throws Exception {
        // A signed-in user 1303 with city and state 1 stored; the token test later reads row 1303
        // on the server.
        AppHost.startServer();
        PrefData.setStringPrefs(context, "userId", "1303");
        PrefData.setBooleanPrefs(context, "is_authorized", true);
        PrefData.setStringPrefs(context, "selectedCityId", "1");
        PrefData.setStringPrefs(context, "selectedStateId", "1");
    }

    /** Delivers a data message with code (and more key/value pairs), taps its notification and returns the intent started. */
    private Intent push(String code, String... more) throws Exception {
        // The sender id only satisfies the builder; title and body are always set, and the body
        // text is what singles this notification out among those posted earlier in the same test.
        RemoteMessage.Builder message = new RemoteMessage.Builder("galdaren@fcm.googleapis.com")
                .addData("title", "Galdaren").addData("body", "Mensagem " + code);
        // With a null code no code key is sent at all, and the match below looks for a
        // notification with empty text.
        if (code != null) {
            message.addData("code", code);
        }
        // Pairs are key then value: push("104", "store_id", "1", "product_id", "2") adds
        // store_id=1 and product_id=2; an odd count runs past the end of the array.
        for (int i = 0; i < more.length; i += 2) {
            message.addData(more[i], more[i + 1]);
        }
        // A fresh service is built and created for each message, then called directly as on
        // delivery of a push.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
        String text = code == null ? "" : "Mensagem " + code;
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (text.equals(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                assertEquals("Azpop_Channel_1", notification.getChannelId());
                // Sending the PendingIntent starts its activity, which nextStarted then returns.
                notification.contentIntent.send();
                return AppHost.nextStarted();
            }
        }
        // Reached when no posted notification shows the expected text.
        throw new AssertionError("no notification shows " + text);
    }

    private static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void eachCodeOpensTheScreenItNames() throws Exception {
        // Code 103 opens the promotions fragment in the main screen.
        assertEquals("PromotionsFragment", shown(AppHost.launch(push("103"))).getClass().getSimpleName());
        Activity requests = AppHost.launch(push("102"));
        assertEquals("MyOrderFragment", shown(requests).getClass().getSimpleName());
        // Code 102 opens the orders fragment with the requests section visible.
        assertEquals(View.VISIBLE, requests.findViewById(R.id.llSolicitaram).getVisibility());

        Intent product = push("104", "store_id", "1", "product_id", "2");
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1, product.getIntExtra("store_id", 0));
        assertEquals(2, product.getIntExtra("product_id", 0));

        // Code 101 opens a screen that in turn starts PointsActivity, and nothing after it.
        AppHost.launch(push("101"));
        assertEquals(PointsActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertNull(AppHost.nextStarted());
        // Code 200 opens the rewards fragment.
        assertEquals("RewardsFragment", shown(AppHost.launch(push("200"))).getClass().getSimpleName());
    }

    @Test
    public void aNewOrderPushOpensTheOrdersTab() throws Exception {
        Activity orders = AppHost.launch(push("100"));
        assertEquals("MyOrderFragment", shown(orders).getClass().getSimpleName());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.llPedidos).getVisibility());
        // Code 100 shows the orders section and hides the requests section that 102 shows.
        assertEquals(View.GONE, orders.findViewById(R.id.llSolicitaram).getVisibility());
    }

    @Test
    public void aPushWithAnUnknownOrMissingCodeOpensTheApp() throws Exception {
        // An unknown code and no code both fall back to the main screen.
        assertEquals(MainActivity.class.getName(), push("999").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), push(null).getComponent().getClassName());
    }

    @Test
    public void aDataOnlyOrderPushIsShownBelowAndroid8() throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("galdaren@fcm.googleapis.com")
                .addData("code", "100").addData("title", "Galdaren").addData("body", "Novo pedido").build();
        // SDK_INT is final, so ReflectionHelpers rewrites it; N_MR1 is API 25, below Android 8,
        // and the finally restores the runner's real level even if the call throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
        }
        // The first posted notification, as this test delivered only the one message.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Novo pedido", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewTokenIsSavedAndSentWithTheNextMastersRequest() throws Exception {
        // onNewToken stores the token; the settle lets any posted work finish before the
        // preference is read.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1303");
        AppHost.settle();
        assertEquals("token-1303", PrefData.getStringPrefs(context, "token"));

        // Picking the first city sends the masters request, which is how the saved token reaches
        // the server.
        Activity pickCity = AppHost.launch(new Intent(context, PickCityActivity.class));
        RecyclerView cities = findRecycler(pickCity.getWindow().getDecorView());
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        // The token is read back as device_token on user 1303's server row.
        assertEquals("token-1303", serverUser(1303).path("device_token").asText());
    }

    /**
     * Depth-first search of the view tree, returning the first RecyclerView in pre-order, or null
     * when there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's row of the user: what the app's requests stored there. */
    private static ObjectNode serverUser(int id) throws Exception {
        // StubServer keeps its tables in a private field and finds rows through a private
        // find(String, Integer), so both are reached by reflection.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // startServer is called here for the server object itself; the @Before already started it.
        Object tables = data.get(AppHost.startServer());
        Method find = tables.getClass().getDeclaredMethod("find", String.class, Integer.class);
        find.setAccessible(true);
        // The lookup holds the tables object's lock, so it does not interleave with other code
        // that synchronizes on the same object.
        synchronized (tables) {
            return (ObjectNode) find.invoke(tables, "users", id);
        }
    }
}
