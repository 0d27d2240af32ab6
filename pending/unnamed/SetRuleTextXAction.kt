/*
 * Adapts RuleData.setTextX into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextXAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextX(it)
    }

    fun setRuleTextX(it: String){
        data.setTextX(it)
    }
}
