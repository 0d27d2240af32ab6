/*
 * Import and export form of a package group; toModel turns it into a PackageGroup, flattening the
 * rUIDs list into one string.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.PackageGroup

data class PackageGroupData(
    var type:Int=0,
    var name:String,
    val isAllPackage:Boolean,
    var description:String,
    var packages:List<PackageData>,
    var rUIDs: List<String>
){
    fun toModel() : PackageGroup{
        return PackageGroup(
            name = name,
            isAllPackage = isAllPackage,
            type = type,
            description = description,
            // list's string form without the surrounding brackets
            rUIDs = rUIDs.ifEmpty {
                listOf()
            }.toString().let {
                // For ["a", "b"] the list prints as "[a, b]" and this yields "a, b"; an empty list
                // prints "[]" and yields "".
                it.substring(1,it.length-1)
            }
        )
    }


}
