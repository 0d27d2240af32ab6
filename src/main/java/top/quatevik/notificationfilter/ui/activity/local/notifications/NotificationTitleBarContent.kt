package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R

/** The history's top bar: back, the title, and the button that opens the filter dialog. */
internal class NotificationTitleBarContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val activity: NotificationActivity,
    private val isShownMenu: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTitleBar() {
        // Back calls finish() directly, so back callbacks registered on the activity do not run
        // from this arrow.
        TopAppBar(
            title = { Text(stringResource(R.string.all_notification)) },
            navigationIcon = {
                IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            },
            actions = {
                IconButton(onClick = SetTrueAction(isShownMenu)) {
                    // The button only sets isShownMenu; the filter dialog is shown from that flag,
                    // not from here.
                    Icon(Icons.Default.FilterList, stringResource(R.string.search_notification))
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }
}
