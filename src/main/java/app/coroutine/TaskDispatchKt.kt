/*
 * Delivers a DispatchedTask's result to its delegate continuation in one of three ways: through
 * the delegate's dispatcher, through this thread's unconfined event loop, or by resuming directly
 * in the calling frame. dispatch picks the path, and resume turns the task's taken state into a
 * Result for the paths that run on this thread.
 */
package app.coroutine

import app.coroutine.internal.DispatchedContinuation
import app.coroutine.internal.NO_THREAD_ELEMENTS
import app.coroutine.internal.restoreThreadContext
import app.coroutine.internal.updateThreadContext
import kotlin.coroutines.Continuation

fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    // mode 4 resumes the delegate in place without dispatching
    val undispatched = mode == 4
    // The dispatcher path is taken only when the delegate is a DispatchedContinuation and both the
    // requested mode and the task's resumeMode are cancellable, or both are not. For example, mode
    // 1 with resumeMode 2 qualifies, but mode 0 with resumeMode 1 resumes directly.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        resume(delegate, undispatched)
    }
}

/**
 * Modes 1 and 2 are cancellable; only mode 2 is also reusable.
 */
val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

val Int.isReusableMode: Boolean
    get() = this == 2

fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))

    if (undispatched) {
        delegate as DispatchedContinuation<T>
        val continuation = delegate.continuation
        val countOrElement = delegate.countOrElement
        val context = continuation.context
        // Installs the continuation's thread context elements while it resumes, and keeps the old
        // value so the finally block can restore it.
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null

        try {
            delegate.continuation.resumeWith(result)
        } finally {
            // Restores the previous context unless a completion record exists and its
            // clearThreadContext() returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }

    } else {
        delegate.resumeWith(result)
    }
}

private fun <T> DispatchedTask<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // If this thread's unconfined loop is already running, the task is queued rather than nested,
    // and the outer loop runs it later.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        // Marks the loop as in use, resumes in place, then drains queued unconfined tasks until
        // none remain. Any throwable goes to handleFatalException, and the use count is
        // decremented in every case.
        eventLoop.incrementUseCount(true)
        try {
            resume(delegate, true)

            while (eventLoop.processUnconfinedEvent()) {}
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}
