/*
 * Offers a button that throws away the current widget binding. It clears the stored widget info,
 * frees the old id in the host and stores a newly allocated id in widgetState.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

class ReallocateCardContent(
    private val widgetState: WidgetState,
    private val flagState: MutableBoolState,
    private val lazyHolder: LazyHolder,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ColumnScope.renderCard() {
        // Order matters here. The old id is deleted before appWidgetId is replaced. Reversing the
        // steps would delete the new id and leave the old one allocated.
        IconButton(
            onClick = {
                setWidgetInfo(flagState, null)
                getHostFromLazy(lazyHolder).deleteAppWidgetId(widgetState.appWidgetId)
                widgetState.appWidgetId =
                    getHostFromLazy(lazyHolder).allocateAppWidgetId()
            },
            modifier = Modifier
                .padding(24.dp),
        ) { Text(stringResource(R.string.reallocate)) }
    }
}
