/*
 * Wraps an integer pointer icon type as a value: instances are equal exactly when class and type
 * match, and the type is the hash.
 */
package unnamed

class PointerIconType(val type: Int) : PointerIconSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointerIconType

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
