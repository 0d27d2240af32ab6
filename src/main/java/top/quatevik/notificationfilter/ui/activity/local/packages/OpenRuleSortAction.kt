/*
 * Starts RuleSortActivity when invoked and sends the package id as a plain Int extra named
 * packageId. As a () -> Unit, an instance serves directly as an onClick handler.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSortActivity

internal class OpenRuleSortAction(
    private val activity: PackageInfoActivity,
    private val packageId: Int
) : () -> Unit {
    private fun launchRuleSort() {
        Intent(activity, RuleSortActivity::class.java).apply {
            putExtra("packageId", packageId)
        }.let {
            activity.startActivity(it)
        }
    }

    override fun invoke() {
        launchRuleSort()
    }
}
