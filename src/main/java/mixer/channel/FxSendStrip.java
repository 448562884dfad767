/*
 * Builds an FX send strip at /fxsend/ plus the channel number, with neither fader nor mute flags
 * and no LevelControl. Its label "FX n" has the same form as an FX return's, so only the path
 * tells them apart. Unless compact, it adds just a group binding and a solo switch at page + 19.
 */
package mixer.channel;

import app.mixer4.LayoutConfig;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

import channel.ChannelBinding;

public class FxSendStrip extends ChannelStrip {
    public FxSendStrip(LayoutConfig layout, int channel, int page, NetworkBridge x, boolean isCompact) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "FX " + channel;
        channelSpec.muted = false;
        channelSpec.solo = false;
        channelSpec.channel = channel;
        channelSpec.name = "/fxsend/" + channel;
        channelSpec.bus = page;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = false;
        faderSpec.hasMute = false;
        initialize(channelSpec, faderSpec, x);
        if(!isCompact) {
            group = new ChannelBinding(this, x);
            addSoloSwitch(x, page + 19);
        }
    } // end constructor
} // end FxSendStrip
