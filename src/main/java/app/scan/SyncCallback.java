package app.scan;

import androidx.annotation.NonNull;

/**
 * Told of every address the console answered while a value upload is running.
 */
public interface SyncCallback {
   void onItemAcknowledged(@NonNull String address);
}
