/*
 * Turns incoming Firebase messages into system notifications that open a screen when tapped, and
 * keeps the device's registration token and topic subscription current. onMessageReceived makes
 * sure the high-importance channel exists on API 26 and above, then hands the message to
 * sendOreoNotification there or to sendNotification below it. Both paths read a "code" from the
 * data payload, pick a target screen and extras from it, wrap that in a one-shot PendingIntent and
 * post a notification whose id comes from the current time. onNewToken saves the token in
 * preferences through the context field and subscribes to the "Galdaren" topic.
 */
package com.galdaren.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.util.OreoNotification;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * This class is used for Receiving Notification From Firebase
 * <p>
 * This Class Extended By the {@link FirebaseMessagingService} it will override two method
 * <ol>
 * <li>On Message Received </li>
 * <li>On Newtoken </li>
 * </ol>
 * <p>
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Points at the service itself; the completion listener in onNewToken uses it to write
     * preferences.
     */
    private Context context = this;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage == null)
            return;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26 and above a notification is not shown without a channel, so the channel is
        // registered on every message; registering an id that already exists keeps the user's
        // settings for it. The vibration pattern lists off and on durations in milliseconds: wait
        // 0, buzz 1000, pause 500, buzz 1000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("Azpop_Channel_1", "Notifications", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        // The same API 26 split picks the builder: sendOreoNotification is limited to API 26 and
        // builds through OreoNotification, while older versions go through NotificationCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendOreoNotification(remoteMessage);
        } else {
            sendNotification(remoteMessage);
        }

    }

    /**
     * On every new registration token the device subscribes to the "Galdaren" topic again and
     * stores the token under "token".
     */
    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        // Saved at once too: without Google Play services the subscription never completes.
        PrefData.setStringPrefs(context, "token", token);
        // The topic subscription is asynchronous; when it finishes, whether or not it succeeded,
        // the listener stores the same token again.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("Galdaren")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                        PrefData.setStringPrefs(context, "token", token);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void sendOreoNotification(RemoteMessage remoteMessage) {

        // With these empty defaults, a message without "code" still posts a notification with
        // blank text that opens MainActivity with no extras.
        String title = "";
        String message = "";
        String NOTIFICATION_TYPE = "";
        if (remoteMessage.getData().get("code") != null) {
            Log.e("onMessageReceived: ", remoteMessage.getData().toString());

            NOTIFICATION_TYPE = remoteMessage.getData().get("code");

            // Title and body are read only when "title" is present, and each falls back to an
            // empty string when Utility.isNotEmpty rejects it.
            if (remoteMessage.getData().get("title") != null) {
                title = Utility.isNotEmpty(remoteMessage.getData().get("title")) ? remoteMessage.getData().get("title") : "";
                message = Utility.isNotEmpty(remoteMessage.getData().get("body")) ? remoteMessage.getData().get("body") : "";
            }
        }
        if (title == null || message == null) {
            return;
        }

        Intent intent = null;

        // The code checks are separate ifs rather than else-if, but the codes are distinct
        // strings, so at most one of them assigns the intent. Matching ignores case. Codes 101 and
        // 200 both target MainActivity with the "open_rewards" extra, holding "open_rewards" and
        // "open" respectively.
        if (NOTIFICATION_TYPE.equalsIgnoreCase("100")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFromMerchantHome", "isFromMerchantHome");
        }

        if (NOTIFICATION_TYPE.equalsIgnoreCase("101")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_rewards", "open_rewards");
        }

        if (NOTIFICATION_TYPE.equalsIgnoreCase("102")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_bulkmessage", "open_bulkmessage");
        }

        if (NOTIFICATION_TYPE.equalsIgnoreCase("103")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_promotion", "open_promotion");
        }

        if (NOTIFICATION_TYPE.equalsIgnoreCase("104")) {
            // Code 104 opens ProductDetailsActivity only when both ids are present and non-empty;
            // otherwise the intent stays null and the MainActivity fallback below is used.
            if (remoteMessage.getData().get("store_id") != null && Utility.isNotEmpty(remoteMessage.getData().get("store_id")) &&
                    remoteMessage.getData().get("product_id") != null && Utility.isNotEmpty(remoteMessage.getData().get("product_id"))) {
                int storeId = 0;
                int productId = 0;
                // Both ids default to 0, and a parse failure is printed rather than rethrown, so
                // the product screen still opens. For example, store_id "12" with product_id "x"
                // gives storeId 12 and productId 0.
                try {
                    storeId = Integer.parseInt(remoteMessage.getData().get("store_id"));
                    productId = Integer.parseInt(remoteMessage.getData().get("product_id"));
                } catch (NumberFormatException e) {
                    System.out.println("Could not parse " + e);
                }
                intent = new Intent(this, ProductDetailsActivity.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("product_id", productId);
            }
        }
        if (NOTIFICATION_TYPE.equalsIgnoreCase("200")) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_rewards", "open");
        }
        // Unknown codes, including the empty default, land here and open MainActivity without
        // extras.
        if (intent == null) intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP closes the activities above it and
        // delivers the intent to it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the current time truncated to an int, so each notification gets its
        // own PendingIntent carrying its own extras instead of reusing an earlier matching one.
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        OreoNotification oreoNotification = new OreoNotification(this);
        // The small icon is passed as the decimal string of the launcher mipmap resource id.
        Notification.Builder builder = oreoNotification.getOreoNotification(title, message, pendingIntent,
                defaultSoundUri, String.valueOf(R.mipmap.ic_launcher));

        // A time-based id makes each post a new notification rather than replacing the previous
        // one. The millisecond clock is cut to its low 32 bits, which can be negative.
        int i = (int) System.currentTimeMillis();
        oreoNotification.getManager().notify(i, builder.build());
    }

    /**
     * Path for versions below API 26. For codes 100, 101 and 102 the text comes from the
     * notification payload when the message has one; other codes, and data-only messages, read
     * "title" and "body" from the data payload.
     */
    private void sendNotification(RemoteMessage remoteMessage) {

        String title = "";
        String message = "";
        String NOTIFICATION_TYPE = "";
        // Without a "code" key, title and message stay empty strings, so a blank notification that
        // opens MainActivity is still posted.
        if (remoteMessage.getData().get("code") != null) {
            Log.e("onMessageReceived: ", remoteMessage.getData().toString());
            NOTIFICATION_TYPE = remoteMessage.getData().get("code");
            // A notification title or body, and the data "title" or "body", may be null; the null
            // check below then drops the message without posting. For example, a data-only message
            // with code 103 and no "title" key shows nothing.
            if ((NOTIFICATION_TYPE.equalsIgnoreCase("100") || NOTIFICATION_TYPE.equalsIgnoreCase("101") || NOTIFICATION_TYPE.equalsIgnoreCase("102"))
                    && remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                message = remoteMessage.getNotification().getBody();
            } else {
                title = remoteMessage.getData().get("title");
                message = remoteMessage.getData().get("body");
            }

        }
        if (title == null || message == null) {
            return;
        }

        Intent intent = null;
        if (NOTIFICATION_TYPE != null && NOTIFICATION_TYPE.equalsIgnoreCase("100")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFromMerchantHome", "isFromMerchantHome");

        }
        if (NOTIFICATION_TYPE != null && NOTIFICATION_TYPE.equalsIgnoreCase("101")) {

            intent = new Intent(this, MainActivity.class);
            // Unlike the API 26 path, code 101 here sets "open_rewards" to "open", the same value
            // as code 200.
            intent.putExtra("open_rewards", "open");
        }
        if (NOTIFICATION_TYPE != null && NOTIFICATION_TYPE.equalsIgnoreCase("102")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_bulkmessage", "open_bulkmessage");
        }

        if (NOTIFICATION_TYPE.equalsIgnoreCase("103")) {

            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_promotion", "open_promotion");
        }

        // Code 104 follows the same rules as on the API 26 path: both ids are required, and an id
        // that cannot be parsed becomes 0.
        if (NOTIFICATION_TYPE.equalsIgnoreCase("104")) {
            if (remoteMessage.getData().get("store_id") != null && Utility.isNotEmpty(remoteMessage.getData().get("store_id")) &&
                    remoteMessage.getData().get("product_id") != null && Utility.isNotEmpty(remoteMessage.getData().get("product_id"))) {
                int storeId = 0;
                int productId = 0;
                try {
                    storeId = Integer.parseInt(remoteMessage.getData().get("store_id"));
                    productId = Integer.parseInt(remoteMessage.getData().get("product_id"));
                } catch (NumberFormatException e) {
                    System.out.println("Could not parse " + e);
                }
                intent = new Intent(this, ProductDetailsActivity.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("product_id", productId);
            }
        }
        if (NOTIFICATION_TYPE.equalsIgnoreCase("200")) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_rewards", "open");
        }

        if (intent == null) intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The single-argument NotificationCompat.Builder takes no channel id, which this path does
        // not need because it runs only below API 26. Auto-cancel removes the notification when it
        // is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("AZpop")
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is time-based, as on the API 26 path, so notifications stack instead of replacing
        // each other.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
    }
}
