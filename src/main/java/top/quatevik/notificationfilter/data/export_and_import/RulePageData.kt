/*
 * Holds a rule's open-app settings and turns them into the stored config model. Every string is
 * copied unchanged, only the flag set is converted, and the rule id comes from the caller.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel

import unnamed.toUnitString

/**
 * Because flags is a Set, a flag value given twice is kept only once before conversion.
 */
data class RulePageData(
    val name: String,
    val packageName: String,
    val activity: String,
    val data: String,
    val action: String,
    val type: String,
    val flags: Set<Int>,
    val config: String,
){
    /**
     * Builds the stored model for the rule identified by rUid; flags are stored joined by ", ".
     */
    fun toModel(rUid : String): RuleOpenAppActionConfigModel {
        return RuleOpenAppActionConfigModel(
            action = action,
            activity = activity,
            name = name,
            data = data,
            flags = flags.toUnitString(),
            packageName = packageName,
            type = type,
            config = config,
            rUid = rUid
        )
    }

}
