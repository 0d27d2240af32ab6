/*
 * Holds one rule's click-notification action settings, linked to the rule by rUid. Only time and
 * the tip fields carry @Expose, and toData copies just those into a RuleClickData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData

data class RuleClickNotificationActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var time: Int = 0,
    @Expose
    var tip: Boolean = false,
    @Expose
    var suspendedTip: Boolean = false,
    @Expose
    var tipText: String = "\$app",
) {
    fun reset() {
        time = 0
        tip = false
        suspendedTip = false
        // Set to empty, not back to the \$app default the constructor gives.
        tipText = ""
    }

    fun toData(): RuleClickData {
        return RuleClickData(time, tip, suspendedTip, tipText)
    }

}
