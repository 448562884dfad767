/*
 * Groups the wired, access-point and station preference sets, building each from the same
 * NetworkBridge when constructed.
 */
package app.prefs;

import app.network.NetworkBridge;

public class NetworkPrefs {

    public LanPrefs lan;
    public ApPrefs ap;
    public StationPrefs station;

    public NetworkPrefs(NetworkBridge net) {
        lan = new LanPrefs(net);
        ap = new ApPrefs(net);
        station = new StationPrefs(net);
    }

}
