/*
 * Semantics lambda that sets the fixed contentDescription "Localized Description" on its receiver.
 * It can be passed wherever a SemanticsPropertyReceiver block is expected, such as
 * Modifier.semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object DescriptionSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    fun setLocalizedDescription(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = "Localized Description"
    }

    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        setLocalizedDescription(semantics)
    }
}
