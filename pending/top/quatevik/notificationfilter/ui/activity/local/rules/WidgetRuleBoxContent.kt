/*
 * Wraps the rule screen's lazy list: it holds every value the list items need and, when drawn,
 * creates a LazyColumn padded by the given PaddingValues. Every constructor value except the
 * padding is passed unchanged to LazyColumnContent, which adds the items. The holders and states
 * are passed by reference, so the list items change the same objects this class received.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 小部件的内容盒子。
 */
class WidgetRuleBoxContent(
    private val paddingValues: PaddingValues,
    private val okState: MutableBoolState,
    private val widgetState: MutableBoolState,
    private val tipsState: MutableBoolState,
    private val activity: RuleOpenWidgetActivity,
    private val alphaState: MutableBoolState,
    private val widthState: MutableBoolState,
    private val heightState: MutableBoolState,
    private val widgetIdHolder: Ref.IntRef,
    private val coroutineScope: CoroutineScope,
    private val listState: ListState,
    private val methodState: MutableBoolState,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val launcher: ActivityResultLauncher<Intent>,
    private val dialogState: Ref.BooleanRef
) {
    @Composable
    fun drawRuleBox() {
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Builds a new content object each time the LazyColumn content lambda runs and applies
            // it directly to this LazyListScope.
            LazyColumnContent(
                okState, widgetState,
                tipsState, activity,
                alphaState, widthState,
                heightState, widgetIdHolder,
                coroutineScope, listState,
                methodState, maxWidth,
                maxHeight, launcher, dialogState
            ).invoke(this)
        }
    }
}
