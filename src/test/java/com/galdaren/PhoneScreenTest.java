/*
 * Walks from the launcher through registration, login, the city picker and the five main tabs by
 * sending real touch events at view centres. After each screen, check gathers every shown
 * clickable view or edit field. It then scrolls each one into view, tests its size and on-screen
 * centre, and hit-tests that centre to see which view a touch would reach. Every problem is added
 * to faults, and a single assertion at the end reports all of them.
 */
package com.galdaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.activity.LoginActivity;
import com.galdaren.activity.PickCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start, by touch, on a phone of 360 by 740 dp: the registration and login screens, the city
 * picker, the main screen and its five tabs. Each control the code listens to has a size, lies on the screen (or
 * scrolls onto it) and is the view that a touch on its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    /**
     * Shared by all check calls in one test run, so a single failure message lists every screen's
     * problems together.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachControlFromTheStartIsOnTheScreenAndReachedByATouch() throws Exception {
        AppHost.startServer();
        AppHost.launchApp();
        Activity registration = AppHost.followNext();
        check(registration);
        // The registration activity stays usable after login is launched, so the login screen is
        // checked and the same registration form is filled next.
        touch(registration.findViewById(R.id.btnLogin));
        Activity login = AppHost.followNext();
        assertEquals(LoginActivity.class, login.getClass());
        check(login);

        ((EditText) registration.findViewById(R.id.etName)).setText("Rita Moraes");
        ((EditText) registration.findViewById(R.id.etPhoneNumber)).setText(String.format("1197%07d", System.currentTimeMillis() % 10000000));
        // The phone number ends in the clock's last seven digits (1234567 gives 11971234567), so
        // each run registers a number not used before; this must lead to the city picker.
        touch(registration.findViewById(R.id.btnRegister));
        Activity pick = AppHost.followNext();
        assertEquals(PickCityActivity.class, pick.getClass());
        check(pick);

        RecyclerView cities = pick.findViewById(R.id.recyclerView);
        // Touching the first city row chooses it and must start MainActivity.
        touch(cities.getChildAt(0));
        Activity main = AppHost.followNext();
        assertEquals(MainActivity.class, main.getClass());
        int[] tabs = {R.id.linearLayoutBar1, R.id.linearLayoutBar2, R.id.linearLayoutBar3, R.id.linearLayoutBar4, R.id.linearLayoutBar5};
        // Each tab is touched, given the default settle, and its whole window checked again, so
        // controls of every tab's fragment are covered.
        for (int tab : tabs) {
            touch(main.findViewById(tab));
            AppHost.settle();
            check(main);
        }
        // Joins every fault with newlines, so the failure shows them all at once.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Dispatches a down and an up event at the view's centre through the root, so the touch goes
     * wherever the layout routes it. For example, a 200 by 80 px view at 40,300 is touched at
     * 140,340; the up follows 50 ms after the down.
     */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
    }

    /** Each shown control (a view the code listens to, or an edit field) of the activity's window. */
    private void check(Activity activity) {
        // Names each fault by activity class and view id, so a control without a resource id would
        // throw here; controls only collects views with an id.
        View root = activity.getWindow().getDecorView();
        for (View control : controls(root, new ArrayList<>())) {
            String name = activity.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(control.getId());
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            // Asks the enclosing scroll views to bring the whole control into view at once, then
            // settles 50 ms so its on-screen position is read after the scroll.
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            AppHost.settle(50);
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            int x = at[0] + control.getWidth() / 2;
            int y = at[1] + control.getHeight() / 2;
            // The centre is compared with the decor view's size, so a control that no scroll
            // brings inside the window is reported here.
            if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                faults.add(name + " is off the screen at " + at[0] + "," + at[1]);
                continue;
            }
            // Hit-tests the centre. The control passes only if it, or a view inside it, is what
            // the touch would reach.
            View reached = topAt(root, x, y);
            if (!encloses(control, reached)) {
                faults.add(name + " is covered at its centre");
            }
        }
    }

    /**
     * Hidden subtrees are skipped whole. Children of a RecyclerView are not visited, so list rows
     * are never checked.
     */
    private static List<View> controls(View view, List<View> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view.getId() != View.NO_ID && (view.hasOnClickListeners() || view instanceof EditText) && !inList(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                controls(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Rows of a list and pages of a pager are reached by scrolling it sideways or down, not by these checks. */
    private static boolean inList(View view) {
        // Walks up every ancestor. Vertical scroll views do not count, because
        // requestRectangleOnScreen brings their content onto the screen. Any other parent that is
        // a RecyclerView, or can scroll sideways either way, excludes the view.
        for (Object parent = view.getParent(); parent instanceof ViewGroup; parent = ((ViewGroup) parent).getParent()) {
            if (!(parent instanceof ScrollView) && !(parent instanceof NestedScrollView)
                    && (parent instanceof RecyclerView || ((ViewGroup) parent).canScrollHorizontally(1) || ((ViewGroup) parent).canScrollHorizontally(-1))) {
                return true;
            }
        }
        return false;
    }

    /** The deepest shown view at the point that a touch would go to first: the last drawn child that holds it. */
    private static View topAt(View view, int x, int y) {
        // Compares screen coordinates with each view's own bounds; a hidden view, or one not
        // holding the point, yields null.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visits children from last to first, since a later child is drawn over an earlier
            // one; the first child that yields a view wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // With no child hit, a view counts only if it is clickable or has a background. A bare,
        // transparent layout therefore never counts as covering a control, and its parent goes on
        // to earlier siblings.
        return view.isClickable() || view.getBackground() != null ? view : null;
    }

    private static boolean encloses(View control, View reached) {
        // No view reached at the centre is not counted as covered.
        if (reached == null) {
            return true;
        }
        // Climbs from the reached view through its parents; the check passes when the control is
        // the reached view or one of its ancestors.
        for (View v = reached; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }
}
