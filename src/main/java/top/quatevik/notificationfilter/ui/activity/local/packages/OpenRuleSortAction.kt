package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
// [pending #7] import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSortActivity

/**
 * Click handler that opens the rule ordering screen for one package; it is a function value so it
 * can be passed straight as onClick.
 */
internal class OpenRuleSortAction(
    private val activity: PackageInfoActivity,
    private val packageId: Int
) : () -> Unit {
    private fun launchRuleSort() {
        // [pending #7] Intent(activity, RuleSortActivity::class.java).apply {
        // [pending #7]     // The receiving screen reads the package under the key "packageId".
        // [pending #7]     putExtra("packageId", packageId)
        // [pending #7] }.let {
        // [pending #7]     activity.startActivity(it)
        // [pending #7] }
    }

    override fun invoke() {
        launchRuleSort()
    }
}
