/*
 * Holds a rule's vibration settings and converts them into RuleVibrationData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleVibrationData

/**
 * The vibration action config.
 */
data class RuleVibrationActionConfigModel(
    var id: Int = 0,
    var rUid: String,

    @Expose
    var scenes: String = "",
    @Expose
    var times: String = "0",
    @Expose
    var count: Int = 1

) {
    fun reset() {
        scenes = ""
        times = ""
        count = 1
    }

    /**
     * Scenes are ", "-separated integers, so "1, 3" becomes [1, 3] and an empty string becomes an
     * empty list; times is passed on unparsed.
     */
    fun toData(): RuleVibrationData {
        return RuleVibrationData(
            if(scenes.isEmpty()) listOf() else scenes.split(", ").map { it.toInt() },
            times,
            count
        )
    }
}
