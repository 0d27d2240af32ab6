/*
 * Holds one rule's copy action settings: a tip flag and a text template. toData passes both into
 * RuleCopyData and leaves out id and rUid.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData

data class RuleCopyActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var tip: Boolean = false,
    @Expose
    var text: String = "\$t_all \$s_all \$c_all"
) {
    fun reset() {
        tip = false
        // Emptied rather than restored to the default template.
        text = ""
    }

    fun toData(): RuleCopyData {
        return RuleCopyData(tip, text)
    }

}
