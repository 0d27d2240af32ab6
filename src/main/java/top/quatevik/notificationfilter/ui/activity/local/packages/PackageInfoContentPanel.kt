package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState

/**
 * Thin wrapper so the content file does not depend on SnackbarHost directly.
 */
@Composable
internal fun renderPanel(pVM: SnackbarHostState) {
    SnackbarHost(pVM)
}
