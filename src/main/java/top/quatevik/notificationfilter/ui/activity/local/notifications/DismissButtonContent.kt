package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DismissButtonContent(
    private val isChanged: MutableState<Boolean>
) {
    /**
     * Dismissing only clears the change flag and leaves the controller alone.
     */
    @Composable
    fun renderDismissButton() {
        TextButton(onClick = {
            isChanged.value = false
        }, content = ComposableLambdas.dismissText)
    }
}
