package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.range.StyleSet;

/**
 * The channel's dynamics (compressor) section ("/dyn/..."). Knob values start at the reset value
 * (bias) of the scale the dynamics screen shows them with. MeterGainReduction is the compressor's
 * gain-reduction meter.
 */
public class ChannelControls {

    /**
     * The side-chain filter of the compressor.
     */
    public static class FilterParams {
        public final DataAdapter<Boolean> enabled;
        public final DataAdapter<Integer> frequencyIndex;
        public final DataAdapter<Float> frequency;

        FilterParams(String path, NetworkBridge bridge, StyleSet styles) {
            enabled = new DataAdapter<>(path + "on", false);
            bridge.registerAdapter(enabled);
            frequencyIndex = new DataAdapter<>(path + "type", 0);
            bridge.registerAdapter(frequencyIndex);
            frequency = new DataAdapter<>(path + "f", styles.headerStyle.bias);
            bridge.registerAdapter(frequency);
        }
    }

    // "/dyn/on": true while the compressor works on the signal
    public final DataAdapter<Boolean> bypass;
    // COMP (false) or EXP (true)
    public final DataAdapter<Boolean> mode;
    // PEAK (false) or RMS (true)
    public final DataAdapter<Boolean> detection;
    // LIN (false) or LOG (true)
    public final DataAdapter<Boolean> envelope;
    public final DataAdapter<Boolean> auto;
    public final DataAdapter<Float> threshold;
    public final DataAdapter<Integer> ratio;
    public final DataAdapter<Float> knee;
    public final DataAdapter<Float> gain;
    public final DataAdapter<Float> attack;
    public final DataAdapter<Float> hold;
    public final DataAdapter<Float> release;
    public final DataAdapter<Float> mix;
    // Only strips that can key from another source have one; null otherwise.
    public DataAdapter<Integer> keySource;
    public final FilterParams filter;
    // X32 only: where the compressor sits in the chain; null on XR strips.
    public DataAdapter<Integer> position;
    public final FloatParameter MeterGainReduction = new FloatParameter();

    /**
     * Form used by the XR strips.
     */
    public ChannelControls(FaderChannel channel, NetworkBridge bridge, boolean hasKeySource, StyleSet styles) {
        this(channel, bridge, hasKeySource, styles, Boolean.FALSE);
    }

    /**
     * Form used by the X32 strips, which add the "/dyn/pos" value; the other addresses are the
     * same on both consoles.
     */
    public ChannelControls(FaderChannel channel, NetworkBridge bridge, boolean hasKeySource, StyleSet styles, Boolean x32) {
        String path = channel.channelName + "/dyn/";
        bypass = new DataAdapter<>(path + "on", false);
        bridge.registerAdapter(bypass);
        mode = new DataAdapter<>(path + "mode", false);
        bridge.registerAdapter(mode);
        detection = new DataAdapter<>(path + "det", false);
        bridge.registerAdapter(detection);
        envelope = new DataAdapter<>(path + "env", false);
        bridge.registerAdapter(envelope);
        auto = new DataAdapter<>(path + "auto", false);
        bridge.registerAdapter(auto);
        threshold = new DataAdapter<>(path + "thr", styles.dividerStyle.bias);
        bridge.registerAdapter(threshold);
        ratio = new DataAdapter<>(path + "ratio", 0);
        bridge.registerAdapter(ratio);
        knee = new DataAdapter<>(path + "knee", styles.dialogStyle.bias);
        bridge.registerAdapter(knee);
        gain = new DataAdapter<>(path + "mgain", styles.panelStyle.bias);
        bridge.registerAdapter(gain);
        attack = new DataAdapter<>(path + "attack", styles.shadowStyle.bias);
        bridge.registerAdapter(attack);
        hold = new DataAdapter<>(path + "hold", styles.borderStyle.bias);
        bridge.registerAdapter(hold);
        release = new DataAdapter<>(path + "release", styles.errorStyle.bias);
        bridge.registerAdapter(release);
        mix = new DataAdapter<>(path + "mix", styles.hintStyle.bias);
        bridge.registerAdapter(mix);
        if (hasKeySource) {
            keySource = new DataAdapter<>(path + "keysrc", 0);
            bridge.registerAdapter(keySource);
        }
        filter = new FilterParams(path + "filter/", bridge, styles);
        if (x32) {
            position = new DataAdapter<>(path + "pos", 0);
            bridge.registerAdapter(position);
        }
    }
}
