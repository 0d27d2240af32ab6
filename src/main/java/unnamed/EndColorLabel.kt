/*
 * Shows the end-color label, tinted with the given color.
 */
package unnamed

import android.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor

internal class EndColorLabel(private val colorHex: String) {
    @Composable
    fun drawEndColorLabel(): Unit {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing '#'.
        Text(text = "结束颜色", color = ComposeColor(Color.parseColor(colorHex)))
    }
}
