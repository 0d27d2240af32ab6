/*
 * On each emitted Int, reloads the match list from the view model's current matchNotifications and
 * redraws all rows; the emitted value is not read.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import kotlinx.coroutines.flow.FlowCollector

internal class RuleManageMatchListCollector(
    private val activity: RuleManageActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.run {
            matchNotificationList.updateList(viewModel.matchNotifications.value.toMutableList())
            matchNotificationList.notifyItemRangeChanged(0, matchNotificationList.dataList.size)
        }
    }
}
