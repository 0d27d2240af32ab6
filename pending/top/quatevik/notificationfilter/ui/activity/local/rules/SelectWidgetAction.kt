/*
 * Click callback that stores this entry's index as the selected one in the shared selection state
 * when invoked.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.MutableBoolState

internal class SelectWidgetAction(
    private val index: Int,
    private val selectedWidget: MutableBoolState,
) : Function0<Unit> {
    fun selectWidget() {
        OpenWidgetState.setSelectedIndex(selectedWidget, index)
    }

    override fun invoke() {
        return selectWidget()
    }

}
