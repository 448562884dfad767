/*
 * Keeps the device on a chosen Wi-Fi network and reports Wi-Fi changes. register stores the
 * listener, subscribes this receiver to supplicant-connection and network-state broadcasts, and
 * turns Wi-Fi on if it is off. Each broadcast goes from onReceive to handleWifiChange, which
 * notifies the listener with the current SSID and state, then calls restorePreviousNetwork.
 * connectToNetwork sets requestedNetworkId, the state these paths share, and unregister(true)
 * resets it to -1 before removing the receiver.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiConnector extends BroadcastReceiver {
    public WifiStateListener listener;
    /**
     * Network id to keep the device on; -1 means nothing is requested, and connectToNetwork(-1)
     * stores it when releasing the pin.
     */
    private int requestedNetworkId = -1;
    private Context context;

    public WifiConnector(Context context) {
        this.context = context;
    }

    private void handleWifiChange(WifiManager wifiManager, NetworkInfo networkInfo) {
        // Intents lacking network info, or reporting a non-Wi-Fi network, are dropped before the
        // listener is told.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return;
        }
        Log.d("WiFiConnector", "Wifi changed: " + networkInfo.getState().toString());
        // Reading the field once keeps the null check and the call on the same listener.
        WifiStateListener listener = this.listener;
        if (listener != null) {
            listener.onWifiStateChanged(wifiManager.getConnectionInfo().getSSID(), networkInfo.getState());
        }
        // Every Wi-Fi change re-checks the pin, so if the device moves to another network, the
        // requested one is enabled again.
        restorePreviousNetwork(wifiManager, wifiManager.getConnectionInfo().getNetworkId());
    }

    private void restorePreviousNetwork(WifiManager wifiManager, int currentNetworkId) {
        // Acts only when an id is requested and differs from the current one; enableNetwork with
        // true also disables the other configured networks.
        if ((this.requestedNetworkId != -1) && (this.requestedNetworkId != currentNetworkId)) {
            wifiManager.enableNetwork(requestedNetworkId, true);
            Log.w("WiFiConnector", "switched wifi netid from " + currentNetworkId + " to " + requestedNetworkId);
        }
    }

    public void connectToNetwork(int netId) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Repeating the current request does nothing, so a second call with the same id does not
        // re-apply the pin.
        if (requestedNetworkId != netId) {
            requestedNetworkId = netId;
            // Releasing the pin: every configured network is enabled again without disabling the
            // others, then reassociate lets the device pick one.
            if (netId == -1) {
                for (WifiConfiguration conf : wifiManager.getConfiguredNetworks()) {
                    wifiManager.enableNetwork(conf.networkId, false);
                }
                wifiManager.reassociate();
                return;
            }
            restorePreviousNetwork(wifiManager, wifiManager.getConnectionInfo().getNetworkId());
        }
    }

    public void register(WifiStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // The listener is stored before registering, so the first broadcast already has someone to
        // notify.
        context.registerReceiver(this, filter);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            Log.d("WiFiConnector", "starting wifi");
            wifiManager.setWifiEnabled(true);
        }
        Log.d("WiFiConnector", "registered");
    }

    public void unregister(boolean restorePreviousNetwork) {
        if (restorePreviousNetwork) {
            Log.d("WiFiConnector", "Reset wifi");
            // The reset runs while the receiver is still registered, clearing the pin so later
            // change events stop forcing the old network.
            connectToNetwork(-1);
        }
        // Must follow register on this instance, since Android throws when unregistering a
        // receiver that is not registered.
        context.unregisterReceiver(this);
        Log.d("WiFiConnector", "unregistered");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleWifiChange((WifiManager) context.getSystemService(Context.WIFI_SERVICE),
                (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO));
    }
}
