/*
 * Builds a DCA strip with no sends or processing parts: it has only the level and on adapters from
 * initialize and, in full mode, a solo status.
 */
package app.strip;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

public class DcaStrip extends AbstractStrip {

    public DcaStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge net, boolean minimal) {

        final ChannelSpec channel = new ChannelSpec();
        channel.label = "DCA " + outIndex;
        channel.muted = false;
        channel.solo = false;

        channel.channel = outIndex;
        // Unlike the other strips, the path uses the raw index and the config sets explicit
        // suffixes, so index 2 gives /dca/2/fader and /dca/2/on.
        channel.name = "/dca/" + outIndex;
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = false;
        spec.hasMute = false;
        spec.enabled = false;
        spec.faderPath = "/fader";
        spec.onPath = "/on";

        this.initialize(channel, spec, net);

        if (!minimal) {
            this.addSoloStatus(net, mixIndex + 1);
        }
    }

}
