/*
 * Top-level container for an export or import, holding lists of rules, package groups and
 * notification channels, stamped with a version name and code that default to "3.0.0" and 20.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData
import top.quatevik.notificationfilter.data.export_and_import.NotificationChannelData
import top.quatevik.notificationfilter.data.export_and_import.PackageGroupData

data class ImportExportModel(
    val versionName: String = "3.0.0",
    val versionCode: Int = 20,
    val rules: List<ExportImportRuleData>,
    val packageGroups: List<PackageGroupData>,
    val notificationChannels: List<NotificationChannelData>,
)
