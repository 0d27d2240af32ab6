package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity

/**
 * The caller's config seeds the view model, and onBack receives whatever viewModel.config holds
 * when the user leaves, so the caller gets back the edited config rather than the one passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleEasyShareActionPage(
    config: String?,
    variable: String,
    variables: Map<String, String>,
    onBack: (String) -> Unit
) {
    val context: Context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Wired into the Scaffold through nestedScroll below, so the top bar can react when the grid
    // or the form scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val isStatus = remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("open_page_show_status",false)) }
    // The view model is remembered, so state kept in it lives across recompositions.
    val viewModel = remember { ShareConfigViewModel() }

    // This sets the config from the incoming parameter only when that parameter changes.
    remember(config) { viewModel.setConfig(config) }

    // The system back gesture returns the current config the same way the save icon does, instead
    // of discarding edits.
    BackHandler {
        onBack(viewModel.config)
    }

    // Registered at page level and passed to RuleEasyShareConfig, which launches it, so the result
    // always arrives here. A result with no Intent or no extras is ignored, and a missing config
    // extra becomes an empty string.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val data: Intent = activityResult.data ?: return@rememberLauncherForActivityResult
        val bundle = data.extras ?: return@rememberLauncherForActivityResult
        val value = bundle.getString("config") ?: ""
        // 16 is the resultCode handed to RuleActionShareConfigActivity
        when (activityResult.resultCode.toShort()) {
            // The result code is narrowed to Short before matching, so only a code whose low 16
            // bits equal 16 reaches setShareConfig. For example, RESULT_OK (-1) and
            // RESULT_CANCELED (0) both fall through, and the returned value is dropped.
            16.toShort() -> {
                viewModel.setShareConfig(value)
            }
        }
    }

    fun getPackages(context: Context): List<InstalledApp> {
        val pm: PackageManager = context.packageManager
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/*"
        }
        val appInfoList = pm.queryIntentActivities(intent, 0).map {
            AppInfo(
                label = (it.activityInfo.loadLabel(context.packageManager).toString()),
                name = (it.activityInfo.name),
                packageName = it.activityInfo.packageName,
                uid = 0,
            )
        }.sortedBy {
            it.label
        }
        return appInfoList
    }
    // getPackages is called from the composable body, so the package-manager query repeats on each
    // recomposition of this function.
    val packages = getPackages(context)
    // lazy postpones building RuleSender until sendRule is first reached inside the coroutine.
    // Opening and leaving the page without confirming a share never constructs it.
    val appModel by lazy {
        RuleSender( context)
    }
    val coroutineScope = rememberCoroutineScope()
    // Controls the status dialog. The Share button sets it to true, and the dialog callback writes
    // back whatever visibility it reports.
    var isShow by remember { mutableStateOf(false) }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { },
                    scrollBehavior = scrollBehavior,
                    navigationIcon = {
                        IconButton(onClick = {
                            onBack(viewModel.config)
                        }) {
                            Icon(Icons.Default.Save, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(
                                context = context,
                                url = "http://docs.rules.example/docs/tutorial-extras/rule-action/easy-share/"
                            )
                        }) {
                            Icon(Icons.Default.Help, contentDescription = null)
                        }
                    })
            },
            bottomBar = {
                BottomAppBar(
                    actions = { },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(text = "Share") },
                            icon = { Icon(Icons.Default.Share, contentDescription = null) },
                            onClick = { isShow = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
            content = { innerPadding ->
                val activityName by viewModel.activityName.collectAsState()
                if (activityName.length > 0) {
                    // A non-empty activity name means an app has been picked, so the form replaces
                    // the grid. Clearing the name in RuleEasyShareConfig brings the grid back.
                    Column(modifier = Modifier.padding(innerPadding)) {
                        // show select share app
                        RuleEasyShareConfig(
                            viewModel = viewModel,
                            rememberLauncherForActivityResult = launcher,
                            variable = variable,
                            variables = variables,
                        )
                    }
                } else {
                    // Packages List
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.padding(innerPadding),
                    ) {
                        // Iterates by index over the sorted list. Package name, activity name and
                        // label are all read from the same entry, so icon, caption and click
                        // target stay matched.
                        items (packages.size) { items->
                            val packageName = packages[items].packageName
                            val name = packages[items].name
                            val label = packages[items].label
                            // Each cell looks up its own icon from the ComponentName built from
                            // the entry's package and activity names.
                            AppIconItem(
                                context.packageManager
                                    .getActivityIcon(ComponentName(packageName, name)),
                                label
                            ) {
                                // select app for share
                                viewModel.setSummaryText(label)
                                // Setting the activity name is what flips the content branch above
                                // to the configuration form on the next recomposition.
                                viewModel.setActivityPackage(packageName)
                                viewModel.setActivityName(name)
                            }
                        }
                    }
                }
                if (isShow) {
                    // The first callback argument becomes the dialog's visibility. A null result
                    // stops there, and any other result sends the current viewModel.data. The
                    // coroutine runs in rememberCoroutineScope, which is cancelled when this page
                    // leaves composition.
                    ShowStatusDialog { show, result ->
                        isShow = show
                        if (result == null) return@ShowStatusDialog
                        coroutineScope.launch {
                            appModel.sendRule(viewModel.data)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Shown once an app is selected. It reads the package, activity name, summary, config text and
 * share config from the view model shared with the page, and writes edits straight back to it.
 */
@Composable
fun RuleEasyShareConfig(
    viewModel: ShareConfigViewModel,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    variable: String,
    variables: Map<String, String>
) {
    val context = LocalContext.current
    val activityPackage by viewModel.activityPackage.collectAsState()
    val activityName by viewModel.activityName.collectAsState()

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // header
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon comes from the stored package and activity pair. AsyncImage is given the
            // resolved Drawable directly as its model.
            AsyncImage(
                model = context.packageManager.getActivityIcon(ComponentName(activityPackage,activityName)),
                contentDescription = "",
                modifier = Modifier.size(64.dp)
            )
            val summaryText by viewModel.summaryText.collectAsState()
            Text(
                text = summaryText,
                style = appTypography.titleMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = activityName,
            )
        }

        // Two-way binding: typing calls setConfigText, and the collected flow feeds the new value
        // back into the field, which is given a maxLength of 500.
        val configText by viewModel.configText.collectAsState()
        // text form
        OutlinedTextFieldForm(
            value = configText,
            label = stringResource(id = R.string.text),
            maxLength = 500,
            onValueChange = { viewModel.setConfigText(it) },
            leadingIcon = Icons.Default.Edit,
            variables = variables
        )

        // button
        Row {
            // Starts RuleActionShareConfigActivity through the page's launcher. The resultCode
            // extra is put as a Short, so the receiving side must read it as a short for the value
            // 16 to match what the page's callback checks.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    with(
                        Intent(
                            context,
                            RuleActionShareConfigActivity::class.java
                        )
                    ) {
                        putExtra("resultCode", 16.toShort())
                        putExtra("position", 0)
                        // shareConfig.value is read at click time, so the activity always receives
                        // the latest config, including one returned by an earlier launch.
                        putExtra("config", viewModel.shareConfig.value)
                        putExtra("isUseType", true)
                        putExtra("variable", variable)
                        rememberLauncherForActivityResult.launch(this)
                    }
                }
            ) {
                Text("")
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Emptying these three fields clears activityName, which returns
            // RuleEasyShareActionPage to the app grid. configText and shareConfig keep their
            // values.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    // clear the selected app
                    viewModel.setSummaryText("")
                    viewModel.setActivityPackage("")
                    viewModel.setActivityName("")
                }
            ) {
                Text("")
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
