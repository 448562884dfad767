package app.session;

import app.network.NetworkBridge;

import app.mixer5.FaderChannel;

import channel.PreampParams;

/**
 * Always passes true as the last PreampParams constructor argument.
 */
public class ConnectedSession extends PreampParams {
    public ConnectedSession(FaderChannel controller, NetworkBridge device, boolean invert) {
        super(controller, device, invert, true);
    }

}
