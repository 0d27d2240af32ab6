package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RuleSaveActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleSaveActionPage
class SaveActionRoute(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    
    /**
     * Runs on each recomposition, so the config check below runs every time.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The trace start must stay paired with the trace end after the page call.
        if (isTraceInProgress()) {
            traceEventStart(
                581673879, changed, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:644)"
            )
        }
        // This reads config from the current entry's saved state, where a returning child page
        // stored it.
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // A null or empty string leaves saveConfig as it was.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.saveConfig = config
        }
        RuleSaveActionPage(
            viewModel.actionConfigs.saveInfo,
            viewModel.outputInfo.toString(),
            SaveCallback(navController),
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    
    // 把 config 交给上一页面并返回
    class SaveCallback(
        private val navController: NavHostController
    ) : Function1<String, Unit> {
        override fun invoke(config: String) {
            // With no previous entry the config is not stored anywhere.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            // Pop after setting the value so the previous page can read it when it is shown again.
            navController.popBackStack()
        }
    }
}
