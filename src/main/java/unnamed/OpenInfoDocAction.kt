/*
 * Hands openUrl the held context and the fixed address of the rule information help page.
 */
package unnamed

import android.content.Context

class OpenInfoDocAction(
    private val context: Context,
) {
    fun openInfoDocs() {
        openUrl(context, "http://docs.rulehelp.example/docs/tutorial-basics/rule/information/rule_information")
    }
}
