/*
 * Runs MixService's network classes against a StandInConsole on a free loopback port, covering
 * direct discovery, full sync, linked buses, meter subscriptions and lost-connection reports. Each
 * test builds the service through Robolectric, starts the console and points the service's sync
 * manager or console data at the console's port. It then polls with await, which also drains the
 * main looper so that callbacks posted there run. Progress and Lost record SyncListener and
 * ConnectionListener callbacks in volatile fields or copy-on-write lists, so values written on
 * other threads can be read from the test thread. stopBoth closes both ends after each test.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.network2.UdpMixerIO;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.scan.ConnectionListener;
import app.scan.SyncListener;
import app.ui.helpers.MixerUiHelpersKt;
import com.pelvenix.mxmix.core.data.MixService;
import io.format.DefaultFormatRegistry;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.console.StandInConsole;

/**
 * The app's network classes, joined as MixService joins them, against the stand-in console on loopback. Nothing is
 * broadcast: discovery is the app's direct search to the address its settings hold.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInConsoleTest {

    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private MixService service;
    private StandInConsole console;

    @After
    public void stopBoth() {
        // The null checks let a test that fails before creating the service or console still clean
        // up. The meters test also calls this between models, so each model starts with a fresh
        // service and console.
        if (service != null) service.syncManager.stop();
        if (console != null) console.stop();
    }

    @Test
    public void directSearchListsTheConsoleWithItsNameModelAndVersion() throws Exception {
        service = Robolectric.buildService(MixService.class).create().get();
        console = StandInConsole.start("XR18", "Stage left", 0);
        // settings.address is read back below, both for connect and as the one target of the
        // search.
        service.settings.setIpAddress(loopback.getHostAddress());
        // a real XR18 listens on the app's console port (10024); the stand-in on a free one, so point the app there
        service.consoleData.connect(service.settings.address, console.port());

        NetworkSearch search = new NetworkSearch();
        // The callback can run off the test thread while await reads the list, so the list has to
        // be safe for concurrent use.
        List<String> found = new CopyOnWriteArrayList<>();
        search.startDirectSearch(service.consoleData,
                (name, model, version, address, port) -> found.add(name + "|" + model + "|" + version + "|"
                        + address.getHostAddress() + ":" + port),
                service.settings.address);
        try {
            // stopSearch sits in finally, so a timeout still ends the search before the failure
            // propagates.
            await("a console in the list", 2000, () -> !found.isEmpty());
        } finally {
            search.stopSearch();
        }
        assertEquals("Stage left|XR18|1.0|" + loopback.getHostAddress() + ":" + console.port(), found.get(0));
    }

    @Test
    public void syncPullsEveryRegisteredValueAndCompletes() throws Exception {
        connect("XR18");
        // Values are set on the console before the sync, so the asserted 0.3 and off can only have
        // come from the sync and not from the service's defaults.
        console.set("/ch/01/mix/fader", 0.3f);
        console.set("/ch/01/mix/on", 0);
        Progress progress = new Progress();
        service.syncManager.startSync(true, false, progress);

        // onReset sets done. A sync that completes leaves label null and its last onValue at 100.
        await("the sync to complete", 20000, () -> progress.done);
        assertNull(progress.label);
        assertEquals(100, progress.percent);
        // channels[0] is the strip the console addresses as /ch/01.
        assertEquals(0.3f, service.console.channels[0].fader.get(), 0f);
        assertEquals(Boolean.FALSE, service.console.channels[0].on.get());
    }

    @Test
    public void syncOnlyReadsAndALinkedPairFollowsTheUser() throws Exception {
        service = Robolectric.buildService(MixService.class).create().get();
        console = StandInConsole.start("XR18", "Stage", 0);
        console.set("/bus/1/mix/fader", 0.5f);
        service.consoleData.start(); // the scanner's search has the connection open when a console is chosen
        service.startMixSession(new DefaultFormatRegistry().findFormat("XR18", null), -1);
        service.syncManager.startNetwork(loopback, console.port()); // buses 1-2 start linked in the app
        Progress progress = new Progress();
        service.syncManager.startSync(true, false, progress);
        await("the sync to complete", 20000, () -> progress.done);
        // The pause and idle let any writes the app makes after the sync reach the console. The
        // asserts then show the sync only read: bus 1 keeps 0.5 and bus 2's mute was never
        // written.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, console.value("/bus/1/mix/fader"));
        assertNull(console.value("/bus/2/mix/on"));

        // busStart is bus 1's index in channels, and getParam at that index reports the bus link
        // state the next await waits for.
        int bus = service.console.layout.mixerConfig.busStart;
        // The fader/mute link setting and the 1-2 bus link are both switched on from the console
        // side. The await holds until the app shows the link on bus 1.
        console.set("/config/linkcfg/fdrmute", 1);
        console.set("/config/buslink/1-2", 1);
        await("the link", 2000, () -> Boolean.TRUE.equals(service.console.getParam(bus).get()));
        shadowOf(Looper.getMainLooper()).idle();
        // After the app moves bus 1's fader, the test expects the app itself to write 0.8 to bus
        // 2's fader address at the console.
        service.console.channels[bus].fader.setValue(0.8f, this);
        await("bus 2 to follow", 2000, () -> Float.valueOf(0.8f).equals(console.value("/bus/2/mix/fader")));
    }

    @Test
    public void syncReportsAnAddressTheConsoleNeverAnswers() throws Exception {
        connect("XR18");
        // ignore makes the console drop queries for that one address, so the sync waits on it and
        // reports through onLabel.
        console.ignore("/ch/01/mix/fader");
        Progress progress = new Progress();
        service.syncManager.startSync(true, false, progress);

        // the app gives a key about 10 s
        await("an error label", 15000, () -> progress.label != null);
        assertTrue(progress.label, progress.label.startsWith("No response for /ch/01/mix/fader"));
        // A key that gets no answer does not end the sync through onReset, so done stays false.
        assertFalse(progress.done);
    }

    @Test
    public void x32MetersFillTheChannelMeters() throws Exception {
        connect("X32");
        subscribeMeters();
        // /meters/1 float 0: channel 1's input level in dB
        assertMoving(service.console.channels[0].panDisplay);
    }

    @Test
    public void xrMetersFillTheOutputMeters() throws Exception {
        connect("XR18");
        subscribeMeters();
        // /meters/1 int16 38: the left output level, whole dB
        assertMoving(service.console.outputMeters[0]);
    }

    @Test
    public void everyModelStillHearsTheConsoleWhileItsMetersStream() throws Exception {
        // All five models run in one test, with stopBoth between them.
        for (String model : new String[] {"X32", "X32RACK", "XR18", "XR16", "XR12"}) {
            connect(model);
            subscribeMeters();
            Thread.sleep(300); // a few blobs of every subscribed meter
            DataAdapter<Float> fader = service.console.channels[0].fader;
            console.set("/ch/01/mix/fader", 0.25f);
            // The fader change is read while meters are already streaming, which shows that meter
            // traffic still leaves replies to ordinary values getting through.
            await(model + " fader change after its meters", 2000, () -> fader.get() == 0.25f);
            stopBoth();
        }
    }

    @Test
    public void silenceIsReportedAsALostConnection() throws Exception {
        service = Robolectric.buildService(MixService.class).create().get();
        console = StandInConsole.start("XR18", "Stage", 0);
        service.syncManager.startNetwork(loopback, console.port());
        List<Long> lost = new CopyOnWriteArrayList<>();
        // Lost records a time on each onOpen. This test reads those times as loss reports.
        service.syncManager.resyncHandler = new Lost(lost);
        // a second app connection that keeps hearing meters must not report a loss meanwhile
        NetworkBridge heard = new NetworkBridge(new UdpMixerIO());
        List<Long> heardLost = new CopyOnWriteArrayList<>();
        heard.resyncHandler = new Lost(heardLost);
        heard.startNetwork(loopback, console.port());
        try {
            long start = System.currentTimeMillis();
            // The service's connection subscribes to no meters, so after its sync it hears
            // nothing. heard asks for meter 8 and keeps receiving blobs.
            service.syncManager.startSync(false, true, new Progress());
            heard.startSync(false, true, new Progress());
            heard.requestMeter8(false);

            await("a lost connection", 14000, () -> !lost.isEmpty());
            // The loss may not be reported before 6000 ms of silence, counted from before either
            // sync started.
            assertTrue("reported after " + (lost.get(0) - start) + " ms", lost.get(0) - start >= 6000);
            Thread.sleep(300);
            // The extra 300 ms gives heard time to report a loss of its own before its list is
            // checked.
            assertTrue(heardLost.isEmpty());
        } finally {
            heard.stop();
        }
    }

    /**
     * Builds a fresh service and console for the model, loads the model's format into a mix
     * session and connects the sync manager to the console's loopback port. Callers read
     * service.console only after this.
     */
    private void connect(String model) throws Exception {
        service = Robolectric.buildService(MixService.class).create().get();
        console = StandInConsole.start(model, "Stage", 0);
        service.startMixSession(new DefaultFormatRegistry().findFormat(model, null), -1);
        service.syncManager.startNetwork(loopback, console.port());
    }

    /** The meter subscriptions HomeActivity.onConsoleReady makes. */
    private void subscribeMeters() {
        NetworkBridge bridge = service.syncManager;
        // Rack consoles and the others request different meter sets, and the meter each test
        // asserts on comes from the set its model requests.
        if (MixerUiHelpersKt.isRackConsole(service.console)) {
            bridge.requestMetersGroupB(false, false);
            bridge.requestMeter3(false);
            bridge.requestMeter15(false);
        } else {
            bridge.requestMetersGroupA(true, false);
            bridge.requestMeter6(false);
            bridge.requestMeter3(false);
            bridge.requestMeter5(false);
            bridge.requestMeter4(false);
        }
    }

    /** The meter leaves its -90 start for a level in dB, then moves on. */
    private static void assertMoving(FloatParameter meter) throws Exception {
        // -90 is the value a meter holds before any data. A first reading within (-90, 0] shows
        // that a dB level came in, and the second wait checks that later data changes it.
        await("a level", 2000, () -> meter.value != -90f);
        float first = meter.value;
        assertTrue("level " + first, first > -90f && first <= 0f);
        await("the level to move", 3000, () -> meter.value != first);
    }

    /**
     * Polls every 10 ms until done holds, failing once the deadline passes. Each pass idles the
     * main looper, because under Robolectric queued main-thread work only runs when the test idles
     * it.
     */
    private static void await(String what, long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no " + what + " within " + millis + " ms");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The fields are volatile because the sync may call these methods from its own thread while
     * await reads them.
     */
    private static final class Progress implements SyncListener {
        volatile String label;
        volatile int percent;
        volatile boolean done;

        @Override
        public void onLabel(String label) {
            this.label = label;
        }

        @Override
        public void onValue(int value) {
            percent = value;
        }

        @Override
        public void onReset() {
            done = true;
        }
    }

    /**
     * onClose records nothing; only onOpen times count.
     */
    private static final class Lost implements ConnectionListener {
        private final List<Long> times;

        Lost(List<Long> times) {
            this.times = times;
        }

        @Override
        public void onOpen() {
            times.add(System.currentTimeMillis());
        }

        @Override
        public void onClose() {
        }
    }
}
