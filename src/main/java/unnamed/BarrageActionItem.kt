/*
 * Draws the editable text fields for a barrage action inside a lazy list item, and only while the
 * item is expanded. The ids in settings.displayTypes choose which of the title, subtitle and
 * content fields appear. Each field reads its text from its own State and sends edits back through
 * the matching BarrageSettings setter.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.material.icons.filled.DesignServices
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

internal class BarrageActionItem(
    private val expandedState: MutableState<Boolean>,
    private val settings: BarrageSettings,
    private val map: Map<*, *>,
    private val titleTextState: State<String>,
    private val subtitleTextState: State<String>,
    private val contentTextState: State<String>
) {
    @Composable
    fun LazyItemScope.drawItemContent() {
        // A collapsed item emits nothing; reading expandedState.value here recomposes the content
        // when it toggles.
        if (!expandedState.value) return
        Column {
            // The heading is a fixed string, while the field labels come from string resources.
            Text(text = "显示文本：")
            Spacer(modifier = Modifier.height(8.dp))
            // Field ids: 1 = title, 2 = subtitle, 3 = content
            if (settings.displayTypes.contains(1)) LengthLimitedTextField(value = titleTextState.value, label = stringResource(id = R.string.title), maxLength = 100, onValueChange = { settings.setTitle(it) }, icon = Icons.Default.DesignServices, map = map)
            // The gap is 16dp only when more than two field types are enabled. Types {1,3} get
            // 0dp, and {1,2,3} get 16dp.
            Spacer(modifier = Modifier.height((if (settings.displayTypes.size > 2) 16 else 0).dp))
            if (settings.displayTypes.contains(2)) LengthLimitedTextField(value = subtitleTextState.value, label = stringResource(id = R.string.subtitle), maxLength = 50, onValueChange = { settings.setSubtitle(it) }, icon = Icons.Default.DesignServices, map = map)
            // This gap follows the same rule as the one above, so both gaps are always equal.
            Spacer(modifier = Modifier.height((if (settings.displayTypes.size > 2) 16 else 0).dp))
            if (settings.displayTypes.contains(3)) LengthLimitedTextField(value = contentTextState.value, label = stringResource(id = R.string.content), maxLength = 200, onValueChange = { settings.setContent(it) }, icon = Icons.Default.DesignServices, map = map)
        }
    }
}
