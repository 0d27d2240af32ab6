/*
 * Holds a rule's ringtone settings: scenes as one text field, a sound path and a play count.
 * toData() turns the scenes into a list of numbers for RuleRingtoneData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData

data class RuleRingtoneActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose
    var scenes: String = "",
    @Expose
    var path: String,
    @Expose
    var playCount: Int = 1
) {

    fun reset() {
        scenes = ""
        path = ""
        playCount = 1
    }

    fun toData(): RuleRingtoneData {
        val scs = mutableListOf<Int>()
        // Without this check, splitting "" would give [""], and toInt() would throw on it.
        if (scenes.isNotEmpty()) {
            // Items must be joined by a comma and a space: "1, 3" gives [1, 3]. Any piece that is
            // not a number throws NumberFormatException.
            scenes.split(", ").forEach { scene ->
                scs.add(scene.toInt())
            }
        }

        return RuleRingtoneData(
            scenes = scs,
            path = path,
            playCount = playCount
        )
    }
}
