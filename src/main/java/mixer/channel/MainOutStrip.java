/*
 * Builds the main output strip at /lr with a mute flag but no fader flag. Its LevelControl options
 * turn off sends and pan and mark it as the main output, with no size pair. Unless compact, it
 * adds ChannelControls built with false, where bus strips pass true, a FaderProcessor with 6 and
 * true, an insert and a solo switch at page + 19, but no group binding.
 */
package mixer.channel;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

import channel.ChannelControls;
import channel.FaderProcessor;
import channel.LevelControl;
import channel.LevelOptions;
import channel.NodeControl;

public class MainOutStrip extends ChannelStrip {
    public MainOutStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean isCompact) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "Main Out";
        channelSpec.muted = false;
        channelSpec.solo = false;
        channelSpec.channel = channel;
        // This is the only path without a channel number.
        channelSpec.name = "/lr";
        channelSpec.bus = page;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = false;
        faderSpec.hasMute = true;
        initialize(channelSpec, faderSpec, x);
        LevelOptions opts = new LevelOptions();
        opts.sendsEnabled = false;
        opts.panEnabled = false;
        opts.mainOutput = true;
        mix = new LevelControl(this, x, opts, null);
        if(!isCompact) {
            dynamics = new ChannelControls(this, x, false, parent.sendSettings);
            eq = new FaderProcessor(this, x, 6, true, parent.sendSettings);
            insert = new NodeControl(this, x);
            addSoloSwitch(x, page + 19);
        }
    } // end constructor
} // end MainOutStrip class
