/*
 * Builds the aux return strip. Its ChannelSpec is addressed at /rtn/aux with solo set and group
 * 16, so the channel number is stored but is not part of the path. Its FaderConfig has mute but no
 * fader. A LevelControl sized by the layout's bus and FX send counts follows. Outside simple mode
 * it adds a preamp, a FaderProcessor built with 4 and false, a group binding and a solo switch.
 */
package mixer.channel;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

import channel.ChannelBinding;
import channel.FaderProcessor;
import channel.IntPair;
import channel.LevelControl;
import channel.LevelOptions;
import channel.PreampParams;

public class AuxStrip extends ChannelStrip {
    public AuxStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean simpleMode) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "AUX";
        channelSpec.muted = false;
        channelSpec.solo = true;
        channelSpec.channel = channel;
        channelSpec.name = "/rtn/aux";
        channelSpec.bus = page;
        channelSpec.group = 16;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = false;
        faderSpec.hasMute = true;
        initialize(channelSpec, faderSpec, x);
        mix = new LevelControl(this, x, new LevelOptions(), new IntPair(parent.layout.mixerConfig.busCount, parent.layout.mixerConfig.fxSendCount));
        if(!simpleMode) {
            preamp = new PreampParams(this, x, false, true);
            eq = new FaderProcessor(this, x, 4, false, parent.sendSettings);
            group = new ChannelBinding(this, x);
            // Solo index page + 1 matches input and FX return strips. Bus, DCA, FX send and main
            // strips use page + 19.
            addSoloSwitch(x, page + 1);
        }
    } // end AuxStrip constructor
} // end AuxStrip class
