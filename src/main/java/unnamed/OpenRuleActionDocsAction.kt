/*
 * Opens the rule action documentation page by passing the context and a fixed address to openUrl.
 */
package unnamed

import android.content.Context

class OpenRuleActionDocsAction(private var context: Context): () -> Unit {
    override fun invoke() {
        openRuleActionDocs()
    }

    fun openRuleActionDocs(){
        openUrl(context, "http://docs.rulesapp.example/docs/tutorial-basics/rule/information/rule_action")
    }
}
