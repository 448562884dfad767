/*
 * Frame clock driven by the Android Choreographer: each request posts one frame callback and
 * resumes with the callback's result or thrown exception.
 */
package i0

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal object g0_2 : MonotonicFrameClock {
    /**
     * Choreographer.getInstance belongs to the calling thread, so it is taken on the main thread.
     */
    private val o = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { co ->
        val frameCallback = Choreographer.FrameCallback {
            co.resumeWith(runCatching { onFrame(it) })
        }
        o.postFrameCallback(frameCallback)
        // Cancelling the waiting coroutine removes the callback that has not run yet.
        co.invokeOnCancellation { o.removeFrameCallback(frameCallback) }
    }
}
