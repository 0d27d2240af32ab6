/*
 * Holds one rule's vibration settings as read for export or import, and maps them onto the
 * vibration config model for a given rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel

data class RuleVibrationData(
    val scenes: List<Int>,
    val times: String = "0",
    val count: Int
) {
    fun toModel(rUid: String): RuleVibrationActionConfigModel {
        // times1 is filled only when times is non-empty, so an empty times stays "".
        var times1 = ""
        // List.toString gives "[1, 2]", so cutting the first and last characters stores "1, 2"; an
        // empty list gives "".
        val scenes1 = scenes.toString().substring(1, scenes.toString().length - 1)
        try {
            times.isEmpty().let { if (!it) times1 = times }
        } catch (_: Exception){}
        var count1 = 1
        try {
            count1 = this.count
        }catch (_: Exception){}
        return RuleVibrationActionConfigModel(
            rUid = rUid,
            scenes = scenes1,
            times = times1,
            count = count1,
        )
    }
}
