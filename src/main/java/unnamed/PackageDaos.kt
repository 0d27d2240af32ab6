/*
 * Declares the data-access interfaces for the package, package-group and group-membership tables,
 * and implements the membership interface on top of a generic TableDao. The implementation passes
 * TableDao the table name and column list, plus mappings from a row to values and from a cursor
 * back to a row. Each query is then built with TableDao's insertRow, deleteWhere and select
 * helpers and positional ? arguments. A membership row links a Long group id to an Int package id.
 * PackageGroupPagingSource goes through getPackageIds to turn a group into its package summaries.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase

// The DAO types of packages.db (PackageDatabase_Impl).

/** `package`: the installed apps (PackageDao_Impl). */
interface PackageDao3 {
    suspend fun insertPackage(appInfo: AppInfo): Long
    suspend fun getAllPackages(): List<AppInfo>
    suspend fun getPackageById(packageId: Int): AppInfo?
    fun queryByNameLike(pattern: String, offset: Int, limit: Int): List<AppInfo>
    /**
     * Like the other paged queries, this one takes a LIKE pattern that already carries its
     * wildcards, plus an offset and page size. The callers in this document wrap the search text
     * in %...%.
     */
    fun queryByNameWithChannels(pattern: String, offset: Int, limit: Int): List<AppInfo>
    fun queryByNameAndSystem(pattern: String, showSystem: Boolean, offset: Int, limit: Int): List<AppInfo>
    fun queryByNameExcludingUid(pattern: String, uid: Int, offset: Int, limit: Int): List<AppInfo>
    fun queryByNameInGroups(pattern: String, offset: Int, limit: Int): List<AppInfo>
    fun queryByNameExcludingPackageNames(pattern: String, packageNames: List<String>, offset: Int, limit: Int): List<AppInfo>
    fun queryByNameAndIdsPaged(pattern: String, ids: List<Int>, offset: Int, limit: Int): List<AppInfo>
    suspend fun queryByNameAndSystemFlags(pattern: String, systemFlags: List<Int>): List<AppInfo>
    suspend fun findPackage(packageName: String, uid: Int): AppInfo?
    suspend fun getPackageSummariesByPackageName(packageName: String): List<PackageSimpleModel>
    suspend fun getAllPackageSummaries(): List<PackageSimpleModel>
    suspend fun getPackageSummariesByIds(ids: List<Int>): List<PackageSimpleModel>
    suspend fun findPackageById(packageId: Int): AppInfo?
    suspend fun getPackageNameById(packageId: Int): String?
    suspend fun getChannels(packageName: String, uid: Int): String?
    suspend fun getPackageByPackageName(packageName: String): AppInfo?
    suspend fun getAllChannels(): List<String>
    suspend fun getPackageRowId(packageName: String, uid: Int): Long?
    suspend fun getNameById(packageId: Int): String?
    suspend fun loadPackageById(packageId: Int): AppInfo?
    suspend fun getPackage(packageName: String, uid: Int): AppInfo?
    suspend fun getPackageId(packageName: String, uid: Int): Int?
    suspend fun getPackagesWithoutSaveNotification(): List<AppInfo>
    suspend fun getPackageSummaryById(packageId: Int): PackageSimpleModel?
    suspend fun getPackagesByIds(ids: List<Int>): List<AppInfo>
    suspend fun getChannelsByIds(ids: Set<Int>): List<String>
    suspend fun findPackageId(packageName: String, uid: Int): Int?
    suspend fun getIdsWithSaveNotification(): List<Int>
    suspend fun loadAllPackages(): List<AppInfo>
    suspend fun deleteByIds(ids: List<Int>): Int
    suspend fun deleteById(packageId: Int): Int
    suspend fun updatePackage(packageInfo: AppInfo): Int
    suspend fun insertOrReplacePackage(appInfo: AppInfo): Long
}

/** `packageGroup`: PackageGroupDaoImpl. */
interface PackageGroupDao {
    suspend fun insertPackageGroup(group: PackageGroup): Long
    suspend fun deletePackageGroup(group: PackageGroup)
    suspend fun updatePackageGroup(group: PackageGroup)
    suspend fun getAllPackageGroups(): List<PackageGroup>
    suspend fun getAllRuids(): List<String>
    suspend fun getById(id: Long): PackageGroup?
    suspend fun searchByName(name: String): List<PackageGroup>
    /**
     * PackageGroupPagingSource passes 0 or 1 as type, along with its own running offset.
     */
    suspend fun searchByNameAndType(name: String, type: Int, offset: Int, limit: Int): List<PackageGroup>
    suspend fun searchByNameAndAllPackage(name: String, isAllPackage: Boolean, offset: Int, limit: Int): List<PackageGroup>
    suspend fun searchByRuidsLike(ruids: String): List<PackageGroup>
    suspend fun searchByNamePaged(name: String, offset: Int, limit: Int): List<PackageGroup>
    suspend fun deleteByIds(ids: List<Long>)
}

/** `packageGroupWithPackage`: which packages a package group holds. */
interface PackageGroupWithPackageDao {
    suspend fun insertGroupPackage(row: PackageGroupWithPackage): Long
    suspend fun deleteByGroupId(groupId: Long): Int

    /** The packages of the group. */
    suspend fun getPackageIds(groupId: Long): List<Int>

    /** The groups that hold any of the packages. */
    suspend fun getGroupIds(packageIds: List<Int>): List<Long>

    /** How many groups hold the package. */
    suspend fun countGroups(packageId: Int): Int
}

class PackageGroupWithPackageDao_Impl(db: RoomDatabase) :
    TableDao<PackageGroupWithPackage>(db, "packageGroupWithPackage", "id, packageGroupId, packageId"), PackageGroupWithPackageDao {
    /**
     * The column order must match both mappings: values supplies id, group id and package id in
     * that order, and read takes them back by cursor index 0, 1 and 2.
     */
    override fun values(r: PackageGroupWithPackage) = listOf(r.id, r.groupId, r.packageId)
    override fun read(c: Cursor) = PackageGroupWithPackage(c.getLong(0), c.getLong(1), c.getInt(2))

    override suspend fun insertGroupPackage(row: PackageGroupWithPackage) = insertRow(row)
    /**
     * Removes all memberships of one group in a single statement and returns the count that
     * deleteWhere gives back.
     */
    override suspend fun deleteByGroupId(groupId: Long) = deleteWhere("`packageGroupId` = ?", groupId)
    override suspend fun getPackageIds(groupId: Long) =
        select("SELECT `packageId` FROM `packageGroupWithPackage` WHERE `packageGroupId` = ?", groupId) { it.getInt(0) }

    /**
     * One ? is emitted per package id, joined by commas, so the ids [3, 7] give IN (?, ?) with the
     * ids spread as the arguments. DISTINCT stops a group that holds several of those packages
     * from being repeated. An empty list gives IN (), which SQLite accepts and which matches
     * nothing.
     */
    override suspend fun getGroupIds(packageIds: List<Int>) = select(
        "SELECT DISTINCT `packageGroupId` FROM `packageGroupWithPackage` WHERE `packageId` IN (${packageIds.joinToString { "?" }})",
        *packageIds.toTypedArray()
    ) { it.getLong(0) }

    /**
     * COUNT returns exactly one row, with 0 for a package that is in no group, so element 0 always
     * exists.
     */
    override suspend fun countGroups(packageId: Int) =
        select("SELECT COUNT(DISTINCT `packageGroupId`) FROM `packageGroupWithPackage` WHERE `packageId` = ?", packageId) { it.getInt(0) }[0]

    companion object {
        @JvmStatic
        fun emptyList(): List<Class<*>> = listOf()
    }
}

/** A row of `packageGroup` (packages.db), columns in table order. */
data class PackageGroup(
    var id: Long = 0,
    var type: Int = 0,
    var isAllPackage: Boolean = false,
    var isFixed: Boolean = false,
    var name: String = "",
    var description: String = "",
    var rUIDs: String = ""
)

/** A row of `packageGroupWithPackage`: package [packageId] belongs to group [groupId]. */
data class PackageGroupWithPackage(var id: Long = 0, var groupId: Long, var packageId: Int)
