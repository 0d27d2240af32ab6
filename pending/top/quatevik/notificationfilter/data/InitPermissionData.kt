/*
 * Holds a permission entry's title, editable description and status flag, an importance flag and a
 * jump target.
 */
package top.quatevik.notificationfilter.data

import unnamed.ha0

data class InitPermissionData(
    var status: Boolean = false,
    val title: String,
    var description: String,
    val important: Boolean = false,
    val jump: ha0 = ha0.APPLICATION
)
