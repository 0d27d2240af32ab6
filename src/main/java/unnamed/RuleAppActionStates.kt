package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData
import top.quatevik.notificationfilter.data.export_and_import.RuleEasyData
import top.quatevik.notificationfilter.data.export_and_import.RuleShortcutData

/*
 * The forms of the pages that work with another app: share to app, easy share and shortcut. The
 * key/value rows each of them sends are edited in RuleActionShareConfigActivity
 * (RuleActionShareConfigViewModel JSON).
 */

/** An installed app (or one of its activities) that a page lists to pick from. */
data class InstalledApp(
    val name: String,
    val packageName: String,
    val activity: String = "",
    val label: String = name,
    val uid: Int = 0,
)

/** An app of the easy share page's list: the label, the activity (name), its package and user (uid). */
fun AppInfo(label: String, name: String, packageName: String, uid: Int) =
    InstalledApp(name, packageName, label = label, uid = uid)

/** An app's icon and label, read from the package manager. */
class ApplicationUtils(context: Context, packageName: String) {
    private val pm = context.packageManager
    /**
     * An uninstalled or unknown package leaves info null. The icon is then null and the name falls
     * back to the package name.
     */
    private val info = try {
        pm.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    val icon: Drawable? = info?.loadIcon(pm)
    val appName: CharSequence = info?.loadLabel(pm) ?: packageName
}

/** Share to app: the app, the content provider authority and path, and the rows it receives. */
class RuleAppViewModel {
    val packageName = MutableStateFlow("")
    val uri = MutableStateFlow("")
    val path = MutableStateFlow("")
    val config = MutableStateFlow("")

    /**
     * An unreadable config keeps all four fields empty, so buildConfig returns "" until an app is
     * picked.
     */
    fun setInitial(json: String?) {
        val data = readConfig<RuleAppData>(json) ?: return
        packageName.value = data.packageName
        uri.value = data.uriAuthority
        path.value = data.sharePath
        config.value = data.shareConfig
    }

    fun setPackageName(value: String) { packageName.value = value }
    fun setUri(value: String) { uri.value = value }
    fun setPath(value: String) { path.value = value }
    fun setConfig(value: String) { config.value = value }

    /**
     * The arguments are positional: config comes before uri and path, and the order must match
     * RuleAppData's constructor.
     */
    fun toRuleAppData() = RuleAppData(packageName.value, config.value, uri.value, path.value)

    /** The config JSON the page hands back; without an app there is nothing to share to. */
    fun buildConfig(): String = if (packageName.value.isEmpty()) "" else Gson().toJson(toRuleAppData())
}

/** Easy share: the activity that receives the text, the text and its extra rows. */
class ShareConfigViewModel {
    val summaryText = MutableStateFlow("")
    val activityPackage = MutableStateFlow("")
    val activityName = MutableStateFlow("")
    /**
     * The default text is placeholders; "\$" keeps them literal instead of Kotlin templates.
     */
    val configText = MutableStateFlow("\$t_all \$s_all \$c_all")
    val shareConfig = MutableStateFlow("")

    /**
     * An unreadable config keeps the default text and the empty activity.
     */
    fun setConfig(json: String?) {
        val data = readConfig<RuleEasyData>(json) ?: return
        summaryText.value = data.label
        activityPackage.value = data.packageName
        activityName.value = data.activity
        configText.value = data.text
        shareConfig.value = data.config
    }

    fun setSummaryText(value: String) { summaryText.value = value }
    fun setActivityPackage(value: String) { activityPackage.value = value }
    fun setActivityName(value: String) { activityName.value = value }
    fun setConfigText(value: String) { configText.value = value }
    fun setShareConfig(value: String) { shareConfig.value = value }

    val data: RuleEasyData
        get() = RuleEasyData(summaryText.value, activityPackage.value, activityName.value, configText.value, shareConfig.value)

    /** The config JSON the page hands back; without an activity there is nothing to share to. */
    val config: String get() = if (activityName.value.isEmpty()) "" else Gson().toJson(data)
}

/** An activity that creates shortcuts (ACTION_CREATE_SHORTCUT), as the shortcut page lists them. */
data class ShortcutItem(
    val label: String,
    val action: String,
    val categories: Set<String>,
    val className: String,
    val data: String,
    val flags: List<Int>,
    val packageName: String,
    val typevalue: String,
    val uri: String,
)

/** A shortcut-creating activity in the shortcut page's grid. */
@Composable
fun LaunchShortcutAction(bitmap: Drawable?, label: String, onClickLaunch: () -> Unit) = AppItem(bitmap, label, onClickLaunch)

/** Shortcut: the intent a picked shortcut starts, and its extras as rows. */
class RuleActionViewModel {
    val label = MutableStateFlow("")
    val action = MutableStateFlow("")
    val className = MutableStateFlow("")
    val dataUri = MutableStateFlow("")
    val packageName = MutableStateFlow("")
    val type = MutableStateFlow("")
    val config = MutableStateFlow("")
    private val categories = mutableStateListOf<String>()
    private val flags = mutableStateListOf<Int>()

    /**
     * Both lists are cleared before filling, so reading a config twice doesn't append the entries
     * again.
     */
    fun setName(json: String?) {
        val data = readConfig<RuleShortcutData>(json) ?: return
        label.value = data.label
        action.value = data.action
        categories.clear()
        categories.addAll(data.categories)
        className.value = data.activity
        dataUri.value = data.data
        flags.clear()
        flags.addAll(data.flags)
        packageName.value = data.packageName
        type.value = data.type
        config.value = data.config
    }

    fun setLabel(value: String) { label.value = value }
    fun setAction(value: String) { action.value = value }
    fun setClassName(value: String) { className.value = value }
    fun setData(value: String) { dataUri.value = value }
    fun setPackage(value: String) { packageName.value = value }
    fun setType(value: String) { type.value = value }
    fun setConfig(value: String) { config.value = value }
    fun categories(): MutableList<String> = categories
    fun flags(): MutableList<Int> = flags

    /**
     * Categories and flags are saved as sets, so duplicates collapse: flags [1, 1, 2] are stored
     * as {1, 2}.
     */
    fun toShortcutData() = RuleShortcutData(
        label.value, action.value, categories.toSet(), className.value, dataUri.value, flags.toSet(),
        packageName.value, type.value, config.value
    )

    /** The config JSON the page hands back; without a shortcut there is nothing to open. */
    fun data(): String = if (className.value.isEmpty()) "" else Gson().toJson(toShortcutData())
}

/** An extra of a shortcut's intent: name, type and value, stored as a RuleActionShareConfigViewModel row. */
data class ExtraItem(val key: String, val type: String, val value: String)

object ExtrasCodec {
    /**
     * Extras use the same row JSON as the share rows: key, type and value map onto a
     * RuleActionShareConfigViewModel each.
     */
    fun encode(items: List<ExtraItem>): String =
        RuleActionShareConfigViewModel.serializeConfigs(items.map { RuleActionShareConfigViewModel(it.key, it.type, it.value) })
}
