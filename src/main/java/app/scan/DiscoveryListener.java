package app.scan;

import androidx.annotation.NonNull;

import java.net.InetAddress;

/**
 * Reports one found device with model, name, version, address and recipe port.
 */
public interface DiscoveryListener {
   void onDeviceDiscovered(@NonNull String model, @NonNull String name,
                           @NonNull String version, @NonNull InetAddress address, int recipePort);
}
