/*
 * Carries a remove action's timing settings and maps them onto the stored model. The three flags
 * are renamed to isRepeat, isBefore and isFixed.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel

/**
 * Every argument has a default, so RuleRemoveData() means not fixed, not repeating, not before,
 * with zero for all hour, minute and second fields.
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
     * Each part falls back to its default if reading it throws.
     */
    fun toModel(rUid:String): RuleRemoveActionConfigModel {
        // rUid is not part of this data and must be supplied by the caller.
        return RuleRemoveActionConfigModel(
            rUid = rUid,
            hour = try{hour} catch (e:Exception) {0},
            minute = try{minute} catch (e:Exception) {0},
            second = try{second} catch (e:Exception) {0},
            isRepeat = try{repeat} catch (e:Exception) {false},
            repeatHour = try{repeatHour} catch (e:Exception) {0},
            repeatMinute = try{repeatMinute} catch (e:Exception) {0},
            isBefore = try{before} catch (e:Exception) {false},
            isFixed = try{fixed} catch (e:Exception) {false},
        )
    }
}
