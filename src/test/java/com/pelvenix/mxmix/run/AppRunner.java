/*
 * Launches the app's launcher activity under Robolectric and plays a semicolon-separated script
 * from the app.script system property against it. run() finds the launcher activity through the
 * package manager, has Host launch it, then splits each step into a verb and an argument, acts on
 * the current activity, idles the host and asks it whether another activity has taken over. view()
 * turns id names into views for the actions, and texts() walks the view tree, Compose views
 * included through ComposeTexts, for the dump action. Each step prints its wall-clock time.
 */
package com.pelvenix.mxmix.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.pelvenix.mxmix.ComposeTexts;
import com.pelvenix.mxmix.Host;
import com.pelvenix.mxmix.Screens;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher does (MAIN/LAUNCHER intent resolved through the manifest) inside Robolectric
 * and plays a script of user actions, writing screenshots. Not a test: surefire leaves it out unless asked with
 *   mvn -q test -Dtest=AppRunner -Dapp.script="shot:start;click:button;click:button;shot:clicked;swipe:pager;shot:page2"
 * Actions: click:ID  text:ID=VALUE  swipe:ID (ViewPager2: next page)  back  wait:MILLIS (looper time)
 * sleep:MILLIS (real time)  shot:NAME  dump
 * (ID = a view id name from R.id). Screenshots go to -Dapp.out (default target/run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi") // the app is laid out for a landscape tablet
public class AppRunner {

    @Test
    public void run() throws Exception {
        // With no script given, the run takes one screenshot named start and prints the screen's
        // texts.
        String script = System.getProperty("app.script", "shot:start;dump");
        File out = new File(System.getProperty("app.out", "target/run"));
        Context context = RuntimeEnvironment.getApplication();

        // Limiting the query to the app's own package keeps other packages' launcher activities
        // out of the result.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        // When several activities answer the launcher intent, the first one returned is used.
        String name = found.get(0).activityInfo.name;
        // Naming the class makes the intent explicit, so the launch starts exactly the activity
        // found above.
        launch.setClassName(context, name);
        System.out.println("[app] launching " + name);

        Host host = new Host(RuntimeEnvironment.getApplication());
        // The controller returned here is replaced whenever a step leads to another activity, and
        // the one held last is closed at the end.
        ActivityController<? extends Activity> controller = host.launch(launch);
        try {
            Activity activity = controller.get();
            // Splitting on ';' means no argument can contain a semicolon; blank pieces from ";;"
            // or a trailing ';' are skipped below.
            for (String step : script.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                // Only the first ':' divides verb from argument, so "text:a=b:c" gives verb "text"
                // and argument "a=b:c"; a step without ':' such as "back" gets an empty argument.
                String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                long t0 = System.nanoTime();
                switch (verb) {
                    case "click":
                        // performClick returns false when no click listener ran, which is reported
                        // instead of failing the run.
                        if (!view(activity, arg).performClick()) System.out.println("[app] click on " + arg + " did nothing");
                        break;
                    case "text":
                        ((TextView) view(activity, arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                        break;
                    case "swipe": {
                        ViewPager2 pager = (ViewPager2) view(activity, arg);
                        // Passing false switches pages without smooth scrolling, so the new page
                        // is in place once the host idles.
                        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                        break;
                    }
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "sleep": // real time, for work on the app's own threads (network)
                        Thread.sleep(Long.parseLong(arg));
                        break;
                    case "wait":
                        // Advances Robolectric's main-looper clock by the given milliseconds and
                        // runs what falls due, without real time passing.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                        break;
                    case "shot": {
                        // The file is named after the argument inside the output directory, e.g.
                        // shot:page2 writes page2.png there.
                        File png = Screens.write(Screens.render(activity), new File(out, arg + ".png"));
                        System.out.println("[app] screenshot " + png.getPath());
                        break;
                    }
                    case "dump":
                        System.out.println("[app] texts: " + texts(activity.getWindow().getDecorView()));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown action " + step);
                }
                // Runs after every action, before the activity-change check and the timing line,
                // so the printed time includes it.
                host.idle();
                ActivityController<? extends Activity> next = host.follow(activity);
                // A new controller means the step opened another activity; later steps then act on
                // it.
                if (next != null) {
                    controller = next;
                    activity = next.get();
                    System.out.println("[app] now showing " + activity.getClass().getName());
                }
                // The step is left-aligned in 22 columns; integer division truncates, so 1,900,000
                // ns prints as 1 ms.
                System.out.printf("[app] %-22s %4d ms%n", step, (System.nanoTime() - t0) / 1_000_000);
            }
        } finally {
            // Runs even when a step throws, closing whichever controller is current at that point.
            controller.close();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(Activity activity, String idName) {
        // getIdentifier returns 0 for a name that is not an id resource, which is turned into the
        // same error as a view missing from the layout.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    /** The texts on screen below v, Compose ones included, in drawing order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE contributes nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Subclasses such as Button and EditText count as TextViews, so their texts are listed
        // too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first in child order, so a parent's own text comes before its children's.
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        // Matched by exact class name, so subclasses of ComposeView are not read; their texts
        // follow any Android children's.
        if (v.getClass().getName().equals("androidx.compose.ui.platform.ComposeView")) out.addAll(ComposeTexts.of(v));
        return out;
    }
}
