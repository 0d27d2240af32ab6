/*
 * Starts RuleEditActivity for a single package when invoked, and implementing () -> Unit lets an
 * instance be passed directly as a click handler. The id is sent as a one-element int array under
 * packageIds, together with a type extra of 0.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

internal class OpenRuleEditAction(
    private val activity: PackageInfoActivity,
    private val packageId: Int
) : () -> Unit {
    private fun launchRuleEdit() {
        Intent(activity, RuleEditActivity::class.java).apply {
            val ids = intArrayOf(packageId)
            val type = 0
            putExtra("type", type)
            putExtra("packageIds", ids)
        }.let { activity.startActivity(it) }
    }

    override fun invoke() {
        launchRuleEdit()
    }
}
