/*
 * Edits a rule's share action: how the shared item is hidden (after a timer or following a
 * setting) and, optionally, the title, subtitle and content it carries. RuleShareActionPage builds
 * a RuleShareViewModel from the JSON string it receives and hands it to RuleShareActionScreen. The
 * screen reads the view model's StateFlows through collectAsState and writes changes back through
 * its setters. Both back routes serialize the view model with toJson and pass the result to
 * onBack, so the caller gets the edited state. A switch stored in app preferences shows or hides
 * the text fields, and a test button posts a tip notification built from the current data.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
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
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData

/**
 * Page composable: s is the stored action JSON (nullable) and is parsed into the view model,
 * variables feeds the text fields' variable insertion, and onBack receives the re-serialized JSON
 * rather than performing navigation itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
//分享模块页
fun RuleShareActionPage(s: String?, variables: Map<String, String>, onBack: (String) -> Unit) {
    // State for the Scaffold's SnackbarHost further down.
    val explainsVM = remember { SnackbarHostState() }
    // Pinned behaviour keeps the top bar in place; it must be given both to the Scaffold's
    // nestedScroll modifier and to the TopAppBar's scrollBehavior, or the bar never sees the
    // content's scroll.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()
    // Read from preferences once when the page enters composition, defaulting to false; the
    // bottom-bar switch later updates this state and the "share_action_show_status" preference
    // together, so the choice carries over to every later opening of the page.
    var shareStatus by remember {
        mutableStateOf(
            MyApplication.settings.preferences.getBoolean("share_action_show_status", false)
        )
    }
    // Remembered across recompositions and imported again only when the JSON passed in changes
    val shareRuleViewModel = remember(s) {
        RuleShareViewModel().apply {
            importJson(s)
        }
    }
    // System back does not pop the page here; it only reports the current JSON, the same as the
    // arrow button, leaving navigation to the caller.
    BackHandler {
        onBack.invoke(shareRuleViewModel.toJson())
    }
    val context = LocalContext.current
    // Created on first access, which happens only when a test notification is posted.
    val tipNotificationState by lazy { TipNotificationPoster(context) }
    // Scope bound to this composition; coroutines launched from it are cancelled when the page
    // leaves composition.
    val loadingScope = rememberCoroutineScope()
    // Drives the test dialog below; the floating button sets it to true and the dialog callback
    // sets it back.
    var showStatus by remember { mutableStateOf(false) }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.share_action))
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                val json = shareRuleViewModel.toJson()
                                "RuleShareActionPage: $json"
                                onBack.invoke(shareRuleViewModel.toJson())
                            }
                        ) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                openUrl(context, "http://docs.example/docs/tutorial-extras/rule-action/forward-to-bracelet/")
                            }
                        ) {
                            // The info button opens the online tutorial for this action through
                            // openUrl.
                            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                        }
                    },
                    scrollBehavior = topAppBarState
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {
                        Spacer(modifier = Modifier.width(8.dp))
                        Switch(
                            checked = shareStatus,
                            onCheckedChange = {
                                shareStatus = it
                                MyApplication.settings.editor.putBoolean(
                                    "share_action_show_status",
                                    it
                                ).apply()
                            })
                    },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = {
                                Text(text = stringResource(R.string.test_share))
                            },
                            icon = {
                                Icon(imageVector = Icons.Default.Send, contentDescription = null)
                            },
                            onClick = {
                                showStatus = true
                            },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(
                    explainsVM
                )
            }
        ) {
            // Inner padding from the Scaffold keeps the form clear of both app bars, and vertical
            // scrolling lets the extra text fields extend past the screen height.
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState())
            ) {
                // shareStatus is passed down so the text fields appear or disappear as soon as the
                // switch changes.
                RuleShareActionScreen(shareRuleViewModel, variables, shareStatus)
            }
            if (showStatus) {
                // The dialog callback gives the new visibility and an optional notification
                // choice; showStatus is updated first, so the dialog closes whether or not
                // anything gets posted.
                ShowStatusDialog { show, tipNotification ->
                    showStatus = show
                    // A null choice means the dialog closed without a test, so no notification is
                    // sent.
                    if (tipNotification == null) return@ShowStatusDialog
                    loadingScope.launch {
                        // Takes a snapshot of the view model's current title, subtitle and content
                        // as a RuleTipData and posts it inside loadingScope, so the post runs
                        // outside the composable body.
                        tipNotificationState.postTipNotification(shareRuleViewModel.toData().let { RuleTipData(it.title, it.subtitle, it.content) }, tipNotification)
                    }
                }
            }
        }
    }
}

/**
 * Draws the edit controls. A type of 0 shows the hide-time slider and 1 shows the follow chips,
 * while any other stored type shows neither. The text fields for title, subtitle and content
 * appear only when shareStatus is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RuleShareActionScreen(shareRuleViewModel: RuleShareViewModel, variables: Map<String, String>, shareStatus: Boolean) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        //类型
        val hideType by shareRuleViewModel.type.collectAsState()
        // Chips are mutually exclusive only because each compares hideType with its own value;
        // selecting one sets the type and the other chip reads as unselected on recomposition.
        Text(
            text = stringResource(R.string.hide_type_text),
        )
        // FlowRow moves the chips to a second line when the width is too small for both.
        FlowRow {
            FilterChip(
                selected = hideType == 0,
                onClick = {
                    shareRuleViewModel.setType(0)
                },
                label = {
                    Text(text = stringResource(R.string.hide_type_time))
                },
                modifier = Modifier.padding(horizontal = 4.dp)
            )
            FilterChip(
                selected = hideType == 1,
                onClick = {
                    shareRuleViewModel.setType(1)
                },
                label = {
                    Text(text = stringResource(R.string.hide_type_follow))
                },
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        }
        // The slider is not in the composition at all for other types, but the second value stays
        // in the view model and is kept when switching back.
        if (hideType == 0) {
            //隐藏时间
            val hideTime by shareRuleViewModel.second.collectAsState()
            // The label rounds the float, for example a stored 7.0 shows as "(7s):".
            Text(
                text = stringResource(R.string.hide_time) + "(${hideTime.roundToInt()}s):",
            )
            // With a range of 0 to 30 and 29 steps the slider stops on whole seconds.
            Slider(
                value = hideTime,
                onValueChange = {
                    shareRuleViewModel.setSecond(it)
                },
                valueRange = 0f..30f,
                steps = 29
            )
        }
        // Follow mode picks between two follow targets, stored as 0 and 1 in followType.
        if (hideType == 1) {
            //跟随属性
            val followType by shareRuleViewModel.followType.collectAsState()
            FlowRow {
                // Same selection pattern as the type chips, with rounder corners.
                FilterChip(
                    selected = followType == 0,
                    onClick = {
                        shareRuleViewModel.setFollowType(0)
                    },
                    label = {
                        Text(text = stringResource(R.string.follow_type_first))
                    },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    shape = RoundedCornerShape(25.dp)
                )
                FilterChip(
                    selected = followType == 1,
                    onClick = {
                        shareRuleViewModel.setFollowType(1)
                    },
                    label = {
                        Text(text = stringResource(R.string.follow_type_second))
                    },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    shape = RoundedCornerShape(25.dp)
                )
            }
        }
    }
    // This block sits outside the padded Column above, so it gets its own spacer and horizontal
    // padding inside the caller's scrolling Column.
    if (shareStatus) {
        //分享修饰
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            val title by shareRuleViewModel.title.collectAsState()

            // Each text field caps input at 500 characters and is given the same variables map for
            // inserting placeholders; edits go straight to the view model, so the JSON returned on
            // back includes them.
            VariableTextField(
                value = title,
                onValueChange = {
                    shareRuleViewModel.setTitle(it)
                },
                maxLength = 500,
                label = stringResource(R.string.title),
                icon = Icons.Default.Edit,
                variables = variables
            )
            val subtitle by shareRuleViewModel.subtitle.collectAsState()
            // Same wiring as the title field, bound to the subtitle StateFlow and setter.
            VariableTextField(
                value = subtitle,
                onValueChange = {
                    shareRuleViewModel.setSubtitle(it)
                },
                maxLength = 500,
                label = stringResource(R.string.subtitle),
                icon = Icons.Default.Edit,
                variables = variables
            )
            val content by shareRuleViewModel.content.collectAsState()
            // Same wiring again for the content text, which is also what the test notification
            // shows as its body.
            VariableTextField(
                value = content,
                onValueChange = {
                    shareRuleViewModel.setContent(it)
                },
                maxLength = 500,
                label = stringResource(R.string.content),
                icon = Icons.Default.Edit,
                variables = variables
            )
        }
    }
}
