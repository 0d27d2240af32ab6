/*
 * Places a snackbar host bound to the given state, so snackbars shown through that state appear
 * here.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class RuleEditTopBarContent(
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    fun renderTopBar() {
        SnackbarHost(snackbarHostState)
    }
}
