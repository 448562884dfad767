/*
 * Builds a matrix output strip at /mtx/NN with no mix part. Solo follows the layout's enabled
 * flag, and in full mode that same flag decides whether a preamp is added; dynamics, EQ, group
 * binding, insert and solo status are added in every full build.
 */
package app.strip;

import app.fx.NumberFormats;
import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import channel.PreampParams;
import channel.FaderProcessor;
import channel.ChannelBinding;
import channel.EnabledChannelParams;
import channel.GatedChannelParams;

public final class MatrixStrip extends AbstractStrip {

    public MatrixStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge networkBridge, boolean minimal) {
        final String num = NumberFormats.twoDigits(outIndex);
        final ChannelSpec channel = new ChannelSpec();
        channel.label = "MTX " + outIndex;
        channel.muted = false;
        channel.solo = console.layout.enabled;
        channel.channel = outIndex;
        channel.name = "/mtx/" + num;
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = true;
        spec.hasMute = false;
        // The config is marked disabled here, as on DcaStrip; other strips keep the FaderConfig
        // default.
        spec.enabled = false;
        this.initialize(channel, spec, networkBridge);

        if (!minimal) {
            // channel.solo was just set from console.layout.enabled, so a disabled layout gives no
            // preamp.
            if (channel.solo) {
                super.preamp = new PreampParams(this, networkBridge, false, true, false, true);
            }
            super.dynamics = new GatedChannelParams(this, networkBridge, false, console.sendSettings);
            super.eq = new FaderProcessor(this, networkBridge, 0b0110, false, console.sendSettings);
            super.group = new ChannelBinding(this, networkBridge);
            super.insert = new EnabledChannelParams(this, networkBridge);
            this.addSoloStatus(networkBridge, mixIndex + 1);
        }
    }

}
