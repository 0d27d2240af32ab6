package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData

/** The remove page's form: delay, repeat and prior notice, read from and written to RuleRemoveData JSON. */
class RuleRemoveActionState {
    /**
     * The delay and repeat values are floats for the form; toRemoveData truncates each toward
     * zero, so 2.9 hours is written as 2.
     */
    val removeFixedEnabled = MutableStateFlow(false)
    val delaySeconds = MutableStateFlow(0f)
    val delayMinutes = MutableStateFlow(0f)
    val delayHours = MutableStateFlow(0f)
    val repeatEnabled = MutableStateFlow(false)
    val repeatHours = MutableStateFlow(0f)
    val repeatMinutes = MutableStateFlow(0f)
    val priorNoticeEnabled = MutableStateFlow(false)

    /** Fills the form from the stored config JSON; an empty or unreadable one keeps the defaults. */
    fun setRuleName(json: String?) {
        // Returns before touching any field, so a partly read config never leaves the form half
        // filled.
        val data = readConfig<RuleRemoveData>(json) ?: return
        removeFixedEnabled.value = data.fixed
        delayHours.value = data.hour.toFloat()
        delayMinutes.value = data.minute.toFloat()
        delaySeconds.value = data.second.toFloat()
        repeatEnabled.value = data.repeat
        repeatHours.value = data.repeatHour.toFloat()
        repeatMinutes.value = data.repeatMinute.toFloat()
        priorNoticeEnabled.value = data.before
    }

    fun setRemoveFixed(value: Boolean) { removeFixedEnabled.value = value }
    fun setDelaySeconds(value: Float) { delaySeconds.value = value }
    fun setDelayMinutes(value: Float) { delayMinutes.value = value }
    fun setDelayHours(value: Float) { delayHours.value = value }
    fun setRepeatEnabled(value: Boolean) { repeatEnabled.value = value }
    fun setRepeatHours(value: Float) { repeatHours.value = value }
    fun setRepeatMinutes(value: Float) { repeatMinutes.value = value }
    fun setPriorNotice(value: Boolean) { priorNoticeEnabled.value = value }

    /**
     * Values are written as they stand with no carrying: 90 minutes stays 90, not 1 hour 30.
     */
    fun toRemoveData() = RuleRemoveData(
        fixed = removeFixedEnabled.value,
        hour = delayHours.value.toInt(),
        minute = delayMinutes.value.toInt(),
        second = delaySeconds.value.toInt(),
        repeat = repeatEnabled.value,
        repeatHour = repeatHours.value.toInt(),
        repeatMinute = repeatMinutes.value.toInt(),
        before = priorNoticeEnabled.value,
    )

    /** The config JSON the page hands back. */
    fun toAction(): String = Gson().toJson(toRemoveData())
}
