/*
 * Upgrades stored package and rule data through the package and rule databases obtained from
 * MyApplication. Each migration walks its records one at a time and writes the current item's name
 * to the given TextView before changing that record.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.widget.TextView
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel

/** The data upgrades that UpgradeActivity runs for an install older than the current version (45). */
object Migrations {

    /**
     * From version 20: sets each stored package's system flag, then links every rule of a package
     * group to all of the group's packages. The status view shows the item being processed.
     */
    suspend fun migrateFromVersion20(systemStatus: TextView){
        MyApplication.packageDatabase().packageDao.getAllPackages().forEach { pack ->
            systemStatus.text = systemStatus.context.getString(
                R.string.package_text
            ) + pack.name
            // A package that is no longer installed makes getApplicationInfo throw; any exception
            // here marks it non-system instead of stopping the migration.
            try {
                val applicationInfo = systemStatus.context.packageManager
                    .getApplicationInfo(pack.packageName, PackageManager.GET_CONFIGURATIONS)
                // FLAG_SYSTEM is a single bit of flags, so a nonzero masked value means system;
                // for example flags 0x81 masked with 0x1 gives 1, which is true.
                pack.isSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            }catch (exception: Exception){
                pack.isSystem = false
            }
            MyApplication.packageDatabase().packageDao.updatePackage(pack)
        }
        MyApplication.packageDatabase().packageGroupDao.getAllPackageGroups().forEach { group ->
            systemStatus.text = systemStatus.context.getString(
                R.string.package_group_text
            ) + group.name
            // rUIDs stores rule ids joined by a comma and a space, so "r1, r2" splits into r1 and
            // r2, while an empty string yields a single empty id.
            MyApplication.ruleDatabase().ruleDao.getRulesByRUids(group.rUIDs.split(", ")).forEach { rule ->
                MyApplication.packageDatabase().packageGroupWithPackageDao.getPackageIds(group.id).forEach {
                    MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(
                        RuleWithPackageModel(
                            rUid = rule.rUid,
                            packageId = it
                        )
                    )
                }
                // The rule takes the group's fixed flag and is switched on before it is saved.
                rule.isFixed = group.isFixed
                rule.isUse = true
                MyApplication.ruleDatabase().ruleDao.updateRule(rule)
            }
        }
    }

    /**
     * From version 30: gives every rule a save-action config of location 0 and a toast-action
     * config.
     */
    suspend fun migrateFromVersion30(systemStatus: TextView){
        // Only each rule's rUid and name are read from these infos.
        MyApplication.ruleDatabase().ruleDao.getAllSimpleInfos().forEach { rule ->
            systemStatus.text = systemStatus.context.getString(
                R.string.rule
            ) + rule.name
            MyApplication.ruleDatabase().ruleSaveConfigDao.insert(
                RuleSaveActionConfigModel(
                    rUid = rule.rUid,
                    location = 0
                )
            )
            // Both configs are keyed by the same rUid, so every rule ends up with one of each.
            MyApplication.ruleDatabase().ruleMatchDao.insert(
                RuleToastActionConfigModel(
                    rUid = rule.rUid
                )
            )
        }
    }
}
