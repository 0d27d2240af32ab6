package unnamed

import android.content.Context

/**
 * Opens the documentation page on rule information.
 */
class OpenRuleInfoDocAction(
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        LinkOpener.open(
            context = context,
            url = "http://docs.app.example/docs/tutorial-basics/rule/information/rule_information",
        )
    }
}
