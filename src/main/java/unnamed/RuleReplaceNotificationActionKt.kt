/*
 * Edits the settings of a rule action that turns a notification into either a fixed notification
 * or a tip notification, chosen by the type string. RuleReplaceNotificationActionPage owns the
 * scaffold, a per-type show-status preference and a ReplaceNotificationActionViewModel, and passes
 * them to RuleReplaceNotificationActionScreen. That screen binds the title, subtitle and content
 * fields to the view model's state flows and, when show-status is on, adds a channel picker.
 * Leaving by system back or by the top-bar arrow hands viewModel.getResult() to onBack. The Test
 * button opens ShowStatusDialog and posts a sample built from the current view model values on a
 * coroutine.
 */
package unnamed

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData
import top.quatevik.notificationfilter.ui.activity.local.notifications.channel.ChannelEditActivity
import top.quatevik.notificationfilter.ui.activity.local.notifications.channel.ChannelManageActivity

/**
 * A type of "fixed" picks the fixed-notification title, help page and test path, and any other
 * type picks the tip variants. pageId goes to the view model's load, variables go to every text
 * field, and onBack receives the serialized result string on both exit paths.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleReplaceNotificationActionPage(
    pageId: String?,
    type: String,
    variables: Map<String, String>,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The pinned behavior is wired into the Scaffold through nestedScroll, so the top bar reacts
    // when the column below scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference key is built from type, so "fixed" reads "fixed_action_show_status" and
    // defaults to false. It is read once when the state is first remembered, and the bottom-bar
    // Switch writes later changes back under the same key.
    var showStatus by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("${type}_action_show_status", false)) }
    // The view model is remembered and loaded once per config, so recompositions keep the same
    // instance and its edits. The channel starts as "<type>_default" unless the config names one.
    val viewModel = remember(pageId, type) {
        ReplaceNotificationActionViewModel().apply { setChannelId(type + "_default"); load(pageId) }
    }

    // Intercepting system back routes it through getResult, the same as the arrow button, so
    // neither exit drops the edits.
    BackHandler {
        onBack(viewModel.getResult())
    }
    val context = LocalContext.current
    // Both posters are created only on first access, which happens inside the test callback.
    // fixedSender is used when type is "fixed", and tipSender for every other type.
    val fixedSender by lazy { TipNotificationPoster(context) }
    val tipSender by lazy { TipNotificationPoster(context) }
    val scope = rememberCoroutineScope()
    // Set by the Test button and cleared through the dialog's callback.
    var showTestDialog by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(
                    if (type == "fixed") R.string.convert_to_fixed_notification else R.string.convert_to_notification)) },
                navigationIcon = {
                    IconButton(onClick = {
                        onBack(viewModel.getResult())
                    }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        if (type == "fixed") {
                            // The help page opened depends on type, in the same way as the title.
                            openUrl(context, "http://docs.rule-docs.example/docs/tutorial-extras/rule-action/replace-with-fixed-notification/")
                        } else {
                            openUrl(context, "http://docs.rule-docs.example/docs/tutorial-extras/rule-action/replace-with-tip-notification/")
                        }
                    }) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {
                    Spacer(modifier = Modifier.width(8.dp))
                    Switch(
                        checked = showStatus,
                        onCheckedChange = {
                            showStatus = it
                            MyApplication.settings.editor.putBoolean("${type}_action_show_status", it).apply()
                        }
                    )
                },
                floatingActionButton = {
                    ExtendedFloatingActionButton(
                        text = { Text(text = "Test") },
                        icon = { Icon(Icons.Filled.Send, contentDescription = null) },
                        onClick = {
                            showTestDialog = true
                        },
                        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {

        // The Scaffold's inner padding keeps the fields clear of both app bars. Vertical scrolling
        // lets three text fields plus the channel section fit on short screens.
        Column(modifier = Modifier
            .padding(it)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
        ) {
            RuleReplaceNotificationActionScreen(viewModel, type, variables, showStatus)
        }
        if (showTestDialog) {
            // The callback's first argument becomes the new dialog visibility. A null notification
            // closes or cancels without sending anything.
            ShowStatusDialog { show, notification ->
                showTestDialog = show
                if (notification == null) return@ShowStatusDialog
                // Send a test with the chosen notification in the background
                scope.launch {
                    if (type == "fixed") {
                        // The fixed notification is repacked into RuleTipData from its title,
                        // subtitle, content and channel, so one postTipNotification call serves
                        // both types.
                        fixedSender.postTipNotification(viewModel.toFixedNotification().let { RuleTipData(it.title, it.subtitle, it.content, it.channel) }, notification)
                    } else {
                        tipSender.postTipNotification(viewModel.toTipNotification(), notification)
                    }
                }
            }
        }
    }
}

/**
 * Renders the editable fields for the action. Every edit goes straight to the view model, and the
 * values shown are read back from its flows. The channel section appears only when
 * isShowStatusEnabled is true.
 */
@Composable
private fun RuleReplaceNotificationActionScreen(
    viewModel: ReplaceNotificationActionViewModel,
    type: String,
    variables: Map<String, String>,
    isShowStatusEnabled: Boolean) {
    val context = LocalContext.current

    val title by viewModel.title.collectAsState()
    // Length caps differ per field: title 100, subtitle 50, content 500.
    VariableTextField(
        value = title,
        label = stringResource(R.string.title),
        maxLength = 100,
        onValueChange = { viewModel.setTitle(it) },
        icon = Icons.Default.Edit,
        variables = variables
    )

    val subtitle by viewModel.subtitle.collectAsState()
    VariableTextField(
        value = subtitle,
        label = stringResource(R.string.subtitle),
        maxLength = 50,
        onValueChange = { viewModel.setSubtitle(it) },
        icon = Icons.Default.Edit,
        variables = variables
    )

    val content by viewModel.content.collectAsState()
    VariableTextField(
        value = content,
        label = stringResource(R.string.content),
        maxLength = 500,
        onValueChange = { viewModel.setContent(it) },
        icon = Icons.Default.Edit,
        variables = variables
    )

    if(isShowStatusEnabled){
        // Only channels whose id starts with "<type>_" belong to this action
        val channelNames = ArrayList<String>()
        // The filter fills channelNames in the same order as channels, so index i of channelNames
        // names channels[i]. indexOf(...) == 0 is a prefix test, so type "fixed" keeps
        // "fixed_default" and drops "tip_default".
        val channels = MyApplication.notificationManager.notificationChannels
            .filter {
                val matched = it.id.indexOf(type + "_") == 0
                if (matched) {
                    channelNames.add(it.name.toString())
                }
                matched
            }
        // The description starts empty and is filled only after the user picks a channel, so the
        // initially selected channel shows no description.
        var channelDescription by remember { mutableStateOf("") }
        val channelId by viewModel.channelId.collectAsState()
        // The displayed selection comes from looking up the view model's current channel id in the
        // notification manager, not from the filtered list.
        DropdownSelector(
            channelNames,
            MyApplication.notificationManager.getNotificationChannel(channelId).name.toString(),
            { value ->
                val notificationChannel = channels[channelNames.indexOf(value)]
                // The picked name is mapped back to a channel by its position. If two channels
                // share a name, indexOf resolves to the earlier one.
                viewModel.setChannelId(notificationChannel.id)
                channelDescription = notificationChannel.description ?: ""
            },
            stringResource(R.string.select_notification_channel),
            channelDescription
        )

        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween) {
            // Both buttons pass the action type as "channelType", so the launched activities
            // handle this action's channel family.
            Button(onClick = {
                val channelSettingIntent = Intent(context, ChannelManageActivity::class.java)
                channelSettingIntent.putExtra("channelType", type)
                context.startActivity(channelSettingIntent)
            }){
                Text("渠道管理")
            }
            // Opens ChannelEditActivity for the same channel type. On return, any channel it adds
            // appears in the picker when the list is rebuilt on the next composition.
            Button(onClick = {
                val intent = Intent(context, ChannelEditActivity::class.java).apply {
                    putExtra("channelType", type)
                }
                context.startActivity(intent)
            }) {
                Text(text="添加渠道")
            }
        }

    }

}
