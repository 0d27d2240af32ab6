/*
 * Plus operator that accumulates values: a null receiver yields the argument, an ArrayList
 * receiver gets it appended in place, otherwise both become a new list.
 */
package unnamed

import java.util.ArrayList

object InlineList {

    fun box(a: Any? = null) = a

    @Suppress("UNCHECKED_CAST")
    inline operator fun Any?.plus(json: Any?): Any? {
        return if (null == this) box(json)
        else if (this is ArrayList<*>) {
            (this as ArrayList<Any?>).add(json)
            box(this)
        }
        else box(ArrayList<Any?>(4).apply {
            add(this@plus)
            add(json)
        })
    }
}
