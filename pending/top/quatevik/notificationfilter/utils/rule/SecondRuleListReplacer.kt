package top.quatevik.notificationfilter.utils.rule

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SecondRuleListAdapter

internal class SecondRuleListReplacer(
    private val adapter: SecondRuleListAdapter
) : FlowCollector<List<HiddenNotificationRule>> {
    override suspend fun emit(value: List<HiddenNotificationRule>) {
        // Empty lists are skipped, so the adapter keeps its old rules instead of clearing. Items
        // are replaced in place before the refresh.
        if (value.isNotEmpty()) {
            adapter.items.apply {
                clear()
                addAll(value)
            }
            adapter.t(0, adapter.i())
        }
    }
}
