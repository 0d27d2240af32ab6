package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData

data class RuleClickButtonActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var time: Int = 0,
    @Expose
    var buttons: String = "",
    @Expose
    var tip: Boolean = false,
    @Expose
    var suspendedTip: Boolean = false,
    @Expose
    var tipText: String = "\$button",
) {
    /**
     * tipText resets to empty, not to the "$button" default; id and rUid are kept.
     */
    fun reset() {
        time = 0
        buttons = ""
        tip = false
        suspendedTip = false
        tipText = ""
    }

    /**
     * An empty buttons string gives an empty list, since split would return [""]; "a, b" (the form
     * RuleButtonData.toModel stores) gives [a, b].
     */
    fun toData(): RuleButtonData {
        return RuleButtonData(
            time, if (buttons.isEmpty()) emptyList() else buttons.split(", "),
            tip, suspendedTip, tipText
        )
    }

}
