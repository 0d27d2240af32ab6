/*
 * Adapts RuleData.setTextU into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextUAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextU(it)
    }

    fun setRuleTextU(it: String){
        data.setTextU(it)
    }
}
