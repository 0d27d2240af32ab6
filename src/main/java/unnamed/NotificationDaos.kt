package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.notifications.NotificationUseRuleModel
import java.util.concurrent.Callable

// The DAO types of notifications.db (NotificationDatabase_Impl) and their implementations.

/** `notification`: the recorded notifications. */
interface NotificationDao {
    suspend fun insert(notification: NotificationModel): Long
    suspend fun getById(id: Long): NotificationModel?
    suspend fun deleteByPackageId(packageId: Int): Int

    /** How many notifications of the package were filtered ([isFilter]) or not. */
    suspend fun countByPackage(packageId: Int, isFilter: Boolean): Int
    suspend fun countByAppId(packageId: Int): Int

    /** The number of notifications of each of the packages that has any. */
    suspend fun countByAppIds(packageIds: List<Int>): Map<Int, Int>
    suspend fun getIdsByAppIds(packageIds: List<Int>): List<Long>
    suspend fun getAllChannelIds(): List<String>
    suspend fun getChannelIdsByPackageIds(packageIds: Set<Int>): List<String>
    suspend fun getSmallIconPath(id: Long): String?
    suspend fun getLargeIconPath(id: Long): String?
    suspend fun getPicturePath(id: Long): String?

    /** The notifications of [apps] posted before [before] (ms). */
    suspend fun getOverdue(apps: List<AppInfo>, before: Long): List<NotificationModel>

    /** The notifications that a built query (`SELECT * FROM notification ...`) selects. */
    suspend fun queryEntries(query: SupportSQLiteQuery): List<NotificationModel>

    /** The count that a built `SELECT COUNT(...)` query gives. */
    suspend fun countEntries(query: SupportSQLiteQuery): Long

    /** Runs a built `DELETE FROM notification ...` statement; gives the number of rows deleted. */
    suspend fun deleteByQuery(query: SupportSQLiteQuery): Int
}

/**
 * values() lists the fields in the same order as this column list; the two must stay aligned.
 */
class NotificationDaoImpl(db: RoomDatabase) : TableDao<NotificationModel>(
    db, "notification", "id, notificationId, packageId, template, title, subtitle, content, smallIcon, largeIcon, " +
            "buttons, progress, summaryText, picture, chat, channelId, createDate, isFilter, sourcePath"
), NotificationDao {
    override fun values(r: NotificationModel) = listOf(
        r.id, r.notificationId, r.packageId, r.template, r.title, r.subtitle, r.content, r.smallIcon, r.largeIcon,
        r.buttons, r.progress, r.summaryText, r.picture, r.chat, r.channelId, r.createDate, r.isFilter, r.sourcePath
    )

    /** By column name: a migrated table holds the columns in another order than a new one. */
    override fun read(c: Cursor): NotificationModel {
        // getColumnIndexOrThrow fails on a missing column rather than reading from a wrong index.
        fun s(name: String) = c.getString(c.getColumnIndexOrThrow(name))
        fun i(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
        // isFilter is stored as an integer, and any non-zero value reads as true. createDate is
        // read as text.
        return NotificationModel(
            c.getLong(c.getColumnIndexOrThrow("id")), i("notificationId"), i("packageId"), s("template"), s("title"),
            s("subtitle"), s("content"), s("smallIcon"), s("largeIcon"), s("buttons"), s("progress"), s("summaryText"),
            s("picture"), s("chat"), s("channelId"), s("createDate"), i("isFilter") != 0, s("sourcePath")
        )
    }

    /**
     * name is spliced into the SQL text, so only the fixed column names used below may be passed.
     */
    private suspend fun column(id: Long, name: String) = select("SELECT `$name` FROM `notification` WHERE `id` = ?", id) { it.getString(0) }

    override suspend fun insert(notification: NotificationModel) = insertRow(notification)
    override suspend fun getById(id: Long) = rows("`id` = ?", id).firstOrNull()
    override suspend fun deleteByPackageId(packageId: Int) = deleteWhere("`packageId` = ?", packageId)
    /**
     * COUNT(*) always returns exactly one row, so index [0] always exists.
     */
    override suspend fun countByPackage(packageId: Int, isFilter: Boolean) =
        select("SELECT COUNT(*) FROM `notification` WHERE `packageId` = ? AND `isFilter` = ?", packageId, isFilter) { it.getInt(0) }[0]

    override suspend fun countByAppId(packageId: Int) =
        select("SELECT COUNT(*) FROM `notification` WHERE `packageId` = ?", packageId) { it.getInt(0) }[0]

    /**
     * A package with no notifications forms no group, so it is absent from the map rather than
     * mapped to 0. For example, ids [3, 7] give IN (?, ?).
     */
    override suspend fun countByAppIds(packageIds: List<Int>) = select(
        "SELECT `packageId`, COUNT(*) FROM `notification` WHERE `packageId` IN (${packageIds.joinToString { "?" }}) GROUP BY `packageId`",
        *packageIds.toTypedArray()
    ) { it.getInt(0) to it.getInt(1) }.toMap()

    override suspend fun getIdsByAppIds(packageIds: List<Int>) = select(
        "SELECT `id` FROM `notification` WHERE `packageId` IN (${packageIds.joinToString { "?" }})", *packageIds.toTypedArray()
    ) { it.getLong(0) }

    override suspend fun getAllChannelIds() = select("SELECT DISTINCT `channelId` FROM `notification`") { it.getString(0) }
    override suspend fun getChannelIdsByPackageIds(packageIds: Set<Int>) = select(
        "SELECT DISTINCT `channelId` FROM `notification` WHERE `packageId` IN (${packageIds.joinToString { "?" }})",
        *packageIds.toTypedArray()
    ) { it.getString(0) }

    override suspend fun getSmallIconPath(id: Long) = column(id, "smallIcon").firstOrNull()
    override suspend fun getLargeIconPath(id: Long) = column(id, "largeIcon").firstOrNull()
    override suspend fun getPicturePath(id: Long) = column(id, "picture").firstOrNull()
    /**
     * createDate is text, so it is cast to INTEGER to compare as a number; as text, "999" < "1000"
     * would be false. The app ids are bound first and before last, matching the placeholder order.
     */
    override suspend fun getOverdue(apps: List<AppInfo>, before: Long) = rows(
        "`packageId` IN (${apps.joinToString { "?" }}) AND CAST(`createDate` AS INTEGER) < ?", *apps.map { it.id }.toTypedArray(), before
    )
    override suspend fun queryEntries(query: SupportSQLiteQuery) = select(query) { read(it) }
    /**
     * An empty result gives 0.
     */
    override suspend fun countEntries(query: SupportSQLiteQuery) = select(query) { it.getLong(0) }.firstOrNull() ?: 0L
    /**
     * The statement runs in a transaction on Room's write path. bindTo fills the placeholders,
     * executeUpdateDelete gives the deleted row count, and use closes the statement.
     */
    override suspend fun deleteByQuery(query: SupportSQLiteQuery): Int = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Callable { db.compileStatement(query.sql).use { query.bindTo(it); it.executeUpdateDelete() } })
    })

    companion object {
        @JvmStatic
        fun emptyList(): List<Class<*>> = listOf()
    }
}

/** `notificationUseRule`: which rules a recorded notification matched. */
interface RuleRepository {
    suspend fun insert(row: NotificationUseRuleModel): Long
    suspend fun getRuleUids(notificationId: Long): List<String>
    suspend fun countByRuleUid(rUid: String): Int
    suspend fun deleteByNotificationIds(notificationIds: List<Long>): Int
}

class NotificationUseRuleDaoImpl(db: RoomDatabase) :
    TableDao<NotificationUseRuleModel>(db, "notificationUseRule", "id, notificationId, rUid"), RuleRepository {
    override fun values(r: NotificationUseRuleModel) = listOf(r.id, r.notificationId, r.rUid)
    /**
     * Reads by position, so the cursor must hold id, notificationId and rUid in that order.
     */
    override fun read(c: Cursor) = NotificationUseRuleModel(c.getLong(0), c.getLong(1), c.getString(2))

    override suspend fun insert(row: NotificationUseRuleModel) = insertRow(row)
    override suspend fun getRuleUids(notificationId: Long) =
        select("SELECT `rUid` FROM `notificationUseRule` WHERE `notificationId` = ?", notificationId) { it.getString(0) }

    /**
     * COUNT(*) yields one row, so [0] always exists.
     */
    override suspend fun countByRuleUid(rUid: String) =
        select("SELECT COUNT(*) FROM `notificationUseRule` WHERE `rUid` = ?", rUid) { it.getInt(0) }[0]

    /**
     * Every id gets its own placeholder; for example, ids [4, 9] give IN (?, ?).
     */
    override suspend fun deleteByNotificationIds(notificationIds: List<Long>) = deleteWhere(
        "`notificationId` IN (${notificationIds.joinToString { "?" }})", *notificationIds.toTypedArray()
    )

    companion object {
        @JvmStatic
        fun emptyList(): List<Class<*>> = listOf()
    }
}
