package app.routing;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * The X32 routing node (prefix /config/routing): the REC/PLAY switch and the source blocks feeding
 * the aux inputs in each of the two modes.
 */
public class RoutingConfigList {
    // 0 = REC routing active, 1 = PLAY routing active
    public final DataAdapter recPlay;
    // aux-in source block while recording / while playing back
    public final DataAdapter recAuxIn;
    public final DataAdapter playAuxIn;

    public RoutingConfigList(String prefix, NetworkBridge bridge) {
        this.recPlay = new DataAdapter(prefix + "/routswitch", 0);
        bridge.registerAdapter(this.recPlay);
        this.recAuxIn = new DataAdapter(prefix + "/IN/AUX", 0);
        bridge.registerAdapter(this.recAuxIn);
        this.playAuxIn = new DataAdapter(prefix + "/PLAY/AUX", 0);
        bridge.registerAdapter(this.playAuxIn);
    }
}
