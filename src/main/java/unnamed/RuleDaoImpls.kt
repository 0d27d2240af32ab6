package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.*
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.*

// The DAO implementations of rules.db that RuleDatabase_Impl creates and the project does not hold:
// each maps its table's columns (in table order) to the model of the same fields.

class RuleSortDaoImpl(db: RoomDatabase) : RuleTableDao<RuleActionSettingsModel>(db, "ruleActionSettings", "id, rUid, event, delay, runRandomCount, runCount, runRandomCountFail, runCountFail, isFailedExec, runDateRanges, runTimeRanges, screenType"), RuleSortDao {
    // Each value is written to the column in the same position of the list passed above, so the
    // two orders must agree. In every table here, index 0 is the id and index 1 the rUid.
    override fun values(r: RuleActionSettingsModel) = listOf(r.id, r.rUid, r.event, r.delay, r.runRandomCount, r.runCount, r.runRandomCountFail, r.runCountFail, r.isFailedExec, r.runDateRanges, r.runTimeRanges, r.screenType)
    // The indices follow that same column order. isFailedExec is stored as an integer, and any
    // nonzero value reads as true.
    override fun read(c: Cursor) = RuleActionSettingsModel(c.getInt(0), c.getString(1), c.getShort(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(6), c.getString(7), c.getInt(8) != 0, c.getString(9), c.getString(10), c.getString(11))
    // event is read back as a Short, the type the rule models use for it.
    override suspend fun queryActions(rUid: String): List<Short> = select("SELECT `event` FROM `ruleActionSettings` WHERE `rUid` = ?", rUid) { it.getShort(0) }
    // The event is bound as an Int. SQLite compares it with the stored integer, so the Short and
    // Int forms find the same rows.
    override suspend fun getRuleIds(event: Int): List<String> = select("SELECT `rUid` FROM `ruleActionSettings` WHERE `event` = ?", event) { it.getString(0) }
}

class RuleEventDaoImpl(db: RoomDatabase) : RuleTableDao<RuleEventModel>(db, "ruleEvent", "id, rUid, event"), RuleEventDao {
    override fun values(r: RuleEventModel) = listOf(r.id, r.rUid, r.event)
    /**
     * event is read as a Short, as in ruleActionSettings.
     */
    override fun read(c: Cursor) = RuleEventModel(c.getInt(0), c.getString(1), c.getShort(2))
}

class RuleOtherConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleOtherConfigModel>(db, "ruleOtherConfig", "id, rUid, config"), RuleOtherConfigDao {
    override fun values(r: RuleOtherConfigModel) = listOf(r.id, r.rUid, r.config)
    override fun read(c: Cursor) = RuleOtherConfigModel(c.getInt(0), c.getString(1), c.getString(2))
}

class IconRepositoryImpl(db: RoomDatabase) : RuleTableDao<RuleOutputModel>(db, "ruleOutput", "id, rUid, titleVariable, subtitleVariable, contentVariable"), IconRepository {
    override fun values(r: RuleOutputModel) = listOf(r.id, r.rUid, r.titleVariable, r.subtitleVariable, r.contentVariable)
    override fun read(c: Cursor) = RuleOutputModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4))
}

class OpenWidgetConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleRangeModel>(db, "ruleRange", "id, rUid, range"), OpenWidgetConfigDao {
    override fun values(r: RuleRangeModel) = listOf(r.id, r.rUid, r.range)
    override fun read(c: Cursor) = RuleRangeModel(c.getInt(0), c.getString(1), c.getShort(2))
}

class RuleWithPackageConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleTestNotificationModel>(db, "ruleTestNotification", "id, rUid, packageId, channel, title, subtitle, content, buttons"), RuleWithPackageConfigDao {
    override fun values(r: RuleTestNotificationModel) = listOf(r.id, r.rUid, r.packageId, r.channel, r.title, r.subtitle, r.content, r.buttons)
    override fun read(c: Cursor) = RuleTestNotificationModel(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7))
}

class ShareConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleEasyShareActionConfigModel>(db, "ruleEasyShareActionConfig", "id, rUid, label, packageName, activity, text, config"), ShareConfigDao {
    override fun values(r: RuleEasyShareActionConfigModel) = listOf(r.id, r.rUid, r.label, r.packageName, r.activity, r.text, r.config)
    override fun read(c: Cursor) = RuleEasyShareActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6))
}

class ConfigRepositoryImpl(db: RoomDatabase) : RuleTableDao<RuleSaveActionConfigModel>(db, "ruleSaveActionConfig", "id, rUid, location, config"), ConfigRepository {
    override fun values(r: RuleSaveActionConfigModel) = listOf(r.id, r.rUid, r.location, r.config)
    override fun read(c: Cursor) = RuleSaveActionConfigModel(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3))
}

class VibrationConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleVibrationActionConfigModel>(db, "ruleVibrationActionConfig", "id, rUid, scenes, times, count"), VibrationConfigDao {
    override fun values(r: RuleVibrationActionConfigModel) = listOf(r.id, r.rUid, r.scenes, r.times, r.count)
    override fun read(c: Cursor) = RuleVibrationActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4))
}

class ToastConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleToastActionConfigModel>(db, "ruleToastActionConfig", "id, rUid, text"), ToastConfigDao {
    override fun values(r: RuleToastActionConfigModel) = listOf(r.id, r.rUid, r.text)
    override fun read(c: Cursor) = RuleToastActionConfigModel(c.getInt(0), c.getString(1), c.getString(2))
}

class ShareActionConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleShareActionConfigModel>(db, "ruleShareActionConfig", "id, rUid, type, second, followType, title, subtitle, content"), ShareActionConfigDao {
    override fun values(r: RuleShareActionConfigModel) = listOf(r.id, r.rUid, r.type, r.second, r.followType, r.title, r.subtitle, r.content)
    override fun read(c: Cursor) = RuleShareActionConfigModel(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getString(6), c.getString(7))
}

class CopyConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleCopyActionConfigModel>(db, "ruleCopyActionConfig", "id, rUid, tip, text"), CopyConfigDao {
    override fun values(r: RuleCopyActionConfigModel) = listOf(r.id, r.rUid, r.tip, r.text)
    /**
     * tip is an integer column, and any nonzero value reads as true.
     */
    override fun read(c: Cursor) = RuleCopyActionConfigModel(c.getInt(0), c.getString(1), c.getInt(2) != 0, c.getString(3))
}

class PopupConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RulePopupActionConfigModel>(db, "rulePopupActionConfig", "id, rUid, title, subtitle, content"), PopupConfigDao {
    override fun values(r: RulePopupActionConfigModel) = listOf(r.id, r.rUid, r.title, r.subtitle, r.content)
    override fun read(c: Cursor) = RulePopupActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4))
}

class ClickButtonConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleClickButtonActionConfigModel>(db, "ruleClickButtonActionConfig", "id, rUid, time, buttons, tip, suspendedTip, tipText"), ClickButtonConfigDao {
    override fun values(r: RuleClickButtonActionConfigModel) = listOf(r.id, r.rUid, r.time, r.buttons, r.tip, r.suspendedTip, r.tipText)
    /**
     * tip and suspendedTip are integer columns read as booleans, with nonzero meaning true.
     */
    override fun read(c: Cursor) = RuleClickButtonActionConfigModel(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getInt(4) != 0, c.getInt(5) != 0, c.getString(6))
}

class FixedConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleFixedActionConfigModel>(db, "ruleFixedActionConfig", "id, rUid, title, subtitle, content, channel"), FixedConfigDao {
    override fun values(r: RuleFixedActionConfigModel) = listOf(r.id, r.rUid, r.title, r.subtitle, r.content, r.channel)
    override fun read(c: Cursor) = RuleFixedActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5))
}

class BarrageConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleBarrageActionConfigModel>(db, "ruleBarrageActionConfig", "id, rUid, position, speed, time, title, subtitle, content, style"), BarrageConfigDao {
    override fun values(r: RuleBarrageActionConfigModel) = listOf(r.id, r.rUid, r.position, r.speed, r.time, r.title, r.subtitle, r.content, r.style)
    override fun read(c: Cursor) = RuleBarrageActionConfigModel(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8))
}

class StartShortcutConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleStartShortcutActionConfigModel>(db, "ruleStartShortcutActionConfig", "id, rUid, label, action, categories, activity, data, flags, packageName, type, config"), StartShortcutConfigDao {
    override fun values(r: RuleStartShortcutActionConfigModel) = listOf(r.id, r.rUid, r.label, r.action, r.categories, r.activity, r.data, r.flags, r.packageName, r.type, r.config)
    /**
     * flags is kept as text here, not as a number, as it is in the app table below.
     */
    override fun read(c: Cursor) = RuleStartShortcutActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10))
}

class OpenAppConfigDaoImpl(db: RoomDatabase) : RuleTableDao<RuleOpenAppActionConfigModel>(db, "ruleOpenAppActionConfig", "id, rUid, name, packageName, activity, data, action, type, flags, config"), OpenAppConfigDao {
    override fun values(r: RuleOpenAppActionConfigModel) = listOf(r.id, r.rUid, r.name, r.packageName, r.activity, r.data, r.action, r.type, r.flags, r.config)
    override fun read(c: Cursor) = RuleOpenAppActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9))
}

/** `ruleTipActionConfig`. RuleTipDao's own members find a rule by its name and its packages by name. */
class RuleTipDaoImpl(db: RoomDatabase) : RuleTableDao<RuleTipActionConfigModel>(db, "ruleTipActionConfig", "id, rUid, title, subtitle, content, channel"), RuleTipDao {
    override fun values(r: RuleTipActionConfigModel) = listOf(r.id, r.rUid, r.title, r.subtitle, r.content, r.channel)
    override fun read(c: Cursor) = RuleTipActionConfigModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5))

    /**
     * The subquery is not limited to one rule, so every rule whose name matches is reached by the
     * delete and the find.
     */
    private val ofRuleName = "`rUid` IN (SELECT `rUid` FROM `rule` WHERE `ruleName` = ?)"

    override suspend fun deleteByName(ruleName: String): Any? = deleteWhere(ofRuleName, ruleName)
    /**
     * Only the first matching row is returned. When several rules share the name, the order of
     * rows() decides which one that is.
     */
    override suspend fun findByName(ruleName: String): Any? = rows(ofRuleName, ruleName).firstOrNull()
    override suspend fun insertTip(ruleTip: RuleTipActionConfigModel): Any? = insertRow(ruleTip)
    override suspend fun updateTip(ruleTip: RuleTipActionConfigModel): Any? = updateRow(ruleTip)

    /** The packages live in packages.db: their ids are looked up there, then the rules linked to them. */
    override suspend fun deleteByPackage(packageName: String): Any? {
        // packages.db is a separate database, so its ids cannot be joined into this query and are
        // bound as parameters instead.
        val ids = MyApplication.packageDatabase().packageDao.getPackageSummariesByPackageName(packageName).map { it.id }
        // With no ids the delete is skipped and 0 is returned, because "IN ()" with no
        // placeholders is not valid SQL. Three ids give "?, ?, ?", since ", " is joinToString's
        // default separator. Each id takes one bound parameter, so the count is bounded by
        // SQLite's host-parameter limit.
        return if (ids.isEmpty()) 0
        else deleteWhere("`rUid` IN (SELECT `rUid` FROM `ruleWithPackage` WHERE `packageId` IN (${ids.joinToString { "?" }}))", *ids.toTypedArray())
    }
}
