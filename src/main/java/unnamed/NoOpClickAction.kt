/*
 * Click handler that does nothing, for controls that require an onClick value.
 */
package unnamed

internal object NoOpClickAction : () -> Unit {
    fun doNothing(): Unit {
    }

    override fun invoke(): Unit {
        doNothing()
    }
}
