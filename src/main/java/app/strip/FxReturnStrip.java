/*
 * Builds an FX return strip at /fxrtn/NN whose label pairs neighbouring indices into one stereo
 * return. Solo follows the layout's enabled flag rather than a fixed value. Sends use the
 * input-side bus and FX send counts; full mode adds EQ, group binding and a solo status.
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
import channel.ChannelBinding;

public final class FxReturnStrip extends AbstractStrip {

    public FxReturnStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final String num = NumberFormats.twoDigits(outIndex);
        final ChannelSpec channel = new ChannelSpec();

        // Even indices are the right side of a stereo FX return, odd ones the left side
        if (0 == outIndex % 2) {
            // Index 2 gives FX 1R.
            channel.label = "FX " + (outIndex / 2) + "R";
        } else {
            // Index 1 gives FX 1L, so indices 1 and 2 share return 1; index 0 would give FX 0R.
            channel.label = "FX " + ((outIndex + 1) / 2) + "L";
        }
        channel.muted = false;
        // Solo here depends on console.layout.enabled, as on MatrixStrip.
        channel.solo = console.layout.enabled;
        channel.channel = outIndex;
        channel.name = "/fxrtn/" + num;
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = true;
        spec.hasMute = false;
        this.initialize(channel, spec, networkBridge);

        // Uses the input-side send counts, as channel and aux strips do.
        super.mix = new ExtraEnabledParams(this, networkBridge, new LevelOptions(), new IntPair(console.layout.mixerConfig.busCount, console.layout.mixerConfig.fxSendCount));

        if (!minimal) {
            super.eq = new FaderProcessor(this, networkBridge, 0b0100, false, console.sendSettings);
            super.group = new ChannelBinding(this, networkBridge);

            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
