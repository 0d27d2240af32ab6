/*
 * Adapts RuleData.setTextO into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextOAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextO(it)
    }

    fun setRuleTextO(it: String){
        data.setTextO(it)
    }
}
