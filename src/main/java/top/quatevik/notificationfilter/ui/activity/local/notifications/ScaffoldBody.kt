/*
 * Draws the form inside the scaffold padding from the caller's state holders. It shows a modal
 * AlertDialog while dialogVisible is true, then a banner gated by a saved preference, then a
 * padded, vertically scrolling column of three ExposedDropdownMenuBox rows and the text field.
 * Each dropdown box reads its own expanded flag and toggles it through
 * ToggleDropdownExpandedHandler. A separate content class draws each box's field and menu and
 * receives both the column scope and the menu box scope. Edits are written back into the passed-in
 * holders, so the caller sees them.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.CustomBanner

/**
 * Body of the scaffold, drawn inside the padding the scaffold passes in (source form of the
 * compiled ScaffoldBody, which waits in pending/): the progress dialog, the first-open tips, the
 * import type, app and rule dropdowns and the text to import.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldBody(
    val dialogVisible: MutableState<Boolean>,
    val activity: ImportNotificationActivity,
    val dialogPrimaryState: MutableState<Int>,
    val dialogSecondaryState: MutableState<Int>,
    val dialogHost: State<Float>,
    val firstDropdownExpanded: MutableState<Boolean>,
    val secondDropdownExpanded: MutableState<Boolean>,
    val thirdDropdownExpanded: MutableState<Boolean>,
    val textValue: MutableState<TextFieldValue>,
    val firstDropdownSelection: MutableState<String>,
    val items: List<String>,
    val coroutineScope: CoroutineScope,
    val dropdownSelection: MutableState<Int>,
    val thirdDropdownSelection: MutableState<Int>,
    val textError: MutableState<Boolean>,
) {
    @Composable
    fun content(paddingValues: PaddingValues) {
        // The dialog is composed only while dialogVisible is true. Its confirm and dismiss buttons
        // are empty lambdas, so it offers no buttons and disappears once dialogVisible turns
        // false.
        if (dialogVisible.value) {
            AlertDialog(
                onDismissRequest = ImportNotificationActivityNoOpAction,
                confirmButton = {},
                dismissButton = {},
                title = { Text(stringResource(R.string.import_notification)) },
                text = {
                    ImportNotificationActivityProgressContent(activity, dialogPrimaryState, dialogSecondaryState, dialogHost)
                        .renderProgress()
                },
            )
        }
        Column(Modifier.padding(paddingValues)) {
            // Shown until the user has dismissed the hint once
            val tipsVisible = remember {
                // remember keeps this holder across recompositions, so the preference is read
                // once, when the column first composes; if the key was never written, getBoolean
                // returns true and the banner shows.
                mutableStateOf(MyApplication.settings.preferences.getBoolean("ImportNotificationActivityFirstOpenTips", true))
            }
            if (tipsVisible.value) {
                // DismissFirstOpenTipsAction is the only thing in this file handed tipsVisible, so
                // it is the one place here that can change it.
                CustomBanner(
                    null, stringResource(R.string.want_know), stringResource(android.R.string.ok), EmptyClickAction,
                    DismissFirstOpenTipsAction(tipsVisible)
                ) { Text(stringResource(R.string.ImportNotificationActivityFirstOpenTips)) }
            }
            // padding comes before verticalScroll in the chain, so the 16 dp insets stay outside
            // the scrolling content; rememberScrollState keeps the scroll position across
            // recompositions.
            Column(
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // The column scope is captured here because inside each ExposedDropdownMenuBox
                // lambda, this becomes the menu box scope. ReadOnlyDropdown, for one, needs both
                // scopes to apply menuAnchor and weight to its field.
                val columnScope = this
                // The first box is also handed dropdownSelection, the same holder the second box
                // receives.
                ExposedDropdownMenuBox(firstDropdownExpanded.value, ToggleDropdownExpandedHandler(firstDropdownExpanded)) {
                    ExposedDropdownBoxContent(
                        columnScope, firstDropdownExpanded, firstDropdownSelection, activity, items, coroutineScope,
                        dropdownSelection
                    ).renderDropdownBox(this)
                }
                ExposedDropdownMenuBox(secondDropdownExpanded.value, ToggleDropdownExpandedHandler(secondDropdownExpanded)) {
                    SecondDropdownContent(activity, columnScope, secondDropdownExpanded, dropdownSelection).content(this)
                }
                ExposedDropdownMenuBox(thirdDropdownExpanded.value, ToggleDropdownExpandedHandler(thirdDropdownExpanded)) {
                    // thirdDropdownSelection becomes ThirdDropdownContent's selectedIndex, so a
                    // pick in that menu stores the row's position, for example 2 for the third
                    // rule.
                    ThirdDropdownContent(activity, columnScope, thirdDropdownExpanded, thirdDropdownSelection).content(this)
                }
                // Each edit is written straight into textValue, the same holder ClearTrailingIcon
                // empties, and the error styling follows textError, which this class only reads.
                OutlinedTextField(
                    value = textValue.value,
                    onValueChange = { textValue.value = it },
                    modifier = Modifier.fillMaxWidth().weight(1f, false),
                    label = { Text(stringResource(R.string.import_notification_content)) },
                    trailingIcon = { ClearTrailingIcon(textValue).content() },
                    isError = textError.value,
                    shape = RoundedCornerShape(25.dp),
                )
                // Adds 16 dp below the field inside the scrolling area, on top of the column's 16
                // dp bottom padding, which makes 32 dp in all.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
