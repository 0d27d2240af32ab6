/*
 * Adapts RuleData.setIntP into an Int callback that forwards each value.
 */
package unnamed

class SetRuleIntPAction(private var data: RuleData): (Int) -> Unit {
    override fun invoke(it: Int) {
        setRuleIntP(it)
    }

    fun setRuleIntP(it: Int){
        data.setIntP(it)
    }
}
