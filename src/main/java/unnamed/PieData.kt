package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** One slice of a PieChart: its value and colour. */
data class PieData(val value: Float, val color: Color)

/**
 * How a PieChart draws: [shadow] draws the slices as a ring, [expand] widens and labels the tapped
 * slice (with [textColor]); without shadow the slices are filled.
 */
data class PieChartStyle(val shadow: Boolean, val expand: Boolean, val textColor: Color)

object PieChartDefaults {
    /**
     * The default text colour reads the theme, so this must be called during composition.
     */
    @Composable
    fun style(
        shadow: Boolean = true,
        expand: Boolean = true,
        textColor: Color = MaterialTheme.colorScheme.onSurface
    ) = PieChartStyle(shadow, expand, textColor)
}
