package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * The channel's group section ("/grp/..."): bit masks of the DCA and mute groups it belongs to,
 * and muteState, kept locally, which MixerConfig sets while one of those groups mutes it.
 */
public class ChannelBinding {
    public final DataAdapter<Integer> dcaGroups;
    public final DataAdapter<Integer> muteGroups;
    public final DataAdapter<Boolean> muteState = new DataAdapter<>(null, false);

    public ChannelBinding(FaderChannel channel, NetworkBridge bridge) {
        String path = channel.channelName + "/grp/";
        dcaGroups = new DataAdapter<>(path + "dca", 0);
        bridge.registerAdapter(dcaGroups);
        muteGroups = new DataAdapter<>(path + "mute", 0);
        bridge.registerAdapter(muteGroups);
    }
}
