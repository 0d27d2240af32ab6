/*
 * Wraps a shared flow so collection goes through MappedCollector with the mapper, while the replay
 * cache is passed from upstream unmapped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class MappedFlow<T>(private val upstream: SharedFlow<T>, private val mapper: suspend (value: T) -> T) :
    SharedFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing = upstream.collect(MappedCollector(collector, mapper))
    override val replayCache: List<T> get() = upstream.replayCache
}
