/*
 * Writes one fixed string into the receiver's content description, replacing any description set
 * on it before.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object LocalizedDescriptionSemanticsD {
    @JvmStatic
    fun applyDescription(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Localized Description"
    }
}
