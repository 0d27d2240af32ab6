/*
 * Shows the display-type selector inside a full-width card in a lazy list item. It feeds the
 * selector the current type index, the description, selectedIds and items from the shared state,
 * and sends each selection back through setSelectedType.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ItemOutlinedCardContent(
    private val state: RuleBarrageActionState,
    private val typeIndexState: State<*>,
    private val descriptionState: State<*>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Square corners and a zero-width transparent border leave the card with no visible
        // outline or rounding.
        OutlinedCard(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(0),
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            showDisplayTypeSelector(
                typeIndex = readIntState(typeIndexState),
                description = readDescriptionText(descriptionState),
                selectedIds = state.selectedIds,
                items = state.items
            ) { state.setSelectedType(it) }
        }
    }
}
