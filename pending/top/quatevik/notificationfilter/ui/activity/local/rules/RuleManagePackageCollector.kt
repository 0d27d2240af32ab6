/*
 * Rebuilds the package chip row each time a set of selected package ids is emitted. An empty set
 * shows a single all-apps chip. A non-empty set loads the matching packages from the package
 * database, adds their chips and then reloads the channel chips. Both paths then tell the view
 * model whether all apps are selected.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.utils.rule.loadChannelChips
import unnamed.addPackageChips

/**
 * query selected apps.
 * */
internal class RuleManagePackageCollector(
    private val activity: RuleManageActivity
) : FlowCollector<Set<String>> {


    override suspend fun emit(value: Set<String>) {
        updatePackageChips(value)
    }

    private suspend fun updatePackageChips(packageIds: Set<String>) {
        val binding = activity.activityBinding
        // Clearing first keeps chips from piling up across emissions.
        binding.packageSelector.packageChips.removeAllViews()

        if (packageIds.isEmpty()) {
            val group = binding.packageSelector.packageChips
            val chip = Chip(group.context)
            chip.text = chip.context.getString(R.string.all_apps)
            chip.setChipIconResource(R.drawable.ic_baseline_apps)
            chip.chipStrokeWidth = 0f
            chip.chipCornerRadius = 100f
            chip.elevation = 3f
            group.addView(chip)
        } else {
            val ruleDb = MyApplication.packageDatabase.packageDao()
            val pkgModels = ruleDb.getPackagesByIds(packageIds.toList())
            binding.packageSelector.packageChips.apply {
                // Passes 5 here, while RuleManagePackageSheet passes the full list size to the
                // same call.
                addPackageChips(pkgModels, 5)
                /**
                 * show more function.
                 * */
                if (pkgModels.size >= 5) {
                    // When five or more packages are loaded, clicking the group's first child
                    // opens a bottom sheet listing every loaded package, run in the dialog's own
                    // lifecycle scope.
                    children.first().setOnClickListener {
                        val dialog = BottomSheetDialog(context)
                        dialog.lifecycleScope.launch {
                            RuleManagePackageSheet(dialog, pkgModels).runWith(this)
                        }
                    }
                }
            }
            loadChannelChips(activity.activityBinding, activity.viewModel)
        }
        // Runs after both branches, so an empty set reports true and any other set reports false.
        activity.viewModel.setAllAppsSelected(packageIds.isEmpty())
    }
}
