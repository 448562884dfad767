/*
 * Holds station preferences under /-prefs/is: security, network name and key as on the access
 * point, plus a mode and a four-part address, mask and gateway laid out as in LanPrefs. Every
 * numeric adapter defaults to 0 and both strings to empty. As with the other preference sets, the
 * constructor leaves its bridge unused.
 */
package app.prefs;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class StationPrefs {

    public DataAdapter security = new DataAdapter("/-prefs/is/security", 0);
    public DataAdapter ssid = new DataAdapter("/-prefs/is/ssid", "");
    public DataAdapter key = new DataAdapter("/-prefs/is/key", "");

    /**
     * The mode and the twelve address parts below mirror LanPrefs, with is in place of lan in each
     * path.
     */
    public DataAdapter mode = new DataAdapter("/-prefs/is/mode", 0);

    public DataAdapter addr0 = new DataAdapter("/-prefs/is/addr/0", 0);
    public DataAdapter addr1 = new DataAdapter("/-prefs/is/addr/1", 0);
    public DataAdapter addr2 = new DataAdapter("/-prefs/is/addr/2", 0);
    public DataAdapter addr3 = new DataAdapter("/-prefs/is/addr/3", 0);

    public DataAdapter mask0 = new DataAdapter("/-prefs/is/mask/0", 0);
    public DataAdapter mask1 = new DataAdapter("/-prefs/is/mask/1", 0);
    public DataAdapter mask2 = new DataAdapter("/-prefs/is/mask/2", 0);
    public DataAdapter mask3 = new DataAdapter("/-prefs/is/mask/3", 0);

    public DataAdapter gateway0 = new DataAdapter("/-prefs/is/gateway/0", 0);
    public DataAdapter gateway1 = new DataAdapter("/-prefs/is/gateway/1", 0);
    public DataAdapter gateway2 = new DataAdapter("/-prefs/is/gateway/2", 0);
    public DataAdapter gateway3 = new DataAdapter("/-prefs/is/gateway/3", 0);

    public StationPrefs(NetworkBridge net) {

    }

}
