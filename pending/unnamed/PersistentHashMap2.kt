/*
 * An immutable hash map whose entries live in a j1i node tree: each lookup hashes the key, with
 * null hashing to 0, and asks the root node at shift 0. put and remove2 never change this map;
 * they return a new map around a new root, or this same instance when the node reports no change.
 */
package unnamed

class PersistentHashMap2(val node: j1i, override val size: Int) :
    f1<Any?, Any?>(),
    ddf
{
    companion object {
        private val EMPTY = PersistentHashMap2(j1i.e.a(), 0)

        fun emptyOf(): PersistentHashMap2 {
            return EMPTY
        }
    }

    override fun containsKey(key: Any?): Boolean {
        return this.node.k(key?.hashCode() ?: 0, key, 0)
    }

    override fun get(key: Any?): Any? {
        return this.node.o(key?.hashCode() ?: 0, key, 0)
    }

    override fun k(): Set<Any?> {
        return createKeySet()
    }

    fun createKeySet(): wjd {
        return wcf(this)
    }

    override fun l(): wjd {
        return ycf(this)
    }

    override fun b(): ocf {
        return ocf(this)
    }

    override fun n(): tjd {
        return adf(this)
    }

    fun put(key: Any?, value: Any?): PersistentHashMap2 {
        // A null result from P means nothing changed, so this map is returned; otherwise the size
        // grows by b1.b().
        val b1 = this.node.P(key?.hashCode() ?: 0, key, value, 0) ?: return this
        return PersistentHashMap2(b1.a(), this.size + b1.b())
    }

    fun remove2(key: Any?): PersistentHashMap2 {
        val j1i1 = this.node.Q(key?.hashCode() ?: 0, key, 0)
        // An identical root means the key was absent, so no new map is built.
        if (this.node === j1i1) {
            return this
        }
        // A null root means the last entry was removed, so the shared empty map is returned.
        return if (j1i1 == null) emptyOf() else PersistentHashMap2(j1i1, this.size - 1)
    }
}
