/*
 * Flips the expanded flag on each call. Any composable that reads the same state recomposes with
 * the new value.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ToggleRuleSettingsExpandedAction(private val state: MutableState<Boolean>): () -> Unit{
    override fun invoke() {
        toggleRuleSettingsExpanded()
    }

    fun toggleRuleSettingsExpanded(){
        state.value = !state.value
    }
}
