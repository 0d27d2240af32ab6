/*
 * Builds the body of a package screen from state holders owned by the caller. When
 * showPackageContent is true it shows a scrolling column of five rounded cards, spaced 16dp apart,
 * for package info, filtering, rules, storage and package content. When showDeleteDialog is true
 * it shows a delete dialog with two checkbox options. The two flags are checked independently, so
 * the dialog can appear over the cards. The dialog keeps its two choices in local remembered state
 * and hands them to DeleteConfirmDialog.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R

/**
 * Every mutable field is a Compose state object, so reading its value during composition makes
 * content recompose whenever the caller or a child card changes it.
 */
class SettingsScaffold(
    private val showDeleteDialog: MutableState<Boolean>,
    private val showPackageContent: MutableState<Boolean>,
    private val activity: PackageInfoActivity,
    private val scope: CoroutineScope,
    private val appCount: MutableIntState,
    private val notifCount: MutableIntState,
    private val ruleCount: MutableIntState,
    private val filterCount: MutableIntState,
    private val dataIndex: Int,
    private val sortKey: MutableLongState,
    private val sortOrder: MutableLongState,
    private val ruleViewModel: SnackbarHostState,
    private val state: SnapshotStateList<String>
) {
    /**
     * The padding argument is applied before fillMaxSize, so the scrolling area starts inside the
     * insets that the caller passes in.
     */
    @Composable
    fun content(padding: PaddingValues) {
        if (showPackageContent.value) {
            // The rule and storage cards have a fixed 200dp height and the other cards wrap their
            // content, so the column can be taller than the screen; verticalScroll lets the user
            // reach the lower cards.
            Box(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
                        PackageInfoCardContent(activity, scope)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
                        // FilterCardContent returns a value that is then called with this, the
                        // Card's ColumnScope receiver, so its content is laid out in the card's
                        // column.
                        FilterCardContent(appCount, notifCount, activity)(this)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(modifier = Modifier.height(200.dp).fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
                        // RuleCardContent is called the same way, with the card's ColumnScope, and
                        // also receives dataIndex.
                        RuleCardContent(ruleCount, filterCount, activity, dataIndex)(this)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(modifier = Modifier.height(200.dp).fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
                        PackageStorageCard(sortKey, sortOrder, scope, ruleViewModel, activity)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
                        PackageCardContent(state, activity, scope)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // The dialog is composed even when showPackageContent is false, because the two flags are
        // independent.
        if (showDeleteDialog.value) {
            // Both choices start as true and are remembered only while the dialog stays in
            // composition, so closing and reopening it resets both checkboxes to checked.
            val recordData = remember { mutableStateOf(true) }
            // Destructuring MutableState gives the current value and its setter; reading the value
            // here means a toggle recomposes the dialog with the new checkbox state.
            val recordDataCheck = recordData.component1()
            val ckRecordData = recordData.component2()
            val needSave = remember { mutableStateOf(true) }
            val needSaveCheck = needSave.component1()
            val cNeedSaveCheck = needSave.component2()
            // Dismissing the dialog, for example by tapping outside it, only clears
            // showDeleteDialog, so nothing from the confirm path runs.
            AlertDialog(
                onDismissRequest = { showDeleteDialog.value = false },
                confirmButton = {
                    DeleteConfirmDialog(
                        scope, recordDataCheck, dataIndex,
                        needSaveCheck, activity, showDeleteDialog
                    )
                },
                dismissButton = { DismissDialogContent(showDeleteDialog) },
                title = { DeleteDialogTitle() },
                text = {
                    DeleteDialogBody(
                        recordDataCheck, ckRecordData, needSaveCheck,
                        cNeedSaveCheck, activity, notifCount, appCount
                    )
                }
            )
        }
    }

    // Two checkbox rows: the package itself and its notification data
    @Composable
    private fun DeleteDialogBody(
        recordDataCheck: Boolean,
        ckRecordData: (Boolean) -> Unit,
        needSaveCheck: Boolean,
        cNeedSaveCheck: (Boolean) -> Unit,
        activity: PackageInfoActivity,
        notifCount: MutableIntState,
        appCount: MutableIntState
    ) {
        Column {
            // Toggling the first row sets both choices to the negation of recordDataCheck, so the
            // second choice follows the first; for example, with recordData false and needSave
            // false, one tap sets both to true.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .toggleable(
                        value = recordDataCheck,
                        role = Role.Checkbox,
                        onValueChange = {
                            ckRecordData(!recordDataCheck)
                            cNeedSaveCheck(!recordDataCheck)
                        }
                    )
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange is null because the row's toggleable modifier handles clicks and
                // the checkbox role, which makes the whole 56dp row the touch target.
                Checkbox(checked = recordDataCheck, onCheckedChange = null)
                Text(
                    text = activity.getString(R.string.title_package),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The second row changes only needSave, so the user can keep the package choice and
            // still untick clearing of notification data.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .toggleable(
                        value = needSaveCheck,
                        role = Role.Checkbox,
                        onValueChange = { cNeedSaveCheck(!needSaveCheck) }
                    )
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(checked = needSaveCheck, onCheckedChange = null)
                // The format arguments are the notification title and the sum of the two counters;
                // for example, a notifCount of 12 and an appCount of 3 pass 15.
                Text(
                    text = activity.getString(
                        R.string.clear_notification_data,
                        activity.getString(R.string.title_notification),
                        notifCount.intValue + appCount.intValue
                    ),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
