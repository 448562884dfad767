package app.routing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    // source of each 8-channel input block (IN 1-8 .. 25-32) while recording / while playing back;
    // the value is the flat source index of the routing matrix (Local, AES50-A, AES50-B, Card, ...)
    public final List<DataAdapter> recItems;
    public final List<DataAdapter> playItems;
    // source of each AES50 output block: A 1-8 .. A 41-48, then B 1-8 .. B 41-48
    public final List<DataAdapter> aes50Items;
    // source of each expansion-card output block (CARD 1-8 .. 25-32)
    public final List<DataAdapter> cardItems;
    // devices seen on the AES50 ports, one model letter per device (status, read only)
    public final DataAdapter aes50ADevices;
    public final DataAdapter aes50BDevices;
    // installed expansion card (status, 0 = none)
    public final DataAdapter cardType;

    public RoutingConfigList(String prefix, NetworkBridge bridge) {
        this.recPlay = new DataAdapter(prefix + "/routswitch", 0);
        bridge.registerAdapter(this.recPlay);
        this.recAuxIn = new DataAdapter(prefix + "/IN/AUX", 0);
        bridge.registerAdapter(this.recAuxIn);
        this.playAuxIn = new DataAdapter(prefix + "/PLAY/AUX", 0);
        bridge.registerAdapter(this.playAuxIn);
        this.recItems = blocks(prefix + "/IN/", 4, bridge);
        this.playItems = blocks(prefix + "/PLAY/", 4, bridge);
        List<DataAdapter> aes50 = new ArrayList<>(blocks(prefix + "/AES50A/", 6, bridge));
        aes50.addAll(blocks(prefix + "/AES50B/", 6, bridge));
        this.aes50Items = Collections.unmodifiableList(aes50);
        this.cardItems = blocks(prefix + "/CARD/", 4, bridge);
        this.aes50ADevices = new DataAdapter("/-stat/aes50/A", "");
        bridge.registerAdapter(this.aes50ADevices);
        this.aes50BDevices = new DataAdapter("/-stat/aes50/B", "");
        bridge.registerAdapter(this.aes50BDevices);
        this.cardType = new DataAdapter("/-stat/xcardtype", 0);
        bridge.registerAdapter(this.cardType);
    }

    /**
     * count routing adapters of 8-channel blocks under path: path + "1-8", path + "9-16", ...
     */
    private static List<DataAdapter> blocks(String path, int count, NetworkBridge bridge) {
        List<DataAdapter> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            DataAdapter adapter = new DataAdapter(path + (i * 8 + 1) + "-" + (i * 8 + 8), 0);
            bridge.registerAdapter(adapter);
            list.add(adapter);
        }
        return Collections.unmodifiableList(list);
    }
}
