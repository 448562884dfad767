/*
 * Base class for one mixer channel strip, holding its control objects and display parameters.
 * initialize creates the volume, pan and meter displays, and creates the mute and send displays
 * only when the config has hasMute. It records the index, name and config, builds two
 * network-bound adapters from the name plus the config's paths, and registers them with the
 * bridge. The ChannelAppearance is created last.
 */
package app.mixer5;

import app.network.NetworkBridge;
import app.parameter.ClampedFloatParameter;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import channel.Adapter;
import channel.AssignControl;
import channel.ChannelAppearance;
import channel.ChannelBinding;
import channel.ChannelControls;
import channel.FaderProcessor;
import channel.LevelControl;
import channel.NodeControl;
import channel.PreampParams;
import channel.PresetSectionD;

public abstract class FaderChannel {

    public String channelName;
    public int index;

    public PresetSectionD delay;
    public PreampParams preamp;
    public ChannelControls dynamics;
    public LevelControl mix;
    public ChannelBinding group;
    public AssignControl automix;
    public Adapter gate;

    public DataAdapter<Boolean> soloSwitch;
    public DataAdapter<Float> fader;
    public DataAdapter<Boolean> on;

    public NodeControl insert;

    public ChannelAppearance controller;

    public FloatParameter labelDisplay;
    public ClampedFloatParameter sendDisplay;
    public ClampedFloatParameter muteDisplay;
    public ClampedFloatParameter volumeDisplay;
    public ClampedFloatParameter panDisplay;
    public ClampedFloatParameter meterDisplay;
    public FaderProcessor eq;

    public FaderConfig config;

    public void initialize(ChannelSpec info, FaderConfig fc, NetworkBridge bridge) {
        volumeDisplay = new ClampedFloatParameter();
        panDisplay = new ClampedFloatParameter();
        meterDisplay = new ClampedFloatParameter();
        // Without hasMute, muteDisplay and sendDisplay keep their previous values, which are null
        // on a fresh object.
        if( fc.hasMute ) {
            muteDisplay = new ClampedFloatParameter();
            sendDisplay = new ClampedFloatParameter();
        }
        index = info.channel;
        config = fc;
        channelName = info.name;

        // The path is plain concatenation: a name of "ch1" with the default path gives
        // "ch1/mix/fader". The fader starts at 0.75 and on starts at TRUE.
        fader = new DataAdapter(channelName+fc.faderPath, 0.75f);
        on = new DataAdapter(channelName+fc.onPath, Boolean.TRUE);

        bridge.registerAdapter(fader);
        bridge.registerAdapter(on);

        // Created last and given this channel, after index, config, name and both adapters have
        // been set.
        controller = new ChannelAppearance(this, bridge, info);
    }

    @Override
    public String toString() {
        // Before initialize runs, controller is null and the channel prints as "-".
        if( controller != null ) {
            return controller.name.getDisplayText();
        }
        return "-";
    }
}
