/*
 * Walks the app through Host from the scanner into the demo session, back out through the
 * disconnect dialog to the scanner, and out of the scanner. It then checks that AppSettings.load
 * returns "MyShow" as the last show. Host launches each activity, and follow returns the activity
 * the given one started. Each step is followed by idling, so queued main-thread work runs before
 * the next click.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import com.pelvenix.mxmix.Host;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The settings file: written when the app is left from the scanner, read by the next start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class AppSettingsTest {

    @Test
    public void leavingFromTheScannerSavesTheShowOfTheSession() throws Exception {
        Host host = new Host(RuntimeEnvironment.getApplication());
        ActivityController<? extends Activity> scanner = host.launch(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));
        // No console is started; the demo button alone gives the home screen its session.
        scanner.get().findViewById(R.id.bt_demo).performClick();
        host.idle();
        Activity home = host.follow(scanner.get()).get();
        // The home screen gets 500 ms of main-looper time, so delayed startup work runs before it
        // is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.idle();

        home.onBackPressed(); // "Do you want to disconnect from the console?"
        host.idle();
        // The positive button confirms the disconnect, which leads back to the scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        host.idle();
        ComponentActivity back = (ComponentActivity) host.follow(home).get();
        // Back on the scanner leaves the app, and load reads what that exit wrote.
        back.getOnBackPressedDispatcher().onBackPressed();
        host.idle();

        assertEquals("MyShow", AppSettings.load().lastShow);
    }
}
