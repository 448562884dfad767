/*
 * Receives each packet as a byte buffer with length, sender address and port.
 */
package app.scan;

import androidx.annotation.NonNull;

import java.net.InetAddress;

public interface PacketListener {
   void onPacketReceived(@NonNull byte[] buffer, int length, @NonNull InetAddress address, int port);
}
