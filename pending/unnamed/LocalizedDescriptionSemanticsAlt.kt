package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 语义属性设置（替代）
 */
object LocalizedDescriptionSemanticsAlt : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Delegates to qwg.O exactly as LocalizedDescriptionSemantics does, with the same arguments.
     */
    private fun setLocalizedDescription(semantics: SemanticsPropertyReceiver, value: String) {
        qwg.O(semantics, value)
    }

    /**
     * Writes the same fixed text as LocalizedDescriptionSemantics.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setLocalizedDescription(semantics, "Localized Description")
    }
}
