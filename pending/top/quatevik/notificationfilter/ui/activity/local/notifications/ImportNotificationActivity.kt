package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowCompat
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.PackageInfo
import unnamed.AnimationSpecs
import unnamed.AppTheme
import unnamed.RuleItem

class ImportNotificationActivity : ComponentActivity() {
    @SuppressLint("CoroutineCreationDuringComposition")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars; the Scaffold
        // padding below keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        super.onCreate(savedInstanceState)

        setContent {
            val snackbarHostState = remember { SnackbarHostState() }

            val topAppBar = TopAppBarDefaults.pinnedScrollBehavior()
            val activity = this@ImportNotificationActivity

            // This add runs on every recomposition, before the launched reload clears the list, so
            // rules can briefly hold extra "none" entries.
            rules.add(RuleItem(activity.getString(R.string.none), activity.getString(R.string.none)))
            // The order matters: index 0 is the initial label and the first dropdown entry.
            val defaultPackageLabels = listOf(activity.getString(R.string.wechat), "QQ")
            val scope = rememberCoroutineScope()
            var switchState by remember { mutableStateOf(false) }
            var label by remember { mutableStateOf(defaultPackageLabels[0]) }
            var hasNotificationState by remember { mutableStateOf(false) }
            var import by remember { mutableStateOf(0) }
            var isBlock by remember { mutableStateOf(false) }
            var categoryMarked: Int by remember { mutableStateOf(0) }

            // This launch runs on every recomposition, not once, so the lists are cleared and
            // refilled each time the content recomposes; clearing first keeps repeated runs from
            // stacking duplicate entries.
            scope.launch {
                notifications.clear()
                // Always reads the "com.tencent.mm" package, whichever label is selected in the
                // dropdown.
                notifications.addAll(MyApplication.packageDatabase().packageDao().getByPackageName("com.tencent.mm"))

                // Anything added to rules during composition is discarded here; after the reload
                // the list holds one "none" entry followed by the rule items.
                rules.clear()
                rules.add(
                    RuleItem(
                        MyApplication.context().getString(R.string.none),
                        MyApplication.context().getString(R.string.none)
                    )
                )

                // Only rules whose ids getRuleIds(18) returns are loaded, in the order
                // getSimpleRules gives them.
                MyApplication.ruleDatabase().ruleDao().getSimpleRules(
                    MyApplication.ruleDatabase().ruleSortDao().getRuleIds(18)
                ).forEach { info ->
                    rules.add(RuleItem(info.rUid, info.name))
                }
            }

            // Kept with rememberSaveable and the TextFieldValue saver so the typed text survives
            // configuration changes; the other flags use plain remember and reset then.
            var showDialog by rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue())
            }
            var isSwitchApp by remember { mutableStateOf(false) }
            var isSwitchList by remember { mutableStateOf(false) }
            var yTranslation by remember { mutableStateOf(0F) }
            // Animates toward yTranslation with the shared offset spec; the Column applies the
            // result as a vertical translation.
            val offsetYValue by animateFloatAsState(
                targetValue = yTranslation,
                animationSpec = AnimationSpecs.offsetSpec()
            )
            var ignoraRule by remember { mutableStateOf(0) }
            var selectedRuleIndex by remember { mutableStateOf(0) }

            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(topAppBar.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(id = R.string.app_name)) },
                            navigationIcon = {
                                IconButton(onClick = { activity.finish() }) {
                                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = {
                                    activity.startActivity(
                                        Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://docs.app.example/docs/tutorial-basics/import-guide"))
                                    )
                                }) {
                                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                                }
                            },
                            scrollBehavior = topAppBar,
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(snackbarHostState)
                    },
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .graphicsLayer { translationY = offsetYValue }
                    ) {
                        OutlinedTextField(
                            value = showDialog,
                            onValueChange = { showDialog = it },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                        )
                        Box {
                            // Opening only sets the flag; the menu below reads it as its expanded
                            // state.
                            TextButton(onClick = { isSwitchApp = true }) {
                                Text(text = label)
                            }
                            DropdownMenu(
                                expanded = isSwitchApp,
                                onDismissRequest = { isSwitchApp = false }
                            ) {
                                defaultPackageLabels.forEach { item ->
                                    DropdownMenuItem(
                                        text = { Text(text = item) },
                                        onClick = {
                                            label = item
                                            isSwitchApp = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These lists are plain, not Compose state, so changing them never triggers recomposition; the
     * screen sees new contents only when something else recomposes it.
     */
    val rules = mutableListOf<RuleItem>()
    val selectedRules = mutableListOf<RuleItem>()
    val notifications = mutableListOf<PackageInfo.Package>()
}
