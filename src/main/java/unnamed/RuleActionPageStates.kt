package unnamed

import androidx.compose.runtime.mutableStateListOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData
import top.quatevik.notificationfilter.data.export_and_import.RuleVibrationData
import kotlin.math.roundToInt

/*
 * The forms of the ringtone, vibration, broadcast, popup and toast pages. Each reads the action's
 * config JSON (an empty or unreadable one keeps the defaults) and writes it back.
 */

/** Reads an action page's stored config JSON; null when it is empty or unreadable. */
internal inline fun <reified T> readConfig(json: String?): T? = try {
    // Gson gives null for a null or empty string and throws on malformed JSON, so both cases end
    // as null and the caller keeps its defaults.
    Gson().fromJson(json, T::class.java)
} catch (e: Exception) {
    null
}

/** Scenes (RuleSceneRunConfig entries), the copied audio file and how long it plays. */
class RuleRingtoneViewModel {
    /**
     * The default scenes before any config is read; a readable config replaces them whole.
     */
    private val runConfigs = mutableStateListOf(0, 1, 2)
    private val ringtonePath = MutableStateFlow("")
    private val playCount = MutableStateFlow(1f)

    fun setRuleId(json: String?) {
        // Returning before clear() matters: an unreadable config must leave the default scenes in
        // place, not an empty list.
        val data = readConfig<RuleRingtoneData>(json) ?: return
        runConfigs.clear()
        runConfigs.addAll(data.scenes)
        ringtonePath.value = data.path
        // The slider works in Float, while the stored count is an Int.
        playCount.value = data.playCount.toFloat()
    }

    fun getRunConfigs(): MutableList<Int> = runConfigs
    fun getRingtonePath() = ringtonePath
    fun setRingtonePath(value: String) { ringtonePath.value = value }
    fun getPlayCount() = playCount
    fun setPlayCount(value: Float) { playCount.value = value }

    /**
     * toList() copies the scenes, so later chip edits don't change the returned data. roundToInt
     * turns a slider value of 2.6 into 3.
     */
    fun toRuleRingtoneData() = RuleRingtoneData(runConfigs.toList(), ringtonePath.value, playCount.value.roundToInt())

    /** The config JSON the page hands back; without an audio file there is no ringtone to play. */
    fun getBackResult(): String = if (ringtonePath.value.isEmpty()) "" else Gson().toJson(toRuleRingtoneData())
}

/** Scenes, the vibration pattern (milliseconds, "," between them) and how many times it runs. */
class RuleVibrationConfig {
    private val modes = mutableStateListOf(0, 1, 2)
    private val text = MutableStateFlow("")
    private val count = MutableStateFlow(1f)

    fun parse(json: String?) {
        val data = readConfig<RuleVibrationData>(json) ?: return
        modes.clear()
        modes.addAll(data.scenes)
        text.value = data.times
        count.value = data.count.toFloat()
    }

    fun selectedModes(): MutableList<Int> = modes
    fun vibrationText() = text
    fun setVibrationText(value: String) { text.value = value }
    fun duration() = count
    fun setDuration(value: Float) { count.value = value }

    /**
     * Same rounding as the ringtone count: 1.4 is stored as 1.
     */
    fun toVibrationData() = RuleVibrationData(modes.toList(), text.value, count.value.roundToInt())

    /** The config JSON the page hands back; without a pattern there is nothing to vibrate. */
    fun export(): String = if (text.value.isEmpty()) "" else Gson().toJson(toVibrationData())
}

/** The broadcast (spoken) text and the scenes it is spoken in. */
class RuleBroadcastViewModel {
    val runConfigs = mutableStateListOf(0, 1, 2)
    /**
     * Starts from RuleBroadcastData's own default text, so a missing config still speaks
     * something.
     */
    val customText = MutableStateFlow(RuleBroadcastData().text)

    fun setData(json: String?) {
        val data = readConfig<RuleBroadcastData>(json) ?: return
        runConfigs.clear()
        runConfigs.addAll(data.scenes)
        customText.value = data.text
    }

    fun setCustomText(value: String) { customText.value = value }

    /** The text a test run speaks. */
    fun getName(): String = customText.value

    fun toData() = RuleBroadcastData(runConfigs.toList(), customText.value)

    /** The config JSON the page hands back. */
    fun value(): String = Gson().toJson(toData())
}

/** The popup's title, subtitle and content; [title] reads and writes the whole config JSON. */
class RulePopupFormState {
    val titleFlow = MutableStateFlow(RulePopupData().title)
    val subtitleFlow = MutableStateFlow(RulePopupData().subtitle)
    val contentFlow = MutableStateFlow(RulePopupData().content)

    /**
     * The getter always builds fresh JSON from the three fields. The setter parses JSON, and an
     * unreadable value leaves all three fields unchanged.
     */
    var title: String
        get() = Gson().toJson(toRulePopupData())
        set(json) {
            val data = readConfig<RulePopupData>(json) ?: return
            titleFlow.value = data.title
            subtitleFlow.value = data.subtitle
            contentFlow.value = data.content
        }

    fun updateTitle(value: String) { titleFlow.value = value }
    fun updateSubtitle(value: String) { subtitleFlow.value = value }
    fun updateContent(value: String) { contentFlow.value = value }

    fun toRulePopupData() = RulePopupData(titleFlow.value, subtitleFlow.value, contentFlow.value)
}

/** The toast's text. */
class RuleToastActionState {
    val textFlow = MutableStateFlow(RuleToastData().text)

    fun setName(json: String?) {
        val data = readConfig<RuleToastData>(json) ?: return
        textFlow.value = data.text
    }

    fun setText(value: String) { textFlow.value = value }

    fun toRuleToastData() = RuleToastData(textFlow.value)

    /** The config JSON the page hands back. */
    fun buildResult(): String = Gson().toJson(toRuleToastData())
}

/** Texts a toast often shows: name to text. */
object ToastExamples {
    /**
     * Each name is its own text. "\$" keeps Kotlin from reading the placeholders as string
     * templates.
     */
    fun getAll(): Map<String, String> = mapOf(
        "\$t_all" to "\$t_all",
        "\$t_all: \$c_all" to "\$t_all: \$c_all",
        "\$t_all \$s_all \$c_all" to "\$t_all \$s_all \$c_all",
    )
}

/**
 * mapOf keeps insertion order, so the list follows the order written in getAll.
 */
fun toExampleList(examples: Map<String, String>): List<Pair<String, String>> = examples.toList()
