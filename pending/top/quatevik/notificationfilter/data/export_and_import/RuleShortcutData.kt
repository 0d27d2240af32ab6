package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import unnamed.ShortcutViewModel
import unnamed.toJson

/**
 * Export form of a start-shortcut action; categories and flags are kept as sets here and only
 * become JSON strings when turned into the stored model.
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
     * Categories and flags are serialized with toJson, so the model holds strings while this class
     * holds collections.
     */
    fun toModel(rUid: String) = RuleStartShortcutActionConfigModel(
        rUid = rUid,
        label = label,
        action = action,
        categories = categories.toJson(),
        activity = activity,
        data = data,
        flags = flags.toJson(),
        packageName = packageName,
        type = type,
        config = config
    )

    /**
     * Every text field is normalized to an empty string and the flag set becomes a list for the
     * editor; isEdit only marks whether the screen edits an existing entry.
     */
    fun toViewModel(isEdit: Boolean) =
        ShortcutViewModel(
            label = label.reOnTry { "" }.ifEmpty { "" },
            action = action.reOnTry { "" }.ifEmpty { "" },
            categories = categories.reOnTry { setOf() },
            activity = activity.reOnTry { "" }.ifEmpty { "" },
            data = data.reOnTry { "" }.ifEmpty { "" },
            addFlags = flags.toList().reOnTry { listOf() },
            packageName = packageName.reOnTry { "" }.ifEmpty { "" },
            type = type.reOnTry { "" }.ifEmpty { "" },
            config = config.reOnTry { "" }.ifEmpty { "" },
            isEdit = isEdit
        )

}
