/*
 * Adapts RuleData.setTextN into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextNAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextN(it)
    }

    fun setRuleTextN(it: String){
        data.setTextN(it)
    }
}
