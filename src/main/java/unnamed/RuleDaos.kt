package unnamed

import top.quatevik.notificationfilter.data.RuleDetailedInfo
import top.quatevik.notificationfilter.data.RuleSimpleInfo
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleOutputModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel
import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel
import top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel

// The DAO types of rules.db (RuleDatabase_Impl), one per getter. Where an implementation exists in
// the project, the interface lists its members; the others are RuleRowDao over their table.

/** `rule`: RuleDaoImpl. */
interface RuleDao {
    /**
     * The Long matches the id type that getIdByRUid returns and getRUidById takes.
     */
    suspend fun insertRule(ruleModel: RuleModel): Long
    suspend fun updateRule(ruleModel: RuleModel)
    /**
     * Returns nothing, so a caller cannot tell whether a row was deleted.
     */
    suspend fun deleteByRUid(rUid: String)
    /**
     * Nullable, so a caller must handle an rUid that has no rule.
     */
    suspend fun getRuleByRUid(rUid: String): RuleModel?
    suspend fun getRuleLimitedByRUid(rUid: String): RuleModel?
    suspend fun getIdByRUid(rUid: String): Long?
    suspend fun getRUidById(id: Long): String?
    suspend fun countRules(): Int
    /**
     * Returns every rule in one list. The getRUids… queries below bound their result by offset and
     * limit.
     */
    suspend fun getAllRules(): List<RuleModel>
    suspend fun getRuleNameByRUid(rUid: String): String?
    suspend fun getDetailedInfoByRUid(rUid: String): RuleDetailedInfo.RuleDetailed?
    suspend fun getSimpleInfoByRUidAndUse(rUid: String, isUse: Boolean): RuleSimpleInfo.RuleSimple?
    suspend fun getSimpleInfoByRUid(rUid: String): RuleSimpleInfo.RuleSimple?
    suspend fun getLockingByRUid(rUid: String): Boolean?
    suspend fun getUsedRulesByRUids(rUIDs: List<String>): List<RuleModel>
    suspend fun getRulesByRUids(rUids: List<String>): List<RuleModel>
    suspend fun getRulesByRUidsFull(rUids: List<String>): List<RuleModel>
    /**
     * Takes any Collection, so a Set of rUids can be passed without copying it to a list.
     */
    suspend fun getRulesNotInRUids(rUids: Collection<String>): List<RuleModel>
    suspend fun getSimpleInfosByRUids(rUids: Collection<String>): List<RuleSimpleInfo.RuleSimple>
    suspend fun getRuleSimpleByRUid(rUids: List<String>): List<RuleSimpleInfo.RuleSimple>
    suspend fun getRulesWithUuidExcept(uuid: String): List<RuleModel>
    suspend fun getRulesWithUuidExceptAndRUids(uuid: String, rUIDs: List<String>): List<RuleModel>
    suspend fun getMatchTypeByRUid(rUid: String): Int?
    suspend fun getRulesByRUidsAndNameLike(rUids: List<String>, name: String): List<RuleModel>
    suspend fun getSimpleInfoByRUidAndLocking(rUid: String, locking: Boolean): RuleSimpleInfo.RuleSimple?
    suspend fun getFreeRules(): List<RuleModel>
    /**
     * Paged by offset and limit. For example, page 3 with 20 items per page is offset 40, limit
     * 20.
     */
    suspend fun getRUidsByNameLike(name: String, offset: Int, limit: Int): List<String>
    suspend fun getRUidsByDescriptionLike(description: String, offset: Int, limit: Int): List<String>
    suspend fun getRUidsByNameLikeAscending(name: String, offset: Int, limit: Int): List<String>
    suspend fun getRUidsByDescriptionLikeDescending(description: String, offset: Int, limit: Int): List<String>
    suspend fun getAllSimpleInfos(): List<RuleSimpleInfo.RuleSimple>
    suspend fun getSimpleInfoByRUidAndAutoUpgrade(rUid: String, autoUpgrade: Boolean): RuleSimpleInfo.RuleSimple?
    suspend fun getSimpleInfoByRUidAndUpload(rUid: String, upload: Boolean): RuleSimpleInfo.RuleSimple?
    suspend fun updateLockingByRUid(rUid: String, locking: Boolean)
    /**
     * Each of these updates one field by rUid, and none returns a count of changed rows.
     */
    suspend fun updateUploadByRUid(rUid: String, upload: Boolean)
    suspend fun updateVersionCodeByRUid(rUid: String, versionCode: Int)
    suspend fun updateFixedByRUid(rUid: String, fixed: Boolean)
    suspend fun setUseByRUid(rUid: String, use: Boolean)
    suspend fun updateAutoUpgradeByRUid(rUid: String, autoUpgrade: Boolean)
}

/** `ruleWithPackage`: the links of rules to packages (RuleWithPackageDao). */
interface PackageDao {
    /**
     * Two insert shapes: a List in and a LongArray out here, a vararg in and a List<Long> out
     * below.
     */
    suspend fun insertAll(models: List<RuleWithPackageModel>): LongArray
    suspend fun insertAllModels(vararg models: RuleWithPackageModel): List<Long>
    suspend fun deleteByRuleUid(ruleUid: String)
    /**
     * Returns an Int, unlike deleteByRuleUid above, which returns nothing.
     */
    suspend fun deleteByPackageId(packageId: Int): Int
    suspend fun findByRuleUid(ruleUid: String): List<RuleWithPackageModel>
    suspend fun findRuleUidsByPackage(packageId: Int): List<String>
    suspend fun findRuleUidsByPackageId(packageId: Int): List<String>
    suspend fun findGlobalRuleUids(): List<String>
    suspend fun findAllTypeOne(): List<RuleWithPackageModel>
    suspend fun findTypeByPackageAndRuleUid(packageId: Int, ruleUid: String): Int?
    suspend fun findPackageIdsByRuleUid(ruleUid: String): List<Int>
}

/** `ruleError`: RuleErrorDaoImpl. */
interface RuleErrorDao {
    /**
     * The returned Long is the id type that deleteById takes.
     */
    suspend fun insertAndReturnId(model: RuleErrorModel): Long
    suspend fun deleteById(id: Long)
    /**
     * Paged by offset and limit like the rule queries. errorTypes narrows the kinds returned.
     */
    suspend fun selectByErrorTypes(errorTypes: List<Short>, offset: Int, limit: Int): List<RuleErrorModel>
    /**
     * errorTypes comes before rUid here, so positional calls must keep this order.
     */
    suspend fun selectByUidAndErrorTypes(errorTypes: List<Short>, rUid: String, offset: Int, limit: Int): List<RuleErrorModel>
    /**
     * A Long, so the count is not cut to the Int range. loadErrors delegates here, so an
     * implementation needs only this member.
     */
    suspend fun count(): Long

    /** The rules tab's name for [count]. */
    suspend fun loadErrors(): Long = count()
}

/** The rule errors' DAO, which the database holds under ruleBarrageConfigDao. */
val top.quatevik.notificationfilter.model.RuleDatabase.ruleErrorDao: RuleErrorDao get() = ruleBarrageConfigDao

/** `shareToServerLog`: ShareToServerLogDao_Impl. */
interface ShareToServerLogDao {
    /**
     * start and size page the log of a single rule.
     */
    suspend fun pageQuery(rUid: String, start: Int, size: Int): List<ShareToServerLogModel>
    suspend fun deleteByRUid(rUid: String)
}

/** `ruleBroadcastActionConfig`: BroadcastConfigDaoImpl. */
interface BroadcastConfigDao {
    /**
     * insert returns a Long while getIdByRUid returns an Int, so an inserted id must fit in an Int
     * to be looked up the same way.
     */
    suspend fun insert(config: RuleBroadcastActionConfigModel): Long
    suspend fun update(config: RuleBroadcastActionConfigModel)
    suspend fun getByRUid(rUid: String): RuleBroadcastActionConfigModel?
    suspend fun deleteByRUid(rUid: String)
    suspend fun getIdByRUid(rUid: String): Int?
}

/** `ruleClickNotificationActionConfig`: ClickNotificationConfigDaoImpl. */
interface ClickNotificationConfigDao {
    suspend fun findIdByRUid(rUid: String): Int?
    suspend fun deleteByRUid(rUid: String)
    suspend fun findByRUid(rUid: String): RuleClickNotificationActionConfigModel?
    suspend fun insert(rule: RuleClickNotificationActionConfigModel): Long
    suspend fun update(rule: RuleClickNotificationActionConfigModel)
}

/** `ruleOpenWidgetActionConfig`: RuleOpenWidgetActionConfigDaoImpl. */
interface RuleOpenWidgetActionConfigDao {
    /**
     * Same Long/Int split as the broadcast config: insertAndReturnId gives a Long, findIdByRUid an
     * Int.
     */
    suspend fun insertAndReturnId(ruleOpenWidgetActionConfigModel: RuleOpenWidgetActionConfigModel): Long
    suspend fun update(ruleOpenWidgetActionConfigModel: RuleOpenWidgetActionConfigModel)
    suspend fun findByDisplayTypeAndWidgetId(displayType: Int, widgetId: Int): RuleOpenWidgetActionConfigModel?
    suspend fun findByRUid(rUid: String): RuleOpenWidgetActionConfigModel?
    suspend fun findIdByRUid(rUid: String): Int?
}

/** `ruleRemoveActionConfig`: RemoveConfigDaoImpl. */
interface RemoveConfigDao {
    suspend fun findIdByRUid(rUid: String): Int?
    suspend fun deleteByRUid(rUid: String)
    suspend fun insertAndReturnId(model: RuleRemoveActionConfigModel): Long
    suspend fun findByRUid(rUid: String): RuleRemoveActionConfigModel?
    suspend fun update(model: RuleRemoveActionConfigModel)
}

/** `ruleRingtoneActionConfig`: RingtoneConfigDaoImpl. */
interface RingtoneConfigDao {
    suspend fun getIdByRuleUid(ruleUid: String): Int?
    suspend fun deleteByRuleUid(ruleUid: String)
    suspend fun getByRuleUid(ruleUid: String): RuleRingtoneActionConfigModel?
    suspend fun getPathByRuleUid(ruleUid: String): String?
    suspend fun insert(vararg models: RuleRingtoneActionConfigModel): List<Long>
    /**
     * Both insert and update take any number of models; insert returns a List<Long> for them.
     */
    suspend fun update(vararg models: RuleRingtoneActionConfigModel)
}

/** `ruleShareToAppActionConfigModel`: ShareToAppConfigDaoImpl. */
interface ShareToAppConfigDao {
    /**
     * Same Long/Int split: insert gives a Long, findIdByRUid an Int.
     */
    suspend fun insert(ruleShareToAppActionConfigModel: RuleShareToAppActionConfigModel): Long
    suspend fun update(ruleShareToAppActionConfigModel: RuleShareToAppActionConfigModel)
    suspend fun deleteByRUid(rUid: String)
    suspend fun findByRUid(rUid: String): RuleShareToAppActionConfigModel?
    suspend fun findIdByRUid(rUid: String): Int?
}

/** `ruleShareToServerActionConfig`: RuleShareToServerActionDao (the `_Impl` types it TipConfigDao). */
interface TipConfigDao {
    suspend fun findIdByRUid(str: String): Int?
    suspend fun deleteByRUid(rUid: String)
    suspend fun insertConfig(value: RuleShareToServerActionConfigModel): Long
    suspend fun findByRUid(rUid: String): RuleShareToServerActionConfigModel?
    suspend fun updateConfig(value: RuleShareToServerActionConfigModel)
}

/** `ruleActionSettings`: the per-event action settings of a rule. */
interface RuleSortDao : RuleRowDao<RuleActionSettingsModel> {
    /** The events (actions) that the rule has settings for. */
    suspend fun queryActions(rUid: String): List<Short>

    /** The rules that have settings for [event]. */
    suspend fun getRuleIds(event: Int): List<String>
}

/** `ruleEvent`. */
interface RuleEventDao : RuleRowDao<RuleEventModel>

/** `ruleOtherConfig`. */
interface RuleOtherConfigDao : RuleRowDao<RuleOtherConfigModel>

/** `ruleOutput` (the `_Impl` slot whose name matches no table). */
interface IconRepository : RuleRowDao<RuleOutputModel>

/** `ruleRange` (the `_Impl` slot whose name matches no table). */
interface OpenWidgetConfigDao : RuleRowDao<RuleRangeModel>

/** `ruleTestNotification`: the test notifications of a rule, each with a package. */
interface RuleWithPackageConfigDao : RuleRowDao<RuleTestNotificationModel>

/** `ruleEasyShareActionConfig`. */
interface ShareConfigDao : RuleRowDao<RuleEasyShareActionConfigModel>

/** `ruleSaveActionConfig`. */
interface ConfigRepository : RuleRowDao<RuleSaveActionConfigModel>

/** `ruleVibrationActionConfig`. */
interface VibrationConfigDao : RuleRowDao<RuleVibrationActionConfigModel>

/** `ruleToastActionConfig`. */
interface ToastConfigDao : RuleRowDao<RuleToastActionConfigModel>

/** `ruleShareActionConfig`. */
interface ShareActionConfigDao : RuleRowDao<RuleShareActionConfigModel>

/** `ruleCopyActionConfig`. */
interface CopyConfigDao : RuleRowDao<RuleCopyActionConfigModel>

/** `rulePopupActionConfig`. */
interface PopupConfigDao : RuleRowDao<RulePopupActionConfigModel>

/** `ruleClickButtonActionConfig`. */
interface ClickButtonConfigDao : RuleRowDao<RuleClickButtonActionConfigModel>

/** `ruleFixedActionConfig`. */
interface FixedConfigDao : RuleRowDao<RuleFixedActionConfigModel>

/** `ruleBarrageActionConfig`. */
interface BarrageConfigDao : RuleRowDao<RuleBarrageActionConfigModel>

/** `ruleStartShortcutActionConfig`. */
interface StartShortcutConfigDao : RuleRowDao<RuleStartShortcutActionConfigModel>

/** `ruleOpenAppActionConfig`. */
interface OpenAppConfigDao : RuleRowDao<RuleOpenAppActionConfigModel>
