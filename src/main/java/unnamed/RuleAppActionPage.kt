/*
 * Shows a picker of installed apps that declare content providers, then an editor for the chosen
 * app's provider authority, path and shared config, and hands the built config back on exit. A
 * background thread fills the top-level installedApps list when the page is first composed. The
 * grid shows that list until a package name is set in RuleAppViewModel, which switches the page to
 * RuleAppConfig. RuleAppConfig reads and writes the view model's uri, path and packageName flows.
 * It also starts the share config activity through the launcher owned by RuleAppActionPage, whose
 * callback writes the returned config back into the view model.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import kotlin.concurrent.thread

/**
 * Snapshot-state list held at file level, so it outlives a single composition. The loading thread
 * in RuleAppActionPage fills it, and system back clears it. While it is empty and no app is
 * chosen, the page shows a progress indicator instead of the grid.
 */
val installedApps = mutableStateListOf<InstalledApp>()

// Lets the user pick an app that declares content providers and configure the rule action for it
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleAppActionPage(
    config: String?,
    variable: String,
    variables: Map<String, String>,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Read from shared preferences once, on first composition; later changes to the preference are
    // not seen while the page stays composed.
    val showStatus by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("open_page_show_status", false)) }
    // Wrapped in remember, so the view model and its initial config are kept across recompositions
    // until another config is passed in.
    val viewModel = remember(config) { RuleAppViewModel().apply { setInitial(config) } }
    // System back returns the current config through onBack and empties the shared app list, so
    // the next visit starts from the loading indicator.
    BackHandler {
        onBack(viewModel.buildConfig())
        installedApps.clear()
    }
    // Callback for the share config screen. A result without extras is ignored, and a missing
    // config extra becomes an empty string before the result code is checked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val extras = result.data?.extras ?: return@rememberLauncherForActivityResult
        val shareConfig = extras.getString("config") ?: ""
        // The share config screen answers with the result code it was started with
        if (result.resultCode.toShort() == 13.toShort()) {
            viewModel.setConfig(shareConfig)
        }
    }
    val context = LocalContext.current
    val appRepository by lazy { RuleAppDataStore(context) }
    val scope = rememberCoroutineScope()
    // Set to true by the Save button; while it is true and an app is chosen, the status dialog is
    // shown.
    val isLoading = remember { mutableStateOf(false) }
    // Keyed on Unit, so loading runs once per entry into the composition; the package manager
    // queries run on a plain thread rather than the main thread.
    LaunchedEffect(Unit) {
        thread {
            installedApps.clear()
            // Flag 0 asks only for basic application info; provider details are fetched per
            // package in the filter below.
            val apps = context.packageManager.getInstalledApplications(0)
            // Keep only apps that declare at least one content provider
            val appList = apps
                .filter { appInfo ->
                    val packageInfo = context.packageManager.getPackageInfo(
                        appInfo.packageName,
                        PackageManager.GET_PROVIDERS
                    )

                    val providers = packageInfo.providers
                    providers != null && providers.isNotEmpty()
                }
                .map { ApplicationInfo ->
                    val appName = ApplicationInfo.loadLabel(context.packageManager).toString()
                    val packageName = ApplicationInfo.packageName
                    // Each kept app is reduced to its label and package name. The list is then
                    // sorted by label using case-sensitive String order, so "Zebra" sorts before
                    // "apple".
                    InstalledApp(
                        name = appName,
                        packageName = packageName
                    )
                }
                .sortedBy { it.name }
            // The apps are added in one call after filtering and sorting, so the grid goes
            // straight from the loading indicator to the full list.
            installedApps.addAll(appList)
        }
    }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                MediumTopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.more_action_choose_app),
                            softWrap = true,
                        )
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                onBack(viewModel.buildConfig())
                            }
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = ""
                            )
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                openUrl(context, "http://docs.app-guide.example/docs/tutorial-extras/rule-action/share-to-app/")
                            }
                        ) {
                            Icon(imageVector = Icons.Default.Info, contentDescription = "")
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text("Save") },
                            icon = { Icon(imageVector = Icons.Default.Done, contentDescription = "") },
                            onClick = { isLoading.value = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { paddingValues ->
            val packageName by viewModel.packageName.collectAsState()
            // An empty package name means no app is chosen yet, so the picker is shown. Tapping a
            // grid tile sets a name and swaps to the config editor, and Reselect clears it to come
            // back here.
            if (packageName.isEmpty()) {
                "RuleAppActionPage: ${installedApps.size}"
                if (installedApps.isEmpty()) {
                    // Apps are still being loaded
                    Box(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.width(64.dp))
                    }
                } else {
                    // Three fixed columns. Each tile builds an ApplicationUtils for its package to
                    // get the icon, and tapping the tile stores that package name in the view
                    // model.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.padding(paddingValues)
                    ) {
                        items(installedApps) { app ->
                            AppGridItem(ApplicationUtils(context, app.packageName).icon, app.name) {
                                viewModel.setPackageName(app.packageName)
                            }
                        }
                    }
                }
            } else {
                Column(modifier = Modifier.padding(paddingValues)) {
                    RuleAppConfig(
                        viewModel, launcher, variable, variables,
                        ApplicationUtils(context, packageName)
                    )
                }
                // The dialog reports whether it should stay visible, plus a result. Only a
                // non-null result saves the view model's data, on the composition's coroutine
                // scope.
                if (isLoading.value) {
                    ShowStatusDialog { show, result ->
                        isLoading.value = show
                        if (result != null) {
                            scope.launch {
                                appRepository.save(viewModel.toRuleAppData())
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Editor for the selected app. It lists the app's provider authorities as URI choices, edits a
 * path that may use the given variables, and opens the share config screen for the rest of the
 * config.
 */
@SuppressLint("QueryPermissionsNeeded")
@Composable
fun RuleAppConfig(
    viewModel: RuleAppViewModel,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    variable: String,
    variables: Map<String, String>,
    applicationUtils: ApplicationUtils
) {
    val context = LocalContext.current
    // Rebuilt on every recomposition, so the authority list follows the current package name.
    val domainSet = mutableSetOf<String>()
    val packageName by viewModel.packageName.collectAsState()
    // Any exception, such as an unknown package name or an empty one, is swallowed and leaves the
    // set empty, so the URI dropdown just has no options.
    try {
        // Collect the authorities of the content providers the selected app declares
        val packageInfo =
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)!!

        // The set drops duplicate authorities. mutableSetOf keeps insertion order, so the dropdown
        // lists authorities in the order the providers were returned.
        packageInfo.providers.forEach { provider ->
            val authority = provider.authority
            domainSet.add(authority)
        }
    } catch (e: Exception) {
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header shows the selected app's icon and label, both taken from
            // ApplicationUtils.
            AsyncImage(
                model = applicationUtils.icon,
                contentDescription = "",
                modifier = Modifier.size(64.dp)
            )
            Text(applicationUtils.appName.toString(), style = appTypography.titleMedium)
            Spacer(Modifier.height(4.dp))
        }
        val uri by viewModel.uri.collectAsState()
        // The current uri is passed in as the selection. Choosing an entry writes it back through
        // setUri, and the collected flow then recomposes the selector.
        DropdownSelector(domainSet.toList(), uri, { viewModel.setUri(it) }, "URI")
        val path by viewModel.path.collectAsState()
        val targert: String = stringResource(R.string.path)
        // Path input capped at 500 characters; the page's variables map is passed through to the
        // field.
        VariableTextField(
            value = path,
            label = targert,
            maxLength = 500,
            onValueChange = {
                viewModel.setPath(it)
            },
            icon = Icons.Default.Edit,
            variables = variables
        )
        Row {
            // Starts the share config screen with the current config and the caller's variable.
            // The short code put in the extras is the same value the launcher callback in
            // RuleAppActionPage compares the result code against before it applies the returned
            // config.
            Button(
                onClick = {
                    val intent = Intent(context, RuleActionShareConfigActivity::class.java)
                    intent.putExtra("resultCode", 13.toShort())
                    intent.putExtra("position", 0)
                    intent.putExtra("config", viewModel.config.value)
                    intent.putExtra("isUseType", true)
                    intent.putExtra("variable", variable)
                    rememberLauncherForActivityResult.launch(intent)
                },
                modifier = Modifier.weight(1f)
            ) {
                Text("Config")
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Clearing the package name makes RuleAppActionPage show the app grid again.
            Button(
                onClick = {
                    viewModel.setPackageName("")
                },
                modifier = Modifier.weight(1f)
            ) {
                Text("Reselect")
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
