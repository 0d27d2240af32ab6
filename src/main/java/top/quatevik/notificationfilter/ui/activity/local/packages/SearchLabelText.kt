/*
 * Shows a label on one line, ending text that does not fit with an ellipsis.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun SearchLabelText(
    label: String,
) {
    Text(text = label, overflow = TextOverflow.Ellipsis, maxLines = 1)
}
