/*
 * Draws the widget picker's top app bar. The check icon sends the currently selected index to
 * onConfirm, and the caller supplies the scroll behaviour.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R

class PickerTopBarContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onConfirm: (Int) -> Unit,
    private val widgetState: WidgetState,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTopBar() {
        TopAppBar(
            title = {
                Button(onClick = {}) {
                    Text(stringResource(R.string.widget))
                }
            },
            navigationIcon = {
                IconButton(onClick = { onConfirm(widgetState.selected) }) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = stringResource(R.string.ok),
                    )
                }
            },
            actions = {},
            scrollBehavior = scrollBehavior
        )
    }
}
