/*
 * Builds a DCA strip at /dca/ plus the unpadded channel number. Its fader config is disabled, with
 * no fader or mute flags but explicit /fader and /on paths. No LevelControl or processing sections
 * are created. Full mode only adds a solo switch at page + 19.
 */
package mixer.channel;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

public class DcaStrip extends ChannelStrip {
    public DcaStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean simpleMode) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "DCA " + channel;
        channelSpec.muted = false;
        channelSpec.solo = false;
        channelSpec.channel = channel;
        channelSpec.name = "/dca/" + channel;
        channelSpec.bus = page;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = false;
        faderSpec.hasMute = false;
        faderSpec.enabled = false;
        faderSpec.faderPath = "/fader";
        faderSpec.onPath = "/on";
        initialize(channelSpec, faderSpec, x);
        if(!simpleMode) {
            addSoloSwitch(x, page + 19);
        }
    } // end constructor
} // end DcaStrip
