/*
 * Flips the boolean held in state on each call, from true to false and back.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ToggleRuleFlagAction(private var state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        toggleRuleFlag()
    }

    fun toggleRuleFlag(){
        state.value = !state.value
    }
}
