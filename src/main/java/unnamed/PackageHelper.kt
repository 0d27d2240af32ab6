package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.quatevik.notificationfilter.MyApplication

/** Keeps the package database (packages.db, table `package`) in step with the installed apps. */
object PackageHelper {
    /**
     * This is a Mutex rather than synchronized because the DAO calls inside it suspend. It is not
     * reentrant, so processPackage must not be called while holding it.
     */
    private val insertLock = Mutex()

    /**
     * Stores one installed package as a row of the package table. A row of the same package and user
     * is kept as it is, since rules and groups link to its id. [user] is the copy's user (a
     * notification's), by default the user of the installed package.
     */
    suspend fun processPackage(packageName: String, pm: PackageManager, user: Int? = null) {
        // A package that is not installed makes this throw, before any row is written.
        val info = pm.getApplicationInfo(packageName, 0)
        // The uid column holds the user: 0 for the owner, another for a dual-app copy (AppInfo.getDisplayName).
        val user = user ?: (info.uid / 100000)
        val packageDao = MyApplication.packageDatabase().packageDao
        // One check-then-insert at a time: notifications of a new app arrive together.
        insertLock.withLock {
            // Returning here still releases the lock, because withLock unlocks in a finally block.
            if (packageDao.findPackage(packageName, user) != null) return
            // New rows take AppInfo's defaults: notifications recorded, not saved, no channels yet.
            packageDao.insertPackage(
                AppInfo(
                    0, info.loadLabel(pm).toString(), packageName, "", user,
                    pm.getLaunchIntentForPackage(packageName) != null,
                    info.flags and ApplicationInfo.FLAG_SYSTEM != 0, false, true
                )
            )
        }
    }
}
