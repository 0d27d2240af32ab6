/*
 * Shows the provider groups in a lazy list. It adds one WidgetListItemContent per map entry and
 * passes each one the shared state, scope and reallocate source.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class SheetContent(
    private val rules: Map<String, List<AppWidgetProviderInfo>>,
    private val widgetState: WidgetState,
    private val scope: CoroutineScope,
    private val flagState: MutableBoolState,
    private val reallocateSource: ReallocateSource,
) {
    @Composable
    fun ColumnScope.renderContent() {
        LazyColumn {
            // An empty first item with no content, placed before the groups.
            item {}
            // Using the map key as the item key keeps each row's identity stable across
            // recomposition. Map keys are unique, so no two items share a key.
            rules.forEach { item(key = it.key) {
                WidgetListItemContent(
                    it.key,
                    it.value,
                    widgetState,
                    scope,
                    flagState,
                    reallocateSource,
                )
            } }
        }
    }
}
