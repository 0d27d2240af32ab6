package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleSaveData

/** The save page's form: where to save and the table cells (key/value config JSON); RuleSaveData JSON. */
class RuleSaveState {
    /**
     * 0 until a config is read or a location is chosen.
     */
    val location = MutableStateFlow(0)
    val config = MutableStateFlow("")

    fun initConfig(json: String?) {
        val data = readConfig<RuleSaveData>(json) ?: return
        location.value = data.location
        config.value = data.config
    }

    fun setLocation(value: Int) { location.value = value }

    /** The cells edited in RuleActionShareConfigActivity. */
    fun updateConfig(value: String) { config.value = value }

    /**
     * Built anew on each read from the flows' current values.
     */
    val saveData: RuleSaveData get() = RuleSaveData(location.value, config.value)

    /** The config JSON the page hands back. */
    fun buildConfig(): String = Gson().toJson(saveData)
}
