/*
 * Opens the help page on rule notification channels by passing its fixed address to openUrl.
 */
package unnamed

import android.content.Context

class OpenChannelDocAction(
    private val context: Context,
) {
    fun openChannelDocs() {
        openUrl(context, "http://docs.rulehelp.example/docs/tutorial-basics/rule/information/rule_notification_channel")
    }
}
