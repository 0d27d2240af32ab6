/*
 * Runs the first-run setup screen. While the privacy policy has not been accepted, it shows only
 * the policy text. After that, it shows a list of permission cards. Each card shows whether the
 * permission is granted and opens the matching system screen. On a first launch, the "loadPackage"
 * flag in the "config" preferences defaults to true, so PackageLoader scans the installed apps and
 * the current label is shown above the cards. The next button appears only once the policy is
 * accepted and the scan has ended; it then stores `init` and opens MainActivity. Each return from
 * another screen bumps restartCount, and the permission list is rebuilt from fresh status reads.
 */
package top.quatevik.notificationfilter.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.DataStores
import unnamed.appTypography
import unnamed.deniedIcon
import unnamed.grantedIcon
import unnamed.trailingIcon

/**
 * Holds the setup UI and the navigation out of it; its Compose helpers in other files get the
 * activity itself, for finish() and as a Context.
 */
class InitActivity : ComponentActivity() {
    /**
     * A Compose state, so a change in it recomposes whatever reads it; only the key around the
     * permission list reads it.
     */
    private var restartCount by mutableStateOf(0)
    override fun onRestart() {
        // onRestart runs when the activity comes back after being stopped, such as on return from
        // a settings screen opened by a card.
        restartCount++
        super.onRestart()
    }

    /**
     * Adds the permission cards to the LazyColumn. isLoadPackage is true while the package scan
     * runs, and label is the label of the app being scanned at that moment.
     */
    private fun LazyListScope.permissionView(
        isLoadPackage: Boolean,
        label: String,
        launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    ) {
        item {
            // The item stays in the list after the scan but draws nothing once isLoadPackage is
            // false.
            if (isLoadPackage) Text(text = label)
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                // The remember lives inside the keyed list, so each restartCount change counts
                // again. For example, 120 apps gives the start text, then "120", then the end
                // text, and the card counts as granted.
                val count = remember { packageManager.getInstalledApplications(0).size }
                PermissionCardContent(
                    stringResource(R.string.get_package_title),
                    stringResource(R.string.get_package_description_start) + count + stringResource(R.string.get_package_description_end),
                    count > 0
                ) { openSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, true) }
            }
            Spacer(Modifier.height(16.dp))
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                PermissionCardContent(
                    stringResource(R.string.get_notification_title),
                    stringResource(R.string.get_notification_description),
                    NotificationManagerCompat.getEnabledListenerPackages(this@InitActivity).contains(packageName)
                ) { openSettings(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, false) }
            }
            Spacer(Modifier.height(16.dp))
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                PermissionCardContent(
                    stringResource(R.string.all_files_access_title),
                    stringResource(R.string.all_files_access_description),
                    // All-files access exists from Android 11 on; before it, storage is the card below.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                        @Suppress("DEPRECATION") Environment.isExternalStorageManager(Environment.getExternalStorageDirectory()),
                    AllFilesAccessRequest(this@InitActivity)
                )
            }
            Spacer(Modifier.height(16.dp))
        }
        item {
            StoragePermissionItem(launcher, this@InitActivity)
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                BackgroundPermissionContent(this@InitActivity)
            }
            Spacer(Modifier.height(16.dp))
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                InitActivityClipboardCard(this@InitActivity)
            }
            Spacer(Modifier.height(16.dp))
        }
        item {
            Card(shape = RoundedCornerShape(25.dp)) {
                PermissionCardContent(
                    stringResource(R.string.float_window),
                    stringResource(R.string.float_window_tip),
                    Settings.canDrawOverlays(this@InitActivity)
                ) { openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, true) }
            }
            Spacer(Modifier.height(16.dp))
        }
    }

    /** Opens a system settings screen, for this app's package when [forPackage] is set. */
    private fun openSettings(action: String, forPackage: Boolean) {
        // The "package:" data makes the settings screen open on this app's own page; the listener
        // screen is opened without it.
        startActivity(Intent(action).apply { if (forPackage) data = Uri.parse("package:$packageName") })
    }

    /**
     * Ends the first run as the next button of the older screen did: stores `init`, which the splash
     * reads, then opens MainActivity. The write ends before finish(), which would cancel it.
     */
    private fun nextStep() {
        // The coroutine runs on lifecycleScope, which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            DataStores.of(this@InitActivity).edit { preferences -> preferences[booleanPreferencesKey("init")] = true }
            startActivity(Intent(this@InitActivity, top.quatevik.notificationfilter.ui.activity.local.MainActivity::class.java))
            finish()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(bundle: Bundle?) {
        //内容延伸到系统栏后面
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Drawing behind the system bars is set up before super.onCreate.
        super.onCreate(bundle)
        // The composition re-runs while loadPackageState stays true, and the loader is launched once
        // while that state holds.
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            val scaffoldScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // The result callback is empty. The launcher is only handed to StoragePermissionItem,
            // and no status is updated from the result here.
            val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) { }
            val labelState = remember { mutableStateOf("") }
            val context: Context = this
            val loadPackageState = remember {
                // Reads "loadPackage", defaulting to true, so the scan runs on a first launch
                // until PackageLoader stores false.
                if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("loadPackage", true)) mutableStateOf(true) else mutableStateOf(false)
            }
            //读取隐私政策提示配置
            val privacyPolicyState = remember {
                // True while the policy has not been accepted; PrivacyPolicyButton stores the flag
                // that turns it false on later launches.
                mutableStateOf(
                    !MyApplication.preferenceHelper.preferences.getBoolean("isPrivacyPolicy", false)
                )
            }
            if (loadPackageState.value) {
                val activity = this@InitActivity
                // The effect starts when this branch enters composition. When loadPackageState
                // turns false, the branch leaves composition and the effect ends. Its coroutine is
                // the CoroutineScope receiver that invokeLoad needs.
                LaunchedEffect(Unit) {
                    with(PackageLoader) { invokeLoad(activity, labelState, loadPackageState) }
                }
            }
            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scaffoldScrollBehavior.nestedScrollConnection),
                    topBar = { ScaffoldContent(scaffoldScrollBehavior, privacyPolicyState, this@InitActivity) },
                    snackbarHost = { SnackbarHostContent(snackbarHostState) },
                    floatingActionButton = {
                        // Like the older screen's next button, it shows once the package scan has ended.
                        if (!privacyPolicyState.value && !loadPackageState.value) {
                            // nextStep launches its own coroutine, so a second tap before finish()
                            // can start the write and MainActivity again.
                            ExtendedFloatingActionButton(onClick = { nextStep() }) {
                                Text(text = stringResource(R.string.next_step))
                                Icon(Icons.Default.ChevronRight, contentDescription = null)
                            }
                        }
                    }
                ) { padding ->
                    // Keyed by restartCount, so the permission states are read again on each return.
                    key(restartCount) {
                        LazyColumn(contentPadding = padding) {
                            // Until the policy is accepted, the list holds the policy text only,
                            // and no permission card is composed.
                            if (privacyPolicyState.value) {
                                item {
                                    Spacer(Modifier.height(8.dp))
                                    Text(text = stringResource(R.string.privacy_policy_content))
                                }
                            } else {
                                // Passes the state values, so each label change recomposes the
                                // list and updates the text on top.
                                permissionView(loadPackageState.value, labelState.value, launcher)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A permission card's content, laid out as BackgroundPermissionContent: status icon, texts, arrow. */
@Composable
private fun ColumnScope.PermissionCardContent(title: String, description: String, granted: Boolean, onClick: () -> Unit) {
    // The whole card area is the click target, not just the row of text.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                if (granted) Icons.Default.grantedIcon else Icons.Default.deniedIcon,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = if (granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onErrorContainer
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The weight gives the texts all the width left over, which keeps the trailing arrow
            // at the card's end edge for any text length.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = appTypography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = description)
            }
            Spacer(modifier = Modifier.width(16.dp))
            Icon(Icons.Default.trailingIcon, contentDescription = null)
        }
    }
}
