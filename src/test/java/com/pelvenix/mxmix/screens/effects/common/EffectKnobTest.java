/*
 * Checks that dragging the tremolo screen's speed knob upward changes the bound effect parameter
 * in proportion to the drag, shows the new value's label in a popup, and keeps the value unchanged
 * on release. An XR18 console is set up and sent an OSC packet selecting the effect type for slot
 * 1, then the tremolo layout is inflated into a plain activity and its knob bound to the effect's
 * first slot and value scale. touch() builds and dispatches each motion event in turn.
 */
package com.pelvenix.mxmix.screens.effects.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.effects.binding.FlangerBindingBase;
import app.mixer.params.ServerParam;
import app.mixer4.MixerChannelBase;
import app.network.NetworkBridge;
import app.network2.UdpMixerIO;
import app.osc2.OscParser;
import app.rack.RackEffect;
import app.range.StepRounder;
import com.pelvenix.mxmix.R;
import java.net.InetAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The speed knob of the tremolo screen, bound as TremoloFragment binds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectKnobTest {

    @Test
    public void draggingTheKnobUpRaisesTheEffectParameterAndShowsItsLabel() {
        MixerChannelBase console = app.playerhost.Host.getInstance().createController().findFormat("XR18", null);
        NetworkBridge bridge = new NetworkBridge(new UdpMixerIO());
        console.init(bridge, false);
        // The encoded packet is delivered as though it came from the console on the loopback
        // address, port 10024.
        byte[] type = OscParser.encodeIntArg("/fx/1/type", 19); // tremolo in effect slot 1
        bridge.onPacketReceived(type, type.length, InetAddress.getLoopbackAddress(), 10024);
        // The packet's handling is posted to the main looper, so the effect in slot 1 only changes
        // type once it idles.
        shadowOf(Looper.getMainLooper()).idle();
        RackEffect tremolo = console.dynamics.effects[0];

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FlangerBindingBase screen = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_tremolo, null, false);
        activity.setContentView(screen.getRoot());
        CommonKnobControlView knob = screen.speedKnob;
        ServerParam speed = tremolo.effectSlots[0];
        StepRounder scale = tremolo.params[0].value();
        // Starting at 0.2 leaves room for the expected rise of 0.15 without reaching the top of
        // the range.
        speed.setValue(0.2f, null);
        knob.bind(speed, scale);
        shadowOf(Looper.getMainLooper()).idle();
        // A zero height would make the drag distances below zero and the test meaningless.
        assertTrue(knob.getHeight() > 0);

        long t = SystemClock.uptimeMillis();
        float x = knob.getWidth() / 2f, y = knob.getHeight() / 2f;
        touch(knob, t, MotionEvent.ACTION_DOWN, x, y);
        // half the knob's height upwards turns it by 0.3 * 0.5 of its range
        for (int i = 1; i <= 5; i++) touch(knob, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - knob.getHeight() * 0.1f * i);
        float turned = (Float) speed.get();
        // Two steps of the rounder are allowed because the value may be snapped to the scale's
        // step.
        assertEquals(0.2f + 0.15f, turned, 2 * scale.step);
        // The label is read from the most recent popup window the application opened.
        TextView label = (TextView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(scale.label(turned).trim(), label.getText().toString().trim());

        touch(knob, t + 200, MotionEvent.ACTION_UP, x, y - knob.getHeight() * 0.5f);
        // A zero tolerance: lifting the finger must leave the value exactly where the last move
        // put it.
        assertEquals(turned, (Float) speed.get(), 0f);
    }

    private static void touch(CommonKnobControlView view, long time, int action, float x, float y) {
        // Down time and event time are the same here; the events' sequence comes from the times
        // passed in.
        MotionEvent e = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
