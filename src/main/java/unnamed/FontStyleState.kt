package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle

/**
 * The editable style of one barrage text line (display type 1 title, 2 subtitle, 3 content): font
 * size, weight (0..3, an index into the weights 100, 400, 800, 1000), text effects (0 shadow,
 * 1 gradient) and the start and end colours of the text, as "#AARRGGBB" or "#RRGGBB".
 */
class FontStyleState(val displayType: Int) {
    /**
     * The defaults are size 10, weight index 0 and opaque black for both colours.
     */
    val fontSize = MutableStateFlow(10f)
    val fontWeight = MutableStateFlow(0f)
    val textEffects = MutableStateFlow<List<Int>>(emptyList())
    val color = MutableStateFlow("#FF000000")
    val gradientColor = MutableStateFlow("#FF000000")

    fun setSize(value: Float) { fontSize.value = value }
    fun setWeight(value: Float) { fontWeight.value = value }
    fun setTypes(value: List<Int>) { textEffects.value = value }
    fun setStartColor(value: String) { color.value = value }
    fun setEndColor(value: String) { gradientColor.value = value }

    /**
     * Takes the size and colour of a theme text style; "%06X" of the colour keeps its alpha when
     * it is not zero. The end colour copies the start colour, so the default shows no gradient.
     */
    fun defaults(style: TextStyle) {
        setSize(style.fontSize.value)
        // Opaque red gives "#FFFF0000". Fully transparent red gives "#FF0000", which reads back as
        // opaque.
        setStartColor(String.format("#%06X", style.color.toArgb()))
        setEndColor(color.value)
    }

    /** Size and weight are cut to int. */
    fun toFontStyle() = RuleBarrageFontStyle(
        displayType, fontSize.value.toInt(), fontWeight.value.toInt(), textEffects.value, color.value, gradientColor.value,
    )

    companion object {
        /** A stored style. */
        fun of(style: RuleBarrageFontStyle) = FontStyleState(style.displayType).apply {
            // Size and weight come back as whole numbers, because toFontStyle cut them to int.
            setSize(style.size.toFloat())
            setTypes(style.types)
            setStartColor(style.startColor)
            setEndColor(style.endColor)
            setWeight(style.weight.toFloat())
        }

        /**
         * The default style of display type 1, 2 or 3: the size and colour of the title, body and
         * small text styles (null for another type). Weight and types keep their defaults.
         */
        fun default(type: Int): FontStyleState? {
            // Any type other than 1, 2 or 3 returns null from the function, not from the when.
            val style = when (type) {
                1 -> appTypography.titleMedium
                2 -> appTypography.bodyMedium
                3 -> appTypography.bodySmall
                else -> return null
            }
            return FontStyleState(type).apply { defaults(style) }
        }
    }
}
