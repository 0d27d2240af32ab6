/*
 * Builds the body of a sheet as a lazy list container whose content is GroupedWidgetList. The
 * activity, the coroutine scope, the three boolean states and the widget refresher are passed to
 * it unchanged.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import unnamed.ColumnScope
import unnamed.CoroutineScope
import unnamed.LazyListContainer
import unnamed.MutableBoolState
import unnamed.WidgetRefresher

class RuleOpenWidgetSheetContent(
    private val activity: RuleOpenWidgetActivity,
    private val coroutineScope: CoroutineScope,
    private val tipsState: MutableBoolState,
    private val linkState: MutableBoolState,
    private val widgetState: MutableBoolState,
    private val refresher: WidgetRefresher
) {

    @Composable
    fun drawSheetContent(scope: ColumnScope) {
        LazyListContainer {
            // The arguments are positional, in declared order, so this order must match
            // GroupedWidgetList's parameters if either side changes.
            GroupedWidgetList(
                activity,
                coroutineScope,
                tipsState,
                linkState,
                widgetState,
                refresher
            )
        }
    }
}
