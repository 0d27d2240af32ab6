/*
 * Wraps each PagingData with the given scope, closes each wrapper once a newer one supersedes it,
 * then unwraps the values and shares them within that scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

fun Flow<PagingData>.flowInScope(scope: CoroutineScope) = flowInScopeHandled(scope = scope, handler = null)
fun Flow<PagingData>.flowInScopeHandled(scope: CoroutineScope, handler: FlowHandler?): Flow<PagingData> {
    val flow = transformLatestValues { emit(ScopedPagingData(scope, it, null)) }
        .runningReduceValues { previous, next ->
            // close the superseded data before passing on the newer one
            previous.close()
            next
        }
    // Sharing starts with the first collector and lasts for the life of scope; a replay of 1 hands
    // late collectors the latest value.
    return flow.map { it.value() }.onStart { }.onCompletion { }.shareIn(scope, SharingStarted.Lazily, 1)
}
