package unnamed

/**
 * Every empty result is this one shared instance.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * Copies the elements into a new array, taking the collection's size only as a hint
 * and trimming or growing the array to the number of elements actually iterated.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val it = iterator()
    // A collection that reports a non-zero size but yields nothing still returns the empty array.
    if (!it.hasNext()) return EMPTY_ARRAY
    var elements = arrayOfNulls<Any?>(size)
    var count = 0
    while (true) {
        elements[count++] = it.next()
        if (count < elements.size) {
            // Fewer elements than hinted: the array is trimmed, e.g. size 5 with 3 iterated gives
            // length 3.
            if (!it.hasNext()) return elements.copyOf(count)
        } else {
            if (!it.hasNext()) return elements
            // If the hinted size was too small, reallocate the array.
            var newCapacity = (count * 3 + 1) ushr 1
            // ushr reads count * 3 + 1 as unsigned, so growth is about 1.5x (10 -> 15) while that
            // fits in 32 bits. Past that, capacity jumps to a fixed ceiling, and an array already
            // at the ceiling throws.
            if (newCapacity <= count) {
                newCapacity = Int.MAX_VALUE - 2
                if (count >= newCapacity) throw OutOfMemoryError()
            }
            elements = elements.copyOf(newCapacity)
        }
    }
}

/**
 * Fills [os] when it is large enough (null-terminating it), otherwise allocates
 * a new array with the same component type.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toTypedArray(os: Array<Any?>): Array<Any?> {
    val size = size
    var count = 0
    if (size == 0) {
        // For an empty collection, null at index 0 marks the end of content; the other slots of os
        // are left as they were.
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    // A new array takes os's component type, so the result has the same runtime array type as os.
    var elements: Array<Any?> = if (size <= os.size) {
        os
    } else {
        java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
    }
    while (true) {
        elements[count++] = it.next()
        if (count < elements.size) {
            if (!it.hasNext()) {
                if (elements === os) {
                    // Only the slot right after the last element is cleared; later slots keep
                    // their old contents.
                    os[count] = null // null-terminate
                    return os
                }
                return elements.copyOf(count)
            }
        } else {
            // An exactly full array gets no terminator.
            if (!it.hasNext()) return elements
            // If the hinted size was too small, reallocate the array.
            var newCapacity = (count * 3 + 1) ushr 1
            if (newCapacity <= count) {
                newCapacity = Int.MAX_VALUE - 2
                if (count >= newCapacity) throw OutOfMemoryError()
            }

            elements = elements.copyOf(newCapacity)
        }
    }
}
