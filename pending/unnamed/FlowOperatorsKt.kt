/*
 * Three Flow operators each wrap the upstream flow in an anonymous Flow. That Flow's collect
 * subscribes upstream with its own collector and forwards values downstream. Nothing runs until
 * the returned flow is collected, and each collection restarts the upstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T : Any> Flow<T?>.filterNotNull(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@filterNotNull.collect(object : FlowCollector<T?> {
            override suspend fun emit(value: T?) {
                // Null values are dropped without a signal, so downstream sees only the non-null
                // ones, in upstream order.
                if (value != null) collector.emit(value)
            }
        })
    }
}

fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@onEach.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The action finishes before the value is passed on; if it throws, that value is
                // never emitted and the exception ends the collection.
                action(value)
                collector.emit(value)
            }
        })
    }
}

fun <T> Flow<T>.withIndex(): Flow<IndexedValue<T>> = object : Flow<IndexedValue<T>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<T>>) {
        // The counter is local to each collect call, so every new collection numbers from zero
        // again; collecting twice yields indices 0, 1, 2 both times.
        var index = 0
        this@withIndex.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Post-increment gives the first value index 0 while the counter moves on to 1.
                val current = index++
                // A negative index means the counter wrapped around
                if (current < 0) throw ArithmeticException("Index overflow has happened")
                collector.emit(IndexedValue(current, value))
            }
        })
    }
}
