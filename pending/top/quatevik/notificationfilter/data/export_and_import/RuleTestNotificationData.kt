package top.quatevik.notificationfilter.data.export_and_import

import android.app.Application
import unnamed.ChannelPickerViewModel

data class RuleTestNotificationData(
    val title: String,
    val subtitle: String,
    val content: String,
    val channel: String,
    val buttonGroup: String,
    val packageData: PackageData,
) {
    companion object {
        /**
         * Builds one view model per entry, in list order; an empty input yields an empty list.
         */
        fun toViewModels(application: Application, testNotificationList: List<RuleTestNotificationData>): List<ChannelPickerViewModel> {
            val vms = ArrayList<ChannelPickerViewModel>()
            for (all in testNotificationList) {
                vms.add(all.toViewModel(application))
            }
            return vms
        }
    }

    fun toViewModel(application: Application) =
        ChannelPickerViewModel(application).apply {
            // The picker's title and text show the package name and package id, while the
            // notification title goes into content.
            title.value = packageData.name
            text.value = packageData.packageName
            content.value = this@RuleTestNotificationData.title.reOnTry { "" }.ifEmpty { "" }
            tag.value = subtitle.reOnTry { "" }.ifEmpty { "" }
            query.value = this@RuleTestNotificationData.content.reOnTry { "" }.ifEmpty { "" }
            channelName.value = channel.reOnTry { "" }.ifEmpty { "" }
            // The button group is stored as one string joined by comma plus space; splitting it
            // back drops duplicates, and an empty string yields a set holding one empty entry.
            selectedIds.value = buttonGroup.split(", ").toHashSet().reOnTry { HashSet() }
        }
}
