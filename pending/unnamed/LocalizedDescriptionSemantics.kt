package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 语义属性设置
 */
object LocalizedDescriptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Delegates to qwg.O with the receiver and text unchanged; no other semantics properties are
     * set here.
     */
    private fun setLocalizedDescription(semantics: SemanticsPropertyReceiver, value: String) {
        qwg.O(semantics, value)
    }

    /**
     * Every invocation writes the same fixed text, whatever node it is applied to.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setLocalizedDescription(semantics, "Localized Description")
    }
}
