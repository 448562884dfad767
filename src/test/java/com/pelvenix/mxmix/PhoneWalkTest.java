/*
 * Drives the app with synthetic finger touches from the scanner through the mixer, a channel's
 * panel and its sections, an effect's page and the meters, recorder and routing tabs, checking the
 * controls of each screen on the way. Both tap() and check() rest on fault(). fault() scrolls a
 * view into its enclosing ScrollView, checks its bounds against the window and asks hit() which
 * view a touch at its centre would land on. controls() picks the views to check by reading click
 * listeners through reflection. settle() runs after every touch, so the next lookup sees the
 * laid-out result.
 */
package com.pelvenix.mxmix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;
import com.pelvenix.mxmix.run.AppRunner;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch from its first screen on a 360 x 740 dp phone: every control on each screen on the way
 * (scanner, the five tabs, a channel's panel and its sections, an effect's page, the meters' tabs) must have a size,
 * lie on the screen (after scrolling its list or page to it) and be the view that a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-mdpi")
public class PhoneWalkTest {
    /**
     * Read by settle(), so it must be set before the first launch.
     */
    private Host host;

    @Test
    public void everyControlOnTheWayInFitsThePhoneAndTakesATouch() throws Exception {
        host = new Host(RuntimeEnvironment.getApplication());
        ActivityController<? extends Activity> scanner = host.launch(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));
        settle();
        View start = scanner.get().getWindow().getDecorView();
        check("scanner", start);
        tap(start.findViewById(R.id.bt_demo));
        // From here on every lookup and touch goes through the activity that host.follow returns
        // for the scanner.
        ActivityController<? extends Activity> home = host.follow(scanner.get());
        Activity activity = home.get();
        settle();
        View root = activity.getWindow().getDecorView();
        check("mixer", root);

        // byText searches only inside the channel pager, so a "CH 01" label elsewhere on the mixer
        // can't be found first.
        tap(byText(root.findViewById(R.id.channelMixerPager), "CH 01"));
        ViewGroup panel = activity.findViewById(R.id.channelConfigLayout);
        // The GATE label shows that the tap opened the panel. check alone would pass on a panel
        // that is still hidden, because controls() skips views that are not VISIBLE.
        assertTrue("a strip opens its panel", AppRunner.texts(panel).contains("GATE"));
        check("channel panel", panel);
        for (String section : new String[] {"GATE", "DYN", "EQ", "SENDS"}) {
            // Each section button is tapped through the same hit test, then the whole panel is
            // checked again with that section shown.
            tap(byText(panel, section));
            check("panel " + section, panel);
        }
        tap(byText(panel, "DONE"));

        tap(byText(root, "EFFECTS"));
        check("effects", root);
        tap(root.findViewById(R.id.effectsImage));
        View page = root.findViewById(R.id.channelNameConfigHeaderLayout);
        assertNotNull("an effect's page opens", page);
        // The header's parent is checked, so the controls around the header on the effect's page
        // are walked too.
        check("effect page", parent(page));
        tap(root.findViewById(R.id.doneLayout));

        tap(byText(root, "METERS"));
        for (String tab : new String[] {"CHANNEL", "BUSES", "IN/OUT", "RTA"}) {
            tap(byText(root, tab));
            check("meters " + tab, root);
        }
        tap(byText(root, "RECORDER"));
        check("recorder", root);
        tap(byText(root, "ROUTING"));
        check("routing", root);
        home.close();
        scanner.close();
    }

    /**
     * Advances the paused main looper by 500 ms of virtual time, so work posted with delays up to
     * that runs, then lets the host idle.
     */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.idle();
    }

    /** A touch at the middle of the view, as a finger gives it; the view must be the one that takes it. */
    private void tap(View v) throws Exception {
        // fault() runs first because it also scrolls the view into its ScrollView, so the location
        // read below is where the touch must go.
        assertNotNull(v);
        assertEquals(describe(v) + " is reached by a touch", "", fault(v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre: a 40 x 30 px view at 20,100 is touched at 40,115. At
        // mdpi one dp is one pixel, so the window is 360 x 740 px.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events are sent to the root view in window coordinates, so the framework's own
        // dispatch picks the receiver, as with a finger. The 50 ms press is far shorter than a
        // long press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private void check(String screen, View root) {
        // Faults are collected for the whole screen and compared as text with "[]", so a single
        // failure lists every bad control with its position and size.
        List<String> faults = new ArrayList<>();
        for (View control : controls(root, new ArrayList<>())) {
            String fault = fault(control);
            if (!fault.isEmpty()) faults.add(describe(control) + " " + fault);
        }
        assertEquals("on " + screen, "[]", faults.toString());
    }

    /** Why a touch can't use the view: "" when it can. */
    private static String fault(View v) {
        // A 0 px view can't be touched and has no middle to aim at.
        if (v.getWidth() == 0 || v.getHeight() == 0) return "is 0 px";
        // Only the nearest scroll container is used. requestRectangleOnScreen with immediate true
        // scrolls the view's own rectangle into it at once, and the loop stops there.
        for (View p = parent(v); p != null; p = parent(p)) {
            if (p instanceof ScrollView || p instanceof NestedScrollView) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                break;
            }
        }
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The whole view must lie inside the root view. A view that sticks out by one pixel on any
        // side fails.
        if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > window.getWidth() || at[1] + v.getHeight() > window.getHeight()) return "is off the screen";
        View hit = hit(window, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        // The touch counts when it lands on the view or one of its descendants, such as a
        // clickable child, or on an ancestor of the view, such as a clickable row around a label.
        // A null hit means nothing at the centre takes touches.
        if (hit == null || !(within(hit, v) || within(v, hit))) return "is covered by " + (hit == null ? "nothing" : describe(hit));
        return "";
    }

    /** Views that act on a touch; rows and pages a list has scrolled out of its bounds are left to the list. */
    private static List<View> controls(View v, List<View> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, even when its
        // children are VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (parent(v) instanceof RecyclerView) {
            Rect row = new Rect(); // the part its list and the screen leave visible
            // A list row counts only when its global visible rect is its full size. A row cut at
            // the list's edge, or off the screen, is skipped together with its children.
            if (!v.getGlobalVisibleRect(row) || row.height() < v.getHeight() || row.width() < v.getWidth()) return out;
        }
        // A view is a control when it is enabled and either has a click listener set or is a
        // CompoundButton. The click listener is read by reflection because View has no getter for
        // it. setClickable alone doesn't make a view a control.
        if (v.isEnabled() && (listener(v, "mOnClickListener") != null || v instanceof CompoundButton)) out.add(v);
        // The children of controls are walked too, so a button inside a clickable row is checked
        // on its own.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The topmost view that would take a touch at (x, y) of its window. */
    private static View hit(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The right and bottom edges are exclusive, as in a Rect: a 40 px wide view at x 20 takes
        // x from 20 up to 59.99.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // The last child is searched first because it is drawn on top. The first child that
            // yields a taker wins, which gives the deepest taker in that branch.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // When v is not clickable, long-clickable or given a touch listener, null lets the parent
        // go on to its earlier children and finally to itself.
        return v.isClickable() || v.isLongClickable() || listener(v, "mOnTouchListener") != null ? v : null;
    }

    private static Object listener(View v, String name) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            // A null mListenerInfo leaves no listener object to read.
            if (listeners == null) return null;
            Field f = listeners.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(listeners);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test outright, instead of counting the view as having no
            // listener.
            throw new AssertionError(e);
        }
    }

    private static View parent(View v) {
        // The decor view's parent is the window's ViewRootImpl, which is not a View, so upward
        // walks stop there with null.
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    private static boolean within(View inner, View outer) {
        // The walk starts at inner itself, so within(v, v) is true.
        for (View p = inner; p != null; p = parent(p)) if (p == outer) return true;
        return false;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // The search is depth first, parents before children and earlier children first. The text
        // is trimmed and compared without case, so "Effects " matches "EFFECTS". The first match
        // wins even if it is a label that takes no touches, and tap then fails on it through
        // fault().
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String describe(View v) {
        // Ids with a zero top byte, such as those from View.generateViewId, have no resource entry
        // and would make the lookup throw, so they print as empty.
        String id = v.getId() > 0 && v.getId() >>> 24 != 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getClass().getSimpleName() + " " + id + text + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
    }
}
