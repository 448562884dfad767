package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * The X32 input channel's delay section ("/delay/on", "/delay/time").
 */
public class PresetSectionD {
    public final DataAdapter<Boolean> state;
    public final DataAdapter<Float> time;

    /**
     * Only X32 input strips have this section, so x32 is always TRUE (see ChannelOnParams).
     */
    public PresetSectionD(FaderChannel channel, NetworkBridge bridge, Boolean x32) {
        String path = channel.channelName + "/delay/";
        state = new DataAdapter<>(path + "on", false);
        bridge.registerAdapter(state);
        time = new DataAdapter<>(path + "time", 0f);
        bridge.registerAdapter(time);
    }
}
