/*
 * Builds the snapshot tree: a name adapter, an index adapter and 64 slots addressed "/-snap/01" to
 * "/-snap/64", each slot registering its own scope with the bridge, while name and index are not
 * registered here.
 */
package app.snapshot;

import app.network.NetworkBridge;

import app.parameter.DataAdapter;

/**
 * 64 Snapshot-Slots plus Name und Index unter /-snap/.
 */
public class SnapshotStore {

    public final SnapshotParam[] slots = new SnapshotParam[64];
    public final DataAdapter name;
    public final DataAdapter index;

    public SnapshotStore(NetworkBridge networkBridge) {
        DataAdapter dataAdapter = new DataAdapter("/-snap/name", "");
        this.name = dataAdapter;
        DataAdapter dataAdapter2 = new DataAdapter("/-snap/index", 0);
        this.index = dataAdapter2;
        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i] = new SnapshotParam(networkBridge, "/-snap/", i);
        }
    }
}
