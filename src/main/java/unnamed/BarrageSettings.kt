package unnamed

import androidx.compose.runtime.mutableStateListOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel

/**
 * Source form of the compiled BarrageSettings.java (which stays in pending/): the state of the
 * barrage page, converted to and from RuleBarrageData and JSON. Each *Flow field is the same object
 * as its value field, so values written through the setters show up in the flows.
 */
class BarrageSettings {
    /**
     * The public MutableStateFlow and the StateFlow below it are one object, so UI code collecting
     * styleTypeFlow sees every write to styleType.
     */
    val styleType = MutableStateFlow(0)
    val styleTypeFlow: StateFlow<Int> = styleType
    val position = MutableStateFlow(0)
    val positionFlow: StateFlow<Int> = position
    val speed = MutableStateFlow(5f)
    val speedFlow: StateFlow<Float> = speed
    val time = MutableStateFlow(2f)
    val timeFlow: StateFlow<Float> = time

    /** Defaults to all four display types 0 to 3. loadJson replaces the whole list. */
    val displayTypes = mutableStateListOf(0, 1, 2, 3)
    /**
     * The backslash stops Kotlin string templating, so the stored default is the literal text
     * "$t_all". The same holds for subtitle and content.
     */
    val title = MutableStateFlow("\$t_all")
    val titleFlow: StateFlow<String> = title
    val subtitle = MutableStateFlow("\$s_all")
    val subtitleFlow: StateFlow<String> = subtitle
    val content = MutableStateFlow("\$c_all")
    val contentFlow: StateFlow<String> = content
    val backgroundColor = MutableStateFlow("#00000000")
    val backgroundColorFlow: StateFlow<String> = backgroundColor

    /** The default font styles of display types 1, 2 and 3. */
    val fontStyles = mutableStateListOf(*(1..3).map { FontStyleState.default(it)!! }.toTypedArray())

    /**
     * StateFlow drops a write equal to the current value, so calling a setter with an unchanged
     * value emits nothing to collectors.
     */
    fun setStyleType(value: Int) { styleType.value = value }
    fun setPosition(value: Int) { position.value = value }
    fun setSpeed(value: Float) { speed.value = value }
    fun setTime(value: Float) { time.value = value }
    fun setTitle(value: String) { title.value = value }
    fun setSubtitle(value: String) { subtitle.value = value }
    fun setContent(value: String) { content.value = value }
    fun setBackgroundColor(value: String) { backgroundColor.value = value }

    /**
     * Null or empty input leaves every field unchanged. Any exception is swallowed, and fields set
     * before the failure keep their new values, so a bad config can leave a partial load.
     */
    fun loadJson(jsonConfig: String?) {
        if (jsonConfig.isNullOrEmpty()) return
        try {
            // Gson fills fields by reflection, so a JSON that omits a key can leave a non-null
            // Kotlin field null. The first read of it below then throws into the catch.
            val data = Gson().fromJson(jsonConfig, RuleBarrageData::class.java)
            setStyleType(data.style.type)
            setPosition(data.position)
            setSpeed(data.speed.toFloat())
            setTime(data.time.toFloat())
            // Clearing and refilling, rather than replacing the list, keeps the same snapshot list
            // that observers already hold.
            displayTypes.clear()
            displayTypes.addAll(data.style.displayType)
            setTitle(data.title)
            setSubtitle(data.subtitle)
            setContent(data.content)
            setBackgroundColor(data.style.background.color)
            // The mapping runs after clear, so if FontStyleState.of throws, fontStyles is left
            // empty.
            fontStyles.clear()
            fontStyles.addAll(data.style.fontStyle.map(FontStyleState::of))
        } catch (_: Exception) {
        }
    }

    /**
     * Float values are cut to int toward zero: speed 5.9 becomes 5 and time 2.0 becomes 2. Font
     * styles keep their list order.
     */
    fun toData(): RuleBarrageData = RuleBarrageData(
        position.value,
        speed.value.toInt(),
        time.value.toInt(),
        title.value,
        subtitle.value,
        content.value,
        RuleBarrageActionConfigModel.RuleBarrageStyle(
            styleType.value,
            displayTypes.toList(),
            fontStyles.map { it.toFontStyle() },
            RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle(backgroundColor.value),
        ),
    )

    /**
     * Because toData truncates, loadJson(toJson()) does not round-trip fractions. Speed 5.9 comes
     * back as 5.0.
     */
    fun toJson(): String = Gson().toJson(toData())
}
