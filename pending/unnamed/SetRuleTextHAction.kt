/*
 * Adapts RuleData.setTextH into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextHAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextH(it)
    }

    fun setRuleTextH(it: String){
        data.setTextH(it)
    }
}
