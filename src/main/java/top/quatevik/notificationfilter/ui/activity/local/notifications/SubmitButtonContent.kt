/*
 * Shows a clear icon button only while the query text is non-empty. Pressing the button passes
 * onQueryChange a copy of the query with empty text.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

class SubmitButtonContent(
    private val query: TextFieldValue,
    private val onQueryChange: (TextFieldValue) -> Unit
) {
    @Composable
    fun renderSubmitButton() {
        if (query.text.isNotEmpty())
            // The copy changes only the text and carries the value's other fields over.
            IconButton(onClick = {
                onQueryChange(query.copy(text = ""))
            }) { Icon(Icons.Default.Clear, null) }
    }
}
