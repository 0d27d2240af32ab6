package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import top.quatevik.notificationfilter.MyApplication

/** The package row (packages.db) of a notification's app. */
object AppRepository {
    /** The row of the package for the notification's user, stored first when it is new. */
    suspend fun getOrCreateApp(packageName: String, uid: Int, pm: PackageManager): AppInfo {
        val dao = MyApplication.packageDatabase().packageDao
        // The uid column holds the user: 0 for the owner, another for a dual-app copy.
        val user = uid / 100000
        dao.findPackage(packageName, user)?.let { return it }
        val info = pm.getApplicationInfo(packageName, 0)
        val id = dao.insertPackage(
            AppInfo(
                0, info.loadLabel(pm).toString(), packageName, "", user,
                pm.getLaunchIntentForPackage(packageName) != null,
                info.flags and ApplicationInfo.FLAG_SYSTEM != 0, false, true
            )
        )
        return dao.findPackageById(id.toInt())!!
    }
}
