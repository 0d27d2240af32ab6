/*
 * Maps a save action's location and config onto the stored model for one rule.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel

    /**
     * With no arguments this means location 0 and an empty config. Config passes through notEmpty
     * and becomes "" if that throws.
     */
    data class RuleSaveData(
        var location: Int = 0,
        val config: String = ""
        ){
        fun toModel(rUid:String): RuleSaveActionConfigModel {
            return RuleSaveActionConfigModel(
                rUid = rUid,
                location = try{location} catch (e:Exception) {0},
                config = try{config.notEmpty("")} catch (e:Exception) {""},
            )
        }
    }
