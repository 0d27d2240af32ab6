/*
 * Casts value to T when the ClassType's isInstance accepts it, otherwise returns null.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Any> ClassType.safeCast(value: Any?): T? =
    if (isInstance(value)) value as T else null
