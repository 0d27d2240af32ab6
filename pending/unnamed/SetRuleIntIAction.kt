/*
 * Adapts RuleData.setIntI into an Int callback that forwards each value.
 */
package unnamed

class SetRuleIntIAction(private var data: RuleData): (Int) -> Unit {
    override fun invoke(it: Int) {
        setRuleIntI(it)
    }

    fun setRuleIntI(it: Int) {
        data.setIntI(it)
    }
}
