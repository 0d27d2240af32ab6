/*
 * Holds the title, subtitle, content and channel of a rule's tip action and copies them into
 * RuleTipData. The defaults are placeholder templates rather than literal text.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData

/**
 * The tip action config.
 */
data class RuleTipActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var title: String = "\$t_all",
    @Expose
    var subtitle: String = "\$s_all",
    @Expose
    var content: String = "\$c_all",
    @Expose
    var channel: String = "tip_default"

) {
    /**
     * The template fields go back to their defaults, but channel becomes empty instead of
     * "tip_default".
     */
    fun reset() {
        title = "\$t_all"
        subtitle = "\$s_all"
        content = "\$c_all"
        channel = ""
    }

    fun toData(): RuleTipData {
        return RuleTipData(
            title,
            subtitle,
            content,
            channel
        )
    }
}
