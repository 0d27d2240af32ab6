/*
 * Pairs one exported package with the rules exported for it.
 */
package top.quatevik.notificationfilter.data.export_and_import

data class PackageWithRuleData(
    val packageData: PackageData,
    val rules:List<ExportImportRuleData>
)
