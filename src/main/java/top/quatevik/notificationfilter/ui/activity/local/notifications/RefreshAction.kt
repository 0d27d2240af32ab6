/*
 * Exposes refreshState.refresh() as a plain callback for callers that expect () -> Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

internal class RefreshAction(
    private val refreshState: RefreshState,
) : () -> Unit {
    override fun invoke() {
        refreshState.refresh()
    }
}
