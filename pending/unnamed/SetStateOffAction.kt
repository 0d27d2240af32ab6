/*
 * Callback that sets the rule info's state value to 0.
 */
package unnamed

class SetStateOffAction(
    val info: RuleInfoModel,
) : () -> Unit {
    override fun invoke() {
        info.setState(
            value = 0,
        )
    }
}
