/*
 * Module-internal callback whose invoke delegates to an empty doNothing function.
 */
package unnamed

internal object NoOpAction : () -> Unit {
    fun doNothing(): Unit {
    }

    override fun invoke(): Unit {
        doNothing()
    }
}
