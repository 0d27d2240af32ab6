/*
 * Builds the package screen's top app bar, with the app name as its title, a back arrow and a
 * delete action. The back arrow finishes the activity. The delete icon only sets the caller's flag
 * to true and deletes nothing itself, so whatever watches that flag decides what happens next.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun renderContent(scrollBehavior: TopAppBarScrollBehavior, activity: PackageInfoActivity, flag: MutableState<Boolean>) {
    // The caller's scrollBehavior links how the bar collapses to scrolling in content that uses
    // the same behavior.
    TopAppBar(
        title = { Text(text = stringResource(R.string.app_name)) },
        navigationIcon = { renderBackButton(activity)},
        actions = { renderTopBar(flag)},
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun renderBackButton(activity: PackageInfoActivity) {
    // Finishing the activity closes the whole screen rather than moving back through any in-screen
    // navigation.
    IconButton(
        onClick = {activity.finish()}
    ) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
}

@Composable
private fun renderTopBar(flag: MutableState<Boolean>) {
    // The flag is only ever set to true here; resetting it to false is up to its other holders.
    IconButton(
        onClick = { flag.value = true }
    ) { Icon(imageVector = Icons.Default.Delete, contentDescription = null) }
}
