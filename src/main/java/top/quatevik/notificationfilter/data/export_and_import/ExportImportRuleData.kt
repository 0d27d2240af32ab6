/*
 * Holds one rule in its export and import form: the rule's own data, range and event codes as
 * short lists, a required output section, many optional action sections, test notifications,
 * action settings and a config string. toRuleInfoData rebuilds a RuleInfoData from it. Each part
 * is converted with the rule's rUid, so every model it produces belongs to that one rule.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.data.RuleInfoData
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel

/**
 * share, fixed, tip and copy are var, so they can be replaced after the object is built. The other
 * sections are fixed at construction.
 */
data class ExportImportRuleData(
    val rule: RuleData,
    val range: List<Short>,
    val event: List<Short>,
    val output: RuleOutputData,
    val remove: RuleRemoveData?,
    var share: RuleShareData?,
    val click: RuleClickData?,
    var fixed: RuleFixedData?,
    var tip: RuleTipData?,
    var copy: RuleCopyData?,
    val button: RuleButtonData?,
    val page: RulePageData?,
    val broadcast: RuleBroadcastData?,
    val barrage: RuleBarrageData?,
    val ringtone: RuleRingtoneData?,
    val vibration: RuleVibrationData?,
    val app: RuleAppData?,
    val server: RuleServerData?,
    val popup: RulePopupData?,
    val easy: RuleEasyData?,
    val shortcut: RuleShortcutData?,
    val save: RuleSaveData?,
    val toast: RuleToastData?,
    val openWidget: RuleOpenWidgetData?,
    val testNotificationList: List<RuleTestNotificationData>,
    val actionSettings: List<RuleActionSettingsData>,
    val config: String
) {

    /**
     * Not a constructor property, so it is left out of equals, hashCode, toString and copy.
     */
    var packageIds: List<Int> = emptyList()

    /**
     * Must be called from a coroutine because it is suspend. Each part is converted in turn, using
     * this.rule.rUid as the owning id.
     */
    suspend fun toRuleInfoData(): RuleInfoData {
        val rule = this.rule.toModel()
        // Each short code in range and event is turned into a model tied to the same rUid. An
        // empty list gives an empty model list.
        val rangeList = RuleRangeModel.toModels(this.rule.rUid, range)
        val eventList = RuleEventModel.toModels(this.rule.rUid, event)
        val output = this.output.toModel(this.rule.rUid)
        // Each optional section uses a safe call, so a null section stays null in the result and
        // is not replaced by a default.
        val remove = this.remove?.toModel(this.rule.rUid)
        val share = this.share?.toModel(this.rule.rUid)
        val click = this.click?.toModel(this.rule.rUid)
        val fixed = this.fixed?.toModel(this.rule.rUid)
        val tip = this.tip?.toModel(this.rule.rUid)
        val copy = this.copy?.toModel(this.rule.rUid)
        val button = this.button?.toModel(this.rule.rUid)
        val page = this.page?.toModel(this.rule.rUid)
        val broadcast = this.broadcast?.toModel(this.rule.rUid)
        val barrage = this.barrage?.toModel(this.rule.rUid)
        val ringtone = this.ringtone?.toModel(this.rule.rUid)
        val vibration = this.vibration?.toModel(this.rule.rUid)
        val app = this.app?.toModel(this.rule.rUid)
        val server = this.server?.toModel(this.rule.rUid)
        val popup = this.popup?.toModel(this.rule.rUid)
        val easy = this.easy?.toModel(this.rule.rUid)
        val shortcut = this.shortcut?.toModel(this.rule.rUid)
        val save = this.save?.toModel(this.rule.rUid)
        val toast = this.toast?.toModel(this.rule.rUid)
        val openWidget = this.openWidget?.toModel(this.rule.rUid)
        // Test notifications and action settings are converted as whole lists, keyed by the same
        // rUid as the sections above.
        val testNotificationList = RuleTestNotificationModel.toModels(this.rule.rUid, this.testNotificationList)
        val actionSettings = RuleActionSettingsModel.toModels(this.rule.rUid, this.actionSettings)
        // The raw config string is parsed into a config model for this rule.
        val config = RuleOtherConfigModel.toModel(this.rule.rUid, this.config)
        // Arguments are passed by position, so their order must match the RuleInfoData constructor
        // exactly. Swapping two sections of the same type would compile without error.
        return RuleInfoData(
            rule,
            rangeList,
            eventList,
            output,
            remove,
            share,
            click,
            fixed,
            tip,
            copy,
            button,
            page,
            broadcast,
            barrage,
            ringtone,
            vibration,
            app,
            server,
            popup,
            easy,
            shortcut,
            save,
            toast,
            openWidget,
            testNotificationList,
            actionSettings,
            config
        )
    }
}
