/*
 * Combines several flows concurrently: one coroutine per flow sends each value, tagged with its
 * index, into a shared channel, while the calling coroutine caches the latest value per index.
 * Once every flow has produced a value, combine runs after each batch of events. The channel
 * closes when the last collector ends, which ends the loop and the scope.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/**
 * Marks a slot that has no value yet; distinct from null, which a flow may emit.
 */
private val UNSET = Any()

suspend fun runParallel(
    collector: FlowCollector<Any?>,
    flows: Array<Flow<Any?>>,
    thunk: () -> Array<Any?>?,
    combine: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) = coroutineScope {
    val n = flows.size
    if (n == 0) return@coroutineScope

    // 结果缓存 + channel + 状态追踪
    val results = arrayOfNulls<Any?>(n).also { it.fill(UNSET) }
    // A buffer of n events shared by all collectors; send suspends while it is full.
    val channel = Channel<IndexedValue<Any?>>(capacity = n)
    val remaining = AtomicInteger(n)

    // 启动并发采集协程
    repeat(n) { i ->
        launch {
            try {
                flows[i].collect { value ->
                    channel.send(IndexedValue(i, value))
                    yield()  // 让其他协程先处理事件
                }
            } finally {
                // Runs on completion, failure or cancellation, so the count reaches zero once
                // every collector has stopped.
                if (remaining.decrementAndGet() == 0) {
                    channel.close()  // 所有上游流结束才关闭 channel
                }
            }
        }
    }

    // 主循环：每收到新值就更新缓存，所有流都有值后触发组合
    var allReady = n
    val epochs = ByteArray(n)
    var epoch: Byte = 0

    while (true) {
        ++epoch
        // A closed, drained channel yields null and ends the loop.
        var event = channel.receiveCatching().getOrNull() ?: break
        // 立即处理首个事件
        while (true) {
            val (idx, value) = event
            val old = results[idx]
            results[idx] = value
            if (old === UNSET) allReady--

            // 批量吸收已到达的事件，同一来源在本轮再次出现时停止
            if (epochs[idx] == epoch) break
            epochs[idx] = epoch
            event = channel.tryReceive().getOrNull() ?: break
        }

        // 只有所有流都已产生值时才组合
        if (allReady == 0) {
            // 组合篮子
            val basket = thunk.invoke()
            // Without a basket, combine receives the cache array itself, which later events keep
            // overwriting.
            if (basket == null) {
                combine.invoke(collector, results)
            } else {
                // 提供数组时先复制到该数组再组合
                results.copyInto(basket)
                combine.invoke(collector, basket)
            }
        }
    }
}
