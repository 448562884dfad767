/*
 * Pins the trailing flag of the NodeControl constructor to Boolean.TRUE, passing channel and
 * bridge through.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;

public class EnabledChannelParams extends NodeControl {
    public EnabledChannelParams(FaderChannel channel, NetworkBridge bridge) {
        super(channel, bridge, Boolean.TRUE);
    }
}
