package i0

import androidx.compose.runtime.MonotonicFrameClock

/** Delegates to [n], but holds every frame request while paused. */
class b2_2(
    private val n: MonotonicFrameClock
) : MonotonicFrameClock {
    private val o = b1_2()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Waits on o first, so n sees no request while paused.
        o.c()
        return n.withFrameNanos(onFrame)
    }

    fun d() {
        o.d()
    }

    fun e() {
        o.f()
    }
}
