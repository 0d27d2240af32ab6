/*
 * Callback that sets the rule match mode to 0 when invoked.
 */
package unnamed

class SelectFirstModeAction(
    val match: RuleMatchModel,
) : () -> Unit {
    override fun invoke() =
        match.setMatchMode(mode = 0)
}
