package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel

import unnamed.AppInfo
import unnamed.RuleEasyShareViewModel
import unnamed.StateFactory

/**
 * 不可调整顺序
 */
@Keep
data class RuleEasyData(
    val label: String,
    val packageName: String,
    val activity: String,
    val text: String,
    var config: String,
) {

    /**
     * Copies the fields unchanged under the given rUid.
     */
    fun toModel(rUid: String): RuleEasyShareActionConfigModel {
        return RuleEasyShareActionConfigModel(
            rUid = rUid,
            label = label,
            packageName = packageName,
            activity = activity,
            text = text,
            config = config
        )
    }

    /**
     * Suspends for the package lookup in the database. When no stored entry matches packageName, a
     * placeholder AppInfo with empty fields is used, so the view model always receives an app.
     */
    suspend fun toViewModel(enabled: Boolean): RuleEasyShareViewModel {
        return RuleEasyShareViewModel(
            (MyApplication.Companion.getDatabase().packageDao()).findByPackageName(packageName)
                ?: AppInfo(packageName = "", label = "", versionName = ""),
            label,
            activity = activity,
            text = StateFactory.create(text),
            config = config,
            enabled = enabled,
            packageName = packageName
        )
    }

}
