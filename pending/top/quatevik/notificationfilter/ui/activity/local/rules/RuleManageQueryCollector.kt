/*
 * Runs a notification query against the test list each time a nonzero Int is emitted; an emitted
 * zero returns early, so no query runs for it.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import kotlinx.coroutines.flow.FlowCollector
import top.quatevik.notificationfilter.utils.rule.queryNotifications

internal class RuleManageQueryCollector(
    private val activity: RuleManageActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        value.run {
            if (this == 0) return
            queryNotifications(
                activity.application,
                activity.viewModel,
                activity.activityBinding,
                activity.testNotificationList
            )
        }
    }
}
