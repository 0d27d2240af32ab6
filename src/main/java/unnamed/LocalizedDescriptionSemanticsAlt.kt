package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * 语义属性设置（替代）
 */
object LocalizedDescriptionSemanticsAlt : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the content description exactly as LocalizedDescriptionSemantics does, with the same arguments.
     */
    private fun setLocalizedDescription(semantics: SemanticsPropertyReceiver, value: String) {
        semantics.contentDescription = value
    }

    /**
     * Writes the same fixed text as LocalizedDescriptionSemantics.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setLocalizedDescription(semantics, "Localized Description")
    }
}
