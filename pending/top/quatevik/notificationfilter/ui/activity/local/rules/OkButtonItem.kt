/*
 * Shows an OK button only while tipsState marks the tips as shown. Pressing it writes the
 * dismissal to preferences and clears that flag, so the button drops out on the next composition.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.MyApplication
import unnamed.ItemScope
import unnamed.MutableBoolState
import unnamed.RuleOpenWidgetComposables
import unnamed.TextActionButton

class OkButtonItem(private val tipsState: MutableBoolState) {

    @Composable
    fun ItemScope.drawOkButton() {
        if (WidgetStateHelper.isTipsShown(tipsState)) {
            // Both writes are needed. The preference keeps the choice under
            // RuleOpenWidgetActivity_showTips, and the state change hides the button in the
            // current composition.
            TextActionButton(
                onClick = {
                    MyApplication.instance.preferences().edit()
                        .putBoolean("RuleOpenWidgetActivity_showTips", false)
                        .apply()
                    WidgetStateHelper.setTipsShown(tipsState, false)
                },
                text = stringResource(android.R.string.ok),
                icon = RuleOpenWidgetComposables.getFirstOpenTipsLambda()
            )
        }
    }
}
