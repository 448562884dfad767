/*
 * Holds four access-point preference values as DataAdapters, each bound to a path under /-prefs/ap
 * with its own default; the constructor does nothing with its bridge.
 */
package app.prefs;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class ApPrefs {

    public DataAdapter security = new DataAdapter("/-prefs/ap/security", 0);
    public DataAdapter ssid = new DataAdapter("/-prefs/ap/ssid", "acmeaudio");
    public DataAdapter key = new DataAdapter("/-prefs/ap/key", "");

    public DataAdapter channel = new DataAdapter("/-prefs/ap/channel", 1);

    public ApPrefs(NetworkBridge net) {
    }

}
