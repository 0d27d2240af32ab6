/*
 * Opens the documentation page on rule match methods through openUrl, using the given context.
 */
package unnamed

import android.content.Context

class OpenMatchMethodDocAction(
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        openUrl(
            context = context,
            url = "http://docs.app.example/docs/tutorial-basics/rule/information/rule_match_method",
        )
    }
}
