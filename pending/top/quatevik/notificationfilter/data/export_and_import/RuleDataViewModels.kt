package top.quatevik.notificationfilter.data.export_and_import

// The rule editor's conversions of the import/export data to its view models. They wait here with
// those view models (the rule editor's part); the data classes themselves are in the build.

import android.app.Application
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleEventData
import unnamed.AppInfo
import unnamed.ChannelPickerViewModel
import unnamed.RuleActionSettingsItem
import unnamed.RuleEasyShareViewModel
import unnamed.RulePageViewModel
import unnamed.ShortcutViewModel
import unnamed.StateFactory

/**
 * Event indexes eventName, eventList and eventIcon directly, so it must be a valid index into
 * all three.
 */
fun RuleActionSettingsData.toViewModel(enabled:Boolean):RuleActionSettingsItem{
    // The event's toInt value indexes all three RuleEventData tables, so an entry added to one
    // table must be added at the same position in the other two.
    val item = RuleActionSettingsItem(
        title = MyApplication.myContext.getString(RuleEventData.eventName[event.toInt()]),
        event = RuleEventData.eventList[event.toInt()],
        icon = RuleEventData.eventIcon[event.toInt()],
        isEnable = enabled
    )
    // Item settings are set as Float, so the Int counts are widened here.
    item.delay().setValue(delay.toFloat())
    item.runRandomCount().setValue(runRandomCount.toFloat())
    item.runRandomCountFail().setValue(runRandomCountFail.toFloat())
    // If reading failedExec throws, the item gets false, so a bad value leaves the option off
    // instead of failing the conversion.
    item.failedExec().setValue(
        try {
            failedExec
        }catch (e:Exception){
            false
        }
    )
    // If reading the date ranges throws, the item gets an empty string; the time ranges below work
    // the same way.
    item.runDateRanges = try {
        runDateRanges
    }catch (e:Exception){
        ""
    }.let { it.ifEmpty { "" } }
    item.runTimeRanges = try {
        runTimeRanges
    }catch (e:Exception){
        ""
    }.let { it.ifEmpty { "" } }
    // Adds to the item's existing screen types rather than replacing them.
    item.screenTypes().addAll(screenType)
    return item
}

/**
 * Suspends for the package lookup in the database. When no stored entry matches packageName, a
 * placeholder AppInfo with empty fields is used, so the view model always receives an app.
 */
suspend fun RuleEasyData.toViewModel(enabled: Boolean): RuleEasyShareViewModel {
    // packageName is passed on its own, so the placeholder's empty packageName does not lose the
    // rule's package.
    return RuleEasyShareViewModel(
        MyApplication.packageDatabase().packageDao.getPackageByPackageName(packageName)
            ?: AppInfo(packageName = "", label = "", versionName = ""),
        label,
        activity = activity,
        text = StateFactory.create(text),
        config = config,
        enabled = enabled,
        packageName = packageName
    )
}

/**
 * Each string field falls back to "" and flags to an empty list if its conversion throws, so
 * one bad field does not fail the whole page.
 */
fun RulePageData.toViewModel(enabled : Boolean) : RulePageViewModel{

    return RulePageViewModel(
        name = try{name.notEmpty("")}catch (e: Exception){""},
        action = try{action.notEmpty("")}catch (e: Exception){""},
        activity = try{activity.notEmpty("")}catch (e: Exception){""},
        data = try{data.notEmpty("")}catch (e: Exception){""},
        flags = try{flags.toList()}catch (e: Exception){listOf()},
        packageName = try{packageName.notEmpty("")}catch (e: Exception){""},
        type = try{type.notEmpty("")}catch (e: Exception){""},
        config = try{config.notEmpty("")}catch (e: Exception){""},
        enabled_ = enabled
    )
}

/**
 * Every text field is normalized to an empty string and the flag set becomes a list for the
 * editor; isEdit only marks whether the screen edits an existing entry.
 */
fun RuleShortcutData.toViewModel(isEdit: Boolean) =
    ShortcutViewModel(
        label = label.reOnTry { "" }.ifEmpty { "" },
        action = action.reOnTry { "" }.ifEmpty { "" },
        categories = categories.reOnTry { setOf() },
        activity = activity.reOnTry { "" }.ifEmpty { "" },
        data = data.reOnTry { "" }.ifEmpty { "" },
        addFlags = flags.toList().reOnTry { listOf() },
        packageName = packageName.reOnTry { "" }.ifEmpty { "" },
        type = type.reOnTry { "" }.ifEmpty { "" },
        config = config.reOnTry { "" }.ifEmpty { "" },
        isEdit = isEdit
    )

/**
 * Builds one view model per entry, in list order; an empty input yields an empty list.
 */
fun RuleTestNotificationData.Companion.toViewModels(application: Application, testNotificationList: List<RuleTestNotificationData>): List<ChannelPickerViewModel> {
    val vms = ArrayList<ChannelPickerViewModel>()
    for (all in testNotificationList) {
        // Each entry gets its own picker view model on the same application.
        vms.add(all.toViewModel(application))
    }
    return vms
}

/**
 * Reverses RuleTestNotificationModel.toMutableList: content, tag and query come back there as
 * title, subtitle and content.
 */
fun RuleTestNotificationData.toViewModel(application: Application) =
    ChannelPickerViewModel(application).apply {
        // The picker's title and text show the package name and package id, while the
        // notification title goes into content.
        title.value = packageData.name
        // toMutableList reads a uid from a "(number)" suffix of this title; when the name has no
        // such suffix, the uid there stays 0.
        text.value = packageData.packageName
        // Inside apply, a bare title or content would mean the picker's own field, so the data's
        // fields are qualified with this@toViewModel.
        content.value = this@toViewModel.title.reOnTry { "" }.ifEmpty { "" }
        tag.value = subtitle.reOnTry { "" }.ifEmpty { "" }
        query.value = this@toViewModel.content.reOnTry { "" }.ifEmpty { "" }
        channelName.value = channel.reOnTry { "" }.ifEmpty { "" }
        // The button group is stored as one string joined by comma plus space; splitting it
        // back drops duplicates, and an empty string yields a set holding one empty entry.
        selectedIds.value = buttonGroup.split(", ").toHashSet().reOnTry { HashSet() }
    }
