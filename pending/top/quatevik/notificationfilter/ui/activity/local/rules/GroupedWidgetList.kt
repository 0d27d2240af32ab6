/*
 * Builds the lazy list of widget providers grouped by package: a spacer at the top, then one keyed
 * item per package from activity.providersByPackage that renders the activity's WidgetSelectItem
 * for that package's providers. Picking a widget writes it into the shared selectWidget state and
 * resets the width and height states to that provider's minimum size. It then launches
 * store.edit().save() in the given scope.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SizeStore

/**
 * A data class that implements the LazyListScope lambda type, so an instance can be passed
 * directly as list content. Equality comes from its fields.
 */
internal data class GroupedWidgetList(
    val activity: RuleOpenWidgetActivity,
    val scope: CoroutineScope,
    val selectWidget: MutableState<AppWidgetProviderInfo?>,
    val width: MutableState<Float>,
    val height: MutableState<Float>,
    val store: SizeStore,
) : LazyListScope.() -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            // 初始留一点空间
            item { Spacer(modifier = Modifier.height(12.dp)) }
            // 遍历分组
            activity.providersByPackage.value.forEach { (pkg, list) ->
                item(key = pkg) {
                    // Each package gets one padded, start-aligned box, keyed by the package name,
                    // so the package names in the map must be distinct.
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        activity.WidgetSelectItem(pkg, list) { w ->
                            selectWidget.value = w
                            // Selecting a widget overwrites any size chosen earlier with the
                            // provider's minimum. For example, a minWidth of 110 gives a width of
                            // 110f.
                            width.value = w.minWidth.toFloat()
                            height.value = w.minHeight.toFloat()
                            // The save is launched rather than run in place, so the click handler
                            // returns at once. The state writes above have already happened by
                            // then.
                            scope.launch { store.edit().save() }
                        }
                    }
                }
            }
        }
    }
}
