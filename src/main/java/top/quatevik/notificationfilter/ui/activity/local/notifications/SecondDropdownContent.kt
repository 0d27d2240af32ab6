package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import top.quatevik.notificationfilter.R

/** Second dropdown: which installed copy of the chosen messenger (app and user) the notifications belong to. */
@OptIn(ExperimentalMaterial3Api::class)
class SecondDropdownContent(
    val activity: ImportNotificationActivity,
    val columnScope: ColumnScope,
    val expanded: MutableState<Boolean>,
    val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun content(menuBoxScope: ExposedDropdownMenuBoxScope) {
        // getOrNull keeps an index outside the list from throwing, and the field is then empty.
        // The options are the display names in list order, so an index chosen in the menu maps
        // straight back to notifications.
        ReadOnlyDropdown(
            columnScope, menuBoxScope, expanded, selectedIndex, R.string.select_apps,
            activity.notifications.getOrNull(selectedIndex.value)?.displayName.orEmpty(), activity.notifications.map { it.displayName },
        )
    }
}
