/*
 * Builds a mix bus strip at /bus/NN, labelled Bus N, with mute and solo flags cleared. Full mode
 * adds gated dynamics, EQ, an insert, group binding and a solo status; minimal mode stops after
 * the sends.
 */
package app.strip;

import app.fx.NumberFormats;
import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import channel.ExtraEnabledParams;
import channel.LevelOptions;
import channel.IntPair;
import channel.FaderProcessor;
import channel.EnabledChannelParams;
import channel.ChannelBinding;
import channel.GatedChannelParams;

public final class BusStrip extends AbstractStrip {

    public BusStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final String num = NumberFormats.twoDigits(outIndex);
        final ChannelSpec channel = new ChannelSpec();

        // The label uses the raw index while the path uses the twoDigits form of it.
        channel.label = "Bus " + outIndex;
        channel.muted = false;
        channel.solo = false;
        channel.channel = outIndex;
        channel.name = "/bus/" + num;
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = true;
        spec.hasMute = false;
        // initialize runs first so the name, fader and on adapters are set before any part below
        // receives this strip.
        this.initialize(channel, spec, networkBridge);

        // The sends go to the layout's matrices, with no FX sends. Input-side strips pass the bus
        // and FX send counts instead.
        super.mix = new ExtraEnabledParams(this, networkBridge, new LevelOptions(), new IntPair(console.layout.mixerConfig.matrixCount, 0));

        if (!minimal) {
            super.dynamics = new GatedChannelParams(this, networkBridge, true, console.sendSettings);
            // Output-side EQ: mask 0b0110 with the flag true, where input strips pass 0b0100 and
            // false.
            super.eq = new FaderProcessor(this, networkBridge, 0b0110, true, console.sendSettings);
            super.insert = new EnabledChannelParams(this, networkBridge);
            super.group = new ChannelBinding(this, networkBridge);
            // Mix index 0 reports solo on bus 1.
            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
