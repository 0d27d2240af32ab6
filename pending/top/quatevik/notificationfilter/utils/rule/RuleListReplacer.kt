package top.quatevik.notificationfilter.utils.rule

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RuleListAdapter

internal class RuleListReplacer(
    private val adapter: RuleListAdapter
) : FlowCollector<List<HiddenNotificationRule>> {
    override suspend fun emit(value: List<HiddenNotificationRule>) {
        // An empty emission is ignored, so the adapter keeps showing the previous rules when the
        // list becomes empty.
        if (value.isNotEmpty()) {
            adapter.items.apply {
                clear()
                addAll(value)
            }
            adapter.t(0, adapter.i())
        }
    }
}
