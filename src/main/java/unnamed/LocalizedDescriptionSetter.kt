/*
 * Object form of a semantics block that writes the fixed text "Localized Description" as
 * contentDescription. It does the same as DescriptionSemanticsSetter.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object LocalizedDescriptionSetter : (SemanticsPropertyReceiver) -> Unit {
    fun semanticsDescription(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = "Localized Description"
    }

    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semanticsDescription(semantics)
    }
}
