/*
 * Draws the color label tinted with colorHex. When id 1 is selected it reads "start color",
 * otherwise "choose color".
 */
package unnamed

import android.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor

internal class StartColorLabel(private val selectedIds: List<Int>, private val colorHex: String) {
    @Composable
    fun drawStartColorLabel(): Unit {
        Text(text = if (selectedIds.contains(element = 1)) "开始颜色" else "选择颜色", color = ComposeColor(Color.parseColor(colorHex)))
    }
}
