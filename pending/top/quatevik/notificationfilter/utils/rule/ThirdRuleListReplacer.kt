package top.quatevik.notificationfilter.utils.rule

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ThirdRuleListAdapter

internal class ThirdRuleListReplacer(
    private val adapter: ThirdRuleListAdapter
) : FlowCollector<List<NotificationFilterRule>> {
    override suspend fun emit(value: List<NotificationFilterRule>) {
        // An empty emission clears the old filter rules from the screen. Non-empty lists replace
        // the adapter items.
        if (value.isNotEmpty()) {
            adapter.items.apply {
                clear()
                addAll(value)
            }
            adapter.t(0, adapter.i())
        } else {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
