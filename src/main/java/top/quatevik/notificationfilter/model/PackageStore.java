/*
 * Bundles the package database with its three DAOs. The constructor gets the database from
 * PackageDatabase.Companion.getDatabase and reads each DAO once into a final field. The getters
 * only return those stored references.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageDao3;
import unnamed.PackageGroupDao;
import unnamed.PackageGroupWithPackageDao;

public final class PackageStore {

    public final PackageDao3 packageDao;
    public final PackageGroupDao packageGroupDao;
    /**
     * Filled from getPackageGroupWithPackageDao, but exposed under the names packageAppDao and
     * getPackageAppDao.
     */
    public final PackageGroupWithPackageDao packageAppDao;

    public final PackageDatabase database;

    public final PackageDao3 getPackageDao() {
        return this.packageDao;
    }

    public final PackageGroupDao getPackageGroupDao() {
        return this.packageGroupDao;
    }

    public final PackageGroupWithPackageDao getPackageAppDao() {
        return this.packageAppDao;
    }

    public PackageStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.database = PackageDatabase.Companion.getDatabase(context);
        this.packageDao = this.database.getPackageDao();
        this.packageGroupDao = this.database.getPackageGroupDao();
        this.packageAppDao = this.database.getPackageGroupWithPackageDao();
    }
}
