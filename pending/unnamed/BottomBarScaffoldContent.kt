/*
 * Builds the bottom bar of a widget-binding screen. Both the reselect button and the floating
 * confirm button send the system widget-bind request. The request carries the current widget id
 * from widgetState and the provider read through getWidgetInfo(flagState). Each button then writes
 * a different value to the pending flag: false for reselect, true for confirm. Both read the
 * provider at click time, so neither sends a request until a provider has been stored in
 * flagState.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

/**
 * The composable takes no parameters. Everything it reads or changes comes from these four
 * constructor arguments, which may be shared with other screens.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomBarScaffoldContent(
    private val flagState: MutableBoolState,
    private val activityLauncher: ActivityLauncher,
    private val pending: PendingFlag,
    private val widgetState: WidgetState,
) {
    @Composable
    fun renderScaffold() {
        BottomAppBar(
            actions = {
                Spacer(modifier = Modifier.width(8.dp))
                Button(onClick = {
                    activityLauncher.launch(Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                        // A bind request needs the widget id and the provider component together,
                        // so both extras are always set.
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetState.appWidgetId)
                        // The non-null assertion relies on the button's enabled condition. The
                        // button can only be clicked when getWidgetInfo returned non-null at the
                        // last composition.
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
                            getWidgetInfo(flagState)!!.provider)
                    })
                    pending.value = false
                }, enabled = getWidgetInfo(flagState) != null) {
                    // The button's text comes from a string resource.
                    Text(text = stringResource(R.string.reselect))
                }
            },
            floatingActionButton = {
                ExtendedFloatingActionButton(
                    text = { Text(text = stringResource(R.string.ok)) },
                    icon = { Icon(imageVector = Icons.Filled.Check, contentDescription = null) },
                    onClick = {
                        if (getWidgetInfo(flagState) != null) {
                            // Unlike the reselect button, the confirm button is always enabled. It
                            // checks for provider info when clicked and does nothing if none is
                            // stored.
                            activityLauncher.launch(Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                                    widgetState.appWidgetId)
                                // The provider is read a second time here, after the null check,
                                // so it is the same lookup the condition just passed.
                                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
                                    getWidgetInfo(flagState)!!.provider)
                            })
                            // True marks a request started by confirm, as opposed to the false
                            // that reselect writes.
                            pending.value = true
                        }
                    },
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                )
            },
        )
    }
}
