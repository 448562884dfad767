/*
 * Brings up the home screen on its Meters page against a StandInConsole reached over loopback, and
 * checks the meter pages through their views and the console model. Every test must call
 * openMetersTab first. It starts the console and MixService, opens the session and the network,
 * launches HomeActivity and moves its pager to item 2. stop() ends the network and the console
 * after each test. The listener tests switch tabs and pages repeatedly and then require that no
 * ShadowLog line under the DataAdapter tag names the page's parameter. They then set a colour or a
 * spectrum to show the remaining listener still updates the view.
 */
package com.pelvenix.mxmix.core.ui.metersview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import app.mixer4.ChannelRange;
import app.mixer4.MixerChannelBase;
import app.parameter.DataAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelvenix.mxmix.Host;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.ChannelStripTest;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2_Full;
import java.net.InetAddress;
import java.time.Duration;
import java.util.function.ToIntFunction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import stubs.console.StandInConsole;

/** The Meters tab of the home screen with an XR18 (or XR16, X32) stand-in: the CHANNEL page's meters, page switching, the FX-send meters, the RTA settings and the pages' listeners over tab and page switches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class MetersTabTest {
    /**
     * Started anew in each openMetersTab call and stopped in stop().
     */
    private StandInConsole standIn;
    private MixService service;
    private Activity home;

    private void openMetersTab(String model) throws Exception {
        standIn = StandInConsole.start(model, "Stage", 0);
        Application application = RuntimeEnvironment.getApplication();
        Host host = new Host(application);
        application.startService(new Intent(application, MixService.class));
        host.startServices();
        service = MixService.instance;
        service.startMixSession(app.playerhost.Host.getInstance().createController().findFormat(model, null), -1);
        // The network starts after the session, so the console model exists when sync begins.
        service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), standIn.port());
        home = host.launch(new Intent(application, HomeActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the pager's adapter comes 100 ms later
        ((ViewPager2) home.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        idle();
    }

    @After
    public void stop() {
        service.syncManager.stop();
        standIn.stop();
    }

    @Test
    public void channelMetersTakeTheWidthAndFollowTheChannelLevel() throws Exception {
        openMetersTab("XR18");
        CommonMeterView strip = home.findViewById(R.id.channelStrip16);
        // More than a third of the window: at 1024 dp and mdpi that means over 341 px.
        assertTrue("the meter row is laid out across the page", strip.getWidth() > home.getWindow().getDecorView().getWidth() / 3);
        // The LED strip of the first meter column, found depth first.
        View meter = firstLedStrip(strip.getChildAt(0));
        service.syncManager.stop(); // no more meter blobs from the stand-in: the levels set below stay
        MixerChannelBase console = service.console;
        console.channels[0].panDisplay.setValue(-35f); // half of the -70..0 dB scale
        assertEquals(10, ChannelStripTest.litSegments(meter, 20));
        // -7 dB lights 18 of 20 segments, as in the strip test: 63/70 × 20.
        console.channels[0].panDisplay.setValue(-7f);
        assertEquals(18, ChannelStripTest.litSegments(meter, 20));
    }

    @Test
    public void aDetectorChosenInTheRtaSettingsReachesTheConsole() throws Exception {
        openMetersTab("XR18");
        TabLayout tabs = home.findViewById(R.id.tb_meters);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // RTA
        idle();
        View opener = home.findViewById(R.id.ivRtaSettings);
        // The size is checked first, because performClick would click even a 0 px view.
        assertTrue("the settings opener can be tapped", opener.getWidth() > 0 && opener.getHeight() > 0);
        opener.performClick();
        idle();
        // The settings open as a dialog, and the most recently shown dialog is taken.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup detector = dialog.findViewById(R.id.rtaDetector);
        detector.getChildAt(1).performClick(); // RMS
        // Integer.valueOf(1).equals also works while the console still returns null. The poll runs
        // for up to about 3 s.
        for (int i = 0; i < 300 && !Integer.valueOf(1).equals(standIn.value("/-prefs/rta/det")); i++) Thread.sleep(10);
        assertEquals(1, standIn.value("/-prefs/rta/det"));
    }

    @Test
    public void aPageShownBeforeComesBackWithItsOwnInstance() throws Exception {
        openMetersTab("XR18");
        TabLayout tabs = home.findViewById(R.id.tb_meters);
        // FragmentManager.findFragment returns the fragment whose view holds the strip. It is kept
        // for comparison after the tab switches.
        Fragment channelPage = FragmentManager.findFragment(home.findViewById(R.id.channelStrip16));
        tabs.getTabAt(1).select(); // BUSES
        idle();
        tabs.getTabAt(0).select(); // CHANNEL again
        idle();
        View strip = home.findViewById(R.id.channelStrip16);
        assertTrue("the CHANNEL page is back on screen", strip != null && strip.isShown());
        // assertSame requires the very same fragment object, not a new one built for the page.
        assertSame(channelPage, FragmentManager.findFragment(strip));
    }

    @Test
    public void theBusesPagesFxSendMetersFollowTheConsolesMeterBlobs() throws Exception {
        fxSendMetersFollowTheMeterBlobs("XR18");
    }

    @Test
    public void onAnXr16TheBusesPagesFxSendMetersFollowItsMeterBlobs() throws Exception {
        fxSendMetersFollowTheMeterBlobs("XR16"); // its own /meters/1 reader
    }

    private void fxSendMetersFollowTheMeterBlobs(String model) throws Exception {
        openMetersTab(model);
        TabLayout tabs = home.findViewById(R.id.tb_meters);
        tabs.getTabAt(1).select(); // BUSES, which asks for /meters/1
        idle();
        MixerChannelBase console = service.console;
        // Index of the first FX send among the console's channels, taken from the model's layout.
        int fxSendStart = console.layout.mixerConfig.fxSendStart;
        // a meter that was never set reads -90
        for (int i = 0; i < 300 && console.channels[fxSendStart + 3].meterDisplay.value == -90f; i++) {
            // Polls the fourth send only. The real sleep gives the network thread time, and 50 ms
            // of looper time lets posted meter updates run. The wait lasts about 3 s at most.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        for (int fx = 0; fx < 4; fx++) {
            // A delta of 0 makes any reading other than exactly -90 count as updated.
            assertNotEquals("FX send " + (fx + 1), -90f, console.channels[fxSendStart + fx].meterDisplay.value, 0f);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstLedStrip(View view) {
        if (view instanceof FaderLedStrip) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstLedStrip(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChannelPageKeepsOneSetOfListenersOverTabSwitchesAndStillTakesAColour() throws Exception {
        // Channel strips start at console channel 0, so the CHANNEL page's first channel has index
        // 0.
        aPageKeepsOneSetOfListenersOverTabSwitches("XR18", 0, "/ch/01/mix/fader ", R.id.channelStrip16, range -> 0);
    }

    @Test
    public void theBusesPageKeepsOneSetOfListenersOverTabSwitchesAndStillTakesAColour() throws Exception {
        // The first bus comes from the layout's busStart.
        aPageKeepsOneSetOfListenersOverTabSwitches("XR18", 1, "/bus/1/mix/fader ", R.id.mixBus, range -> range.busStart);
    }

    @Test
    public void theAuxFxPageKeepsOneSetOfListenersOverTabSwitchesAndStillTakesAColour() throws Exception {
        // On an X32, tab 1 holds the aux returns, whose first channel is auxStart.
        aPageKeepsOneSetOfListenersOverTabSwitches("X32", 1, "/auxin/01/mix/fader ", R.id.auxReturns, range -> range.auxStart);
    }

    private void aPageKeepsOneSetOfListenersOverTabSwitches(String model, int page, String key, int meters,
            ToIntFunction<ChannelRange> firstChannel) throws Exception {
        openMetersTab(model);
        TabLayout tabs = home.findViewById(R.id.tb_meters);
        tabs.getTabAt(page).select();
        idle();
        toHomeAndBackFourTimes();
        // key ends in a space, so a logged line matches only where the address ends there, not a
        // longer address that starts the same way.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.contains(key));
        }
        MixerChannelBase console = service.console;
        // Colour index 3 is set on the page's first channel with a null sender.
        console.channels[firstChannel.applyAsInt(console.layout.mixerConfig)].controller.color.setValue(3, null);
        // Child 1 of the page's first meter item is its colour patch.
        View colour = ((ViewGroup) ((ViewGroup) home.findViewById(meters)).getChildAt(0)).getChildAt(1);
        // The patch must take the palette's fill colour for index 3, which shows a listener is
        // still attached after the switches.
        assertEquals(console.layout.palette.colors[3].fillPaint.getColor(), ((ColorDrawable) colour.getBackground()).getColor());
    }

    private void toHomeAndBackFourTimes() {
        ViewPager2 pager = home.findViewById(R.id.viewpager);
        // Switches without smooth scrolling and idles after each change, so every page change
        // completes before the next.
        for (int i = 0; i < 4; i++) { // to HOME and back to METERS
            pager.setCurrentItem(0, false);
            idle();
            pager.setCurrentItem(2, false);
            idle();
        }
    }

    @Test
    public void theInOutPageKeepsOneSetOfDcaColourListenersOverTabSwitchesAndStillTakesAColour() throws Exception {
        openMetersTab("XR18");
        ((TabLayout) home.findViewById(R.id.tb_meters)).getTabAt(2).select(); // IN/OUT
        idle();
        toHomeAndBackFourTimes();
        MixerChannelBase console = service.console;
        DataAdapter colour = console.channels[console.layout.mixerConfig.dcaStart].controller.color;
        // Lines are matched on their ending, which is the adapter's string form after a space.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.endsWith(" " + colour));
        }
        colour.setValue(3, null);
        // The meterColorView of the first DCA item shows that DCA's colour.
        View label = ((ViewGroup) home.findViewById(R.id.dca)).getChildAt(0).findViewById(R.id.meterColorView);
        assertEquals(console.layout.palette.colors[3].fillPaint.getColor(), ((ColorDrawable) label.getBackground()).getColor());
    }

    @Test
    public void theRtaPageKeepsOneSpectrumGainAndTitleListenerOverTabAndPageSwitchesAndStillTakesASpectrum() throws Exception {
        openMetersTab("XR18");
        TabLayout tabs = home.findViewById(R.id.tb_meters);
        ViewPager2 pager = home.findViewById(R.id.viewpager);
        for (int i = 0; i < 5; i++) { // to CHANNEL and RTA (a new RTA view), then to HOME and back to METERS
            tabs.getTabAt(0).select();
            idle();
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            idle();
            pager.setCurrentItem(0, false);
            idle();
            pager.setCurrentItem(2, false);
            idle();
        }
        DataAdapter spectrum = service.console.rta.spectrum;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.endsWith(" " + spectrum));
            assertFalse(item.msg, item.msg.endsWith(" " + service.console.rta.hiddenFloatParam)); // the view's gain
            assertFalse(item.msg, item.msg.endsWith(" " + service.console.rta.sourceParam)); // the page's title
        }
        // Searched inside the meters fragment container, which holds the RTA page's surface.
        SurfaceRTA_V2_Full rta = home.findViewById(R.id.metersFragmentContainer).findViewById(R.id.rtaSurfaceView);
        // The peak hold is set before the spectrum, so the first band's peak must reach 0 through
        // the spectrum set next.
        rta.setPeakHoldValue(1f);
        spectrum.setValue(new float[100], null); // 0 dB in every band: the peak line goes to the top
        // Only the first band is checked, and its peak must be exactly 0.
        assertEquals(0f, rta.getPeakValueArray()[0], 0f);
    }
}
