package top.quatevik.notificationfilter.ui.activity.local.rules

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TemplateListResult

/**
 * Mirrors each data store snapshot into the adapter, replacing the whole list.
 */
class TemplatesLoadCollector(private val activity: RuleRegexTemplateManageActivity) :
    FlowCollector<TemplateListResult> {
    override suspend fun emit(value: TemplateListResult) {
        // Clearing before adding keeps the list at exactly the latest snapshot, with no leftovers
        // from earlier emissions.
        activity.adapter.getItems().clear()
        activity.adapter.getItems().addAll(value.templates.toList())
        activity.adapter.t(0, activity.adapter.itemCount)
    }
}
