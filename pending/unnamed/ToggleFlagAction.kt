/*
 * Sets the match model's expanded value to the opposite of the current flag.
 */
package unnamed

import androidx.compose.runtime.State

class ToggleFlagAction(
    val match: RuleMatchModel,
    val flag: State<Boolean>,
) : () -> Unit {
    override fun invoke() =
        match.setExpanded(!flag.value)
}
