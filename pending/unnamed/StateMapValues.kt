/*
 * Presents the values of a SnapshotStateMap as a mutable collection that supports lookup,
 * iteration and removal but not adding. Bulk removal is optimistic: it reads the current record's
 * map and modification count, builds a new persistent map without the matching keys, then commits
 * it only if the count is unchanged, and retries otherwise. The snapshot system is told of each
 * commit through prepareWrite and notifyWrite.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord

class StateMapValues<K,V>(stateMap:SnapshotStateMap<K,V>):StateMapValuesBase<K,V>(stateMap) {
    /**
     * Both add methods delegate to unsupported(), so the view can only shrink the map.
     */
    override fun add(element: V) = unsupported()

    override fun addAll(elements: Collection<V>) = unsupported()

    override fun contains(element: V): Boolean = map.containsValue(element)


    /**
     * Each element is a separate containsValue scan; an empty collection gives true.
     */
    override fun containsAll(elements: Collection<V>) = elements.all {
        map.containsValue(it)
    }

    /**
     * Walks the entries of the map readable in the current snapshot, and hands the state map to
     * the iterator as well.
     */
    override fun iterator() =
        StateMapValuesIterator(map, map.readable.map.entries.iterator());

    override fun remove(element: V) = map.removeValue(element)

    override fun removeAll(elements: Collection<V>): Boolean {
        var removed = false;
        // A set makes each membership test in the loop a hash lookup and collapses duplicates.
        val set = elements.toSet();
        var updating = true;
        val map = map;
        // Retry until the new map is written onto an unmodified record
        do {
            // The map and its modification count are read together under sync so they match; the
            // count is compared again before committing.
            val (currentMap, modification) = synchronized(sync) {
                val state = current(map.firstStateRecord as StateMapStateRecord<K, V>)
                state.map to state.modification
            }
            // builder() gives a mutable copy, so removals by key leave currentMap itself
            // unchanged.
            val mutableSet = currentMap!!.builder();
            val iterator = map.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // For {a=1, b=2, c=1} and elements [1], keys a and c are removed, leaving {b=2}.
                if (set.contains(item.value)) {
                    removed = true
                    mutableSet.remove(item.key)
                }
            }
            val newMap = mutableSet.build()
            // An equal map means nothing was removed, so no write is recorded.
            if (newMap == currentMap) return removed;
            val mapState: StateMapStateRecord<K, V> = map.firstStateRecord as StateMapStateRecord<K, V>
            prepareWrite()
            val snapshot = synchronized(lock) {
                val snapshot = Snapshot.current
                val writeable = mapState.writable(map, snapshot);
                synchronized(sync) {
                    // Commit only if no other write raised the count since the read; otherwise
                    // updating is false and the loop rereads and rebuilds.
                    if (writeable.modification == modification) {
                        writeable.map = newMap;
                        writeable.modification++;
                        updating = true;
                    } else {
                        updating = false;
                    }
                }
                snapshot;
            }
            notifyWrite(snapshot, map)
        } while (!updating)
        return removed;
    }

    /**
     * Same read-build-commit loop as removeAll, with the membership test inverted.
     */
    override fun retainAll(elements: Collection<V>): Boolean {
        var removed = false;
        val set = elements.toSet();
        var updating = true;
        val map = map;
        // Retry until the new map is written onto an unmodified record
        do {
            val (currentMap, modification) = synchronized(sync) {
                val state = current(map.firstStateRecord as StateMapStateRecord<K, V>)
                state.map to state.modification
            }
            val mutableSet = currentMap!!.builder();
            val iterator = map.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // For {a=1, b=2} and elements [2], key a is removed because its value is not kept.
                if (!set.contains(item.value)) {
                    removed = true
                    mutableSet.remove(item.key)
                }
            }
            val newMap = mutableSet.build()
            // No key dropped means the map already holds only kept values.
            if (newMap == currentMap) return removed;
            val mapState: StateMapStateRecord<K, V> = map.firstStateRecord as StateMapStateRecord<K, V>
            prepareWrite()
            val snapshot = synchronized(lock) {
                val snapshot = Snapshot.current
                val writeable = mapState.writable(map, snapshot);
                synchronized(sync) {
                    if (writeable.modification == modification) {
                        writeable.map = newMap;
                        writeable.modification++;
                        updating = true;
                    } else {
                        updating = false;
                    }
                }
                snapshot;
            }
            notifyWrite(snapshot, map)
        } while (!updating)
        return removed
    }
}
