package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel

/**
 * Removal timing in separate hour, minute and second parts. All numeric parts default to 0 and all
 * flags to false.
 */
data class RuleRemoveData(
    val fixed: Boolean = false,
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val repeat: Boolean = false,
    val repeatHour: Int = 0,
    val repeatMinute: Int = 0,
    val before: Boolean = false,

    ){
    /**
     * Parts are renamed on the way in: hour becomes time, minute becomes min, second becomes sec,
     * and repeatMinute becomes repeatMin.
     */
    fun toModel(rUid:String): RuleRemoveActionConfigModel {
        return RuleRemoveActionConfigModel(
            rUid = rUid,
            time = try{hour} catch (e:Exception) {0},
            min = try{minute} catch (e:Exception) {0},
            sec = try{second} catch (e:Exception) {0},
            repeat = try{repeat} catch (e:Exception) {false},
            repeatHour = try{repeatHour} catch (e:Exception) {0},
            repeatMin = try{repeatMinute} catch (e:Exception) {0},
            before = try{before} catch (e:Exception) {false},
            fixed = try{fixed} catch (e:Exception) {false},
        )
    }
}
