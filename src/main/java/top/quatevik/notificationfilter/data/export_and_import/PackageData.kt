package top.quatevik.notificationfilter.data.export_and_import

import unnamed.AppInfo

/**
 * Import and export form of a package; toModel rebuilds an AppInfo from it, with fixed
 * values filling fields the export lacks.
 */
data class PackageData(
    var name:String,
    var packageName:String,
    val uid:Int,
){
    fun toModel():AppInfo{
        return AppInfo(
            0,
            name,
            packageName,
            "",
            uid,
            true,
            true,
            false,
            true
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
