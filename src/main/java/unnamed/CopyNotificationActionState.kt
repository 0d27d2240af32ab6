package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData

/** The copy page's form: the text to copy and whether a tip says so; RuleCopyData JSON in and out. */
class CopyNotificationActionState {
    val tipChecked = MutableStateFlow(false)
    /**
     * Starts from RuleCopyData's default text until setKey reads a config.
     */
    val customCopyText = MutableStateFlow(RuleCopyData().text)

    fun setKey(json: String?) {
        // When readConfig gives null, the form keeps its current values.
        val data = readConfig<RuleCopyData>(json) ?: return
        tipChecked.value = data.tip
        customCopyText.value = data.text
    }

    fun setTipChecked(value: Boolean) { tipChecked.value = value }
    fun setCustomCopyText(value: String) { customCopyText.value = value }

    /** The config JSON the page hands back. */
    fun copyText(): String = Gson().toJson(RuleCopyData(tipChecked.value, customCopyText.value))

    /** The text a test run copies. */
    fun copyStateText(): String = customCopyText.value
}
