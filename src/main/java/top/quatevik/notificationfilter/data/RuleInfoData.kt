/*
 * RuleInfoData bundles one rule with its ranges, events, output variables, twenty optional action
 * configs, test notifications, action settings and other config, and turns that bundle into
 * transfer objects. toExportImportRuleData builds a standalone copy for export. It copies the rule
 * fields into a RuleData and resolves each test notification's package through the package
 * database. toFilterRuleData keeps the RuleModel and action setting models as they are and leaves
 * test notifications out. Both unwrap ranges and events to their inner values and convert each
 * present action config with toData, while absent configs stay null.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.data.export_and_import.RuleActionSettingsData
import top.quatevik.notificationfilter.data.export_and_import.RuleData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RuleTestNotificationData
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleOutputModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel

/**
 * As a data class, equals, hashCode and copy cover all 27 constructor properties. Because ranges,
 * event and every action config are var, reassigning one changes the object's equality and hash,
 * so an instance used as a map or set key must not be altered afterwards.
 */
data class RuleInfoData(
    /*
    主要规则信息
    */
    val rule: RuleModel,
    /*
    范围
     */
    var ranges: List<RuleRangeModel>,
    /*
    事件
     */
    var event: List<RuleEventModel>,
    /*
    输出
    */
    val output: RuleOutputModel,
    /*
    移除
     */
    var remove: RuleRemoveActionConfigModel?,
    /*
    分享
     */
    var share: RuleShareActionConfigModel?,
    /*
    点击通知
     */
    var click: RuleClickNotificationActionConfigModel?,
    /*
    转为固定
     */
    var fixed: RuleFixedActionConfigModel?,
    /*
    弹窗提示
     */
    var tip: RuleTipActionConfigModel?,
    /*
    复制
     */
    var copy: RuleCopyActionConfigModel?,
    /*
    点击按钮
     */
    var button: RuleClickButtonActionConfigModel?,
    /*
    打开应用
     */
    var page: RuleOpenAppActionConfigModel?,
    /*
    发送广播
     */
    var broadcast: RuleBroadcastActionConfigModel?,
    /*
    弹幕显示
     */
    var barrage: RuleBarrageActionConfigModel?,
    /*
    播放铃声
     */
    var ringtone: RuleRingtoneActionConfigModel?,
    /*
    震动
     */
    var vibration: RuleVibrationActionConfigModel?,
    /*
    分享到应用
     */
    var app: RuleShareToAppActionConfigModel?,
    /*
    分享到服务器
     */
    var server: RuleShareToServerActionConfigModel?,
    /*
    浮窗
     */
    var popup: RulePopupActionConfigModel?,
    /*
    便捷分享
     */
    var easy: RuleEasyShareActionConfigModel?,
    /*
    打开快捷指令
     */
    var shortcut:RuleStartShortcutActionConfigModel?,
    /*
    保存
     */
    var save: RuleSaveActionConfigModel?,
    /*
    打开Toast
     */
    var toast: RuleToastActionConfigModel?,
    /*
    打开元件
     */
    var openWidget: RuleOpenWidgetActionConfigModel?,
    /*
    测试通知
     */
    val testNotification: List<RuleTestNotificationModel>,
    /*
    动作配置
     */
    val actionSettings: List<RuleActionSettingsModel>,
    /*
    其他配置
     */
    val config: RuleOtherConfigModel
) {
    /**
     * Looks up a label in RuleRangeData.modes by index. A code at or past the end yields an empty
     * string instead of throwing. For example, with three modes, code 2 returns modes[2] and code
     * 3 returns "".
     */
    fun ruleMode(code: Int): String {
        if (code >= RuleRangeData.modes.size) return ""
        return RuleRangeData.modes[code]
    }

    /**
     * Each local declared below reuses the name of the property it reads. The initializer still
     * sees the property, because a Kotlin local is only in scope after its declaration. From that
     * point on, the name refers to the converted local, which is what the final constructor call
     * receives.
     */
    suspend fun toExportImportRuleData(): ExportImportRuleData {
        // All 26 rule fields are passed by position, so their order must match RuleData's
        // parameter list exactly. Two neighbouring fields of the same type swapped here would
        // still compile and would silently exchange values in the exported file.
        val rule = RuleData(
            rule.rUid,
            rule.uuid,
            rule.versionCode,
            rule.price,
            rule.ruleName,
            rule.ruleDescription,
            rule.ruleChannelType,
            rule.ruleChannel,
            rule.ruleMatchType,
            rule.ruleNotificationType,
            rule.ruleNotification,
            rule.ruleTitleType,
            rule.ruleTitle,
            rule.ruleSubTitleType,
            rule.ruleSubTitle,
            rule.ruleContentType,
            rule.ruleContent,
            rule.ruleButtonType,
            rule.ruleButton,
            rule.isFixed,
            rule.isUse,
            rule.delayRun,
            rule.runRandomCount,
            rule.runRandomCountFail,
            rule.runDateRanges,
            rule.runTimeRanges
        )
        // Only the inner range and event values are kept. The wrapper models around them are
        // dropped from the export.
        val range = ranges.map { x -> x.range }
        val event = event.map { x -> x.event }
        val output = RuleOutputData(
            output.titleVariable,
            output.subtitleVariable,
            output.contentVariable
        )
        // Each action config is converted only when it is set. A missing action is written as
        // null, which is how the export records that the rule does not use that action.
        val remove = remove?.toData()
        val share = share?.toData()
        val click = click?.toData()
        val fixed = fixed?.toData()
        val tip = tip?.toData()
        val copy = copy?.toData()
        val button = button?.toData()
        val page = page?.toData()
        val broadcast = broadcast?.toData()
        val barrage = barrage?.toData()
        val ringtone = ringtone?.toData()
        val vibration = vibration?.toData()
        val app = app?.toData()
        val server = server?.toData()
        val popup = popup?.toData()
        val easy = easy?.toData()
        val shortcut = shortcut?.toData()
        val save = save?.toData()
        val toast = toast?.toData()
        val openWidget = openWidget?.toData()
        // Test notifications whose package can't be loaded are skipped
        val testNotification = testNotification.mapNotNull { x ->
            try {
                // The !! turns a package id with no matching database row into a
                // NullPointerException. The catch below then drops that entry. For example, three
                // test notifications where the second points at a deleted package export as two,
                // with the remaining order kept. Any other exception thrown while building an
                // entry is dropped the same way.
                RuleTestNotificationData(
                    x.title,
                    x.subtitle,
                    x.content,
                    x.channel,
                    x.buttons,
                    MyApplication.packageDatabase().packageDao.findPackageById(x.packageId)!!.toPackageData()
                )
            } catch (e: Exception) {
                null
            }
        }
        // screenType is stored as one string of integers separated by a comma and a space, and is
        // turned back into a list here. For example, "0, 2" becomes [0, 2]. A piece that is not an
        // integer, such as "1,2" written without the space, makes toInt throw
        // NumberFormatException. Nothing catches that here, so the whole export call fails.
        val actionSettings = actionSettings.map { x ->
            RuleActionSettingsData(
                x.event,
                x.delay,
                x.runRandomCount,
                x.runRandomCountFail,
                x.isFailedExec,
                x.runDateRanges,
                x.runTimeRanges,
                x.screenType.split(", ").map { x -> x.toInt() })
        }
        // The arguments are positional, so their order must follow ExportImportRuleData's
        // constructor: the rule, then the ranges, events, output, the twenty action configs, the
        // test notifications, the action settings and finally the inner config value.
        return ExportImportRuleData(
            rule,
            range,
            event,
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
            testNotification,
            actionSettings,
            config.config
        )
    }

    /**
     * This is a lighter conversion than the export one. It does no database lookup, passes the
     * rule model and the action setting models unchanged, and omits test notifications entirely.
     * Ranges, events, output and action configs are converted in the same way as for export.
     */
    suspend fun toFilterRuleData(): FilterRuleData {
        // As in the export path, the locals reuse the property names, so every read before its own
        // declaration still refers to the property.
        val range = ranges.map { x -> x.range }
        val event = event.map { x -> x.event }
        val output = RuleOutputData(
            output.titleVariable,
            output.subtitleVariable,
            output.contentVariable
        )
        val remove = remove?.toData()
        val share = share?.toData()
        val click = click?.toData()
        val fixed = fixed?.toData()
        val tip = tip?.toData()
        val copy = copy?.toData()
        val button = button?.toData()
        val page = page?.toData()
        val broadcast = broadcast?.toData()
        val barrage = barrage?.toData()
        val ringtone = ringtone?.toData()
        val vibration = vibration?.toData()
        val app = app?.toData()
        val server = server?.toData()
        val popup = popup?.toData()
        val easy = easy?.toData()
        val shortcut = shortcut?.toData()
        val save = save?.toData()
        val toast = toast?.toData()
        val openWidget = openWidget?.toData()
        // Named arguments bind each value to its parameter by name, so argument order does not
        // matter here, unlike in the export path. The config passed is the inner config value of
        // RuleOtherConfigModel, as in the export path.
        return FilterRuleData(
            rule = rule,
            range = range,
            event = event,
            output = output,
            remove = remove,
            share = share,
            click = click,
            fixed = fixed,
            tip = tip,
            copy = copy,
            button = button,
            page = page,
            broadcast = broadcast,
            barrage = barrage,
            ringtone = ringtone,
            vibration = vibration,
            app = app,
            server = server,
            popup = popup,
            easy = easy,
            shortcut = shortcut,
            save = save,
            toast = toast,
            openWidget = openWidget,
            actionSettings = actionSettings,
            config = config.config
        )
    }
}
