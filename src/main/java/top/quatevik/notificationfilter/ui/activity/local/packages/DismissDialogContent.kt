/*
 * Renders the dialog's cancel button, which only hides the dialog by clearing the shared visible
 * flag.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun DismissDialogContent(
    visible: MutableState<Boolean>
) {
    // Keyed on visible, so the same action is reused across recompositions and rebuilt only for a
    // different state object.
    TextButton(
        onClick = remember(visible) { HideDialogAction(visible) },
        content = { Text(stringResource(android.R.string.cancel)) }
    )
}
