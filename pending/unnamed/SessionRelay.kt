/*
 * Keeps at most one open PendingToken for Main-source events: Enter emits a new token to the sink
 * unless one is open, and Exit emits a FlushEvent closing it, each in a launched coroutine.
 * Cancel, detach and a sink change close an open token through the non-suspending tryEmit instead.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionRelay(
    private var sink: EventSink
) : Modifier.Node(), UtxoEventListener {

    // Token emitted on enter and not yet closed by a FlushEvent
    private var pending: PendingToken? = null

    override fun onCancel() {
        flushPending()
    }

    override fun onDetach() {
        flushPending()
    }

    private suspend fun ensurePending() {
        if (pending == null) {
            PendingToken().also {
                sink.emit(it)
                pending = it
            }
        }
    }

    private suspend fun suspendFlushPending() {
        pending?.let {
            sink.emit(FlushEvent(it))
            pending = null
        }
    }

    override fun onEvent(event: WindowEvent, source: EventSource, time: Long) {
        if (source == EventSource.Main) when (event.type) {
            EventFlags.Enter -> coroutineScope.launch { ensurePending() }
            EventFlags.Exit -> coroutineScope.launch { suspendFlushPending() }
            else -> Unit
        }
    }

    fun setSink(value: EventSink) {
        if (sink != value) {
            // Flushing before reassignment sends the FlushEvent to the sink that received the
            // token.
            flushPending()
            sink = value
        }
    }

    // Closes the pending token without suspending
    private fun flushPending() {
        pending?.let {
            sink.tryEmit(FlushEvent(it))
            pending = null
        }
    }
}
