/*
 * Adapts RuleData.setTextV into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextVAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextV(it)
    }

    fun setRuleTextV(it: String){
        data.setTextV(it)
    }
}
