/*
 * Holds wired-network preferences as DataAdapters under /-prefs/lan: a mode value plus an address,
 * mask and gateway, each split into four adapters, all defaulting to 0. The constructor takes a
 * NetworkBridge but leaves it unused, so these adapters reach the bridge only if other code
 * registers them.
 */
package app.prefs;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class LanPrefs {

    public DataAdapter mode = new DataAdapter("/-prefs/lan/mode", 0);

    /**
     * The four parts of one address share a path prefix and differ only in the final segment, 0 to
     * 3.
     */
    public DataAdapter addr0 = new DataAdapter("/-prefs/lan/addr/0", 0);
    public DataAdapter addr1 = new DataAdapter("/-prefs/lan/addr/1", 0);
    public DataAdapter addr2 = new DataAdapter("/-prefs/lan/addr/2", 0);
    public DataAdapter addr3 = new DataAdapter("/-prefs/lan/addr/3", 0);

    public DataAdapter mask0 = new DataAdapter("/-prefs/lan/mask/0", 0);
    public DataAdapter mask1 = new DataAdapter("/-prefs/lan/mask/1", 0);
    public DataAdapter mask2 = new DataAdapter("/-prefs/lan/mask/2", 0);
    public DataAdapter mask3 = new DataAdapter("/-prefs/lan/mask/3", 0);

    public DataAdapter gateway0 = new DataAdapter("/-prefs/lan/gateway/0", 0);
    public DataAdapter gateway1 = new DataAdapter("/-prefs/lan/gateway/1", 0);
    public DataAdapter gateway2 = new DataAdapter("/-prefs/lan/gateway/2", 0);
    public DataAdapter gateway3 = new DataAdapter("/-prefs/lan/gateway/3", 0);

    public LanPrefs(NetworkBridge net) {

    }

}
