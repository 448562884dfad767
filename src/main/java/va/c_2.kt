/*
 * Builds a continuation for a suspending lambda with a receiver without passing it through a
 * dispatcher. Lambdas compiled as BaseContinuationImpl use their own create. Other lambdas are
 * wrapped in a small state machine that calls them on the first resume. intercepted() then adds
 * the context's interceptor where one applies.
 */
@file:JvmName("c_2")

package va

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
	receiver: R,
	completion: Continuation<T>
): Continuation<Unit> {
	val probeCompletion = probeCoroutineCreated(completion)
	return if (this is BaseContinuationImpl) {
		create(receiver, probeCompletion)
	} else {
		val context = probeCompletion.context
		// With an empty context a RestrictedContinuationImpl is used; any other context needs
		// ContinuationImpl so it can be intercepted.
		if (context === EmptyCoroutineContext) {
			object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
				// 0: not started, 1: started, 2: completed
				private var label = 0

				override fun invokeSuspend(result: Result<Any?>): Any? =
					when (label) {
						// The first resume calls the lambda with this object as its continuation;
						// if the lambda suspends, the next resume delivers its result.
						0 -> {
							label = 1
							result.getOrThrow()
							(this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
						}
						1 -> {
							label = 2
							result.getOrThrow()
						}
						else -> error("This coroutine had already completed")
					}
			}
		} else {
			object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
				// 0: not started, 1: started, 2: completed
				private var label = 0

				override fun invokeSuspend(result: Result<Any?>): Any? =
					when (label) {
						0 -> {
							label = 1
							result.getOrThrow()
							(this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
						}
						1 -> {
							label = 2
							result.getOrThrow()
						}
						else -> error("This coroutine had already completed")
					}
			}
		}
	}
}

/**
 * Only a ContinuationImpl is wrapped by its interceptor; any other continuation is returned
 * unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
	(this as? ContinuationImpl)?.intercepted() ?: this
