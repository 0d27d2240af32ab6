/*
 * Builds a bottom app bar with two controls over state owned by the caller. A switch is bound to
 * expanded, and each of its changes is also saved to the app settings. A test button only sets
 * showStatus to true. This class never sets showStatus back to false, so resetting it is left to
 * whoever holds it.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.MyApplication

class ScaffoldBodyContent(
    private val expanded: MutableState<Boolean>,
    private val showStatus: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The switch writes expanded first and then stores the same value under the
        // barrage_notification_action_show_status key, so the saved flag follows each switch
        // change. The 8 dp spacer only offsets the switch from the bar's start.
        BottomAppBar(
            actions = {
                Spacer(modifier = Modifier.width(8.dp))
                val expandedValue = expanded.value
                Switch(
                    checked = expandedValue,
                    onCheckedChange = {
                        expanded.value = it
                        MyApplication.settings.editor.putBoolean("barrage_notification_action_show_status", it).apply()
                    }
                )
            },
            floatingActionButton = {
                ExtendedFloatingActionButton(
                    text = { Text(stringResource(R.string.test_action)) },
                    icon = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                    onClick = {
                        showStatus.value = true
                    },
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                )
            }
        )
    }
}
