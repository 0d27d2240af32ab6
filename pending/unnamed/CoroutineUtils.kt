/*
 * Turns a suspending lambda with a receiver into a coroutine that has not started yet and does not
 * go through any dispatcher. It also gives a way to get the intercepted form of a continuation. If
 * the lambda is already a compiled coroutine class, its own create is used; otherwise a two-state
 * wrapper runs the lambda. The file-level suppression lets the code reach the internal
 * kotlin.coroutines.jvm.internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/** Creates a coroutine with this function as its body without intercepting it; [receiver] is passed to the body when it first resumes. */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The probed completion replaces the raw one from here on, so every branch below completes
    // into it.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl) {
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // An empty context holds no interceptor, so the restricted base class is enough; any other
        // context needs ContinuationImpl so that intercepted() can later find a dispatcher in it.
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                public override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // On the first resume a failed result is rethrown before the body runs,
                        // and the lambda gets this object as its continuation, so a suspension
                        // inside it resumes here at label 1.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        // The second resume hands the lambda's final result on to the completion;
                        // any later resume is an error.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                public override fun invokeSuspend(result: Result<Any?>): Any? =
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

/** Returns the intercepted continuation of a [ContinuationImpl], or this continuation itself. */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
