package app.routing;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * One routed output of an XR console (/routing/main|aux|p16|usb/NN): source holds the index of the
 * tap point feeding it, an entry of the owning list's getLabels().
 */
public class RoutingItem {
    public final DataAdapter source;
    // false for the two main outputs, true for the aux, P16 and USB outputs
    public final boolean assignable;

    public RoutingItem(String path, NetworkBridge bridge, boolean assignable) {
        this.source = new DataAdapter(path, 0);
        bridge.registerAdapter(this.source);
        this.assignable = assignable;
    }
}
