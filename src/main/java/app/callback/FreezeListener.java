package app.callback;

/**
 * Told when the user grabs (true) and releases (false) a channel fader, so the host can hold back
 * console updates for that strip while the finger is down.
 */
public interface FreezeListener {
    void onFreeze(boolean frozen);
}
