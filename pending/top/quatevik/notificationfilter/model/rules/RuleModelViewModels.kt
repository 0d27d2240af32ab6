/*
 * Turns stored rule action configs into the view models of the view-based editor. It also turns
 * the editor's picked test notification items back into RuleTestNotificationModel rows. The
 * easy-share conversion suspends because it reads the package database and then asks the package
 * manager for the activity label. The open-app and shortcut conversions only split the
 * comma-joined strings the models store.
 */
package top.quatevik.notificationfilter.model.rules

// Conversions of the rule models to the view models of the view-based rule editor (#8: the test
// notifications). They wait here with what they use; the Compose editor's conversion,
// RuleActionSettingsModel.toViewModel, toModuleList and the screen check, checkScreenType, are back
// in its model.

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import unnamed.ActionSettingsViewModel
import unnamed.ActionViewModel
import unnamed.AppInfo
import unnamed.ChannelPickerViewModel
import unnamed.OpenAppViewModel
import unnamed.RuleStartShortcutActionConfigView2Model
import unnamed.StateFactory
import unnamed.toUnitString

/**
 * Suspends for the database lookup.
 */
suspend fun RuleEasyShareActionConfigModel.toViewModel(): ActionViewModel {
    // Packages missing from the database fall back to an AppInfo built from the stored label.
    val appInfo = MyApplication.packageDatabase()
        .packageDao.getPackageByPackageName(packageName)
        ?: AppInfo(0, label, packageName, "")

    // getActivityInfo throws if the component is not installed; the stored label is used then.
    val appLabel = try {
        MyApplication.context.packageManager
            .getActivityInfo(ComponentName(packageName, activity), 0)
            .loadLabel(MyApplication.context.packageManager).toString()
    } catch (_: PackageManager.NameNotFoundException) {
        label
    }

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

/**
 * Every field is copied as is except flags, which is stored as decimal integers joined by ", " and
 * turned back into a list here.
 */
fun RuleOpenAppActionConfigModel.toViewModel(): OpenAppViewModel {
    return OpenAppViewModel(
        name,
        action,
        packageName = packageName,
        activity = activity,
        data = data,
        flags = if (flags.isEmpty()) {
            // An empty flags string still opens the app with FLAG_ACTIVITY_NEW_TASK.
            listOf(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            // Example: "4, 8" gives [4, 8]. Any other separator, such as "4,8", or a non-number
            // makes toInt throw NumberFormatException, which this function does not catch.
            flags.split(", ").map { it.toInt() }
        },
        type = type,
        config = config
    )
}

/**
 * Unlike toData, flags stay a list here, keeping order and duplicates.
 */
fun RuleStartShortcutActionConfigModel.toViewModel(): RuleStartShortcutActionConfigView2Model {
    // Both strings are checked for empty first because splitting "" yields [""], which would add
    // an empty category or make toInt throw. Categories go through toSet, so "a, b, a" gives {a,
    // b}, while flags "1, 2, 1" stays [1, 2, 1].
    return RuleStartShortcutActionConfigView2Model(
        label,
        action,
        if(categories.isEmpty()) setOf() else categories.split(", ").toSet(),
        activity,
        data,
        if(flags.isEmpty()) listOf() else flags.split(", ").map{ it.toInt() },

        packageName,
        type,

        config
    )
}

/**
 * Builds one test notification per picked item, all tied to rUid; an empty set gives an
 * empty list.
 */
suspend fun RuleTestNotificationModel.Companion.toMutableList(rUid: String, list: Set<ChannelPickerViewModel>): MutableList<RuleTestNotificationModel> {
    return list.map { viewModel ->
        val buttonGroup = viewModel.buttonGroup.value.toString()
        // Stays 0 when the title has no "(number)" suffix, so toInt failures are
        // swallowed.
        var uid: Int = 0
        // Trace: in "Chat(1001)" the greedy .+ removes everything up to the last "(", leaving
        // "1001)", then "1001", then 1001. "Chat" and "(5)" keep their text, since .+ needs a
        // character before the bracket, so toInt fails and uid stays 0.
        try {
            // 取出 "名称(uid)" 中括号内的 uid
            uid = viewModel.title.value
                .replace(Regex(".+\\("), "")
                .replace(")", "")
                .toInt()
        } catch (_: Exception) {}
        // The uid is parsed before this lookup because getPackageId needs it alongside the
        // package text.
        val packageId = MyApplication.packageDatabase().packageDao.getPackageId(viewModel.text.value, uid) ?: 0
        // The fields cross over: content becomes title, tag becomes subtitle and query becomes
        // content, so both sides must keep this pairing.
        val channel = viewModel.channelName.value
        val title = viewModel.content.value
        val subtitle = viewModel.tag.value
        val content = viewModel.query.value
        // "[a, b]" from toString becomes "a, b"; a string shorter than two characters
        // would make substring throw.
        RuleTestNotificationModel(
            rUid = rUid,
            packageId = packageId,
            channel = channel,
            title = title,
            subtitle = subtitle,
            content = content,
            // 去掉集合 toString() 结果首尾的方括号
            buttons = buttonGroup.substring(1, buttonGroup.length - 1),
        )
    }.toMutableList()
}
