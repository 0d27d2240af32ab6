/*
 * Wraps a SnackbarHost bound to the caller's SnackbarHostState, so snackbars shown through that
 * state appear wherever renderSnackbarHost is placed.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState

internal class SnackbarContent(
    private val snackbarHostState: SnackbarHostState
) {
    @androidx.compose.runtime.Composable
    fun renderSnackbarHost() {
        SnackbarHost(hostState = snackbarHostState)
    }
}
