/*
 * Frame clock that runs on the main dispatcher, waits 16 ms, then calls the callback with the
 * current nanoTime, with no display frame behind it.
 */
package i0

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object c3_2 : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return withContext(Dispatchers.Main) {
            delay(16L)
            onFrame(System.nanoTime())
        }
    }
}
