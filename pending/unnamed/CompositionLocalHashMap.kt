/*
 * Keeps CompositionLocal-to-State entries as a TrieNode plus an entry count, and never changes its
 * own fields once built. e either returns this same instance or a new map built from the call's
 * result. b wraps the map in a MapBuilder. The builder's a() turns the builder state back into a
 * CompositionLocalHashMap, reusing the prior instance when the node is identical.
 */
package unnamed

internal class CompositionLocalHashMap internal constructor(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) :
    mcf<CompositionLocal<Any?>, State<Any?>>(node, size),
    kcf {

    override fun e(
        key: CompositionLocal<Any?>,
        value: State<Any?>
    ): kcf {
        // A null from P means nothing is replaced, so the caller gets this exact instance back
        // rather than a copy.
        val result = u().P(key.hashCode(), key, value, 0) ?: return this
        // The new size is this.size plus result.b(); for example, size 4 and b() of 1 give 5.
        return CompositionLocalHashMap(result.a(), this.size + result.b())
    }

    override fun d(key: CompositionLocal<Any?>): Any? =
        pta.c(this, key)

    class MapBuilder(
        private var map: CompositionLocalHashMap
    ) : ocf<CompositionLocal<Any?>, State<Any?>>(map), kcf.a {

        override fun a(): CompositionLocalHashMap {
            // The original map is reused as long as the node is unchanged
            val result: CompositionLocalHashMap =
                if (this.n() === this.map.u()) {
                    this.map
                } else {
                    this.r(moe())
                    CompositionLocalHashMap(this.n(), this.size)
                }
            // Remembering the result means the next a() call compares against this newest node, so
            // repeated calls without changes keep returning one instance.
            this.map = result
            return result
        }
    }

    override fun b(): MapBuilder =
        MapBuilder(this)

    internal companion object {
        // Shared starting map with size 0, built on TrieNode.e.a() through an unchecked cast to
        // the CompositionLocal/State node type.
        val EMPTY: CompositionLocalHashMap =
            CompositionLocalHashMap(
                TrieNode.e.a() as TrieNode<CompositionLocal<Any?>, State<Any?>>,
                0
            )
    }
}
