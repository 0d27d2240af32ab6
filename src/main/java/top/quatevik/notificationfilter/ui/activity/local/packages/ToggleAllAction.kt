/*
 * Ignores the switch's value and sets both the all-apps and local-filter flags to !isAllApps,
 * captured at construction.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

class ToggleAllAction(
    private val setAllApps: (Boolean) -> Unit,
    private val isAllApps: Boolean,
    private val setFilterLocal: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        setAllApps(!isAllApps)
        setFilterLocal(!isAllApps)
    }
}
