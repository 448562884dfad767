/*
 * Source routing list backed by one RoutingConfigList on /config/routing. It offers sixteen
 * input-block labels, from aux inputs through user inputs.
 */
package app.routing;

import app.mixer4.ChannelRange;
import app.network.NetworkBridge;
import routing.RoutingListBase;

public class SourceRoutingList extends RoutingListBase {
    public SourceRoutingList(NetworkBridge networkBridge, ChannelRange config, int auxStart) {
        this.config = new RoutingConfigList("/config/routing", networkBridge);
    }

    @Override
    public String[] getLabels() {
        return new String[]{"Aux Ins", "Local 1-2", "Local 1-4", "Local 1-6", "AES50 A1-2", "AES50 A1-4", "AES50 A1-6", "AES50 B1-2", "AES50 B1-4", "AES50 B1-6", "Card 1-2", "Card 1-4", "Card 1-6", "User In 1-2", "User In 1-4", "User In 1-6"};
    }
}
