package top.quatevik.notificationfilter.model.rules

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleInfoData

/** A row of `rule` (rules.db), columns in table order. */
data class RuleModel(
    var id: Long = 0,
    var rUid: String = "",
    var uuid: String = "",
    var versionCode: Int = 0,
    var ruleName: String = "",
    var ruleDescription: String = "",
    var ruleChannelType: Int = 0,
    var ruleChannel: String = "",
    var ruleMatchType: Int = 0,
    var ruleNotificationType: Int = 0,
    var ruleNotification: String = "",
    var ruleTitleType: Int = 0,
    var ruleTitle: String = "",
    var ruleSubTitleType: Int = 0,
    var ruleSubTitle: String = "",
    var ruleContentType: Int = 0,
    var ruleContent: String = "",
    var ruleButtonType: Int = 0,
    var ruleButton: String = "",
    var price: Short = 0,
    var delayRun: Int = 0,
    var runRandomCount: Int = 0,
    var runCount: Int = 0,
    var runRandomCountFail: Int = 0,
    var runCountFail: String = "",
    var runDateRanges: String = "",
    var runTimeRanges: String = "",
    var isUse: Boolean = true,
    var isUpload: Boolean = false,
    var isLocking: Boolean = false,
    var isAutoUpgrade: Boolean = false,
    var isFixed: Boolean = false
) {
    /** The rule with everything stored under its rUid in the other tables of rules.db. */
    suspend fun toRuleInfoData(): RuleInfoData {
        // Every lookup below goes through this one database and is keyed by the same rUid.
        val db = MyApplication.ruleDatabase()
        // The arguments follow RuleInfoData's parameter order. The share config and the remove
        // settings fall back to a new row that holds only rUid (the latter with an empty config)
        // when none is stored; every other lookup is passed through as returned.
        return RuleInfoData(
            this,
            db.ruleRuntimeDao.findAllByRUid(rUid),
            db.ruleToastConfigDao.findAllByRUid(rUid),
            db.ruleShareConfigDao.findByRUid(rUid) ?: RuleOutputModel(rUid = rUid),
            db.packageGroupDao.findByRUid(rUid),
            db.ruleEventDao.findByRUid(rUid),
            db.ruleNotificationDao.findByRUid(rUid),
            db.fixedConfigDao.findByRUid(rUid),
            db.ruleExtraDao.findByRUid(rUid),
            db.ruleTitleDao.findByRUid(rUid),
            db.ruleOpenWidgetConfigDao.findByRUid(rUid),
            db.ruleLogDao.findByRUid(rUid),
            db.ruleRemoveConfigDao.getByRUid(rUid),
            db.ruleWithPackageDao.findByRUid(rUid),
            db.ruleDateDao.getByRuleUid(rUid),
            db.ruleSortDao.findByRUid(rUid),
            db.ruleSpecDao.findByRUid(rUid),
            db.ruleStatusDao.findByRUid(rUid),
            db.ruleFilterDao.findByRUid(rUid),
            db.ruleTimeDao.findByRUid(rUid),
            db.ruleSoundDao.findByRUid(rUid),
            db.ruleSaveConfigDao.findByRUid(rUid),
            db.ruleMatchDao.findByRUid(rUid),
            db.ruleBackupDao.findByRUid(rUid),
            db.ruleIconDao.findAllByRUid(rUid),
            db.ruleActionSettingsDao.findAllByRUid(rUid),
            db.ruleRemoveSettingsDao.findByRUid(rUid) ?: RuleOtherConfigModel(rUid = rUid, config = "")
        )
    }
}
