/*
 * Builds an aux input strip at /auxin/NN, labelled Aux N, with mute and solo flags set and group
 * bits 0b10000. Its sends cover the layout's buses and FX sends. Outside minimal mode it also gets
 * a stereo preamp, EQ, group binding and a solo status on bus mixIndex + 1.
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
import channel.PreampStereoParams;
import channel.FaderProcessor;
import channel.ChannelBinding;

public final class AuxStrip extends AbstractStrip {

    public AuxStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final String num = NumberFormats.twoDigits(outIndex);
        final ChannelSpec channel = new ChannelSpec();
        channel.label = "Aux " + outIndex;
        channel.muted = true;
        channel.solo = true;
        channel.channel = outIndex;
        channel.name = "/auxin/" + num;
        channel.bus = mixIndex;
        // Only aux strips set a group value; the other strips leave it at the ChannelSpec default.
        channel.group = 0b10000;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = true;
        spec.hasMute = false;
        this.initialize(channel, spec, networkBridge);

        super.mix = new ExtraEnabledParams(this, networkBridge, new LevelOptions(), new IntPair(console.layout.mixerConfig.busCount, console.layout.mixerConfig.fxSendCount));

        if (!minimal) {
            super.preamp = new PreampStereoParams(this, networkBridge, false, true, true);
            super.eq = new FaderProcessor(this, networkBridge, 0b0100, false, console.sendSettings);
            super.group = new ChannelBinding(this, networkBridge);

            // The solo bus is one past the mix index, so mix index 0 reports on bus 1.
            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
