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

public class FxReturnStrip extends ChannelStrip {
    public FxReturnStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean isCompact) {
        ChannelSpec channelSpec = new ChannelSpec();
        channelSpec.label = "FX " + channel;
        channelSpec.muted = false;
        // solo follows the layout flag. Only when it is set does full mode build PreampParams.
        channelSpec.solo = parent.layout.enabled;
        channelSpec.channel = channel;
        channelSpec.name = "/rtn/" + channel;
        channelSpec.bus = page;
        FaderConfig faderSpec = new FaderConfig(page);
        faderSpec.hasFader = false;
        faderSpec.hasMute = true;
        initialize(channelSpec, faderSpec, x);
        // The level control sends to the layout's buses and FX sends.
        mix = new LevelControl(this, x, new LevelOptions(), new IntPair(parent.layout.mixerConfig.busCount, parent.layout.mixerConfig.fxSendCount));
        if(!isCompact) {
            if(channelSpec.solo) {
                preamp = new PreampParams(this, x, false, true);
            }
            eq = new FaderProcessor(this, x, 4, false, parent.sendSettings);
            group = new ChannelBinding(this, x);
            // The offset is page + 1, unlike the +19 used by the bus, DCA, FX send and main
            // strips.
            addSoloSwitch(x, page + 1);
        }      
    } // end constructor
} // end FxReturnStrip class
