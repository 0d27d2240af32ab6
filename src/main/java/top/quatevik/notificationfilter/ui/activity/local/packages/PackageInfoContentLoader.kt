/*
 * Loads one package's data into the activity fields and the caller's state holders. The model has
 * to be fetched first, because the icon loader, the channel tags and the size lookup all read it.
 * The counts are filled in next: countA and countB come from the notification count with true and
 * with false, countC is the total rule count for all packages, and countD is the number of rule
 * uids linked to this package. After that, loadedFlag is set, and only then are the files on disk
 * scanned.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import top.quatevik.notificationfilter.MyApplication
import unnamed.IconLoader

suspend fun loadPackageContent(
    activity: PackageInfoActivity,
    id: Int,
    tags: MutableList<String>,
    countA: MutableIntState,
    countB: MutableIntState,
    countC: MutableIntState,
    countD: MutableIntState,
    loadedFlag: MutableState<Boolean>,
    dataSize: MutableLongState,
    fullSize: MutableLongState
) {
    val dao = MyApplication.packageDatabase().packageDao
    // The !! throws NullPointerException if no package has this id.
    activity.packageModel = dao.getPackageById(id)!!
    activity.applicationUtils = IconLoader(activity, activity.packageModel.packageName)
    countA.value = MyApplication.notificationDatabase().notificationDao.countByPackage(id, true)
    countB.value = MyApplication.notificationDatabase().notificationDao.countByPackage(id, false)
    countC.value = MyApplication.ruleDatabase().ruleDao.countRules()
    val countValue = MyApplication.ruleDatabase().ruleCustomDao.findRuleUidsByPackageId(id)
    countD.value = countValue.size
    if (activity.packageModel.channels.isNotEmpty()) {
        tags.clear()
        // Splits the channels on comma plus space, so "a, b" gives ["a", "b"]. An empty string
        // leaves the existing tags as they are.
        tags.addAll(activity.packageModel.channels.split(", "))
    }
    // The flag is raised before the disk scan, so the screen can show while the folder sizes are
    // still being summed.
    loadedFlag.value = true
    // Sum up the size of every package folder except "full"
    val sizeMapLocal = mutableMapOf<String, Long>()
    // No notification folder yet (nothing saved) counts as empty.
    val rootFiles = java.io.File(activity.dataDir.absolutePath + "/notification/").listFiles() ?: emptyArray()
    for (rootFileIndex in rootFiles.indices) {
        if (rootFiles[rootFileIndex].name != "full") {
            // walkTopDown also goes into nested folders. Only regular files are counted, and each
            // adds its length in bytes.
            val size = rootFiles[rootFileIndex].walkTopDown().filter { it.isFile }.sumOf { it.length() }
            sizeMapLocal[rootFiles[rootFileIndex].name] = size
            // The sum is added onto the current value. For example, folders com.x with 300 bytes,
            // com.y with 200 and full add 500.
            dataSize.value += size
        }
    }
    val newMTT = sizeMapLocal[activity.packageModel.packageName]
    // Picks this package's own folder size, which is 300 for com.x in that example. If the package
    // has no folder, it is 0.
    fullSize.value = newMTT ?: 0L
}
