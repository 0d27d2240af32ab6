package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class DialogConfirmContent(
    private val isChanged: MutableState<Boolean>,
    private val controller: RefreshState
) {
    /**
     * Confirm clears the change flag first and then reloads the list through the controller.
     */
    @Composable
    fun renderDialogButtons() {
            TextButton(onClick = {
                isChanged.value = false
                controller.refresh()
            }) { Text(stringResource(android.R.string.ok)) }
    }
}
