/*
 * Builds an input channel strip whose label and path both use NumberFormats.twoDigits of the
 * channel number. It sets muted and solo, has a fader flag, creates a labelDisplay FloatParameter
 * and a LevelControl sized by the layout's bus and FX send counts. When isFull is false it adds
 * every section: preamp, gate, dynamics, eq, insert, group, automix and a solo switch at page + 1.
 * When isFull is true only the base strip and level control exist.
 */
package mixer.channel;

import app.fx.NumberFormats;
import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import app.parameter.FloatParameter;

import channel.Adapter;
import channel.AssignControl;
import channel.ChannelBinding;
import channel.ChannelControls;
import channel.FaderProcessor;
import channel.IntPair;
import channel.LevelControl;
import channel.LevelOptions;
import channel.NodeControl;
import channel.PreampParams;

public class InputChannelStrip extends ChannelStrip {
    public InputChannelStrip(MixerChannelBase parent, int channel, int page, NetworkBridge x, boolean isFull) {
        ChannelSpec channelSpec = new ChannelSpec();
        // The same formatted channel number is used in both the label and the path.
        String channelKey = NumberFormats.twoDigits(channel);
        channelSpec.label = "CH " + channelKey;
        channelSpec.muted = true;
        channelSpec.solo = true;
        channelSpec.channel = channel;
        channelSpec.name = "/ch/" + channelKey;
        channelSpec.bus = page;
        FaderConfig spec = new FaderConfig(page);
        spec.hasFader = true;
        spec.hasMute = false;
        // Among these strips, only input strips create labelDisplay.
        labelDisplay = new FloatParameter();

        // labelDisplay is assigned before initialize; every other part in this constructor is
        // built after it.
        initialize(channelSpec, spec, x);

        mix = new LevelControl(this, x, new LevelOptions(), new IntPair(parent.layout.mixerConfig.busCount, parent.layout.mixerConfig.fxSendCount));

        if(!isFull) {
            // PreampParams gets true and true here, where the aux strip passes false and true.
            preamp = new PreampParams(this, x, true, true);
            gate = new Adapter(this, x, parent.sendSettings);
            dynamics = new ChannelControls(this, x, true, parent.sendSettings);
            eq = new FaderProcessor(this, x, 4, false, parent.sendSettings);
            insert = new NodeControl(this, x);
            group = new ChannelBinding(this, x);
            automix = new AssignControl(this, x, parent.sendSettings);

            // solo switch
            addSoloSwitch(x, page + 1);
        }
    } // end constructor
} // end InputChannelStrip
