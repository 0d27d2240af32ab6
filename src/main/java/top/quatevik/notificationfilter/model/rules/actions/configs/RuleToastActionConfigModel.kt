/*
 * Holds the text template of a rule's toast action and copies it into RuleToastData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData

/**
 * The toast action config.
 */
data class RuleToastActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var text: String = "\$t_all \$s_all \$c_all"

) {
    /**
     * Leaves an empty string, not the placeholder default.
     */
    fun reset() {
        text = ""
    }

    fun toData(): RuleToastData {
        return RuleToastData(
            text
        )
    }

    companion object
}
