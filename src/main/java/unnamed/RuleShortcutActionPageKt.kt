/*
 * Builds a Compose screen where the user picks an app's create-shortcut activity, takes the
 * shortcut Intent it returns, and stores its parts in a RuleActionViewModel.
 * RuleShortcutActionPage holds two result launchers. One receives the shortcut Intent from the
 * chosen app. The other receives an edited extras config from RuleActionShareConfigActivity, which
 * RuleShortcutConfig opens. Whether the view model's class name is empty decides between the app
 * grid and the config form, so picking a shortcut switches to the form and reset switches back.
 * Back navigation hands viewModel.data() to onBack, and Save can launch the stored shortcut
 * through ShortcutLauncher after a dialog.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity
import java.net.URI

/**
 * Shows either a grid of apps that offer shortcut creation or the form for the picked shortcut. It
 * returns the serialized rule action through onBack from both the system back gesture and the
 * toolbar arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleShortcutActionPage(
    name: String?,
    variable: String,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Pinned behaviour keeps the top bar in place; the Scaffold modifier below wires its nested
    // scroll connection so content scrolling still reaches it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val showStatus: MutableState<Boolean> = remember {
        mutableStateOf(
            MyApplication.settings.preferences.getBoolean("open_page_show_status", false)
        )
    }
    // Keyed on name, so the view model and its setName call are created once per distinct name and
    // survive recomposition.
    val viewModel = remember(name) { RuleActionViewModel().apply { setName(name) } }
    // Intercepts system back so the current rule data is handed to the caller rather than dropped
    // by a plain pop.
    BackHandler {
        onBack(viewModel.data())
    }
    val ctx = LocalContext.current
    // Receives the result of the share config page opened from RuleShortcutConfig. A missing
    // result Intent or extras bundle is ignored, and a missing "config" string becomes empty.
    val shortcutSelect = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        val i = it.data ?: return@rememberLauncherForActivityResult
        val extras = i.extras ?: return@rememberLauncherForActivityResult
        val config = extras.getString("config") ?: ""

        // 17 is the result code sent back by the share config page
        if (it.resultCode.toShort() == 17.toShort()) {
            viewModel.setConfig(config)
        }
    }
    // Receives the shortcut-creation result. Anything but RESULT_OK with a non-null Intent
    // carrying extras leaves the view model untouched.
    val appShortcutSelect = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK || result.data == null) return@rememberLauncherForActivityResult
        if (result.data?.extras == null) return@rememberLauncherForActivityResult
        val data = result.data ?: return@rememberLauncherForActivityResult
        val ret = data.extras ?: return@rememberLauncherForActivityResult
        val extraItems = mutableListOf<ExtraItem>()
        // 获取必有数据，否则崩溃
        val os = ret.get(Intent.EXTRA_SHORTCUT_INTENT) as Intent
        // Every extra of the shortcut Intent becomes an ExtraItem; an Intent without extras yields
        // an empty list and so an empty encoded config.
        val bundle = os.extras
        if (bundle != null) {
            val keySet = bundle.keySet() ?: setOf()
            for (key in keySet) {
                // A null extra is replaced by an empty string, so its type becomes "string" and
                // its stored value is empty.
                val value = bundle[key] ?: ""
                // 获取对应变量的类型全称：xx.xx.xx.string也好，xx.xx.xx.boolean也好都要处理成string的形式
                val type = (value::class.javaPrimitiveType ?: value::class.java).name.split(".").last().lowercase()
                // 全部转为获取string
                val strValue = value.toString()
                // The type is the primitive name of a boxed value (java.lang.Integer gives "int",
                // the name the launcher reads) or else the simple class name in lower case. The
                // value is stored as its string form, so non-string extras keep both their type
                // name and their value.
                val e = ExtraItem(key, type, strValue)
                extraItems.add(e)
            }
        }
        // The package comes from the explicit component, then from the Intent's package, then
        // falls back to empty.
        val className = os.component?.className ?: ""
        val packageName = os.component?.packageName ?: os.`package` ?: ""
        // Prefers the target activity's own label; if the package manager cannot find that
        // component, the shortcut's EXTRA_SHORTCUT_NAME is used instead.
        val label = try {
            val activityInfo = ctx.packageManager.getActivityInfo(ComponentName(packageName, className), 0)
            activityInfo.loadLabel(ctx.packageManager).toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
            ret.getString(Intent.EXTRA_SHORTCUT_NAME) ?: ""
        }

        // 设置数据
        viewModel.setLabel(label)
        viewModel.setAction(os.action ?: "")
        // Categories and flags are cleared before filling so a second pick replaces the first
        // shortcut's values instead of merging with them.
        viewModel.categories().clear()
        viewModel.categories().addAll(os.categories ?: emptySet())
        viewModel.setClassName(className)
        viewModel.setData((os.data ?: URI.create("")).toString())
        viewModel.flags().clear()
        // os.flags is one Int holding all flags OR-ed together, so the list ends with exactly one
        // element.
        viewModel.flags().add(os.flags)
        viewModel.setPackage(packageName)
        viewModel.setType(os.type ?: "")
        // The extras are kept only in encoded form in config, which is what the edit button later
        // sends to the share config page.
        viewModel.setConfig(ExtrasCodec.encode(extraItems))
    }
    // 选项
    val pkgManager = ctx.packageManager
    val shortcutIntent = Intent().apply {
        action = Intent.ACTION_CREATE_SHORTCUT
    }
    // Lists every activity that answers ACTION_CREATE_SHORTCUT, which are the apps able to hand
    // back a shortcut Intent.
    val shortcutActivities = pkgManager.queryIntentActivities(shortcutIntent, 0)
    // Each entry keeps only the label and component; the other fields are blank because the real
    // values arrive later from the chosen app's result.
    val apps = shortcutActivities.map { source ->
        ShortcutItem(
            label = source.activityInfo.loadLabel(ctx.packageManager).toString(),
            action = "",
            categories = emptySet(),
            className = source.activityInfo.name,
            data = "",
            flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK),
            packageName = source.activityInfo.packageName,
            typevalue = "",
            uri = ""
        )
    }.sortedWith { o1, o2 -> o1.label.compareTo(o2.label) }
    val repo by lazy { ShortcutLauncher(ctx) }
    val scope = rememberCoroutineScope()
    // Set by the Save button and read below to show the confirmation dialog.
    var confirmReset by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {
                    Text("Shortcut")
                },
                navigationIcon = {
                    IconButton(onClick = { onBack(viewModel.data()) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        openUrl(ctx, "http://docs.app.example/docs/tutorial-extras/rule-action/start-shortcuts/")
                    }) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                },
                // 滚动行为
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {},
                floatingActionButton = {
                    ExtendedFloatingActionButton(
                        text = { Text("Save") },
                        icon = { Icon(Icons.Filled.Done, contentDescription = null) },
                        onClick = { confirmReset = true },
                        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        val className by viewModel.className.collectAsState()
        // A non-empty class name means a shortcut has been picked, so the form replaces the grid;
        // reset empties it and brings the grid back.
        if (className.length > 0) {
            Column(modifier = Modifier.padding(paddingValues)) {
                RuleShortcutConfig(viewModel, shortcutSelect, variable)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(paddingValues)
            ) {
                // Each cell loads its icon straight from the package manager using the listed
                // package and class.
                items(apps) { shortcutItem ->
                    val activityIcon = ctx.packageManager.getActivityIcon(
                        ComponentName(
                            shortcutItem.packageName,
                            shortcutItem.className
                        )
                    )
                    LaunchShortcutAction(
                        bitmap = activityIcon,
                        label = shortcutItem.label,
                        onClickLaunch = {
                            try {
                                // Starts the app's shortcut-creation activity by explicit
                                // component so its result reaches appShortcutSelect; any launch
                                // exception is shown as a toast instead of being rethrown.
                                appShortcutSelect.launch(Intent().apply {
                                    component = ComponentName(
                                        shortcutItem.packageName,
                                        shortcutItem.className
                                    )
                                })
                            } catch (e: Exception) {
                                Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
                            }

                        }
                    )
                }
            }
        }
        if (confirmReset) {
            // The first callback argument sets dialog visibility; a null option only closes the
            // dialog, otherwise the shortcut built from the view model is launched in a coroutine.
            ShowStatusDialog { show, option ->
                confirmReset = show
                if (option == null) return@ShowStatusDialog
                scope.launch {
                    repo.launchShortcutWithToast(viewModel.toShortcutData())
                }
            }
        }
    }

}

/**
 * Shows the picked shortcut's icon, label, class name, and read-only action and first category. It
 * also offers editing the extras config and clearing the selection. The launcher passed in is the
 * page's shortcutSelect, so the edited config comes back through that callback.
 */
@Composable
fun RuleShortcutConfig(
    viewModel: RuleActionViewModel,
    rememberLauncherForActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    variable: String
) {
    val ctx = LocalContext.current
    val packageName by viewModel.packageName.collectAsState()
    val className by viewModel.className.collectAsState()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If the stored package and class no longer resolve, the package manager's default
            // activity icon is shown instead.
            AsyncImage(
                model = try {
                    ctx.packageManager.getActivityIcon(ComponentName(packageName, className))
                } catch (ignored: PackageManager.NameNotFoundException) {
                    ctx.packageManager.defaultActivityIcon
                },
                contentDescription = "",
                modifier = Modifier.size(64.dp)
            )
            val label by viewModel.label.collectAsState()
            Text(label, style = appTypography.titleMedium)
            Spacer(modifier = Modifier.height(4.dp))
            Text(className)
        }

        val action by viewModel.action.collectAsState()
        OutlinedTextField(
            value = action,
            onValueChange = {},
            readOnly = true,
            label = { Text("Action") }
        )
        // Only the first category is shown, and the field is empty when there are none.
        OutlinedTextField(
            value = viewModel.categories().firstOrNull() ?: "",
            onValueChange = {},
            readOnly = true,
            label = { Text("Category") }
        )

        Row {
            Button(
                onClick = {
                    val intent = Intent(ctx, RuleActionShareConfigActivity::class.java).apply {
                        // Sent as a Short 17, the same value the shortcutSelect callback compares
                        // against before accepting the config.
                        putExtra("resultCode", 17.toShort())
                        putExtra("position", 0)
                        // The current encoded extras are passed in so the edit page starts from
                        // what the picked shortcut carried.
                        putExtra("config", viewModel.config.value)
                        putExtra("isUseType", true)
                        // Forwards the page's variable argument unchanged to the edit page.
                        putExtra("variable", variable)
                    }
                    // 跳转到编辑页面
                    rememberLauncherForActivityResult.launch(intent)
                },
                modifier = Modifier.weight(1f)
            ) { Text("edit") }

            Spacer(modifier = Modifier.width(16.dp))

            // Only the label, package and class name are cleared. Action, categories, flags, data,
            // type and config remain until another shortcut replaces them.
            Button(
                onClick = {
                    viewModel.setLabel("")
                    viewModel.setPackage("")
                    viewModel.setClassName("")
                },
                modifier = Modifier.weight(1f)
            ) { Text("reset") }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
