/*
 * Moves the pattern field's current text into the pattern list and then empties the field.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

class AddPatternAction(
    private val patterns: SnapshotStateList<String>,
    private val patternState: MutableState<TextFieldValue>
) : () -> Unit {

    /**
     * The text is added before it is cleared, since the other order would add an empty string.
     * Empty or repeated text is added as it is.
     */
    override fun invoke() { patterns.add(patternState.value.text); patternState.value = patternState.value.copy(text = "") }
}
