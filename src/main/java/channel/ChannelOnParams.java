/*
 * Pins the trailing flag of the PresetSectionD constructor to Boolean.TRUE, forwarding channel and
 * bridge unchanged.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;

public class ChannelOnParams extends PresetSectionD {
    public ChannelOnParams(FaderChannel channel, NetworkBridge bridge) {
        super(channel, bridge, Boolean.TRUE);
    }
}
