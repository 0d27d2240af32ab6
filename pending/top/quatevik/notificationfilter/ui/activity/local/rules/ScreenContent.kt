/*
 * Draws the screen's scaffold from three parts. The title comes from RuleOpenWidgetComposables, a
 * navigation button goes back through the activity's back-press dispatcher, and an action button
 * fires an ACTION_VIEW intent for a fixed web page. The scroll behavior given at construction goes
 * straight to the scaffold so the bar can respond to scrolling.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import unnamed.ActionButton
import unnamed.RuleOpenWidgetComposables
import unnamed.ScreenScaffold
import unnamed.ScrollBehavior

class ScreenContent(
    private val scrollBehavior: ScrollBehavior,
    private val activity: RuleOpenWidgetActivity
) {

    @Composable
    fun drawScreen() {
        // The back button goes through mOnBackPressedDispatcher rather than finishing the
        // activity, so any enabled back callbacks registered there get to handle it first.
        ScreenScaffold(
            RuleOpenWidgetComposables.getOpenWidgetActionTextLambda(),
            navigationIcon = {
                ActionButton(
                    onClick = { activity.mOnBackPressedDispatcher.onBackPressed() },
                    icon = RuleOpenWidgetComposables.getOpenWidgetIconLambda()
                )
            },
            action = {
                ActionButton(
                    onClick = {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://docs.app.example/docs/tutorial-extras/rule-action/open-widget/")
                            )
                        )
                    },
                    icon = RuleOpenWidgetComposables.getOpenWidgetIconAltLambda()
                )
            },
            scrollBehavior = scrollBehavior
        )
    }
}
