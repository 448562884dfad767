/*
 * Called by WifiConnector with the current SSID and state on each Wi-Fi network change.
 */
package app.wifi;

import android.net.NetworkInfo;

public interface WifiStateListener {
    void onWifiStateChanged(String ssid, NetworkInfo.State state);
}
