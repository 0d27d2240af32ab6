/*
 * Builds flows: channelFlow and flow wrap their block in builder classes, flowOf emits a single
 * value and flowOfArray emits its arguments in order.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public fun <T> channelFlow(
    block: suspend ProducerScope<T>.() -> Unit,
): Flow<T> {
    return ChannelFlowBuilder(block)
}

public fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
    return SafeFlow(block)
}

/**
 * Every collection emits the same value again.
 */
public fun <T> flowOf(value: T): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}

public fun flowOfArray(vararg value: Any?): Flow<Any?> = ArrayFlow(value)
