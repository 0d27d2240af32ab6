/*
 * Holds a set of selected string IDs in a state flow and connects it to picker dialogs and input
 * views. Suspend loaders read package and group rows from the application database and push them
 * into dialogs, dropdown items and the selection state. Two collectors keep the package field and
 * the chip group in step with the flows of ChannelPickerViewModel. filterLoad and selectedApps
 * cancel the scope passed in after storing the new set.
 */
package unnamed

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import top.quatevik.notificationfilter.MyApplication

//选择频道逻辑
class ListViewModel {
    /**
     * Replaced as a whole new set each time, never mutated, so StateFlow, which compares by
     * equality, emits only when the contents change.
     */
    private val selectedAppsState = MutableStateFlow<Set<String>>(setOf())

    /**
     * Merges the current selection with the group IDs the database returns for the dialog's
     * selected apps; the set drops duplicates, e.g. {a} plus [a, b] gives {a, b}.
     */
    private suspend fun filterLoad(
        scope: CoroutineScope,
        dialog: PackageGroupSelectDialog,
    ) {
        val set = mutableSetOf<String>();
        set.addAll(selectedAppsState.value)
        set.addAll(
            MyApplication.database.groupDao().getGroupIds(dialog.selectedApps.toList())
        )

        selectedAppsState.value = set.toSet()

        // Cancels the caller's scope only after the merged set is stored.
        scope.cancel()
    }

    /**
     * Replaces the selection with the dialog's selected apps instead of merging, unlike
     * filterLoad.
     */
    private fun selectedApps(
        scope: CoroutineScope,
        dialog: PackageSelectDialog,
    ) {
        val set = mutableSetOf<String>();
        set.addAll(dialog.selectedApps.asList())
        selectedAppsState.value = set.toSet()

        scope.cancel()
    }

    /**
     * Adds the package rows for every ID selected at call time to the dialog's selection.
     */
    private suspend fun pendingFilter(
        dialog: PackageSelectDialog,
    ) {
        dialog.selected.addAll(
            MyApplication.database.packageDao().getByIds(
                selectedAppsState.value.toList()
            )
        )

    }

    /**
     * Fills parallel lists from all package rows: entry i of appList is the label "name(uid)" and
     * entry i of appIdList is the package name of all[i], so an index found in one list addresses
     * the others.
     */
    private suspend fun suggestionLoad(
        all: MutableList<PackageSimpleModel>,
        appList: MutableList<String>,
        appIdList: MutableList<String>,
        view: MaterialAutoCompleteTextView,
    ) {
        all.addAll(
            MyApplication.database.packageDao().getAllPackages()
        )

        for (i in all) {
            appList.add("${i.name}(${i.uid})")
            appIdList.add(i.packageName)
        }

        view.setSimpleItems(appList.toTypedArray())
    }

    /**
     * Reads the channel string for the row at currentIndex in the list suggestionLoad filled;
     * currentIndex must lie within all.
     */
    private suspend fun itemTextLoad(
        all: MutableList<PackageSimpleModel>,
        currentIndex: Int,
        channelList: MutableList<String>,
        binding: PickerBinding,
    ) {
        val channelText =
            MyApplication.database.packageDao().getTypesString(
                all[currentIndex].packageName, all[currentIndex].uid
            )

        // An empty string leaves the list and dropdown unchanged; otherwise it is split on
        // comma-space, e.g. "a, b" gives [a, b].
        if (channelText.isNotEmpty()) {
            channelList.addAll(channelText.split(", "))
            binding.channelInput.setSimpleItems(channelList.toTypedArray())
        }
    }

    private suspend fun observeSelection(
        viewModel: ChannelPickerViewModel,
        appList: MutableList<String>,
        binding: PickerBinding,
        appIdList: MutableList<String>,
    ) {
        viewModel.selectedPackage.collectLatest { pkg ->
            if (pkg.isNotEmpty()) {
                // Maps a label back to its package name through the shared index; an unknown label
                // is ignored, and passing false to setText keeps the dropdown from filtering.
                val index = appList.indexOf(pkg)
                if (index != -1) {
                    (binding.packageInputLayout.editText as MaterialAutoCompleteTextView)
                        .setText(appIdList[index], false)
                }
            }
        }
    }

    private suspend fun observeChips(
        viewModel: ChannelPickerViewModel,
        binding: PickerBinding,
        bottomSheetDialog: com.google.android.material.bottomsheet.a,
    ) {
        // Rebuilds every chip on each emitted type list; blank entries get no chip and labels are
        // trimmed.
        viewModel.selectedTypes.collectLatest { types ->
            binding.chipGroup.removeAllViews()
            types.forEach { content ->
                if (content.trim().isNotEmpty()) {
                    binding.chipGroup.addView(
                        Chip(bottomSheetDialog.context).apply {
                            text = content.trim()
                            isCloseIconVisible = true
                            // Closing a chip removes its trimmed text from the current set in
                            // place and drops only that chip view.
                            setOnCloseIconClickListener { view ->
                                viewModel.selectedTypes.value.remove(content.trim())
                                binding.chipGroup.removeView(view)
                            }
                        }
                    )
                }
            }
        }
    }
}
