/*
 * Renders a Cancel text button whose click only sets the shared isChanged flag back to false.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class DismissButtonContent(
    private val isChanged: MutableState<Boolean>
) {
    @Composable
    fun renderDismissButton() {
        // Unlike the confirm button, this path triggers no refresh.
        TextButton(onClick = {
            isChanged.value = false
        }) { Text(stringResource(android.R.string.cancel)) }
    }
}
