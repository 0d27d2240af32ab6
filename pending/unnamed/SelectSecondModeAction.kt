/*
 * Callback that sets the rule match mode to 1 when invoked.
 */
package unnamed

class SelectSecondModeAction(
    val match: RuleMatchModel,
) : () -> Unit {
    override fun invoke() =
        match.setMatchMode(mode = 1)
}
