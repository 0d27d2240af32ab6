package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.Composable
import unnamed.RuleActionPanel
import unnamed.RuleActionViewModel

/**
 * Thin wrapper so the content file does not depend on RuleActionPanel directly.
 */
@Composable
internal fun renderPanel(pVM: RuleActionViewModel) {
    RuleActionPanel(pVM)
}
