/*
 * Forwards each edited string unchanged to the shared state's setSecondaryText.
 */
package unnamed

class TextSecondaryChangeAction(
    private val state: RuleBarrageActionState
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        state.setSecondaryText(value)
    }
}
