package app.session;

import app.network.NetworkBridge;

import app.mixer5.FaderChannel;

import channel.ChannelFilter;

/**
 * Always passes true as the last ChannelFilter constructor argument.
 */
public class ConnectedSession extends ChannelFilter {
    public ConnectedSession(FaderChannel controller, NetworkBridge device, boolean invert) {
        super(controller, device, invert, true);
    }

}
