/*
 * Builds the main stereo output strip at /main/st, with no fader flag but a mute, so initialize
 * also creates mute and send displays. Its mix part gets options with sends and pan off and the
 * main-output flag on, and targets the matrices. Full mode adds gated dynamics, EQ, group binding,
 * an insert and a solo status.
 */
package app.strip;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import channel.ExtraEnabledParams;
import channel.LevelOptions;
import channel.IntPair;
import channel.FaderProcessor;
import channel.ChannelBinding;
import channel.EnabledChannelParams;
import channel.GatedChannelParams;

public final class MainOutStrip extends AbstractStrip {

    public MainOutStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final ChannelSpec channel = new ChannelSpec();
        channel.label = "Main Out";
        channel.muted = false;
        channel.solo = false;
        channel.channel = outIndex;
        channel.name = "/main/st";
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = false;
        // This is the only strip whose config has a mute, so only it gets mute and send displays
        // from initialize.
        spec.hasMute = true;
        this.initialize(channel, spec, networkBridge);

        // Other strips with a mix part pass a fresh default LevelOptions instead.
        LevelOptions options = new LevelOptions();
        options.sendsEnabled = false;
        options.panEnabled = false;
        options.mainOutput = true;

        // Sends go to the matrices, as on BusStrip.
        super.mix = new ExtraEnabledParams(this, networkBridge, options, new IntPair(console.layout.mixerConfig.matrixCount, 0));

        if (!minimal) {
            super.dynamics = new GatedChannelParams(this, networkBridge, false, console.sendSettings);
            super.eq = new FaderProcessor(this, networkBridge, 0b0110, true, console.sendSettings);
            super.group = new ChannelBinding(this, networkBridge);
            super.insert = new EnabledChannelParams(this, networkBridge);
            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
