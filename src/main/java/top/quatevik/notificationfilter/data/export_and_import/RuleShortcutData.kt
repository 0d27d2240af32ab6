/*
 * Carries an exported start-shortcut action and converts it into a
 * RuleStartShortcutActionConfigModel for the given rule uid. Every field is copied unchanged
 * except categories and flags, which are flattened through toUnitString.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import unnamed.toUnitString

/**
 * Unlike RuleShareData and RuleTipData, no field has a default, so a Kotlin call must pass every
 * value. Only config is mutable.
 */
data class RuleShortcutData(
    val label: String,
    val action: String,
    val categories: Set<String>,
    val activity: String,
    val data: String,
    val flags: Set<Int>,
    val packageName: String,
    val type: String,
    var config: String,
) {
    /**
     * Categories and flags are stored joined by ", ", so the model holds strings while this class
     * holds collections.
     */
    fun toModel(rUid: String) = RuleStartShortcutActionConfigModel(
        rUid = rUid,
        label = label,
        action = action,
        categories = categories.toUnitString(),
        activity = activity,
        data = data,
        flags = flags.toUnitString(),
        packageName = packageName,
        type = type,
        config = config
    )


}
