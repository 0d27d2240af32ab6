/*
 * Shows a settings page for a rule action that saves notifications: the user picks a save location
 * and edits a cell-to-content mapping, and can run a test write. RuleSaveActionPage holds a
 * RuleSaveState built from the incoming config string. It hands that state to
 * RuleSaveActionScreen, and each exit path passes saveViewModel.buildConfig() back through onBack.
 * The mapping is edited in RuleActionShareConfigActivity, which is launched with result code 17.
 * Its returned "config" extra is fed into updateConfig only when that code comes back. The test
 * button opens a status dialog, and confirming it writes a test workbook through
 * RuleExcelExporter.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.PlayArrow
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
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleSaveActionPage(config: String?, variable: String, onBack: (String) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read once, when this composable first enters composition, and is never
    // written here. Later changes to "popup_action_show_status" only show up after the page is
    // recreated.
    val showStatus by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("popup_action_show_status", false)) }
    // The state object is remembered and rebuilt from config only when config changes, so
    // in-page edits survive recomposition.
    val saveViewModel = remember(config) {
        RuleSaveState().apply {
            initConfig(config)
        }
    }
    // The system back gesture and the toolbar arrow both report the same built config. The caller
    // gets the edited result whichever way the user leaves.
    BackHandler(onBack = { onBack(saveViewModel.buildConfig()) })
    // The result is ignored when the returned Intent or its extras are null. A missing "config"
    // extra becomes an empty string, which is then passed to updateConfig.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (it.data ?: return@rememberLauncherForActivityResult).apply {
            extras ?: return@rememberLauncherForActivityResult
        }
        val data = it.data!!.extras!!.getString("config") ?: ""

        // 17 is the result code handed to RuleActionShareConfigActivity below
        when (it.resultCode.toShort()) {
            // Only a result whose code, narrowed to Short, equals 17 updates the state. Any other
            // code, such as a cancelled result, leaves the current config untouched.
            17.toShort() -> {
                saveViewModel.updateConfig(data)
            }
        }
    }
    val context = LocalContext.current
    // The exporter is not created until writeTestWorkbook first needs it inside the launched
    // coroutine, so a page that never runs a test never builds one.
    val saveDataToExcel by lazy { RuleExcelExporter(context) }
    val scope = rememberCoroutineScope()
    // This flag is true while the test status dialog is shown. The floating button sets it, and
    // the dialog callback writes it back through status.
    var writeTest by remember { mutableStateOf(false) }

    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.add_save_sql)) },
                    navigationIcon = {
                        IconButton(onClick = { onBack(saveViewModel.buildConfig()) }) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                null,
                            )
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(context, "http://docs.app-help.example/docs/tutorial-extras/rule-action/save-notification/")
                        }) {
                            Icon(
                                Icons.AutoMirrored.Filled.HelpOutline,
                                null,
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(text = stringResource(id = R.string.test)) },
                            icon = { Icon(Icons.Filled.PlayArrow, null) },
                            onClick = { writeTest = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                        )
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                RuleSaveActionScreen(saveViewModel, variable, launcher, showStatus = showStatus)
            }
            if (writeTest) {
                // The callback always applies status to the dialog flag first. A null toastId then
                // stops the handler before any permission check or write happens.
                ShowStatusDialog { status, toastId ->
                    writeTest = status
                    if (toastId == null) return@ShowStatusDialog

                    val data = saveViewModel.saveData
                    // Location index 2 needs all-files access on Android 11 and later. If that
                    // access is missing, the system settings screen for it is opened and a hint
                    // toast is shown. The write below is still launched right away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && data.location == 2) {
                        if (!Environment.isExternalStorageManager()) {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:top.example.notificationfilter")
                            )
                            // This flag lets the settings screen start from whatever Context
                            // LocalContext supplies, even one that is not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            Toast.makeText(context, context.getString(R.string.tips_all_file_manager_permissions), Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    // The write runs in the composition's coroutine scope, so leaving the page
                    // cancels a write that is still in progress.
                    scope.launch {
                        saveDataToExcel.writeTestWorkbook(data)
                    }
                }
            }
        }
    }
}

/**
 * Draws the page body: a location dropdown bound to the state's location flow, and a button that
 * opens the mapping editor through the launcher passed in by the page.
 */
@Composable
fun RuleSaveActionScreen(
    saveViewModel: RuleSaveState,
    variable: String,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showStatus: Boolean,
) {
    val context = LocalContext.current

    // location is an index into the localized location array, so it must stay within that array's
    // bounds or the lookup below fails.
    val location by saveViewModel.location.collectAsState()
    val locationList = stringArrayResource(id = R.array.rule_save_notification_location).toList()

    ExposedDropdown(
        locationList,
        locationList[location],
        onSelected = { saveViewModel.setLocation(locationList.indexOf(it)) },
        stringResource(id = R.string.save_location)
    )

    // The extras name the editor's key and value labels and pass the current config and the
    // variable text. The Short result code 17 sent here is the value the page's launcher matches
    // on when the editor returns.
    Button(
        onClick = {
            val intent2 = Intent(context, RuleActionShareConfigActivity::class.java)
            intent2.putExtra("keyLabel", context.getString(R.string.table_cell)).putExtra("valueLabel", context.getString(R.string.content))
                .putExtra("resultCode", 17.toShort()).putExtra("position", 0).putExtra("config", saveViewModel.config.value)
                .putExtra("isUseType", false).putExtra("variable", variable)
            launcher.launch(intent2)
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(text = stringResource(R.string.sql))
        // The weighted spacer takes up the leftover row width, which pushes the arrow icon to the
        // button's trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
    }
}
