/*
 * Callback that sets the rule info's state value to 1.
 */
package unnamed

class SetStateOnAction(
    val info: RuleInfoModel,
) : () -> Unit {
    override fun invoke() {
        info.setState(
            value = 1,
        )
    }
}
