package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData

/** The click page's form: delay, and the tip shown before the click; RuleClickData JSON in and out. */
open class ClickNotificationActionState {
    val delay = MutableStateFlow(0f)
    val openBeforeTip = MutableStateFlow(false)
    val floatTip = MutableStateFlow(false)
    /**
     * Starts from the default tip text of RuleClickData.
     */
    val customTip = MutableStateFlow(RuleClickData().tipText)

    fun updateDelay(value: Float) { delay.value = value }
    fun updateOpenBeforeTip(value: Boolean) { openBeforeTip.value = value }
    fun updateFloatTip(value: Boolean) { floatTip.value = value }
    fun updateCustomTip(value: String) { customTip.value = value }

    fun setType(json: String?) {
        // When readConfig gives null, every field keeps its current value.
        val data = readConfig<RuleClickData>(json) ?: return
        // The stored time is an Int and the slider state is a Float. buildAction truncates it
        // back, e.g. 2.9f gives 2.
        delay.value = data.time.toFloat()
        openBeforeTip.value = data.tip
        floatTip.value = data.suspendedTip
        customTip.value = data.tipText
    }

    /**
     * toInt truncates toward zero, so a fractional delay is dropped.
     */
    fun buildAction() = RuleClickData(delay.value.toInt(), openBeforeTip.value, floatTip.value, customTip.value)

    /** The config JSON the page hands back. */
    fun buildResult(): String = Gson().toJson(buildAction())
}

/** The click-a-button page's form: the button texts ("|" between them) besides the click form. */
class ClickNotificationButtonActionState : ClickNotificationActionState() {
    val buttonText = MutableStateFlow("")

    fun updateButtonText(value: String) { buttonText.value = value }

    fun load(json: String?) {
        val data = readConfig<RuleButtonData>(json) ?: return
        // The button list becomes one text, e.g. ["OK", "Reply"] gives "OK|Reply".
        buttonText.value = data.buttonGroup.joinToString("|")
        delay.value = data.time.toFloat()
        openBeforeTip.value = data.tip
        floatTip.value = data.suspendedTip
        customTip.value = data.tipText
    }

    fun toAction() = RuleButtonData(
        delay.value.toInt(),
        buttonText.value.split("|").filter { it.isNotEmpty() },
        openBeforeTip.value,
        floatTip.value,
        customTip.value
    )

    /** The config JSON the page hands back. */
    fun toResult(): String = Gson().toJson(toAction())
}
