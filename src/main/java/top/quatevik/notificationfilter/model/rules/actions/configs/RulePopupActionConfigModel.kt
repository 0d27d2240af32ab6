/*
 * Holds the popup action settings for one rule: title, subtitle and content templates, which
 * reset() restores to their defaults and toData() copies into a RulePopupData for export.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData

data class RulePopupActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose
    var title: String = "\$t_all",
    @Expose
    var subtitle: String = "\$s_all",
    @Expose
    var content: String = "\$c_all"
) {
    /**
     * Uses the same defaults as the constructor, and leaves id and rUid unchanged.
     */
    fun reset() {
        title = "\$t_all"
        subtitle = "\$s_all"
        content = "\$c_all"
    }

    fun toData(): RulePopupData {
        return RulePopupData(
            title = title,
            subtitle = subtitle,
            content = content
        )
    }
}
