package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.widget.TextView
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel

object RuleSyncHelper {

    /**
     * Sets each stored package's system flag, then links every rule touching a package group to
     * all of the group's package uids. The status view shows the item being processed.
     */
    suspend fun refreshPackages(systemStatus: TextView){
        MyApplication.packageDatabase().packageDao().getAll().forEach { pack ->
            systemStatus.text = systemStatus.context.getString(
                R.string.package_text
            ) + pack.name
            // An app that cannot be looked up, such as one no longer installed, is recorded as
            // non-system rather than stopping the loop.
            try {
                val applicationInfo = systemStatus.context.packageManager
                    .getApplicationInfo(pack.packageName, PackageManager.GET_CONFIGURATIONS)
                pack.isSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            }catch (exception: Exception){
                pack.isSystem = false
            }
            MyApplication.packageDatabase().packageDao().update(pack)
        }
        MyApplication.packageDatabase().packageGroupDao().getAll().forEach { group ->
            systemStatus.text = systemStatus.context.getString(
                R.string.package_group_text
            ) + group.name
            // Each matching rule gets one link row per package uid in the group, then takes the
            // group's fixed value and is marked in use.
            MyApplication.ruleDatabase().ruleDao().getRulesForPackages(group.getPackages().toList()).forEach { rule ->
                group.getPackageUids().forEach {
                    MyApplication.ruleDatabase().ruleWithPackageDao().insert(
                        RuleWithPackageModel(
                            rUid = rule.rUid,
                            gUid = group.id,
                            pUid = it.toInt()
                        )
                    )
                }
                rule.fixed = group.fixed
                rule.use = true
                MyApplication.ruleDatabase().ruleDao().update(rule)
            }
        }
    }

    /**
     * Gives every rule a save-action config of type 0 and a toast-action config.
     */
    suspend fun refreshRules(systemStatus: TextView){
        MyApplication.ruleDatabase().ruleDao().getAllSimple().forEach { rule ->
            systemStatus.text = systemStatus.context.getString(
                R.string.rule
            ) + rule.name
            MyApplication.ruleDatabase().saveActionConfigDao().insert(
                RuleSaveActionConfigModel(
                    rUid = rule.rUid,
                    type = 0
                )
            )
            MyApplication.ruleDatabase().toastActionConfigDao().insert(
                RuleToastActionConfigModel(
                    rUid = rule.rUid
                )
            )
        }
    }
}
