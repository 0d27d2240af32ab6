package top.quatevik.notificationfilter.data.export_and_import

import unnamed.NotificationRow

/**
 * Import and export form of a package; toModel rebuilds a NotificationRow from it, with fixed
 * values filling fields the export lacks.
 */
data class PackageData(
    var name:String,
    var packageName:String,
    val uid:Int,
){
    fun toModel():NotificationRow{
        return NotificationRow(
            0,
            name,
            packageName,
            "",
            uid
        )
    }
    data class ExportPackageData(
        var id:Int,
        var name:String,
        var packageName:String,
        var type:Int,
        val uid:Int
    )
}
