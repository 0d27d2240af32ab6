/*
 * Forwards each edited string unchanged to the shared state's setText.
 */
package unnamed

class TextChangeAction(
    private val state: RuleBarrageActionState
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        state.setText(value)
    }
}
