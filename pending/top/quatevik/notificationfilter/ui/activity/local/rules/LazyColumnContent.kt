/*
 * Fills the rule screen's lazy list: invoking it with a LazyListScope adds six items in a fixed
 * order, from the OK button through widget info, display method, position and size sliders to the
 * bind buttons. Each item builds a fresh helper object whenever it composes and hands it the
 * item's scope. The same state objects go to several helpers, so a value changed in one item is
 * seen by every other item that reads that state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LazyColumnContent(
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
) : (LazyListScope) -> Unit {
    /** 构建整个列表的内容项，顺序组合各个独立的内容构建类。*/
    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        lazyColumn.item { OkButtonItem(okState).drawOkButton(this) }
        // 微件信息与提示部分
        lazyColumn.item {
            // Receives the alpha, width and height states that the size sliders below also get,
            // and the widgetIdHolder shared with the bind row.
            WidgetItemContent(
                widgetState, tipsState,
                activity, alphaState,
                widthState, heightState,
                widgetIdHolder, coroutineScope, listState
            ).renderWidgetItem(this)
        }
        // 显示方式选择
        lazyColumn.item { DisplayMethodOptions(activity, methodState).renderItems(this) }
        // 位置选择
        lazyColumn.item { DisplayPositionOptions(tipsState).renderItems(this) }
        // 尺寸滑块组
        lazyColumn.item {
            WidgetSizeItemContent(
                activity, alphaState,
                maxWidth, widthState,
                maxHeight, heightState
            ).drawSizeSliders(this)
        }
        // 重新绑定与确定按钮
        lazyColumn.item {
            // Gets the same widgetIdHolder as the widget item above, so both bind buttons send
            // whatever id that holder currently has.
            WidgetBindItemContent(
                widgetState,
                launcher, dialogState, widgetIdHolder
            ).drawBindItem(this)
        }
    }
}
