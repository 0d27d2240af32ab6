/*
 * Opens the documentation page on rule information through openUrl, using the given context.
 */
package unnamed

import android.content.Context

class OpenRuleInfoDocAction(
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        openUrl(
            context = context,
            url = "http://docs.app.example/docs/tutorial-basics/rule/information/rule_information",
        )
    }
}
