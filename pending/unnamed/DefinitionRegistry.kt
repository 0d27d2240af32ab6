package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class DefinitionRegistry {
    val nodes = NodeMap()

    /**
     * The opt-in is required because the lock-free list classes are internal kotlinx.coroutines
     * API.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun detach(definition: Definition, value: Any?) {
        // A missing entry yields null and skips the walk; any stored value that is not a
        // LockFreeLinkedListHead throws ClassCastException here.
        val head = nodes[definition] as LockFreeLinkedListHead?
        if (head != null) {
            // Walks the circular list until it is back at its head; nothing is done per node.
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                node = node.nextNode
            }
        }
    }
}
