/*
 * Groups rules, packages and notification channels for export or import under one version-stamped
 * model.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData
import top.quatevik.notificationfilter.data.export_and_import.NotificationChannelData
import top.quatevik.notificationfilter.data.export_and_import.PackageData

/**
 * Any version field left out falls back to the fixed default shown.
 */
data class ImOrExportModelData (
    val versionName:String="4.0.00",
    val versionCode:Int=45,
    val rules:List<ExportImportRuleData>,
    val packages:List<PackageData.ExportPackageData>,
    val notificationChannels:List<NotificationChannelData>)
