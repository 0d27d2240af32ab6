/*
 * Builds a channel flow that closes once the controller job completes, and stops listening to
 * controller when the producer ends.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.job

fun <T> callbackFlow(controller: Job, block: suspend ProducerScope<T>.() -> Unit): Flow<T> {
    return channelFlow {
        val handle = controller.invokeOnCompletion { close() }
        // Disposing here keeps finished collections from leaving handlers on a longer-lived
        // controller.
        coroutineContext.job.invokeOnCompletion { handle.dispose() }
        block()
    }
}
