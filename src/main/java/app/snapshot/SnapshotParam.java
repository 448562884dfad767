/*
 * One numbered snapshot slot holding a name and a scope adapter under a shared address prefix;
 * only the scope is registered with the network bridge, and setField routes field 1 to the name
 * and field 2 to the scope.
 */
package app.snapshot;

import app.fx.NumberFormats;

import app.network.NetworkBridge;

import app.parameter.DataAdapter;
import app.parameter.ParamListener;

/**
 * Ein Snapshot-Slot mit Name und Scope.
 */
public class SnapshotParam implements ParamListener {
    public final DataAdapter name;
    public final DataAdapter scope;

    public SnapshotParam(NetworkBridge networkBridge, String str, int i) {
        // i is zero-based but the address is one-based with two digits, so i 0 with prefix
        // "/-snap/" gives "/-snap/01".
        String str2 = str + NumberFormats.twoDigits(i + 1);
        this.name = new DataAdapter(str2 + "/name", "");
        this.scope = new DataAdapter(str2 + "/scope", "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        networkBridge.addAdapter(this.scope, true);
    }

    @Override
    public void setField(int i, String str) {
        if (i != 1) {
            if (i != 2) {
                return;
            }
            this.scope.setValue(str, null);
        } else {
            this.name.setValue(str, null);
        }
    }
}
