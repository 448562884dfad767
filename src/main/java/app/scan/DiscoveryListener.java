/*
 * Receives each discovered device's model, name, version, address and recipe port.
 */
package app.scan;

import androidx.annotation.NonNull;

import java.net.InetAddress;

public interface DiscoveryListener {
   void onDeviceDiscovered(String model, String name,
                           String version, InetAddress address, int recipePort);
}
