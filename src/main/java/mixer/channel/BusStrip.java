/*
 * Builds a bus strip addressed at /bus/ plus the unpadded channel number, so channel 3 gives
 * /bus/3 and the label "Bus 3". It has a fader flag but no mute flag. Its LevelControl gets
 * default options and no size pair. Full mode adds ChannelControls, a FaderProcessor built with 6
 * and true, an insert NodeControl, a group binding and a solo switch at page + 19.
 */
package mixer.channel;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

import channel.ChannelBinding;
import channel.ChannelControls;
import channel.FaderProcessor;
import channel.LevelControl;
import channel.LevelOptions;
import channel.NodeControl;

public class BusStrip extends ChannelStrip {
    public BusStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean simpleMode) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "Bus " + channel;
        channelSpec.muted = false;
        channelSpec.solo = false;
        channelSpec.channel = channel;
        channelSpec.name = "/bus/" + channel;
        channelSpec.bus = page;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = true;
        faderSpec.hasMute = false;
        initialize(channelSpec, faderSpec, x);
        mix = new LevelControl(this, x, new LevelOptions(), null);
        if(!simpleMode) {
            dynamics = new ChannelControls(this, x, true, parent.sendSettings);
            eq = new FaderProcessor(this, x, 6, true, parent.sendSettings);
            insert = new NodeControl(this, x);
            group = new ChannelBinding(this, x);
            addSoloSwitch(x, page + 19);
        }
    } // end constructor
} // end BusStrip class
