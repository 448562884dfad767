/*
 * Drives the home screen under Robolectric in a landscape tablet configuration, starting the same
 * way the app does offline. Setup launches the scanner, taps its demo button and follows the
 * scanner into the home activity. Each test then clicks views found by id, by exact text (byText)
 * or by class (first), and checks both what is on screen and the adapter values held by the
 * service's console. Any click that opens or switches a page must be followed by settle() before
 * the new views are looked up. close() shuts whichever home controller is current, together with
 * the scanner.
 */
package app.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.channel.editor.GateSettingsFragment;
import app.channel.editor.GateSettingsFragment2;
import app.layer.LayerElement;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import com.pelvenix.mxmix.Host;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;
import com.pelvenix.mxmix.core.ui.ChannelFaderView;
import com.pelvenix.mxmix.run.AppRunner;
import com.pelvenix.mxmix.screens.sends.SendsFragment;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The mixer tab as the app opens it offline: layers switch, a strip opens its channel panel, the gate switch, a linked send pair's MUTE. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class MixerFragmentTest {
    private Host host;
    private ActivityController<? extends Activity> scanner;
    /**
     * A test may replace home with a relaunched activity, so close() always acts on the latest
     * one.
     */
    private ActivityController<? extends Activity> home;
    private Activity activity;

    @Before
    public void openHomeOffline() throws Exception {
        host = new Host(RuntimeEnvironment.getApplication());
        scanner = host.launch(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));
        // The demo button starts offline mode; host.idle lets that click's work run before follow
        // picks up the activity the scanner opened.
        scanner.get().findViewById(R.id.bt_demo).performClick();
        host.idle();
        home = host.follow(scanner.get());
        activity = home.get();
        settle();
    }

    private void settle() throws Exception {
        // idleFor moves the main looper clock forward by half a second, so delayed posts run too,
        // not only those already due; host.idle then runs any further pending work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.idle();
    }

    @After
    public void close() {
        home.close();
        scanner.close();
    }

    @Test
    public void tappingALayerShowsItsStrips() throws Exception {
        RecyclerView layers = activity.findViewById(R.id.rv_channelList);
        assertTrue("the layer list shows its rows", layers.getChildCount() > 1);
        // Row 1 is the second layer, so the pager should move to page 1 and show that layer's
        // strips.
        layers.getChildAt(1).performClick();
        settle();
        ViewPager2 pager = activity.findViewById(R.id.channelMixerPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppRunner.texts(pager).contains("CH 09"));
        layers.getChildAt(2).performClick(); // the aux layer, whose linked partner is on no layer
        settle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void tappingAStripOpensItsChannelPanel() throws Exception {
        openPanelOfFirstStrip();
        ViewGroup container = activity.findViewById(R.id.channelConfigLayout);
        assertTrue(AppRunner.texts(container).contains("CH 01"));
        assertTrue(AppRunner.texts(container).contains("GATE"));
    }

    @Test
    public void gateSwitchWritesAndShowsTheGateOnValue() throws Exception {
        openPanelOfFirstStrip();
        ViewGroup container = activity.findViewById(R.id.channelConfigLayout);
        byText(container, "GATE").performClick();
        settle();
        // The adapter comes from the service's console, the same one the page is bound to;
        // setValue with the test as sender plays the part of a console update.
        DataAdapter<Boolean> gateOn = ((HomeActivity) activity).getService().console.channels[0].gate.onOff;
        gateOn.setValue(true, this);
        host.idle();

        RadioButton off = container.findViewById(R.id.offRadioButton);
        RadioButton on = container.findViewById(R.id.onRadioButton);
        // Both directions are checked: a console value sets the radio buttons, and a tap on a
        // button writes the adapter.
        assertTrue("a console value of 1 checks ON", on.isChecked() && !off.isChecked());
        off.performClick();
        assertFalse("tapping OFF writes 0", gateOn.get());
        on.performClick();
        assertTrue("tapping ON writes 1", gateOn.get());
        gateOn.setValue(false, this);
        host.idle();
        assertTrue("a console value of 0 checks OFF", off.isChecked() && !on.isChecked());
    }

    @Test
    public void mainOutPanelOffersNoSendsItHasNot() throws Exception {
        // The main fader opens the main out's own panel; its sends button must be hidden because
        // the main out has no sends.
        activity.findViewById(R.id.mainFader).performClick();
        settle();
        ViewGroup container = activity.findViewById(R.id.channelConfigLayout);
        assertTrue(AppRunner.texts(container).contains("CONFIG"));
        assertEquals("the main out has no send faders to show", View.GONE,
                container.findViewById(R.id.sendsButton).getVisibility());
    }

    @Test
    public void theMuteOfALinkedSendPairSwitchesBothSends() throws Exception {
        // the pair's one MUTE is a rack console's: the app goes offline with the X32 (console 4) and home opens again
        home.close();
        // The earlier home was closed first, so only the relaunched home, running on the restarted
        // service with console 4, is open.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), MixService.class)
                .putExtra("offlineMode", true).putExtra("console", 4));
        home = host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        activity = home.get();
        settle();
        channel.LevelControl level = ((HomeActivity) activity).getService().console.channels[0].mix;
        // A console fills either mono sends or stereo sends, so the test takes whichever array is
        // set.
        channel.ChannelSendParams[] sends = level.sends != null ? level.sends : level.stereoSends;
        sends[0].enabled.setValue(true, this); // sends 1 and 2 are linked from the start
        sends[1].enabled.setValue(true, this);
        openPanelOfFirstStrip();
        activity.findViewById(R.id.channelConfigLayout).findViewById(R.id.sendsButton).performClick();
        settle();
        View mute = activity.findViewById(R.id.channelConfigLayout).findViewById(R.id.sendsLinkMute);
        assertEquals(View.VISIBLE, mute.getVisibility());
        mute.performClick();
        // A single MUTE turning both sends off shows that the pair acts together; the second tap
        // checks that both come back on.
        assertFalse("one tap mutes both sends", sends[0].enabled.get() || sends[1].enabled.get());
        mute.performClick();
        assertTrue("a second tap turns both on", sends[0].enabled.get() && sends[1].enabled.get());
    }

    @Test
    public void aUsbReturnPickedForAStripIsKeptAndShownWhenItsPanelOpensAgain() throws Exception {
        FaderChannel ch1 = ((HomeActivity) activity).getService().console.channels[0];
        ch1.preamp.rtnSw.setValue(true, null); // the strip plays its USB return
        openPanelOfFirstStrip();
        ViewGroup container = activity.findViewById(R.id.channelConfigLayout);
        ((com.pelvenix.mxmix.core.ui.SourceButton) container.findViewById(R.id.sourceButton)).getBinding().rootLayout.performClick();
        settle();
        // The source list opens in a popup, found as the application's latest popup window;
        // measuring and laying it out here gives it rows, so findViewByPosition(4) returns one.
        RecyclerView usb = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sourceList);
        usb.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        usb.layout(0, 0, 400, 2000);
        usb.getLayoutManager().findViewByPosition(4).performClick(); // USB 05
        // Position 4 in the list is usbSource 4, counted from zero, and it is shown as USB 05.
        assertEquals(Integer.valueOf(4), ch1.controller.usbSource.get());

        // DONE closes the panel; reopening it checks that the choice stayed in the adapter and is
        // shown again.
        byText(container, "DONE").performClick();
        settle();
        openPanelOfFirstStrip();
        assertTrue(AppRunner.texts(activity.findViewById(R.id.channelConfigLayout)).contains("USB 05"));
    }

    @Test
    public void theGateAndDynPagesTakeTheirListenersOffTheChannelWhenTheyClose() throws Exception {
        openPanelOfFirstStrip();
        ViewGroup container = activity.findViewById(R.id.channelConfigLayout);
        // Six round trips between GATE and DYN create and close each page repeatedly, so any
        // listener a page leaves on the channel would show up in the log.
        for (int i = 0; i < 6; i++) {
            byText(container, "GATE").performClick();
            settle();
            byText(container, "DYN").performClick();
            settle();
        }
        FaderChannel ch1 = ((HomeActivity) activity).getService().console.channels[0];
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("DataAdapter")) {
            // The check rests on the DataAdapter log tag: no message logged there may end with
            // either page's adapter.
            assertFalse(item.msg, item.msg.endsWith(" " + ch1.gate.onOff)); // the GATE page's
            assertFalse(item.msg, item.msg.endsWith(" " + ch1.dynamics.bypass)); // the DYN page's
        }
    }

    private void openPanelOfFirstStrip() throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.channelMixerPager);
        // The pager's first ChannelFaderView is the first strip; clicking it opens the channel
        // panel, and settle lets that panel appear.
        ChannelFaderView strip = first(pager, ChannelFaderView.class);
        assertNotNull(strip);
        strip.performClick();
        settle();
    }

    private static <T extends View> T first(View v, Class<T> type) {
        // Depth-first search in child order, so the first match in pre-order is returned, or null
        // when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        // contentEquals compares against the CharSequence getText returns; the match is on the
        // whole text, not part of it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anOpenRtaSettingsDialogLetsTheHomeScreenComeBackAfterARotation() throws Exception {
        openPanelOfFirstStrip();
        activity.findViewById(R.id.channelConfigLayout).findViewById(R.id.eqButton).performClick();
        settle();
        // The EQ page's band icon opens the RTA settings dialog, which must be showing before the
        // rotation.
        activity.findViewById(R.id.channelConfigLayout).findViewById(R.id.rstBandIcon).performClick();
        settle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        home.recreate(); // a rotation: HomeActivity takes no configuration changes itself
        activity = home.get();
        settle();
        assertNotNull(activity.findViewById(R.id.channelMixerPager));
        // After the rotation the home screen is found again, and the dialog from the old activity
        // is no longer showing.
        assertFalse("the dialog closes with the panel", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gateDynAndSendsPagesMadeForAnotherChannelLeaveTheFirstPagesOnTheirOwnChannel() throws Exception {
        MixerChannelBase console = ((HomeActivity) activity).getService().console;
        List<LayerElement> layer = Arrays.asList(new LayerElement(0, console.channels[0]), new LayerElement(1, console.channels[1]));
        Fragment gate = GateSettingsFragment2.Factory.create(layer, 0, console.sendSettings, false, console);
        // Creating channel 2's pages after channel 1's checks that a later factory call does not
        // move the earlier pages onto another channel.
        GateSettingsFragment2.Factory.create(layer, 1, console.sendSettings, false, console); // channel 2's pages
        Fragment dyn = GateSettingsFragment.Companion.create(layer, 0, console.sendSettings, false, console);
        GateSettingsFragment.Companion.create(layer, 1, console.sendSettings, false, console);
        Fragment sends = SendsFragment.SendsFragmentFactory.newInstance(layer, 0, console.sendSettings, false, console);
        SendsFragment.SendsFragmentFactory.newInstance(layer, 1, console.sendSettings, false, console);
        // Every value starts true on both channels, so a tap on a page can only show up as a
        // change to false.
        for (LayerElement element : layer) {
            FaderChannel ch = element.channel;
            ch.gate.onOff.setValue(true, this);
            ch.dynamics.bypass.setValue(true, this);
            (ch.mix.sends != null ? ch.mix.sends : ch.mix.stereoSends)[0].enabled.setValue(true, this);
        }
        for (Fragment page : new Fragment[] {gate, dyn, sends}) { // each first page shown, its OFF / send 1 MUTE tapped
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            settle();
            page.requireView().findViewById(page == sends ? R.id.faderOneMute : R.id.offRadioButton).performClick();
        }
        for (int i = 0; i < 2; i++) {
            FaderChannel ch = console.channels[i];
            // Channel 1 must read all false and channel 2 all true, which means each tap reached
            // only the channel of the first pages.
            assertEquals("channel " + (i + 1) + "'s gate, dynamics, send 1", i == 0 ? "false false false" : "true true true",
                    ch.gate.onOff.get() + " " + ch.dynamics.bypass.get() + " " + (ch.mix.sends != null ? ch.mix.sends : ch.mix.stereoSends)[0].enabled.get());
        }
    }
}
