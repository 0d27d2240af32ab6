package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DialogConfirmContent(
    private val isChanged: MutableState<Boolean>,
    private val controller: DialogController
) {
    /**
     * Confirm clears the change flag first and then dismisses through the controller.
     */
    @Composable
    fun renderDialogButtons() {
            TextButton(onClick = {
                isChanged.value = false
                controller.dismiss()
            }, content = ComposableLambdas.confirmText)
    }
}
