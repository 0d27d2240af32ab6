/*
 * Holds a rule's removal timing: a delay in hours, minutes and seconds, optional repeat settings
 * and two flags. toData() copies these into a RuleRemoveData for export, leaving out id and rUid.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData

data class RuleRemoveActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose
    var hour: Int = 0,
    @Expose
    var minute: Int = 0,
    @Expose
    var second: Int = 0,
    @Expose
    var isRepeat: Boolean = false,
    @Expose
    var repeatHour: Int = 1,
    @Expose
    var repeatMinute: Int = 0,
    @Expose
    var isBefore: Boolean = false,
    @Expose
    var isFixed: Boolean = false
) {

    /**
     * Only the delay is cleared here, so the repeat settings, isBefore and isFixed keep their
     * current values.
     */
    fun reset() {
        hour = 0
        minute = 0
        second = 0
    }

    /**
     * The export form of this config.
     */
    fun toData(): RuleRemoveData {
        // The is-prefixed flags become repeat, before and fixed in the export form.
        return RuleRemoveData(
            hour = hour,
            minute = minute,
            second = second,
            repeat = isRepeat,
            repeatHour = repeatHour,
            repeatMinute = repeatMinute,
            before = isBefore,
            fixed = isFixed
        )
    }
}
