package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowCompat
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.PackageSimpleModel
import unnamed.RuleItem
import unnamed.TextNotificationParser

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

            // The rule dropdown shows rules[index], so "none" stands first from the start.
            if (rules.isEmpty()) rules.add(RuleItem(activity.getString(R.string.none), activity.getString(R.string.none)))
            // The order matters: index 0 is the initial label and the first dropdown entry.
            val defaultPackageLabels = listOf(activity.getString(R.string.wechat), "QQ")
            val scope = rememberCoroutineScope()
            val fraction = remember { mutableStateOf(0f) }
            val textError = remember { mutableStateOf(false) }
            val label = remember { mutableStateOf(defaultPackageLabels[0]) }
            val total = remember { mutableStateOf(0) }
            val processed = remember { mutableStateOf(0) }
            val isBlock = remember { mutableStateOf(false) }
            val selectedRuleIndex = remember { mutableStateOf(0) }
            val packageIndex = remember { mutableStateOf(0) }
            val isSwitchApp = remember { mutableStateOf(false) }
            val isSwitchList = remember { mutableStateOf(false) }
            val isSwitchRule = remember { mutableStateOf(false) }

            // Loads once: the WeChat accounts (the first type) and the rules that have a save
            // action (event 18), whose Excel export an import also writes to.
            LaunchedEffect(Unit) {
                notifications.clear()
                notifications.addAll(MyApplication.packageDatabase().packageDao.getPackageSummariesByPackageName("com.tencent.mm"))

                // After the reload the list holds one "none" entry followed by the rule items.
                rules.clear()
                rules.add(
                    RuleItem(
                        MyApplication.instance.getString(R.string.none),
                        MyApplication.instance.getString(R.string.none)
                    )
                )

                // Only rules whose ids getRuleIds(18) returns are loaded, in the order
                // getSimpleInfosByRUids gives them.
                MyApplication.ruleDatabase().ruleDao.getSimpleInfosByRUids(
                    MyApplication.ruleDatabase().ruleActionSettingsDao.getRuleIds(18)
                ).forEach { info ->
                    rules.add(RuleItem(info.rUid, info.name))
                }
            }

            // Kept with rememberSaveable and the TextFieldValue saver so the typed text survives
            // configuration changes; the other flags use plain remember and reset then.
            val showDialog = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue("", TextRange(0, 0)))
            }
            // The progress bar follows the import's fraction.
            val offsetYValue = animateFloatAsState(targetValue = fraction.value)

            AppTheme {
                ContentSlot(
                    topAppBar, activity, snackbarHostState, scope, fraction, showDialog, textError,
                    defaultPackageLabels, label, total, processed, isBlock, selectedRuleIndex, packageIndex,
                    offsetYValue, isSwitchApp, isSwitchList, isSwitchRule
                ).content()
            }
        }
    }

    /**
     * The dropdowns read these lists, so they are Compose state lists: the loads above show up
     * once they finish.
     */
    val rules = mutableStateListOf<RuleItem>()
    val selectedRules = mutableListOf<RuleItem>()
    val notifications = mutableStateListOf<PackageSimpleModel>()

    /** The messages parsed from the pasted text, stored once the user confirms. */
    val importList = mutableListOf<TextNotificationParser.Message>()
}
