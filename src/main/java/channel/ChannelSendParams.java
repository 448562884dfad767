/*
 * Creates the adapters for one channel send and registers them with the bridge, each keyed by the
 * prefix plus the one-based channel number. The first constructor keys enabled on /grpon and
 * always creates tap. The second keys enabled on /on and maps tap to /type. Any field a
 * constructor skips stays null.
 */
package channel;

import app.fx.NumberFormats;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class ChannelSendParams {
    public DataAdapter<Float> level;
    public DataAdapter<Boolean> enabled;
    public DataAdapter<Integer> tap;
    public DataAdapter<Float> pan;

    public ChannelSendParams(String prefix, NetworkBridge bridge, int channelIndex, boolean isStereo) {
        var channelBase = prefix + NumberFormats.twoDigits(channelIndex + 1);
        level = new DataAdapter(channelBase + "/level", 0f);
        bridge.registerAdapter(level);

        enabled = new DataAdapter(channelBase + "/grpon", false);
        bridge.registerAdapter(enabled);

        tap = new DataAdapter(channelBase + "/tap", 0);
        bridge.registerAdapter(tap);

        // pan, with default 0.5f, exists only for stereo sends.
        if (isStereo) {
            pan = new DataAdapter(channelBase + "/pan", 0.5f);
            bridge.registerAdapter(pan);
        }
    }

    // the last flag only selects this "/on" variant
    public ChannelSendParams(String prefix, NetworkBridge bridge, int channelIndex, boolean isStereo, boolean onVariant) {
        var channelBase = prefix + NumberFormats.twoDigits(channelIndex + 1);
        level = new DataAdapter(channelBase + "/level", 0f);
        bridge.registerAdapter(level);

        enabled = new DataAdapter(channelBase + "/on", false);
        bridge.registerAdapter(enabled);

        // Here tap and pan are both stereo-only, so a mono send leaves both null.
        if (isStereo) {
            tap = new DataAdapter(channelBase + "/type", 0);
            bridge.registerAdapter(tap);
            pan = new DataAdapter(channelBase + "/pan", 0.5f);
            bridge.registerAdapter(pan);
        }
    }
}
