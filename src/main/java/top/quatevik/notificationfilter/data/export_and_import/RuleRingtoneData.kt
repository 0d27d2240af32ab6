/*
 * Converts ringtone settings into the stored model and flattens the scene list to text.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel

data class RuleRingtoneData(
    val scenes: List<Int>,
    var path: String,
    val playCount: Int,
) {
    fun toModel(rUid: String): RuleRingtoneActionConfigModel {
        // For scenes [1, 4], toString gives "[1, 4]" and "1, 4" is stored; an empty list stores
        // "". If notEmpty throws on path, "" is used.
        return RuleRingtoneActionConfigModel(
            // the list's string form without its surrounding brackets
            scenes = scenes.toString().substring(
                1, scenes.toString().length-1
            ),
            path = try{path.notEmpty("")} catch (e:Exception) {""},
            playCount = try{playCount} catch (e:Exception) {1},
            rUid = rUid
        )
    }
}
