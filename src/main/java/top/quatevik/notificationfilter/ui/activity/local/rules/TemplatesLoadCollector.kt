/*
 * Mirrors every DataStore snapshot into the activity's adapter: it clears the items, adds each
 * key/value entry as a pair, then redraws the whole list.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TemplatesLoadCollector(private val activity: RuleRegexTemplateManageActivity) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        activity.adapter.items.clear()
        activity.adapter.items.addAll(value.asMap().toList())
        activity.adapter.notifyDataSetChanged()
    }
}
