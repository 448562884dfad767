/*
 * Passes every argument to LevelControl unchanged and fixes its trailing flag to Boolean.TRUE.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;

public class ExtraEnabledParams extends LevelControl {
    public ExtraEnabledParams(FaderChannel channel, NetworkBridge bridge, LevelOptions options, IntPair pair) {
        super(channel, bridge, options, pair, Boolean.TRUE);
    }
}
