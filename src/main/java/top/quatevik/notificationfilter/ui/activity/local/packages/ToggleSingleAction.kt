/*
 * Ignores the passed value and sets the local filter to the negation of the captured filterLocal.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

class ToggleSingleAction(
    private val setFilterLocal: (Boolean) -> Unit,
    private val filterLocal: Boolean
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        setFilterLocal(!filterLocal)
    }
}
