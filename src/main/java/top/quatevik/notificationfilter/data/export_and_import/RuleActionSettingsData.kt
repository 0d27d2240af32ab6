/*
 * Import and export form of a rule action's settings; toModel builds a RuleActionSettingsModel
 * from it, with the rule's rUid supplied by the caller because this data holds none.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import unnamed.toUnitString

data class RuleActionSettingsData(
    val event: Short,
    val delay: Int,
    val runRandomCount:Int,
    val runRandomCountFail:Int,
    val failedExec:Boolean,
    val runDateRanges:String ,
    val runTimeRanges:String,
    val screenType:List<Int>,

){
    fun toModel(rUid:String): RuleActionSettingsModel {
        // runCount is seeded from runRandomCount too, runCountFail comes from buildFailCount over
        // both random counts, and the screenType list is turned into a string by toUnitString.
        return RuleActionSettingsModel(
            event = event,
            rUid = rUid,
            delay = delay,
            runCount = runRandomCount,
            runRandomCount =runRandomCount,
            runRandomCountFail = runRandomCountFail,
            runCountFail = RuleActionSettingsModel.buildFailCount(runRandomCountFail, runRandomCount),
            isFailedExec = failedExec,
            runTimeRanges = runTimeRanges,
            runDateRanges = runDateRanges,
            screenType = screenType.toUnitString()
        )

    }
}
