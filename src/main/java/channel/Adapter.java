/*
 * Builds the adapters of one channel's gate section and registers each with the bridge right after
 * creating it. Every address is the channel name, then "/gate/", then a key, and the nested
 * FilterParams adds its keys under "filter/". Float knobs take their start value from different
 * StyleSet styles, so each one begins at its own scale's value. The channel's name must be set
 * before construction, because every path is built from it.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.range.StyleSet;

/**
 * The channel's gate section ("/gate/..."). Knob values start at the reset value (bias) of the
 * scale the gate screen shows them with; level is the gate's gain-reduction meter.
 */
public class Adapter {

    /**
     * The side-chain filter of the gate.
     */
    public static class FilterParams {
        public final DataAdapter<Boolean> filterEnabled;
        public final DataAdapter<Integer> frequencyIndex;
        public final DataAdapter<Float> frequency;

        FilterParams(String path, NetworkBridge bridge, StyleSet styles) {
            filterEnabled = new DataAdapter<>(path + "on", false);
            bridge.registerAdapter(filterEnabled);
            frequencyIndex = new DataAdapter<>(path + "type", 0);
            bridge.registerAdapter(frequencyIndex);
            // With a channel named "/ch/01", this address becomes "/ch/01/gate/filter/f", and the
            // value starts at headerStyle's bias.
            frequency = new DataAdapter<>(path + "f", styles.headerStyle.bias);
            bridge.registerAdapter(frequency);
        }
    }

    public final DataAdapter<Boolean> onOff;
    public final DataAdapter<Integer> mode;
    public final DataAdapter<Float> threshold;
    public final DataAdapter<Float> range;
    public final DataAdapter<Float> attack;
    public final DataAdapter<Float> hold;
    public final DataAdapter<Float> release;
    public final DataAdapter<Integer> keySource;
    public final FilterParams frequencyParams;
    /**
     * This is built locally with no address and is not handed to the bridge, unlike every adapter
     * above.
     */
    public final FloatParameter level = new FloatParameter();

    public Adapter(FaderChannel channel, NetworkBridge bridge, StyleSet styles) {
        // The trailing slash lets each key be appended directly. For example, "thr" gives the
        // channel name followed by "/gate/thr".
        String path = channel.channelName + "/gate/";
        onOff = new DataAdapter<>(path + "on", false);
        bridge.registerAdapter(onOff);
        mode = new DataAdapter<>(path + "mode", 0);
        bridge.registerAdapter(mode);
        threshold = new DataAdapter<>(path + "thr", styles.cardStyle.bias);
        bridge.registerAdapter(threshold);
        range = new DataAdapter<>(path + "range", styles.backgroundStyle.bias);
        // Range starts from backgroundStyle, while threshold starts from cardStyle. Each knob
        // resets to the value of its own scale.
        bridge.registerAdapter(range);
        attack = new DataAdapter<>(path + "attack", styles.shadowStyle.bias);
        bridge.registerAdapter(attack);
        hold = new DataAdapter<>(path + "hold", styles.borderStyle.bias);
        bridge.registerAdapter(hold);
        release = new DataAdapter<>(path + "release", styles.errorStyle.bias);
        bridge.registerAdapter(release);
        keySource = new DataAdapter<>(path + "keysrc", 0);
        bridge.registerAdapter(keySource);
        // The filter path extends the gate path, so its three adapters register under
        // ".../gate/filter/".
        frequencyParams = new FilterParams(path + "filter/", bridge, styles);
    }
}
