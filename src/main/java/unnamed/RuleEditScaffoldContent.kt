/*
 * Builds the rule editor's bottom bar: a switch bound to a shared boolean that announces its new
 * setting in a snackbar, and a save button. A save click launches a coroutine that waits for the
 * view model's save and reloads the listener service's rules only if the switch is on at that
 * moment. It then signals the rules list and shows the save message. isNewRule is set to false in
 * the click handler itself, without waiting for the save.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.ui.fragment.RulesFragment

class RuleEditScaffoldContent(
    private val expanded: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val viewModel: RuleEditViewModel,
) {
    @Composable
    fun renderScaffold() {
        // The switch ignores the value passed to onCheckedChange and negates the shared state
        // itself before launching, so the coroutine picks the tip for the new setting: turning the
        // switch on shows the on tip.
        BottomAppBar(actions = {
            Spacer(modifier = Modifier.width(8.dp))
            Switch(
                checked = expanded.value,
                onCheckedChange = {
                    expanded.value = !expanded.value
                    scope.launch {
                        val messageResId =
                            if (expanded.value)
                                R.string.tips_notify_before_filtering_on
                            else
                                R.string.tips_notify_before_filtering_off
                        // The text is resolved through the context because stringResource is
                        // composable and cannot run inside this coroutine.
                        val text = context.getString(messageResId)
                        // showSnackbar suspends until the snackbar is dismissed or times out, so
                        // quick toggles queue their tips one after another.
                        snackbarHostState.showSnackbar(text)
                    }
                },
            )
        }, floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.save)) },
                icon = {
                    Icon(
                        painterResource(id = R.drawable.baseline_save_24),
                        contentDescription = null
                    )
                },
                onClick = {
                    scope.launch {
                        // The save result is shown as text. The reload and the list refresh wait
                        // for the save, so they read the stored rule.
                        val message = viewModel.saveRule()
                        if (expanded.value) {
                            FilterNotificationListenerService.reloadRules()
                        }
                        // postValue hands the random number from 1 to 999 to the main thread, so
                        // it may be called from this coroutine.
                        RulesFragment.refreshRules.postValue((1..999).random())
                        snackbarHostState.showSnackbar(message)
                    }
                    viewModel.isNewRule = false
                },
                containerColor = BottomAppBarDefaults.bottomAppBarFabColor,
                elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
            )
        })
    }
}
