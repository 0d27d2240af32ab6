/*
 * Holds a rule's save settings, a location number and a config string, and toData() passes both,
 * in that order, to RuleSaveData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import top.quatevik.notificationfilter.data.export_and_import.RuleSaveData

data class RuleSaveActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    var location: Int = 0,
    var config: String = ""
) {
    fun toData(): RuleSaveData {
        return RuleSaveData(location, config)
    }

    companion object
}
