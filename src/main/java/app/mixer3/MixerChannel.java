/*
 * Adds nothing to SendRoutingList; it only passes bridge, range and source index to its
 * constructor.
 */
package app.mixer3;

import app.mixer4.ChannelRange;
import app.network.NetworkBridge;
import app.routing.SendRoutingList;

public class MixerChannel extends SendRoutingList {
    public MixerChannel(NetworkBridge Driver, ChannelRange channelRange, int sourceIndex) {
        super(Driver, channelRange,sourceIndex);
    }
}
