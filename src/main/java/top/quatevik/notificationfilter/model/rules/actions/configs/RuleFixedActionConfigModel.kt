/*
 * Holds a rule's fixed-action text templates, linked to a rule by rUid; only the @Expose fields
 * are picked up by an expose-only Gson, and toData copies the four strings to RuleFixedData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData

data class RuleFixedActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose var title: String = "\$t_all",
    @Expose var subtitle: String = "\$s_all",
    @Expose var content: String = "\$c_all",
    @Expose var channel: String = "fixed_default"
) {
    fun reset() {
        title = "\$t_all"
        subtitle = "\$s_all"
        content = "\$c_all"
        // Unlike the constructor default, reset leaves channel empty.
        channel = ""
    }

    fun toData(): RuleFixedData {
        return RuleFixedData(
            title, subtitle, content, channel
        )
    }
}
