/*
 * Forwards each edited string unchanged to the shared state's setTertiaryText.
 */
package unnamed

class TextTertiaryChangeAction(
    private val state: RuleBarrageActionState
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        state.setTertiaryText(value)
    }
}
