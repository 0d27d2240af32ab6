package top.quatevik.notificationfilter.model.rules.actions.configs

import android.content.ComponentName
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleEasyData
import unnamed.ActionViewModel
import unnamed.AppInfo
import unnamed.StateFactory

data class RuleEasyShareActionConfigModel(
    //ID
    var id: Int = 0,
    //关联的规则 uid
    var rUid: String,
    //应用名称
    var label: String = "",
    //应用包名
    var packageName: String = "",
    //Activity 名称
    var activity: String = "",
    //文本
    var text: String = "",
    //配置项
    var config: String = "",
) {
    /**
     * config resets to "[]", unlike the empty constructor default.
     */
    fun reset() {
        label = ""
        packageName = ""
        activity = ""
        text = ""
        config = "[]"
    }

    fun toData(): RuleEasyData {
        return RuleEasyData(label, packageName, activity, text, config)
    }

    /**
     * Suspends for the database lookup.
     */
    suspend fun toViewModel(): ActionViewModel {
        // Packages missing from the database fall back to an AppInfo built from the stored label.
        val appInfo = MyApplication.database()
            .packageDao().getAppInfo(packageName)
            ?: AppInfo(0, label, packageName, "")

        // getActivityInfo throws if the component is not installed, and nothing here catches it.
        val appLabel = MyApplication.context.packageManager
            .getActivityInfo(ComponentName(packageName, activity), 0)
            .loadLabel(MyApplication.context.packageManager).toString()

        val text = StateFactory.create<String>(text)
        return ActionViewModel(
            appInfo,
            appLabel,
            activity = activity,
            packageName = packageName,
            config = config,
            text = text
        )
    }


    companion object {
        fun toModels(
            rUid: String,
            easyShares: List<RuleEasyData>
        ): List<RuleEasyShareActionConfigModel> {
            // Entries keep their input order and all share rUid; id stays 0.
            return easyShares.map {
                RuleEasyShareActionConfigModel(
                    rUid = rUid,
                    label = it.label,
                    packageName = it.packageName,
                    activity = it.activity,
                    text = it.text,
                    config = it.config
                )
            }
        }
    }

}
