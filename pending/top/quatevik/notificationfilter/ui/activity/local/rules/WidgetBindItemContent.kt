/*
 * Draws the last list item: a right-aligned row with two buttons that both launch a widget bind
 * request, followed by 64dp of empty height. Each button gets a new action object on every
 * composition, built from the same launcher, dialog flag, id holder and widget state. The two
 * actions differ only in the value they leave in the dialog flag.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

class WidgetBindItemContent(
    private val widgetState: MutableBoolState,
    private val launcher: ActivityResultLauncher<Intent>,
    private val dialogState: Ref.BooleanRef,
    private val widgetIdHolder: Ref.IntRef
) {
    @Composable
    fun drawBindItem(item: LazyItemScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Reset action, which leaves the dialog flag false after launching the bind request.
            Button(
                onClick = WidgetBindResetAction(
                    launcher,
                    dialogState,
                    widgetIdHolder,
                    widgetState
                ),
                enabled = RuleWidgetState.providerInfo(widgetState) != null,
                content = RuleOpenWidgetComposables.getOkButtonTextLambda()
            )
            Spacer(Modifier.width(16.dp))
            // Confirm action, which leaves the dialog flag true after launching the same request.
            Button(
                onClick = WidgetBindConfirmAction(
                    launcher,
                    dialogState,
                    widgetIdHolder,
                    widgetState
                ),
                enabled = RuleWidgetState.providerInfo(widgetState) != null,
                content = RuleOpenWidgetComposables.getTestButtonTextLambda()
            )
        }
        // Adds space below the row inside this last item.
        Spacer(Modifier.height(64.dp))
    }
}
