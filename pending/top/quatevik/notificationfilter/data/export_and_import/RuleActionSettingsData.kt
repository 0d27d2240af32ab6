package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import unnamed.RuleActionSettingsItem
import unnamed.ScreenTypeConverter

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
    /**
     * Min counts are taken from the exported count fields because this form carries no separate
     * min values.
     */
    fun toModel(rUid:String): RuleActionSettingsModel {
        return RuleActionSettingsModel(
            event = event,
            rUid = rUid,
            delay = delay,
            runRandomMinCount = runRandomCount,
            runRandomCount =runRandomCount,
            runRandomCountFail = runRandomCountFail,
            runMinCount = RuleActionSettingsModel.buildFailCount(runRandomCountFail, runRandomCount),
            failedExec = failedExec,
            runTimeRanges = runTimeRanges,
            runDateRanges = runDateRanges,
            screenType = ScreenTypeConverter.toValue(screenType)
        )

    }
    /**
     * Event indexes eventName, eventList and eventIcon directly, so it must be a valid index into
     * all three.
     */
    fun toViewModel(enabled:Boolean):RuleActionSettingsItem{
        val item = RuleActionSettingsItem(
            title = MyApplication.myContext.getString(RuleEventData.eventName[event.toInt()]),
            event = RuleEventData.eventList[event.toInt()],
            icon = RuleEventData.eventIcon[event.toInt()],
            isEnable = enabled
        )
        // Item settings are set as Float, so the Int counts are widened here.
        item.delay().setValue(delay.toFloat())
        item.runRandomCount().setValue(runRandomCount.toFloat())
        item.runRandomCountFail().setValue(runRandomCountFail.toFloat())
        item.failedExec().setValue(
            try {
                failedExec
            }catch (e:Exception){
                false
            }
        )
        item.runDateRanges = try {
            runDateRanges
        }catch (e:Exception){
            ""
        }.let { it.ifEmpty { "" } }
        item.runTimeRanges = try {
            runTimeRanges
        }catch (e:Exception){
            ""
        }.let { it.ifEmpty { "" } }
        // Adds to the item's existing screen types rather than replacing them.
        item.screenTypes().addAll(screenType)
        return item
    }
}
