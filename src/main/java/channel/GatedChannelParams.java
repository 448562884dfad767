/*
 * Final subclass that forwards channel, bridge, stereo flag and style set to ChannelControls and
 * fixes its trailing flag to Boolean.TRUE.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.range.StyleSet;

public final class GatedChannelParams extends ChannelControls {

    public GatedChannelParams(FaderChannel channel, NetworkBridge bridge, boolean isStereo, StyleSet styleSet) {
        super(channel, bridge, isStereo, styleSet, Boolean.TRUE);
    }
}
