/*
 * Reads values from maps of composition local keys and builds new maps of them. Keys are cast to
 * CompositionLocalKey<Any?> so that a single untyped map can be used for lookups. buildLocalMap
 * turns provided values into states and skips keys that defaults already holds when those keys may
 * not be overridden.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun LocalValueMap.containsLocal(local: CompositionLocalKey<*>): Boolean =
    containsKey(local as CompositionLocalKey<Any?>)

@Suppress("UNCHECKED_CAST")
fun <T> LocalValueMap.getLocalValue(local: CompositionLocalKey<T>): T? {
    return get(local as CompositionLocalKey<Any?>)?.let { provider ->
        (provider as LocalValueState<T>).value
    }
}

/**
 * The key's default state is used only when the key is absent from the map; a present key always
 * yields its stored state's value.
 */
fun <T> LocalValueMap.currentLocalValue(local: CompositionLocalKey<T>): T? {
    return if (containsLocal(local)) getLocalValue(local) else local.defaultState().value
}

internal fun buildLocalMap(
    values: Array<out ProvidedLocalValue>,
    defaults: LocalValueMap,
    parent: LocalValueMap = emptyLocalValueMap()
): LocalValueMap {
    // The builder starts empty, so no entries from defaults or parent are copied in; the result
    // holds only the provided values that pass the override check.
    val combined = emptyLocalValueMap().builder()

    for (providedValue in values) {
        @Suppress("UNCHECKED_CAST")
        val key = providedValue.local() as ProvidableLocalKey<Any?>
        if (!providedValue.canOverride() && defaults.containsLocal(key)) {
            // Already provided and not allowed to override: leave it out.
            continue
        } else {
            // The parent's entry for the same key is passed to updatedState along with the newly
            // provided value.
            val parentScope = parent[key]

            val state = parentScope

            combined[key] = key.updatedState(providedValue.value(), state)
        }
    }

    return combined.build()
}
