package top.quatevik.notificationfilter.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.abh
import unnamed.d8g
import unnamed.m6a
import unnamed.w5

class InitActivity : ComponentActivity() {
    /**
     * This is Compose state, so each return to the activity bumps it and triggers recomposition of
     * any reader.
     */
    private var restartCount by mutableStateOf(0)
    override fun onRestart() {
        restartCount++
        super.onRestart()
    }

    private fun LazyListScope.permissionView(
        isLoadPackage: Boolean,
        label: String,
        launcher: ManagedActivityResultLauncher<*, *>
    ) {
        item {
            // The current package label shows only while the scan runs.
            if (isLoadPackage) Text(text = label)
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
        item {
            Text(text = stringResource(R.string.app_premission))
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
        item {
            m6a.b(shape = d8g.d(25.dp)) {
                Text(text = stringResource(R.string.app_premission))
            }
            abh.a(g.i(Modifier, 16.dp))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(bundle: Bundle?) {
        //内容延伸到系统栏后面
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Decor fitting is set before super.onCreate so content draws behind the system bars from
        // the first frame.
        super.onCreate(bundle)
        // The composition re-runs while loadPackageState stays true, and each run launches a fresh
        // loader on the same scope.
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            val scaffoldScrollBehavior = TopAppBarDefaults.a()
            val launcher = rememberLauncherForActivityResult(contract = w5()) { }
            val labelState = remember { mutableStateOf("") }
            val context: Context = this
            val loadPackageState = remember {
                if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("loadPackage", true)) mutableStateOf(true) else mutableStateOf(false)
            }
            //读取隐私政策提示配置
            val privacyPolicyState = remember {
                // The state holds true while the policy has not been accepted; a missing key reads
                // as false, so the state starts true.
                mutableStateOf(
                    !MyApplication.preferenceHelper.preferences.getBoolean("isPrivacyPolicy", false)
                )
            }
            // The scan runs only until invokeLoad stores loadPackage=false, so later starts skip
            // it; a missing key counts as true.
            if (loadPackageState.value) {
                val activity = this@InitActivity
                scope.launch {
                    with(PackageLoader) { invokeLoad(activity, labelState, loadPackageState) }
                }
            }
            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scaffoldScrollBehavior.nestedScrollConnection),
                    topBar = { ScaffoldContent(scaffoldScrollBehavior, privacyPolicyState, this@InitActivity) },
                    snackbarHost = { SnackbarHostContent(snackbarHostState) }
                ) { padding ->
                    LazyColumn(contentPadding = padding) {
                        // Passing .value here makes the list recompose on each label change.
                        permissionView(loadPackageState.value, labelState.value, launcher)
                    }
                }
            }
        }
    }
}
