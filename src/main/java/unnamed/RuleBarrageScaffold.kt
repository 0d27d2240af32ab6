/*
 * Draws a top app bar titled with the barrage_notification string. The back button passes the
 * settings, serialized by toJson, to the onAction callback. The help button passes a fixed
 * documentation address and the given Context to openUrl.
 */
package unnamed

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class RuleBarrageScaffold(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onAction: (String) -> Unit,
    private val state: BarrageSettings,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // The back button does not navigate by itself: what happens on leaving depends on
        // onAction, which gets the full JSON string on every tap. Neither icon has a content
        // description.
        TopAppBar(
            title = { Text(stringResource(R.string.barrage_notification)) },
            navigationIcon = {
                IconButton(
                    onClick = { onAction(state.toJson()) },
                    content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                )
            },
            actions = {
                IconButton(
                    onClick = {
                        openUrl(context, "https://docs.app.example/docs/tutorial-extras/rule-action/barrage-notification/")
                    },
                    content = { Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null) }
                )
            },
            scrollBehavior = scrollBehavior
        )
    }
}
