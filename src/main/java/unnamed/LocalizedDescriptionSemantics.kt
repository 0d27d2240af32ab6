package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * 语义属性设置
 */
object LocalizedDescriptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the content description to the text unchanged; no other semantics properties are
     * set here.
     */
    private fun setLocalizedDescription(semantics: SemanticsPropertyReceiver, value: String) {
        semantics.contentDescription = value
    }

    /**
     * Every invocation writes the same fixed text, whatever node it is applied to.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setLocalizedDescription(semantics, "Localized Description")
    }
}
