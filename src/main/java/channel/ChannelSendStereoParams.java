/*
 * Always uses the /on variant, so tap and pan exist only when isStereo is true.
 */
package channel;

import app.network.NetworkBridge;

public class ChannelSendStereoParams extends ChannelSendParams {
    public ChannelSendStereoParams(String prefix, NetworkBridge bridge, int channelIndex, boolean isStereo) {
        super(prefix, bridge, channelIndex, isStereo, true);
    }
}
