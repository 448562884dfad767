package app.callback;

/**
 * Receives a knob's normalized value (0..1) each time it changes.
 */
public interface ValueCallback {
    void onValue(float value);
}
