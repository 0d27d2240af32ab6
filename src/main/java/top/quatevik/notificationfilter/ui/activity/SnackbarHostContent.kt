/*
 * Shows the snackbars of the given host state; InitActivity passes a remembered SnackbarHostState.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackbarHostContent(hostState: SnackbarHostState) {
    // 提示消息的显示位置
    SnackbarHost(hostState)
}
