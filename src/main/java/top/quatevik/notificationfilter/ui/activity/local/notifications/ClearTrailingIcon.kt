package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Trailing icon of the text field; it clears the input (source form of the compiled
 * ClearTrailingIcon, which waits in pending/).
 */
class ClearTrailingIcon(val textValue: MutableState<TextFieldValue>) {
    @Composable
    fun content() {
        // The clear button only appears once the field holds text
        if (textValue.value.text.isNotEmpty()) {
            IconButton(onClick = { textValue.value = textValue.value.copy(text = "") }, modifier = Modifier.size(16.dp)) {
                Icon(Icons.Default.Clear, "")
            }
        }
    }
}
