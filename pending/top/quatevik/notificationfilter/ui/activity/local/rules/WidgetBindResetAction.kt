/*
 * Click handler for the bind row's first button: sends the same bind request as the confirm
 * action, but then sets the shared dialog flag to false.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

/** 重新绑定小部件的回调。*/
internal class WidgetBindResetAction(
    private val launcher: ActivityResultLauncher<Intent>,
    private val dialogState: Ref.BooleanRef,
    private val widgetIdHolder: Ref.IntRef,
    private val widgetState: MutableBoolState
) : () -> Unit {
    override fun invoke() {
        bindWidgetAndReset()
    }

    fun bindWidgetAndReset() {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIdHolder.element)
        intent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
            RuleWidgetState.providerInfo(widgetState)!!.provider
        )
        launcher.launch(intent)
        // False here versus true in the confirm action lets a reader of the holder tell the two
        // launches apart.
        dialogState.element = false
    }
}
