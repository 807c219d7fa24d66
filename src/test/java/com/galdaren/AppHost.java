package com.galdaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdaren.stubserver.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part that Android would play: starts the stand-in server and points the app at it, launches the
 * activities the app starts, runs the main looper while answers come back, and tells what a screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    private static StubServer server;

    /** One server for the whole run: the app keeps its HTTP clients, and their base, for its process. */
    public static synchronized StubServer startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("galdaren.server", server.baseUrl());
        }
        return server;
    }

    /** Runs the action with the server setting at a closed port on this machine, as when the server cannot be reached. */
    public static void whileServerUnreachable(Runnable action) throws Exception {
        String server = System.getProperty("galdaren.server");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("galdaren.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            action.run();
        } finally {
            System.setProperty("galdaren.server", server);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for a while, so that network answers (delivered on it) and posted work arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() {
        settle(1500);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        // ButterKnife turns clicks off until a runnable posted on the main looper turns them on again; a test that
        // ended right after a click leaves them off for the next one, whose looper is new.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The manifest's launcher activity. */
    public static Activity launchApp() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(intent);
    }

    /** The next intent that the app asked the system to start an activity with, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Launches the next activity the app started, or returns null when it started none. */
    public static Activity followNext() throws Exception {
        Intent next = nextStarted();
        while (next != null && next.getComponent() == null) {
            next = nextStarted();
        }
        return next == null ? null : launch(next);
    }

    public static List<String> fragments(Activity activity) {
        List<String> names = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                names.add(f.getClass().getSimpleName());
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    names.add(f.getClass().getSimpleName() + "/" + child.getClass().getSimpleName());
                }
            }
        }
        return names;
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder("== " + activity.getClass().getSimpleName());
        List<String> fragments = fragments(activity);
        if (!fragments.isEmpty()) {
            sb.append(" ").append(fragments);
        }
        sb.append("\n   texts: ").append(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("\n   dialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            sb.append("\n   toast: ").append(toast);
        }
        return sb.toString();
    }
}
