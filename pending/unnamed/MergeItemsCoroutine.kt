/*
 * Maps the dialog's selected ids to package ids through the group DAO and adds them to the rule's
 * package id list.
 */
package unnamed

import top.quatevik.notificationfilter.MyApplication
import kotlinx.coroutines.CoroutineScope

class MergeItemsCoroutine(
    val selectedPackages: PackageGroupSelectDialog,
    val info: RuleInfoModel,
) {
    suspend fun invokeOn(scope: CoroutineScope) {
        val db = MyApplication
            .database()
            .groupDao()
        val selectedPackageIds = db.getPackageIds(
            ids = selectedPackages
                .selectedPackageIds
                .toList(),
        )
        // A set drops duplicates and keeps insertion order: current [1, 2] plus [2, 3] gives [1,
        // 2, 3].
        val packages = buildSet {
            addAll(info.packageIds().value)
            addAll(selectedPackageIds)
        }
        info.packageIds().setValue(
            value = packages.toList(),
        )
    }
}
