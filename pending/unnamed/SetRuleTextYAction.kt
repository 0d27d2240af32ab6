/*
 * Adapts RuleData.setTextY into a String callback that forwards each value.
 */
package unnamed

class SetRuleTextYAction(private var data: RuleData): (String) -> Unit {
    override fun invoke(it: String) {
        setRuleTextY(it)
    }

    fun setRuleTextY(it: String){
        data.setTextY(it)
    }
}
