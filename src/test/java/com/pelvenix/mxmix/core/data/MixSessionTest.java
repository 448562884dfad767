/*
 * Runs a MixService session for an XR18 against a StandInConsole on the loopback address and
 * checks one fader in both directions. A value set in the app must arrive at the console's
 * /ch/01/mix/fader address. A value the console sets there must reach a listener on the app's
 * DataAdapter. The traffic runs on other threads, so each direction is polled for about 3 s.
 */
package com.pelvenix.mxmix.core.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.parameter.DataAdapter;
import io.format.DefaultFormatRegistry;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.console.StandInConsole;

/** The stand-in console on loopback: what the app sets reaches it, and what it sends back reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class MixSessionTest {

    @Test
    public void faderMovesReachTheConsoleAndConsoleChangesReachTheListener() throws Exception {
        MixService service = Robolectric.buildService(MixService.class).create().get();
        StandInConsole console = StandInConsole.start("XR18", "Stage", 0);
        try {
            service.startMixSession(new DefaultFormatRegistry().findFormat("XR18", null), -1);
            service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port());

            DataAdapter<Float> fader = service.console.channels[0].fader;
            fader.setValue(0.5f, this);
            // Polls up to 300 times at 10 ms, about 3 s of real time, until the console holds any
            // value at the address.
            for (int i = 0; i < 300 && console.value("/ch/01/mix/fader") == null; i++) Thread.sleep(10);
            assertEquals(0.5f, console.value("/ch/01/mix/fader"));

            List<Object> heard = new ArrayList<>();
            // The listener is added after the first check, so the app's own write above is not
            // heard.
            fader.addListener((value, extra, sender) -> heard.add(value), false);
            console.set("/ch/01/mix/fader", 0.75f);
            for (int i = 0; i < 300 && heard.isEmpty(); i++) {
                Thread.sleep(10);
                // Each round also runs the main looper, where anything the app posts for the
                // incoming change is handled.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly one change must be heard, and its value must be 0.75.
            assertEquals(List.of(0.75f), heard);
        } finally {
            // These are stopped in finally, so the session and the console end even when an
            // assertion fails.
            service.syncManager.stop();
            console.stop();
        }
    }
}
