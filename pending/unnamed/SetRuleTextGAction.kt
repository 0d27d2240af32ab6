/*
 * Adapts RuleData.setTextG into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextGAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextG(it)
    }

    fun setRuleTextG(it: String){
        data.setTextG(it)
    }
}
