package app.scan;

import androidx.annotation.NonNull;

/**
 * Receives sync progress: an error label, integer percent values, and a signal that the sync finished.
 */
public interface SyncListener {
   void onLabel(String label);

   void onValue(int value);

   void onReset();
}
