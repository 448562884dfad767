package app.ui.helpers

import android.os.Handler
import android.os.Looper

/**
 * Runs only the last action handed to [debounce] once [delayMs] have passed without a newer call;
 * earlier pending actions are dropped. Actions run on the main thread.
 */
class Debouncer(private val delayMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun debounce(action: () -> Unit) {
        pending?.let { handler.removeCallbacks(it) }
        val runnable = Runnable {
            pending = null
            action()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMs)
    }
}
