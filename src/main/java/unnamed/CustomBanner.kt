package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tip across the top of a screen: its [content], then a [actionText] button and a [confirmText] button that closes it. */
@Composable
fun CustomBanner(
    modifier: Modifier?,
    actionText: String,
    confirmText: String,
    onAction: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null modifier falls back to a plain Modifier. The card always fills the width and gets
    // 16dp padding outside, plus 16dp inside.
    Card((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            content()
            // The buttons are aligned to the end, with action before confirm.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onAction) { Text(actionText) }
                TextButton(onClick = onConfirm) { Text(confirmText) }
            }
        }
    }
}
