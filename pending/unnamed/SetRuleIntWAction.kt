/*
 * Adapts RuleData.setIntW into an Int callback that forwards each value.
 */
package unnamed

class SetRuleIntWAction(private var data: RuleData): (Int) -> Unit {
    override fun invoke(it: Int) {
        setRuleIntW(it)
    }

    fun setRuleIntW(it: Int){
        data.setIntW(it)
    }
}
