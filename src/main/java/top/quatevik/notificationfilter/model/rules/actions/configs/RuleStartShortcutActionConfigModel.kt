/*
 * Holds one shortcut-launch action of a rule as flat strings and converts it to and from
 * RuleShortcutData. toModels builds models for a given rUid from imported shortcut data, and
 * toData rebuilds that data. Both directions rely on categories and flags being stored as ",
 * "-separated text.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import android.content.Intent
import top.quatevik.notificationfilter.data.export_and_import.RuleShortcutData

/**
 * The start shortcut action config.
 */
data class RuleStartShortcutActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    var label: String,
    var action: String,
    var categories: String,
    var activity: String,
    var data: String,
    var flags: String,

    var packageName: String,
    var type: String,

    var config: String = "[]"

) {
    /**
     * Clears the editable fields but leaves id and rUid untouched.
     */
    fun reset() {
        label = ""
        action = ""
        categories = ""
        activity = ""
        data = ""
        flags = ""

        packageName = ""
        type = ""

        config = "[]"
    }

    /**
     * Splitting on ", " undoes the joining in toModels; an empty string yields an empty set, and a
     * flags piece that is not an integer makes toInt throw.
     */
    fun toData(): RuleShortcutData {
        return RuleShortcutData(
            label,
            action,
            if(categories.isEmpty()) setOf() else categories.split(", ").toSet(),
            activity,
            data,
            (if(flags.isEmpty()) listOf() else flags.split(", ").map{ it.toInt() }).toSet(),

            packageName,
            type,

            config
        )
    }


    companion object {
        fun toModels(
            rUid: String,
            shortcuts: List<RuleShortcutData>,
        ): List<RuleStartShortcutActionConfigModel> =
            shortcuts.map { sd ->
                val categoriesStr = sd.categories.toString()
                // Collection toString gives "[a, b]", so trimming the first and last characters
                // leaves "a, b"; flags {1, 2} become "1, 2", and empty flags become
                // Intent.FLAG_ACTIVITY_NEW_TASK.
                val flagsStr = (if(sd.flags.isEmpty()) listOf(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ) else sd.flags).toString()
                RuleStartShortcutActionConfigModel(
                    rUid = rUid,

                    label = sd.label,
                    action = sd.action,
                    categories = categoriesStr.substring(1, categoriesStr.length - 1),
                    activity = sd.activity,
                    data = sd.data,
                    flags = flagsStr.substring(1, flagsStr.length - 1),

                    packageName = sd.packageName,
                    type = sd.type,

                    config = sd.config
                )
            }
    }
}
