package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.range.StyleSet;

/**
 * The input channel's automix section: the automix group (0 = off, then X, Y) and its weight,
 * which starts at the reset value of the console's -12..+12 dB weight scale.
 */
public class AssignControl {
    public final DataAdapter<Integer> group;
    public final DataAdapter<Float> weight;

    public AssignControl(FaderChannel channel, NetworkBridge bridge, StyleSet styles) {
        String path = channel.channelName + "/automix/";
        group = new DataAdapter<>(path + "group", 0);
        bridge.registerAdapter(group);
        weight = new DataAdapter<>(path + "weight", styles.getRootStyle().bias);
        bridge.registerAdapter(weight);
    }
}
