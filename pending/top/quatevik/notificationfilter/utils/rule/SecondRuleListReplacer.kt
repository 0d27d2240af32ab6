package top.quatevik.notificationfilter.utils.rule

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SecondRuleListAdapter

internal class SecondRuleListReplacer(
    private val adapter: SecondRuleListAdapter
) : FlowCollector<List<HiddenNotificationRule>> {
    override suspend fun emit(value: List<HiddenNotificationRule>) {
        // An empty list clears the adapter, so no old rules stay. Items are replaced in place
        // before the refresh.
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
