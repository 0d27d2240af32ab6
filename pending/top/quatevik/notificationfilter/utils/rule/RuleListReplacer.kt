package top.quatevik.notificationfilter.utils.rule

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RuleListAdapter

internal class RuleListReplacer(
    private val adapter: RuleListAdapter
) : FlowCollector<List<HiddenNotificationRule>> {
    override suspend fun emit(value: List<HiddenNotificationRule>) {
        // A non-empty emission replaces the items; an empty one clears the adapter, so rules that
        // no longer exist leave the list.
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
