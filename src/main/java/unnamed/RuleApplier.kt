package unnamed

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleInfoData
import top.quatevik.notificationfilter.data.export_and_import.PackageData

/** Stores a whole rule (an imported one, for example) in rules.db. */
object RuleApplier {

    /**
     * Writes [info]'s rule and everything it holds, replacing what is stored under its rUid: the
     * rule row is replaced (its rUid is unique), the other tables lose the rule's old rows first,
     * and the open-widget config, which has no delete, is updated in place.
     */
    suspend fun applyRule(info: RuleInfoData) {
        val db = MyApplication.ruleDatabase()
        val rUid = info.rule.rUid
        // The rule row is replaced on its unique rUid, so applying the same rule again doesn't add
        // a second one.
        db.ruleDao.insertRule(info.rule)
        db.ruleRuntimeDao.replace(rUid, info.ranges)
        db.ruleToastConfigDao.replace(rUid, info.event)
        db.ruleShareConfigDao.replace(rUid, listOf(info.output))
        db.ruleIconDao.replace(rUid, info.testNotification)
        db.ruleActionSettingsDao.replace(rUid, info.actionSettings)
        db.ruleRemoveSettingsDao.replace(rUid, listOf(info.config))
        // A null part becomes an empty list, so the rule's old rows are still deleted and none are
        // written.
        db.ruleEventDao.replace(rUid, listOfNotNull(info.share))
        db.fixedConfigDao.replace(rUid, listOfNotNull(info.fixed))
        db.ruleExtraDao.replace(rUid, listOfNotNull(info.tip))
        db.ruleTitleDao.replace(rUid, listOfNotNull(info.copy))
        db.ruleOpenWidgetConfigDao.replace(rUid, listOfNotNull(info.button))
        db.ruleLogDao.replace(rUid, listOfNotNull(info.page))
        db.ruleWithPackageDao.replace(rUid, listOfNotNull(info.barrage))
        db.ruleSortDao.replace(rUid, listOfNotNull(info.vibration))
        db.ruleFilterDao.replace(rUid, listOfNotNull(info.popup))
        db.ruleTimeDao.replace(rUid, listOfNotNull(info.easy))
        db.ruleSoundDao.replace(rUid, listOfNotNull(info.shortcut))
        db.ruleSaveConfigDao.replace(rUid, listOfNotNull(info.save))
        db.ruleMatchDao.replace(rUid, listOfNotNull(info.toast))
        // The tables whose DAOs the project holds as generated code, each with its own names.
        db.packageGroupDao.deleteByRUid(rUid)
        // The delete runs even when the part is null, so an absent part clears the old row.
        info.remove?.let { db.packageGroupDao.insertAndReturnId(it) }
        db.ruleNotificationDao.deleteByRUid(rUid)
        info.click?.let { db.ruleNotificationDao.insert(it) }
        db.ruleRemoveConfigDao.deleteByRUid(rUid)
        info.broadcast?.let { db.ruleRemoveConfigDao.insert(it) }
        db.ruleDateDao.deleteByRuleUid(rUid)
        info.ringtone?.let { db.ruleDateDao.insert(it) }
        db.ruleSpecDao.deleteByRUid(rUid)
        info.app?.let { db.ruleSpecDao.insert(it) }
        db.ruleStatusDao.deleteByRUid(rUid)
        info.server?.let { db.ruleStatusDao.insertConfig(it) }
        info.openWidget?.let { widget ->
            val id = db.ruleBackupDao.findIdByRUid(rUid)
            if (id == null) db.ruleBackupDao.insertAndReturnId(widget)
            else db.ruleBackupDao.update(widget.apply { this.id = id })
        }
    }

    /**
     * Delete comes before insert, so an empty list leaves the rule with no rows in that table.
     */
    private suspend fun <T> RuleRowDao<T>.replace(rUid: String, rows: List<T>) {
        deleteByRUid(rUid)
        rows.forEach { insert(it) }
    }
}

/** Finds the local package that an imported package stands for. */
object PackageResolver {

    /** The id of the stored package [packageName] of user [uid]; it is stored first when missing. */
    suspend fun resolve(name: String, packageName: String, uid: Int): Int {
        val dao = MyApplication.packageDatabase().packageDao
        // Only packageName and uid are matched; name is used only when inserting. The Long row id
        // from insertPackage is narrowed to Int.
        return dao.findPackageId(packageName, uid)
            ?: dao.insertPackage(PackageData(name, packageName, uid).toModel()).toInt()
    }
}
