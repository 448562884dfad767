/*
 * Builds one mixer row of ChannelFaderView strips from an XR18 session in a themed activity, with
 * a 48 dp bar under it for controls taken from other pages. The tests then drive the first
 * channel's strip and those controls with synthetic touches. Each test checks both directions: a
 * touch must change the channel's DataAdapter, and a value set on the DataAdapter with a null
 * sender must show in the view after the main looper idles. The meter test draws the LED strip
 * into a bitmap and counts lit segments. litSegments, drag and touch are static so other tests can
 * use them.
 */
package com.pelvenix.mxmix.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.effects.binding.EffectsItemBinding;
import app.layer.LayerElement;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import channel.FilterBandParams;
import com.pelvenix.mxmix.core.ui.commoncontrol.OnOffViewSquareV2;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView;
import com.pelvenix.mxmix.screens.effects.ToggleButton;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.Screens;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.utils.BusPanViewV2;
import com.pelvenix.mxmix.utils.ChannelFader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A row of mixer strips built as the mixer page builds it, on an XR18 model. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ChannelStripTest {
    /**
     * The session's console model; the tests read and write its parameters directly.
     */
    private MixerChannelBase console;
    private AppCompatActivity activity;
    /**
     * Set in buildMixerRow to the row child whose element belongs to channel 1.
     */
    private ChannelFaderView strip;
    private FaderChannel first;
    /**
     * The bar under the row that the switch test adds its controls to.
     */
    private LinearLayout controls;

    @Before
    public void buildMixerRow() {
        MixService service = Robolectric.buildService(MixService.class).create().get();
        // the registry the scanner uses; building it also sets up the theme paints the strips colour with
        service.startMixSession(app.playerhost.Host.getInstance().createController().findFormat("XR18", null), -1);
        console = service.console;
        first = console.channels[0];
        activity = themedActivity();
        ChannelMixerView row = new ChannelMixerView(activity, null);
        List<LayerElement> elements = service.connectionManager.getSession(0).elements;
        List<Object> colours = new ArrayList<>(java.util.Arrays.asList(console.layout.palette.colors));
        // The delegate does nothing, because selecting a strip or turning solo on is not tested
        // here.
        row.setChannels(elements, console.sendSettings, colours, new ChannelMixerView.ChannelDelegate() {
            @Override
            public void onChannelSelected(List channels, int position, ChannelFaderView view,
                    app.range.StyleSet converter, ChannelMixerView mixerView, MixerChannelBase c) {}

            @Override
            public void setSoloActive(boolean active) {}
        }, false, 640, service, -1, true, false, frozen -> {});
        // the mixer row above a bar for the switches the other pages use
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the row all the height the 48 dp bar leaves.
        page.addView(row, new LinearLayout.LayoutParams(-1, 0, 1f));
        controls = new LinearLayout(activity);
        page.addView(controls, new LinearLayout.LayoutParams(-1, dp(48)));
        activity.setContentView(page, new ViewGroup.LayoutParams(-1, -1));
        // Runs layout and posted work, so the strip has a size before the search below.
        idle();
        // Child i of the row is matched with element i. The loop keeps the last element that
        // belongs to channel 1.
        for (int i = 0; i < elements.size(); i++)
            if (elements.get(i).channel == first) strip = (ChannelFaderView) row.getChildAt(i);
        assertTrue("channel 1 has a strip", strip != null && strip.getHeight() > 0);
    }

    static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), which runs onCreate, so the window and its views are
        // built with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ChannelFader fader() {
        // Looked up on each call, so a test always gets the fader view the strip holds now.
        return strip.findViewById(R.id.fader);
    }

    @Test
    public void draggingTheFaderUpRaisesTheLevelAndAConsoleLevelMovesTheFader() {
        // A change from the console side (null sender), then idle so the view catches up.
        first.fader.setValue(0.25f, null);
        idle();
        assertEquals(0.25f, fader().getValue(), 0f);

        // Moving up is negative y, so this drags a quarter of the height upward from the middle.
        drag(fader(), 0, -fader().getHeight() / 4f);
        // The drag must have written the model: 0.25 + 0.35 is about 0.6, with 0.02 of slack for
        // rounding over the eight move steps.
        float level = first.fader.get();
        // a quarter of the height moves 1.4 / 4 of the 0..1 range
        assertEquals(0.25f + 1.4f / 4f, level, 0.02f);
        // The view must show exactly what the model holds.
        assertEquals(level, fader().getValue(), 0f);

        first.fader.setValue(0.1f, null);
        idle();
        assertEquals(0.1f, fader().getValue(), 0f);
    }

    @Test
    public void doubleTapPutsTheFaderBackToZeroDecibels() {
        first.fader.setValue(0.3f, null);
        idle();
        ChannelFader fader = fader();
        // Two taps at the fader's middle, 160 ms apart and each held 60 ms, well inside
        // ViewConfiguration's 300 ms double-tap timeout.
        long t = SystemClock.uptimeMillis();
        float x = fader.getWidth() / 2f, y = fader.getHeight() / 2f;
        touch(fader, t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(fader, t, t + 60, MotionEvent.ACTION_UP, x, y);
        touch(fader, t + 160, t + 160, MotionEvent.ACTION_DOWN, x, y);
        touch(fader, t + 160, t + 220, MotionEvent.ACTION_UP, x, y);
        idle();
        // 0.75 is the value that the dB converter labels 0.0 dB, as the last line checks.
        assertEquals(0.75f, first.fader.get(), 0f);
        assertEquals(0.75f, fader.getValue(), 0f);
        assertEquals("0.0 dB", console.sendSettings.dBConverter.label(0.75f).trim());
    }

    @Test
    public void inputMeterLightsAsManySegmentsAsTheLevel() {
        View meter = strip.findViewById(R.id.ledStripL);
        first.panDisplay.setValue(-35f); // half of the -70..0 dB meter scale
        assertEquals(10, litSegments(meter, 20));
        // -7 dB is 63/70 = 0.9 of the -70..0 scale, and 0.9 × 20 gives 18 segments.
        first.panDisplay.setValue(-7f);
        assertEquals(18, litSegments(meter, 20));
        // -90 lies below the scale, so no segment lights.
        first.panDisplay.setValue(-90f);
        assertEquals(0, litSegments(meter, 20));
    }

    @Test
    public void panBarSwitchesAndToggleButtonWriteTheirParameters() throws Exception {
        // pan bar of the strip: a drag right over a quarter of its width moves half of one side
        BusPanViewV2 pan = strip.channelBusPanView;
        first.mix.pan.setValue(0.5f, null);
        // Starting from 0.5, the centre, a drag of a quarter of the width to the right lands at
        // 0.75.
        drag(pan, pan.getWidth() / 4f, 0);
        assertEquals(0.75f, first.mix.pan.get(), 0.01f);
        first.mix.pan.setValue(0.25f, null);
        // The view reports -1..1 for the model's 0..1: 0.25 × 2 − 1 = −0.5.
        assertEquals(-0.5f, pan.getCurrentValue(), 0.001f);

        // EQ page's band switch: the page writes the band's switch from the toggle it reports
        FilterBandParams band = first.eq.bands[1];
        OnOffViewSquareV2 bandSwitch = new OnOffViewSquareV2(activity, null);
        controls.addView(bandSwitch, dp(40), dp(40));
        // The switch starts on, so the first tap must turn it off.
        bandSwitch.setSwitchOn(true);
        bandSwitch.setOnOffListener(isOn -> band.switchEnabled.setValue(isOn, this));
        // dynamics page's MANUAL / AUTO segment: index 0 is manual, 1 auto
        SegmentView segment = new SegmentView(activity, null);
        controls.addView(segment, -2, -2);
        // The callback writes auto as index != 0, so tapping child 1 sets true and tapping child 0
        // sets false.
        segment.populate(List.of("MANUAL", "AUTO"), R.drawable.black, dp(30), dp(14), R.drawable.btn_segmented,
                R.color.text_segments, (index, label) -> first.dynamics.auto.setValue(index != 0, this),
                R.font.flamasemicondensed);
        // effects list's insert button of an XR effect slot: a tap flips the slot's insert switch
        EffectsItemBinding item = EffectsItemBinding.inflate(activity.getLayoutInflater(), controls, false);
        controls.addView(item.getRoot());
        ToggleButton insert = item.insertButtonXAir;
        DataAdapter<Boolean> insertOn = console.dynamics.effects[0].inputParam;
        // Set to off before binding, so the button starts with its off background.
        insertOn.setValue(false, null);
        insert.bindValue(insertOn);
        // The click listener toggles from the current value, so each tap flips it.
        insert.setOnClickListener(v -> insertOn.setValue(!insertOn.get(), this));
        idle();

        // Each tap is checked on the model, not only on the view.
        tap(bandSwitch);
        assertEquals(Boolean.FALSE, band.switchEnabled.get());
        assertTrue(!bandSwitch.getIsOn());
        tap(bandSwitch);
        assertEquals(Boolean.TRUE, band.switchEnabled.get());

        tap(segment.getChildAt(1));
        assertEquals(Boolean.TRUE, first.dynamics.auto.get());
        tap(segment.getChildAt(0));
        assertEquals(Boolean.FALSE, first.dynamics.auto.get());

        // Drawables loaded from one resource share a ConstantState, so comparing them shows which
        // drawable the background came from. off is kept to prove that the tap changed it.
        Drawable.ConstantState off = insert.getBackground().getConstantState();
        tap(insert);
        assertEquals(Boolean.TRUE, insertOn.get());
        assertEquals(ContextCompat.getDrawable(activity, R.drawable.fx_on).getConstantState(),
                insert.getBackground().getConstantState());
        assertNotEquals(off, insert.getBackground().getConstantState());

        // A picture of the activity is written only when the strip.png system property names a
        // file.
        String png = System.getProperty("strip.png");
        if (png != null) Screens.write(Screens.render(activity), new File(png));
    }

    private int dp(int value) {
        // Truncates toward zero. The mdpi qualifier makes the density 1, so dp(48) is 48 px.
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    private void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // The event goes straight to the view in its own coordinates, so nothing that might cover
        // the view is tested.
        touch(view, t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        idle();
    }

    /** Draws the strip and counts segments (bottom up) painted green, amber or red. */
    public static int litSegments(View meter, int segments) {
        // The meter must be laid out, because createBitmap throws on a 0 size.
        Bitmap bitmap = Bitmap.createBitmap(meter.getWidth(), meter.getHeight(), Bitmap.Config.ARGB_8888);
        meter.draw(new Canvas(bitmap));
        int spacing = (int) meter.getResources().getDimension(R.dimen.volumeBarSpacing);
        // The gaps between the segments are taken out first: a 200 px meter with 2 px spacing
        // gives (200 − 38) / 20 = 8 px segments, the division dropping the remainder.
        int segmentHeight = (meter.getHeight() - (segments - 1) * spacing) / segments;
        int[] lit = {R.color.green, R.color.amber, R.color.red};
        int count = 0;
        // bottom starts at the foot of the meter and rises by one segment plus one gap per step.
        // The sample is each segment's middle, at 196, 186 and so on in the example above.
        for (int i = 0, bottom = meter.getHeight(); i < segments; i++, bottom -= segmentHeight + spacing) {
            int pixel = bitmap.getPixel(meter.getWidth() / 2, bottom - segmentHeight / 2);
            // A pixel counts only when it exactly equals one of the three lit colours, so a dimmed
            // or blended pixel is not lit.
            for (int c : lit) if (pixel == ContextCompat.getColor(meter.getContext(), c)) count++;
        }
        return count;
    }

    private int colour(int id) {
        return ContextCompat.getColor(activity, id);
    }

    /** A finger pressed mid-view, moved by (dx, dy) in eight steps, and lifted. */
    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at the middle. Each of the eight moves covers an eighth of the distance, so dy =
        // −40 moves −5 px per step, all sharing one down time.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 8; i++)
            touch(view, t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 8, y + dy * i / 8);
        touch(view, t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, long down, long time, int action, float x, float y) {
        // The meta state is 0. The event is recycled after dispatch, so the view must not keep a
        // reference to it.
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
