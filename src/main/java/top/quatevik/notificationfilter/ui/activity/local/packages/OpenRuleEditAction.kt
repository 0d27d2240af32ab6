package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
// [pending #7] import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

/**
 * Click handler that opens the rule editor to add a rule for a single package.
 */
internal class OpenRuleEditAction(
    private val activity: PackageInfoActivity,
    private val packageId: Int
) : () -> Unit {
    private fun launchRuleEdit() {
        // [pending #7] Intent(activity, RuleEditActivity::class.java).apply {
        // [pending #7]     // The editor takes an array of package ids, so the single id is wrapped in a
        // [pending #7]     // one-element array.
        // [pending #7]     val ids = intArrayOf(packageId)
        // [pending #7]     val type = 0
        // [pending #7]     putExtra("type", type)
        // [pending #7]     putExtra("packageIds", ids)
        // [pending #7] }.let { activity.startActivity(it) }
    }

    override fun invoke() {
        launchRuleEdit()
    }
}
