package unnamed

import android.content.pm.PackageManager
import top.quatevik.notificationfilter.MyApplication

/** The package row (packages.db) of a notification's app. */
object AppRepository {
    /** The row of the package for the notification's user, stored first when it is new. */
    suspend fun getOrCreateApp(packageName: String, uid: Int, pm: PackageManager): AppInfo {
        val dao = MyApplication.packageDatabase().packageDao
        // The uid column holds the user: 0 for the owner, another for a dual-app copy.
        dao.findPackage(packageName, uid / 100000)?.let { return it }
        // Example: uid 1010123 gives user 10. processPackage must store the row, or the !! below
        // throws NullPointerException.
        PackageHelper.processPackage(packageName, pm, uid / 100000)
        return dao.findPackage(packageName, uid / 100000)!!
    }
}
