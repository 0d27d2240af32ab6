/*
 * Holds the editing state for a package group: its database id, the name text, the list of package
 * ids to save and the selected apps. Every path that changes selectedIds (loading a group, setting
 * ids, confirming the dialog) increments selectedCount. renderChips collects that counter to
 * rebuild the chips and to recompute packageList. savePackageGroup then inserts or updates the
 * group row and rewrites its package links from packageList.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

class PackageGroupViewModel : ViewModel() {
    companion object {
        /**
         * Collection runs in viewModelScope, so it lasts until the ViewModel is cleared.
         */
        @JvmStatic
        fun renderChips(
            chipGroup: ChipGroup,
            packageGroupViewModel: PackageGroupViewModel
        ) {
            packageGroupViewModel.viewModelScope.launch {
                packageGroupViewModel.selectedCount.collect {
                    // The counter starts at 0 and only grows, so the initial emission is skipped
                    // and each later increment rebuilds.
                    if (it > 0) {
                        val nameSet = mutableSetOf<String>()
                        val idSet = mutableSetOf<Int>()
                        chipGroup.removeAllViews()
                        chipGroup.addPackageChips(
                            packageGroupViewModel.selectedIds.toList(),
                            packageGroupViewModel.selectedIds.size
                        )
                        // map is used only for its side effects; sets drop duplicate ids and
                        // names.
                        packageGroupViewModel.selectedIds.map {
                            idSet.add(it.id)
                            nameSet.add(it.displayName)
                        }
                        // packageList is replaced by the selected apps' ids, so a later save uses
                        // the chip selection.
                        packageGroupViewModel.packageList = idSet.toList()
                        // Names {Mail, Maps} print as "[Mail, Maps]", and the substring strips the
                        // brackets to "Mail, Maps"; existing text is never overwritten.
                        val names = nameSet.toString()
                        if (packageGroupViewModel.searchText.value.isEmpty()) {
                            packageGroupViewModel.searchText.value =
                                names.substring(1, names.length - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * 0 marks a group not yet stored, which makes savePackageGroup insert instead of update.
     */
    var packageId: Long = 0L
        private set

    val searchText = MutableStateFlow("")

    var packageList = listOf<Int>()
    val selectedIds: MutableSet<AppInfo> = linkedSetOf()
    /**
     * A change counter rather than a size.
     */
    val selectedCount = MutableStateFlow(0)


    fun showConfirmDialog(view: View) {

        val dialog = PackageSelectDialog(view.context)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            if (dialog.items.isEmpty()) return@setPositiveButton
            selectedIds.clear()
            selectedIds.addAll(dialog.selected)
            // StateFlow drops equal values, so incrementing ensures a same-size selection still
            // re-renders.
            selectedCount.value += 1
        }

        viewModelScope.launch {
            dialog.selected.clear()
            dialog.selected.addAll(selectedIds)
            // cancel() marks the job cancelled, but the non-suspending calls after it still run.
            cancel()
            dialog.createDialog();
        };
    };

    fun loadPackage(id: Long) {
        packageId = id;
        viewModelScope.launch {
            // The stored name fills searchText, so renderChips keeps it instead of the joined
            // names.
            val g = MyApplication.packageDatabase().packageGroupDao.getById(id)!!
            searchText.value = g.name;
            packageList = MyApplication.packageDatabase().packageGroupWithPackageDao.getPackageIds(id)
            // With no linked packages, the counter is not raised and no chips are rendered.
            if (packageList.isEmpty()) return@launch
            val items = MyApplication.packageDatabase().packageDao.getPackagesByIds(packageList)
            selectedIds.addAll(items);
            selectedCount.value += 1;
        }
    }

    fun setPackageIds(packageIds: Set<Int>) {
        // packageList is set at once, before the app rows load.
        packageList = packageIds.toList();
        viewModelScope.launch {
            val items = MyApplication.packageDatabase().packageDao.getPackagesByIds(packageIds.toList())
            selectedIds.addAll(items)
            selectedCount.value += 1;
        };
    };

    fun savePackageGroup(view: View) {
        this.packageList.apply {
            "savePackageGroup: $this"
        }
        viewModelScope.launch {
            val dao = MyApplication.packageDatabase().packageGroupDao
            val ref = MyApplication.packageDatabase().packageGroupWithPackageDao;
            var groupId: Long;
            // Id 0 inserts a new row and uses the returned id; otherwise the row is updated and
            // its old links are deleted before being rewritten.
            if (packageId == 0L) {
                groupId = dao.insertPackageGroup(PackageGroup(name = searchText.value))
            } else {
                val target = dao.getById(packageId)!!;
                target.name = searchText.value;
                groupId = target.id;
                dao.updatePackageGroup(target);
                ref.deleteByGroupId(groupId)
            }

            // A negative id skips writing package links.
            if (groupId < 0) {
                Snackbar.make(view, R.string.save_success, Snackbar.LENGTH_SHORT).show()
                return@launch;
            }
            // One link row per id in packageList.
            packageList.forEach {
                ref.insertGroupPackage(PackageGroupWithPackage(groupId = groupId, packageId = it));
            }

            Snackbar.make(view, R.string.save_success, Snackbar.LENGTH_SHORT).show()
        };
    }
}
