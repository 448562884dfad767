/*
 * Three checks on the EQ page against an initialised XR18 console. The first binds the parametric
 * EQ graph to channel 1 and compares two renders pixel by pixel, with the middle band flat and
 * then boosted, to show that only columns around the band's frequency change. The second turns the
 * RTA view's gain on and off repeatedly and checks the DataAdapter log for the gain adapter. The
 * third creates pages for two channels and checks that the first page's low-cut button acts on
 * channel 1 only.
 */
package com.pelvenix.mxmix.screens.eq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.layer.LayerElement;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.network2.UdpMixerIO;
import app.parameter.DataAdapter;
import channel.FilterBandParams;
import com.pelvenix.mxmix.R;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The EQ page's graph, bound to channel 1's equaliser as EqScreenFragment binds it; its RTA view's gain listener; the page's own channel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeqGraphTest {

    @Test
    public void aBoostedBandRaisesTheCurveAroundItsFrequencyOnly() {
        MixerChannelBase console = app.playerhost.Host.getInstance().createController().findFormat("XR18", null);
        console.init(new NetworkBridge(new UdpMixerIO()), false);
        // Index 0 is channel 1.
        FaderChannel channel = console.channels[0];

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // the page's layout (channel_config_eq_view) does not inflate yet (its OnOffView lacks the
        // colour attributes), so the graph gets the size that layout gives it: 280 x 160 dp
        SurfacePEQ_V2 graph = new SurfacePEQ_V2(activity, null);
        FrameLayout root = new FrameLayout(activity);
        float dp = activity.getResources().getDisplayMetrics().density;
        // Sizes are given in dp, so at density 1 the graph is 280 by 160 pixels.
        root.addView(graph, new FrameLayout.LayoutParams((int) (280 * dp), (int) (160 * dp)));
        activity.setContentView(root);
        graph.bind(channel.eq, channel.preamp, console.sendSettings);
        // The EQ is switched on so the curve reflects the band settings.
        channel.eq.enabled.setValue(true, null);
        FilterBandParams[] bands = channel.eq.bands;
        for (FilterBandParams band : bands) band.gain.setValue(0.5f, null); // 0 dB everywhere
        FilterBandParams mid = bands[2];
        mid.type.setValue(2, null); // peaking
        mid.frequency.setValue(0.5f, null);
        // Lets layout and any posted work finish so the graph has its size before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(graph.getWidth() > 0);
        Bitmap flat = render(graph);

        mid.gain.setValue(0.8f, null); // +9 dB
        Bitmap boosted = render(graph);

        // changed[x] counts the pixels in column x that differ between the flat and the boosted
        // render.
        int[] changed = new int[graph.getWidth()];
        int peak = 0;
        for (int x = 0; x < changed.length; x++) {
            for (int y = 0; y < graph.getHeight(); y++)
                if (flat.getPixel(x, y) != boosted.getPixel(x, y)) changed[x]++;
            // Strict comparison keeps the earliest column when several share the highest count.
            if (changed[x] > changed[peak]) peak = x;
        }
        int w = changed.length;
        // the change centres on the band's frequency, half-way along the log scale ...
        assertEquals(w / 2f, peak, w / 10f);
        // ... and spreads past the band's handle (radius w / 50) as the raised curve ...
        assertTrue(changed[peak - w / 10] > 0 && changed[peak + w / 10] > 0);
        // ... while the response far below and far above the band is as flat as before
        for (int x = w / 10; x < w / 5; x++) assertEquals("column " + x, 0, changed[x]);
        for (int x = w * 4 / 5; x < w * 9 / 10; x++) assertEquals("column " + x, 0, changed[x]);
    }

    private static Bitmap render(SurfacePEQ_V2 graph) {
        // A fresh ARGB_8888 bitmap of the view's size receives each render, so the two can be
        // compared pixel for pixel.
        Bitmap bitmap = Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888);
        graph.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theRtaTurnedOnAndOffAgainLeavesTheGainWithOneListenerAtMost() {
        MixerChannelBase console = app.playerhost.Host.getInstance().createController().findFormat("XR18", null);
        console.init(new NetworkBridge(new UdpMixerIO()), false);
        DataAdapter gain = console.rta.hiddenFloatParam;
        SurfaceRTA_V2 rta = new SurfaceRTA_V2(RuntimeEnvironment.getApplication(), null);
        // Each pass sets the gain and releases it, five times, before a final setGain leaves it
        // attached once.
        for (int i = 0; i < 5; i++) { // BAR, then OFF, as the EQ page's RTA segment does
            rta.setGain(gain);
            rta.release();
        }
        rta.setGain(gain);
        // The check assumes nothing logged under the DataAdapter tag should end with the gain
        // adapter's string form; any such message fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.endsWith(" " + gain));
        }
    }

    @Test
    public void anEqPageMadeForAnotherChannelLeavesTheFirstPageOnItsOwnChannel() {
        MixerChannelBase console = app.playerhost.Host.getInstance().createController().findFormat("XR18", null);
        console.init(new NetworkBridge(new UdpMixerIO()), false);
        // Both pages share this two-entry layer and differ only in the index they are created
        // with.
        List<LayerElement> layer = Arrays.asList(new LayerElement(0, console.channels[0]), new LayerElement(1, console.channels[1]));
        EqScreenFragment first = EqScreenFragment.Companion.create(layer, 0, console.sendSettings, false, console);
        // Channel 2's page is created but never attached, so only its creation can affect the
        // first page.
        EqScreenFragment.Companion.create(layer, 1, console.sendSettings, false, console); // channel 2's page
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();

        first.requireView().findViewById(R.id.mainLocut).performClick(); // LO CUT on the first page
        // The low cut must reach channel 1's preamp and leave channel 2's untouched.
        assertEquals("channel 1's low cut", true, console.channels[0].preamp.hpOn.get());
        assertEquals("channel 2's low cut", false, console.channels[1].preamp.hpOn.get());
    }
}
