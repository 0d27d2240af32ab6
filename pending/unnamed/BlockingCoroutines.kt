/*
 * Runs a non-suspending block on the calling thread while tying it to the context's Job;
 * withBlockingContext switches context and passes the resulting coroutineContext through
 * runBlocking to runBlockingInternal.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * 在当前线程运行可被中断的代码块
 *
 * @param context 协程上下文
 * @param block 要运行的代码块
 */
fun <T> runBlocking(context: CoroutineContext, block: () -> T): T =
    run { runBlockingInternal(context, block) }

/** 切换到指定上下文并运行可被中断的代码块 */
suspend fun <T> withBlockingContext(
    context: CoroutineContext = EmptyCoroutineContext,
    block: () -> T
): T =
    withContext(context) { runBlocking(this.coroutineContext, block) }

private fun <T> runBlockingInternal(
    context: CoroutineContext,
    block: () -> T
): T = try {
    // The context must hold a Job, because context.job throws IllegalStateException when none is
    // present.
    val job = context.job
    ThreadInterruptGuard(job).run {
        this.attach()
        try {
            block()
        } finally {
            // Detaching in finally pairs it with attach even when block throws.
            this.detach()
        }
    }
} catch (e: InterruptedException) {
    // An interrupt reaches callers as a CancellationException that keeps the original
    // InterruptedException as its cause.
    throw CancellationException(
        "Blocking call was interrupted due to parent cancellation"
    ).initCause(e)
}
