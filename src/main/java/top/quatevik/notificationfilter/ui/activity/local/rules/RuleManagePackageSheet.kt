/*
 * Shows a bottom sheet whose content is a chip group of the given packages, passing the full list
 * size to addPackageChips. The group gets 16 px padding on each side and matches its parent's
 * width. The caller's scope is cancelled just before the dialog is shown.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import unnamed.addPackageChips
import unnamed.AppInfo

internal class RuleManagePackageSheet(
    private val dialog: BottomSheetDialog,
    private val packages: List<AppInfo>,
) {
    suspend fun runWith(scope: CoroutineScope) {
        val chipGroup = ChipGroup(dialog.context).let { g ->
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            g.setPadding(16, 16, 16, 16)
            g.layoutParams = params

            g.addPackageChips(packages, packages.size)
            g
        }

        val botSheet = dialog.also { d ->
            d.setContentView(chipGroup)
        }
        // dispose.
        scope.cancel()
        //show.
        botSheet.show()
    }
}
