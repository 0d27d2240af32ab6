/*
 * Gives the node behind the semantics receiver a fixed content description that accessibility
 * services read aloud.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object LocalizedDescriptionSemanticsC {
    @JvmStatic
    fun applyDescription(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Localized Description"
    }
}
