package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The history's snackbar host. */
internal class NotificationFabContent(private val fabState: SnackbarHostState) {
    @Composable
    fun renderFab() {
        // Hosts the snackbars of fabState and draws nothing while none is showing.
        SnackbarHost(fabState)
    }
}
