/*
 * Shows a removable chip for each Int in a shared observable list, labelled with text loaded
 * asynchronously. For each item, a remembered string state starts empty and is passed with the
 * item to a LoadNameCoroutine launched on the given scope. The chip reads that state, so its label
 * updates when the state is written. Tapping a chip stores its position in the shared selection
 * state, and the close button removes the item from the list.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterItemsContent(
    private val list: SnapshotStateList<Int>,
    private val scope: CoroutineScope,
    private val state: MutableState<Int>,
    private val count: Int
) {
    @Composable
    fun renderItems() {
        list.forEachIndexed { index, item ->
            val text = remember { mutableStateOf("") }
            // The block is remembered per text state and item, so a recomposition with the same
            // pair passes the same LoadNameCoroutine instance.
            scope.launch(block = remember(text, item) { LoadNameCoroutine(item, text) })
            AssistChip(
                onClick = { state.value = index },
                label = { Text(text.getText()) },
                modifier = Modifier.padding(horizontal = 4.dp),
                leadingIcon = null,
                trailingIcon = {
                    IconButton(
                        onClick = { list.remove(item) },
                        modifier = Modifier.size(16.dp)
                    ) {
                        Icon(Icons.Default.Close, null)
                    }
                },
                shape = RoundedCornerShape(25.dp)
            )
        }
    }

    companion object {
        private fun MutableState<String>.getText(): String {
            return this.value
        }

        private fun MutableState<String>.setText(text: String) {
            this.value = text
        }
    }
}
