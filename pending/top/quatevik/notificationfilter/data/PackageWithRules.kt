/*
 * Pairs one notification database row with a reassignable list of rule data.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.data.database.NotificationRow

data class PackageWithRules(
    val packageModule: NotificationRow,
    var rules:List<RuleInfoData>
)
