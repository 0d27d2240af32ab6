/*
 * Wraps the widget action page in a Material3 Scaffold. The bottom bar content goes in the
 * bottomBar slot, and the content slot gets a freshly built WidgetActionPageBody. The constructor
 * holds the states for both slots. The body is laid out with the Scaffold's own inner padding, so
 * it stays clear of the bar.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

class WidgetActionScaffold(
    private val widgetInfo: MutableBoolState,
    private val barState: BarState,
    private val barHandler: BarHandler,
    private val widgetSlots: LazyHolder,
    private val showTips: MutableBoolState,
    private val mode: ValueState,
    private val context: Context,
    private val alpha: ValueState,
    private val width: ValueState,
    private val height: ValueState,
    private val hostState: WidgetHostState,
    private val scope: LaunchScope,
    private val launcher: ResultLauncher,
    private val displayMethod: ValueState,
    private val maxWidth: Int,
    private val maxHeight: Int
){
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderScaffold(it: PaddingValues) {
        Scaffold (
            bottomBar = {
                BottomBarScaffoldContent(widgetInfo, barState, barHandler, widgetSlots)
            },
            content = { innerPadding ->
                WidgetActionPageBody(
                    showTips,
                    widgetInfo,
                    mode,
                    context,
                    alpha,
                    width,
                    height,
                    widgetSlots,
                    hostState,
                    scope,
                    launcher,
                    displayMethod,
                    maxWidth,
                    maxHeight
                ).renderContent(innerPadding)
            }
        )
    }


}
