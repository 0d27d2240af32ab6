package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/** Reads and writes the import screen's state holders (the callers also name it ImportNotificationContent). */
object ImportContent {
    /**
     * Returns the whole TextFieldValue, selection included; the entered string is its text.
     */
    fun textOf(text: MutableState<TextFieldValue>) = text.value
    /**
     * Writes go through the Compose snapshot system, so composables that read these states
     * recompose.
     */
    fun setTextError(error: MutableState<Boolean>, value: Boolean) { error.value = value }
    fun typeOf(type: MutableState<String>) = type.value
    fun selectedOptionText(option: MutableState<String>) = option.value
    fun setSelectedOption(option: MutableState<String>, value: String) { option.value = value }
    fun isExpandedState(expanded: MutableState<Boolean>) = expanded.value
    fun setExpandedState(expanded: MutableState<Boolean>, value: Boolean) { expanded.value = value }
    fun switchState(switch: MutableState<Boolean>) = switch.value
    fun setSwitchState(switch: MutableState<Boolean>, value: Boolean) { switch.value = value }
    fun setFraction(fraction: MutableState<Float>, value: Float) { fraction.value = value }
    /**
     * Takes a read-only State, so a derived or animated fraction can be passed as well.
     */
    fun progressFraction(fraction: State<Float>) = fraction.value
    fun setTotal(total: MutableState<Int>, value: Int) { total.value = value }
    fun getTotal(total: MutableState<Int>) = total.value
    fun progressTotal(total: MutableState<Int>) = total.value
    fun setProgress(progress: MutableState<Int>, value: Int) { progress.value = value }
    fun getProgress(progress: MutableState<Int>) = progress.value
    fun progressDone(progress: MutableState<Int>) = progress.value
    fun setLoading(loading: MutableState<Boolean>, value: Boolean) { loading.value = value }
    fun getRuleIndex(index: MutableState<Int>) = index.value
    fun getPackageIndex(index: MutableState<Int>) = index.value
}
