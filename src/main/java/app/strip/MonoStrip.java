/*
 * Builds the mono main output strip at /main/m, with neither fader nor mute flag and no mix part.
 * In full mode it adds gated dynamics, an output-side EQ, an insert and a solo status, but no
 * group binding.
 */
package app.strip;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import channel.LevelOptions;
import channel.FaderProcessor;
import channel.EnabledChannelParams;
import channel.GatedChannelParams;

public final class MonoStrip extends AbstractStrip {

    public MonoStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final ChannelSpec channel = new ChannelSpec();
        channel.label = "MONO";
        channel.muted = false;
        channel.solo = false;
        channel.channel = outIndex;
        channel.name = "/main/m";
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = false;
        spec.hasMute = false;
        this.initialize(channel, spec, networkBridge);

        LevelOptions options = new LevelOptions();
        options.sendsEnabled = false;
        options.panEnabled = false;
        options.mainOutput = true;

        if (!minimal) {
            // The false flag matches the main and matrix strips; bus strips pass true.
            super.dynamics = new GatedChannelParams(this, networkBridge, false, console.sendSettings);
            super.eq = new FaderProcessor(this, networkBridge, 0b0110, true, console.sendSettings);
            super.insert = new EnabledChannelParams(this, networkBridge);
            // Mix index 0 reports solo on bus 1.
            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
