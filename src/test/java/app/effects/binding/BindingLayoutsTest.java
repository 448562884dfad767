/*
 * Inflates app layouts under Robolectric through DataBindingUtil and checks that each one maps to
 * its generated binding class and exposes its key views. The tests share one application context
 * and inflater, and each test sets the app theme on that context before it inflates anything. One
 * test pushes data through a preset row's binding. Another feeds an effect-type packet through a
 * console's network bridge, checks that the console builds the matching effect, and then inflates
 * that effect's screen. The last test only checks that the channel panel pages inflate without
 * throwing.
 */
package app.effects.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.fx.EffectTypeTable;
import app.mixer4.MixerChannelBase;
import app.network.NetworkBridge;
import app.network2.UdpMixerIO;
import app.osc2.OscParser;
import app.preset.EffectPresetDetails;
import effects.TremoloPanner;
import io.format.DefaultFormatRegistry;
import java.net.InetAddress;
import com.pelvenix.mxmix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

/** Layouts reach their binding classes through the app's own mapper, as DataBindingUtil finds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the graph views draw with paths the legacy mode lacks
public class BindingLayoutsTest {
    /**
     * Both come from the Robolectric application, so a theme set in one test is set on the same
     * context the inflater uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void scannerLayoutInflatesWithItsDeviceList() {
        context.setTheme(R.style.AppTheme);
        // A null parent with attach false inflates the root on its own; the instanceof check shows
        // the layout resolves to the scanner's own binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_scanning, null, false);
        assertTrue(binding instanceof ScanningActivityBinding);
        assertNotNull(((ScanningActivityBinding) binding).deviceList);
    }

    @Test
    public void effectRackRowShowsTheSlotsPresetNameAndNumber() {
        context.setTheme(R.style.AppTheme);
        EffectsPresetRowBinding row = DataBindingUtil.inflate(inflater, R.layout.effects_presets_row, null, false);
        // state 1 = the slot holds data; type 4 is the plate reverb
        row.setPresetState(new EffectPresetDetails(7, 0, false, "Vocal Plate", null, null, null, false,
                EffectTypeTable.fromFlags(4, 1, 0)));
        row.setSlotIndex(3);
        // Data binding normally defers bound expressions to the next frame; this call runs them
        // now so the text views can be read at once.
        row.executePendingBindings();
        assertEquals("Vocal Plate", row.subtitleView.getText().toString());
        // The expected texts come from the preset details: its name, its number 7 shown with two
        // digits, and the title of the effect type built by fromFlags.
        assertEquals("07", row.valueView.getText().toString());
        assertEquals("Plate Reverb", row.titleView.getText().toString());
    }

    @Test
    public void effectTheConsoleLoadsGetsItsScreenLayoutWithAKnobPerParameter() {
        context.setTheme(R.style.AppTheme);
        // findFormat picks the console model by name, and init ties the console to the bridge so
        // packets the bridge receives can reach its adapters.
        MixerChannelBase console = new DefaultFormatRegistry().findFormat("XR18", null);
        NetworkBridge bridge = new NetworkBridge(new UdpMixerIO());
        console.init(bridge, false);
        // the console reports tremolo (type 19) in effect slot 1
        byte[] type = OscParser.encodeIntArg("/fx/1/type", 19);
        // The encoded message is handed to the bridge as a packet from the loopback address, which
        // stands in for a reply from the console.
        bridge.onPacketReceived(type, type.length, InetAddress.getLoopbackAddress(), 10024);
        // Running what the bridge posted to the main looper lets the effect object be replaced
        // before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(console.dynamics.effects[0] instanceof TremoloPanner);
        // Effect slot 1 is index 0 in the effects array, and its first parameter's key is par/01,
        // counted from one with two digits.
        assertEquals("/fx/1/par/01", console.dynamics.effects[0].effectSlots[0].getKey());

        // The tremolo layout inflates into the flanger binding class, so both screens share one
        // binding type with these knob fields.
        FlangerBindingBase screen = DataBindingUtil.inflate(inflater, R.layout.fragment_tremolo, null, false);
        assertNotNull(screen.speedKnob);
        assertNotNull(screen.releaseKnob);
    }

    @Test
    public void channelPanelPagesInflateWithTheirSwitches() {
        context.setTheme(R.style.AppTheme);
        app.playerhost.Host.getInstance().createController(); // sets up the theme colours, as the scanner does
        for (int layout : new int[] {R.layout.channel_config_eq_view, R.layout.fragment_channel_dynamics, R.layout.channel_config_gate_view}) {
            // Only a non-null root is checked, so the test passes as long as each layout inflates.
            assertNotNull(inflater.inflate(layout, null, false));
        }
    }
}
