/*
 * Appends subtitles built from a TipInfo's content to the view model's tipSubTitleHolder and
 * always returns true.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.TipInfo
import unnamed.toSubTitleList

internal class RuleManageTipsCollector(
    private val activity: RuleManageActivity
) {
    suspend operator fun invoke(value: TipInfo): Boolean {
        activity.viewModel.tipSubTitleHolder.addAll(toSubTitleList(value.content))
        return true
    }
}
