/*
 * Builds a Compose screen that sets up an "open page" rule action, backed by a
 * RulePageActionViewModel loaded from the JSON config. The screen moves through three stages
 * chosen by the view model's packageName and activity. With both empty it shows a grid of apps
 * from a shared list that a background thread fills. With only the package set it shows that
 * package's exported activities. With both set it shows a form for the URI, the action and an
 * extra config. That config comes back from RuleActionShareConfigActivity through a result
 * launcher this page owns. Going back hands the view model's JSON to onBack, and the play button
 * runs the rule through RuleLauncher with an event picked in a status dialog.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity
import kotlin.concurrent.thread

/**
 * Top-level list, so it outlives any one composition. The loader thread fills it and system back
 * empties it, and the app-grid stage reads an empty list as still loading.
 */
private val installedActivityApps = mutableStateListOf<InstalledApp>()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleOpenPageActionPage(
    config: String?,
    variable: String,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()
    // Starts from the open_page_show_status preference and is false when that key is unset.
    val status = remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("open_page_show_status", false)) }

    // The view model is remembered and loaded once per config passed in, so its state survives
    // recompositions.
    val viewModel = remember(config) { RulePageActionViewModel().apply { loadFromJson(config) } }

    // System back returns the serialized state and also empties the shared app list, which the
    // toolbar back arrow does not do.
    BackHandler {
        onBack(viewModel.toJson())
        installedActivityApps.clear()
    }

    // Returns early when the result has no intent or no extras, and a missing "config" extra
    // becomes an empty string. The config is applied only when the result code, cut to a Short,
    // equals 8, the same number the form sends as its resultCode extra.
    val activityDialog = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        val intentData = activityResult.data ?: return@rememberLauncherForActivityResult
        val data = intentData.extras ?: return@rememberLauncherForActivityResult
        val openPageConfig = data.getString("config") ?: ""
        if (activityResult.resultCode.toShort() == 8.toShort()) {
            viewModel.setConfig(openPageConfig)
        }
    }

    val context = LocalContext.current

    // A lazy local, so RuleLauncher is built only when the dialog callback first reads it, and a
    // fresh delegate is made on each composition.
    val launcher by lazy {
        RuleLauncher(context)
    }
    val coroutineScope = rememberCoroutineScope()
    var showDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the load runs once each time the screen enters composition. It runs on a
    // plain thread because querying every package is slow.
    LaunchedEffect(Unit) {
        // Loading the app list is slow, so it runs on its own thread
        thread {
            installedActivityApps.clear()
            val apps: List<ApplicationInfo> = context.packageManager.getInstalledApplications(0)
            // Keeps an app if its package info lists at least one activity, exported or not. The
            // export filter is applied later, in the activity stage.
            val appList = apps.filter {
                val packageInfo = context.packageManager.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES)
                val activities = packageInfo.activities
                activities != null && activities.isNotEmpty()
            }.map {
                // The activity field holds the package name here. This stage only ever sets
                // packageName from it.
                InstalledApp(
                    name = it.loadLabel(context.packageManager).toString(),
                    packageName = it.packageName,
                    activity = it.packageName
                )
            }.sortedBy { it.name }
            // Added in one call after sorting by label, so the grid moves straight from the
            // spinner to the full sorted list.
            installedActivityApps.addAll(appList)
        }
    }

    // These two collected states alone pick the stage shown below and decide whether the Close
    // action appears.
    val packageName by viewModel.packageName.collectAsState()
    val activity by viewModel.activity.collectAsState()

    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = { onBack(viewModel.toJson()) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        openUrl(context, "http://docs.rules-app.example/docs/tutorial-extras/rule-action/open-application/")
                    }) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                },
                scrollBehavior = topAppBarState
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {
                    if (packageName.isNotEmpty() && activity.isEmpty()) {
                        IconButton(onClick = {
                            viewModel.setPackageName("")
                        }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                floatingActionButton = {
                    ExtendedFloatingActionButton(
                        text = { Text("") },
                        icon = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                        onClick = { showDialog = true },
                        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) {
        // Example: packageName set and activity empty gives the activity grid, and both set gives
        // the config form.
        if (packageName.isNotEmpty() && activity.isNotEmpty()) {
            Box(modifier = Modifier.padding(it)) {
                RuleOpenPageConfig(viewModel, activityDialog, variable)
            }
        } else if (packageName.isNotEmpty()) {
            // Rebuilt on every recomposition of this stage. Only exported activities are kept,
            // since only those can be started from another app, and each keeps its label, package
            // and class name.
            val appList = context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
                .filter { activityInfo -> activityInfo.exported }
                .map { activity ->
                    InstalledApp(
                        name = activity.loadLabel(context.packageManager).toString(),
                        packageName = activity.packageName,
                        activity = activity.name
                    )
                }
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(it)
            ) {
                items(appList) { app ->
                    val activityIcon: Drawable = context.packageManager.getActivityIcon(
                        ComponentName(app.packageName, app.activity)
                    )
                    // Setting a non-empty activity moves the next recomposition to the config
                    // form.
                    AppItem(activityIcon, app.name) {
                        viewModel.setName(app.name)
                        viewModel.setPackageName(app.packageName)
                        viewModel.setActivity(app.activity)
                    }
                }
            }
        } else {
            // The early return also skips the dialog block below, so while loading, tapping play
            // sets showDialog but no dialog is composed.
            if (installedActivityApps.isEmpty()) {
                Box(
                    modifier = Modifier.padding(it).fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.width(64.dp))
                }
                return@Scaffold
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(it)
            ) {
                items(installedActivityApps) { app ->
                    AppItem(ApplicationUtils(context, app.packageName).icon, app.name) {
                        // Only the package is set, so the next recomposition shows that package's
                        // activity list.
                        viewModel.setPackageName(app.packageName)
                    }
                }
            }
        }
        if (showDialog) {
            // The callback gets the new visibility and an optional event. A null event only closes
            // the dialog. Otherwise the view model's data is run with that event in a coroutine
            // tied to this composition.
            ShowStatusDialog { show, event ->
                showDialog = show
                if (event == null) return@ShowStatusDialog
                coroutineScope.launch {
                    launcher.launchRuleSilently(viewModel.toData(), event)
                }
            }
        }
    }
}

/**
 * Draws the config stage. The header shows the chosen activity's icon, app name and class name,
 * and below it are the URI field, an action dropdown and two buttons. The launcher passed in is
 * owned by RuleOpenPageActionPage, whose callback stores the returned config.
 */
@Composable
fun RuleOpenPageConfig(
    viewModel: RulePageActionViewModel,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    variable: String
) {
    val context = LocalContext.current
    // Keys and values are parallel arrays, so the dropdown label for an action is the value at the
    // same index as its key. This needs the view model's action to be one of the keys.
    val keys = stringArrayResource(R.array.activity_actions_keys).toList()
    val values = stringArrayResource(R.array.activity_actions_values).toList()

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val packageName by viewModel.packageName.collectAsState()
            val activity by viewModel.activity.collectAsState()
            AsyncImage(
                model = context.packageManager.getActivityIcon(ComponentName(packageName, activity)),
                contentDescription = "",
                modifier = Modifier.size(64.dp)
            )
            Text(ApplicationUtils(context, packageName).appName.toString(), style = appTypography.titleLarge)
            Spacer(modifier = Modifier.height(4.dp))
            Text(activity)
        }
        val data by viewModel.data.collectAsState()
        // Each edit goes straight into the view model, and the limit is 500 characters.
        LimitedTextField(
            value = data,
            label = "URI",
            maxLength = 500,
            onValueChange = { viewModel.setData(it) }
        )
        val action by viewModel.action.collectAsState()
        DropdownSelector(
            options = keys,
            selected = action,
            onSelect = { viewModel.setAction(it) },
            label = values[keys.indexOf(action)]
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Sends the current config, the variable, resultCode 8 as a Short, position 0 and
            // isUseType true. The reply arrives in the activityDialog callback of
            // RuleOpenPageActionPage.
            Button(onClick = {
                val intent = Intent(context, RuleActionShareConfigActivity::class.java).apply {
                    putExtra("resultCode", 8.toShort())
                    putExtra("position", 0)
                    putExtra("config", viewModel.configState.value)
                    putExtra("isUseType", true)
                    putExtra("variable", variable)
                }
                rememberLauncherForActivityResult.launch(intent)
            }, modifier = Modifier.weight(1f)) {
                Text("")
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Clearing all three fields empties packageName, which sends the screen back to the
            // app grid rather than the activity list.
            Button(onClick = {
                viewModel.setName("")
                viewModel.setPackageName("")
                viewModel.setActivity("")
            }, modifier = Modifier.weight(1f)) {
                Text("")
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
