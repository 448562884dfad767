package app.scan;

import androidx.annotation.NonNull;

/**
 * Receives a meter label, integer values, and a signal to reset.
 */
public interface MeterListener {
   void onLabel(@NonNull String label);

   void onValue(int value);

   void onReset();
}
