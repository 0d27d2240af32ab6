/*
 * Places a SnackbarHost bound to the given host state, so snackbars shown through that state
 * appear here.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class ViewStateContent(
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke() {
        SnackbarHost(snackbarHostState)
    }
}
