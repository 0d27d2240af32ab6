/*
 * Wraps a collector so each emitted value reaches it through withContextUndispatched, using the
 * stored context and the thread state computed once at construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class FlowCollectorWrapper(
    collector: FlowCollector<Any?>,
    context: CoroutineContext
) : FlowCollector<Any?> {
    private val context = context;
    private val threadState = threadContextElements(context);
    private val collectBlock: suspend (Any?) -> Unit = { collector.emit(it) };

    override suspend fun emit(value: Any?) {
        withContextUndispatched(context, value, threadState, collectBlock);
    }
}
