/*
 * Adapts RuleData.setIntZ into an Int callback that forwards each value.
 */
package unnamed

class SetRuleIntZAction(private var data: RuleData): (Int) -> Unit {
    override fun invoke(it: Int) {
        setRuleIntZ(it)
    }

    fun setRuleIntZ(it: Int){
        data.setIntZ(it)
    }
}
