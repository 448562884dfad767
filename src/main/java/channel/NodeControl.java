package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * The channel's insert section: the insert switch and the effect slot the insert uses (0 = none).
 */
public class NodeControl {
    public final DataAdapter<Boolean> on;
    public final DataAdapter<Integer> position;

    /**
     * Form used by the XR strips, whose insert slot is "/insert/fxslot".
     */
    public NodeControl(FaderChannel channel, NetworkBridge bridge) {
        this(channel, bridge, Boolean.FALSE);
    }

    /**
     * Form used by the X32 strips, whose insert slot is "/insert/sel".
     */
    public NodeControl(FaderChannel channel, NetworkBridge bridge, Boolean x32) {
        String path = channel.channelName + "/insert/";
        on = new DataAdapter<>(path + "on", false);
        bridge.registerAdapter(on);
        position = new DataAdapter<>(path + (x32 ? "sel" : "fxslot"), 0);
        bridge.registerAdapter(position);
    }
}
