package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData

/**
 * The state of the editor's open-widget page: a RuleOpenWidgetData config as flows. Alpha is a
 * percentage held as a Float, the type the widget view reads; width and height are pixels.
 */
class WidgetConfigState {
    /**
     * Defaults that stay in place until init reads a config.
     */
    private val data = MutableStateFlow(RuleOpenWidgetData())
    private val mode = MutableStateFlow(0)
    private val location = MutableStateFlow(5)
    private val alpha = MutableStateFlow(100f)
    private val width = MutableStateFlow(300)
    private val height = MutableStateFlow(300)

    /** Reads a RuleOpenWidgetData JSON config; an empty or unreadable one keeps the defaults. */
    fun init(json: String?) {
        // If readConfig gives null, init returns before any flow changes, so every default is
        // kept.
        val config = readConfig<RuleOpenWidgetData>(json) ?: return
        data.value = config
        mode.value = config.displayType
        location.value = config.locationType
        // The stored alpha is an Int; result converts it back with toInt, which cuts the fraction:
        // 99.7f is saved as 99.
        alpha.value = config.alpha.toFloat()
        width.value = config.width
        height.value = config.height
    }

    fun appWidgetId(): Int = data.value.widgetId
    /**
     * Each setter stores a new copy, so the StateFlow sees a new value and the other fields are
     * kept.
     */
    fun setAppWidgetId(id: Int) { data.value = data.value.copy(widgetId = id) }
    fun setPackageName(packageName: String) { data.value = data.value.copy(packageName = packageName) }
    fun setClassName(className: String) { data.value = data.value.copy(className = className) }
    fun setWidth(value: Int) { width.value = value }
    fun setHeight(value: Int) { height.value = value }

    fun mode(): StateFlow<Int> = mode
    fun location(): StateFlow<Int> = location
    fun alpha(): StateFlow<Float> = alpha
    fun width(): StateFlow<Int> = width
    fun height(): StateFlow<Int> = height
    /**
     * The same flows as width() and height(); both pairs hold the same pixel values.
     */
    fun widthPx(): StateFlow<Int> = width
    fun heightPx(): StateFlow<Int> = height

    /** The config as the editor stores it: RuleOpenWidgetData JSON, alpha cut to an Int. */
    fun result(): String = Gson().toJson(
        data.value.copy(
            displayType = mode.value, locationType = location.value, alpha = alpha.value.toInt(),
            width = width.value, height = height.value,
        )
    )
}
