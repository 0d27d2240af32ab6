/*
 * Holds a rule's open-app action settings and converts them to and from RulePageData for import
 * and export. Intent flags are kept as one comma-separated string: toModels writes that form and
 * toData parses it back into a set of Ints, so both must agree on the ", " separator.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import android.content.Intent
import top.quatevik.notificationfilter.data.export_and_import.RulePageData

data class RuleOpenAppActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    var name: String,
    var packageName: String,
    var activity: String,
    var data: String = "",
    var action: String = "android.intent.action.VIEW",
    var type: String = "",
    var flags: String,
    var config: String = "[]"
) {
    companion object {
        /**
         * Each imported page becomes a new model with id 0 under the given rUid.
         */
        fun toModels(rUid: String, openApps: List<RulePageData>): List<RuleOpenAppActionConfigModel> {
            return openApps.map {
                RuleOpenAppActionConfigModel(
                    0,
                    rUid,
                    it.name,
                    it.packageName,
                    it.activity,
                    it.data,
                    it.action,
                    it.type,
                    // Stored as the list's text without the surrounding brackets, e.g. "1, 2"
                    (if (it.flags.isEmpty()) {
                        // With no imported flags the new-task flag is stored instead, so an empty
                        // flag set does not survive a round trip.
                        listOf(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        it.flags.toList()
                    }).toString().let { flag -> flag.substring(1, flag.length - 1) },
                    it.config
                )
            }
        }
    }

    fun reset() {
        name = ""
        packageName = ""
        activity = ""
        data = ""
        action = Intent.ACTION_VIEW
        type = ""
        flags = ""
        config = "[]"
    }

    fun toData(): RulePageData {
        return RulePageData(
            name,
            packageName,
            activity,
            data,
            action,
            type,
            if (flags.isEmpty()) {
                emptyList()
            } else {
                // Splitting on ", " reverses toModels, e.g. "1, 2" becomes [1, 2], and toSet then
                // drops duplicates.
                flags.split(", ").map { it.toInt() }
            }.toSet(),
            config
        )
    }

}
