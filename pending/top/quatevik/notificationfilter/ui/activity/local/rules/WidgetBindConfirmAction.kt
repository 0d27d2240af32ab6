/*
 * Click handler for the bind row's second button: asks the system to bind the held widget id to
 * the current provider, then sets the shared dialog flag to true.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

/** 确认并绑定小部件的回调。*/
internal class WidgetBindConfirmAction(
    private val launcher: ActivityResultLauncher<Intent>,
    private val dialogState: Ref.BooleanRef,
    private val widgetIdHolder: Ref.IntRef,
    private val widgetState: MutableBoolState
) : () -> Unit {
    override fun invoke() {
        bindWidgetAndConfirm()
    }

    fun bindWidgetAndConfirm() {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIdHolder.element)
        intent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
            RuleWidgetState.providerInfo(widgetState)!!.provider
        )
        launcher.launch(intent)
        // The reset action writes false to the same holder, so the flag shows which button started
        // the bind.
        dialogState.element = true
    }
}
