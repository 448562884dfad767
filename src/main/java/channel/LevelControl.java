package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * The channel's mix section ("/mix/..."): pan, the assignment to the main bus and the sends. The
 * pair gives the number of bus sends (first) and of FX sends (second) that follow them; sends are
 * numbered from 01 in that order. Only bus sends of odd number carry a pan, used while the bus
 * pair is linked.
 */
public class LevelControl {
    public final LevelOptions options;
    // null when options.panEnabled is off
    public DataAdapter<Float> pan;
    // "/mix/st" on X32, "/mix/lr" on XR; null on the main output and on strips without sends
    public DataAdapter<Boolean> main;
    // XR sends (level, grpon, tap); null on X32 strips
    public ChannelSendParams[] sends;
    // X32 sends (on, level, type, pan); null on XR strips
    public ChannelSendStereoParams[] stereoSends;

    /**
     * Form used by the XR strips. pair may be null for strips without sends.
     */
    public LevelControl(FaderChannel channel, NetworkBridge bridge, LevelOptions options, IntPair pair) {
        this(channel, bridge, options, pair, Boolean.FALSE);
    }

    /**
     * Form used by the X32 strips. The bridge may be null; the adapters are then built but not
     * registered.
     */
    public LevelControl(FaderChannel channel, NetworkBridge bridge, LevelOptions options, IntPair pair, Boolean x32) {
        this.options = options;
        String path = channel.channelName + "/mix/";
        if (options.panEnabled) {
            pan = new DataAdapter<>(path + "pan", 0.5f);
            register(bridge, pan);
        }
        // Strips that send to the buses also carry their assignment to the main bus; the main
        // output itself has none.
        if (!options.mainOutput && pair != null) {
            main = new DataAdapter<>(path + (x32 ? "st" : "lr"), true);
            register(bridge, main);
        }
        if (options.sendsEnabled && pair != null && bridge != null) {
            int count = pair.first + pair.second;
            if (x32) {
                stereoSends = new ChannelSendStereoParams[count];
            } else {
                sends = new ChannelSendParams[count];
            }
            for (int i = 0; i < count; i++) {
                // Sends 01, 03, ... of the bus sends lead a bus pair and carry its pan.
                boolean pairLeader = i < pair.first && i % 2 == 0;
                if (x32) {
                    stereoSends[i] = new ChannelSendStereoParams(path, bridge, i, pairLeader);
                } else {
                    sends[i] = new ChannelSendParams(path, bridge, i, pairLeader);
                }
            }
        }
    }

    private static void register(NetworkBridge bridge, DataAdapter adapter) {
        if (bridge != null) {
            bridge.registerAdapter(adapter);
        }
    }
}
