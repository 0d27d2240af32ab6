/*
 * Holds a RuleActionViewModel given at construction and renders ruleActionButton for it each time
 * drawButton is composed.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import unnamed.RuleActionViewModel
import unnamed.StateHolder
import unnamed.ruleActionButton

class ButtonContent(private val viewModel: RuleActionViewModel) {

    @Composable
    fun drawButton(holder: StateHolder) {
        ruleActionButton(viewModel)
    }
}
