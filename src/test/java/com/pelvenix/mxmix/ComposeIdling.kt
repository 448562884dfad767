package com.pelvenix.mxmix

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.awaitCancellation

/**
 * What the app's Compose windows need from Robolectric, as Compose's own test rule gives it:
 *  - Robolectric runs each frame that is asked for at once, advancing its clock, so a loop that asks for a frame on
 *    every frame (a Compose Popup polls its position that way while it is open, an infinite transition does the
 *    same) never lets the looper go idle. Such endless frame loops wait instead; every other frame runs as before.
 *  - Compose lays out changed nodes when its window is drawn, and Robolectric draws no window, so a popup would not
 *    learn where its anchor is. [layOut] lays out every Compose root that has layout pending.
 *  - Robolectric empties the main looper after each test. A dispatch that Compose's main dispatcher had queued there
 *    (a state written by a network thread just before the test ended) is lost, and the dispatcher, which believes it
 *    queued, never queues again: no later recomposition runs in this process. [install] queues it again.
 */
object ComposeIdling : InfiniteAnimationPolicy {
    private val roots = mutableListOf<WeakReference<ViewRootForTest>>()

    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()

    /** Gives the window recomposers made from now on this policy and keeps the Compose roots made from now on. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @JvmStatic
    fun install() {
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(this) }
        ViewRootForTest.onViewCreatedCallback = { roots += WeakReference(it) }
        requeueLostDispatch()
    }

    private fun requeueLostDispatch() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
        val callback = field("dispatchCallback")
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch") == true) {
            main.choreographer.removeFrameCallback(callback as Choreographer.FrameCallback)
            main.choreographer.postFrameCallback(callback)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun layOut() {
        roots.removeAll { it.get() == null }
        roots.mapNotNull { it.get() }.filter { it.view.isAttachedToWindow && it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
    }
}
