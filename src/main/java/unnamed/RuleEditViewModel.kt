/*
 * Keeps the editable state of one notification rule for an edit screen and turns it into stored
 * rule data. loadRule copies a saved RuleInfoData into Compose state holders, typed lists and one
 * JSON string per action. saveRule reads that same state back, checks it, builds or refetches a
 * RuleModel, rewrites the rule's package links and passes a full RuleInfoData to
 * RuleApplier.applyRule. The fields ruleRUid, ruleUuid and saveState are shared by both methods:
 * saveState 2 means a row with ruleRUid already exists, and any other value makes the next save
 * create a new rule. Action configs go from model to JSON during load and from JSON back to model
 * during save.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.google.gson.Gson

import java.util.UUID

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleInfoData
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData
import top.quatevik.notificationfilter.data.export_and_import.RuleEasyData
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import top.quatevik.notificationfilter.data.export_and_import.RulePageData
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData
import top.quatevik.notificationfilter.data.export_and_import.RuleSaveData
import top.quatevik.notificationfilter.data.export_and_import.RuleServerData
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData
import top.quatevik.notificationfilter.data.export_and_import.RuleShortcutData
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData
import top.quatevik.notificationfilter.data.export_and_import.RuleVibrationData
import top.quatevik.notificationfilter.model.rules.RuleConfig
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleOutputModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel

/**
 * The context is used only for getString, to build the messages that saveRule returns.
 */
class RuleEditViewModel(private val context: Context) : BaseViewModel() {

    var statusText = ""

    /**
     * 状态文字显示
     */
    val statusMessage = mutableStateOf("")

    /**
     * 保存状态 2已保存
     */
    var saveState = 0

    /**
     * 是否为新规则
     */
    var isNewRule = true

    /**
     * rid
     */
    var ruleRUid = ""

    /**
     * 规则uuid
     */
    var ruleUuid = MyApplication.uuid

    /**
     * 基础信息
     */
    val basicInfo = RuleBasicInfoState()

    /**
     * 通知渠道信息
     */
    val channelInfo = RuleChannelInfoState()

    /**
     * 事件列表
     */
    val events = mutableStateListOf<Short>()

    /**
     * 运行设置
     */
    val runSettings = ActionSettingsViewModel()

    /**
     * 输出信息
     */
    val outputInfo = RuleOutputInfoState()

    /**
     * 配置列表
     */
    val actionConfigs = RuleEditActionViewModel()
    /**
     * Holds one ActionSettingsViewModel per stored action setting. loadRule fills it with
     * toViewModel, and saveRule turns each entry back with toData().toModel(rUid) under the rule's
     * rUid.
     */
    val actionSettings = mutableStateListOf<ActionSettingsViewModel>()

    /**
     * 其他配置
     */
    var otherConfig = RuleConfig()

    /**
     * 加载已有规则数据
     */
    fun loadRule(ruleInfoData: RuleInfoData) {
        // Both ids come from the stored rule. loadRule leaves saveState unchanged, so while
        // saveState is not 2, saveRule still generates a new rUid and overwrites ruleRUid.
        ruleRUid = ruleInfoData.rule.rUid
        // This replaces the MyApplication.uuid default. A new RuleModel built by saveRule takes
        // this value.
        ruleUuid = ruleInfoData.rule.uuid
        val rule = ruleInfoData.rule
        // The name, description and price go into basicInfo through its update methods, so any
        // observers of those states see the loaded values.
        basicInfo.updateRuleName(rule.ruleName)
        basicInfo.updateRuleDescription(rule.ruleDescription)
        basicInfo.updatePrice(rule.price)
        // The stored type and value strings for each notification field are passed in as they are.
        // Saving recombines type, value and extra value through RuleValueFormatter.format.
        channelInfo.updateChannelType(rule.ruleChannelType)
        channelInfo.updateChannel(rule.ruleChannel)
        channelInfo.updateNotificationType(rule.ruleNotificationType)
        channelInfo.updateNotification(rule.ruleNotification)
        // `&&` binds tighter than `||`. So matchType 0 with notification "abc" enables matching,
        // matchType 0 with an empty notification does not, matchType 1 always does, and any other
        // matchType never does.
        channelInfo.updateNotificationMatchEnabled(rule.ruleMatchType == 0 && rule.ruleNotification.isNotEmpty() || rule.ruleMatchType == 1)
        channelInfo.updateMatchType(rule.ruleMatchType)
        // Clearing before addAll makes a second load replace the ranges instead of appending to
        // them.
        channelInfo.ranges.clear()
        channelInfo.ranges.addAll(ruleInfoData.ranges.map { it.range })
        channelInfo.updateTitleType(rule.ruleTitleType)
        channelInfo.updateTitle(rule.ruleTitle)
        channelInfo.updateSubTitleType(rule.ruleSubTitleType)
        channelInfo.updateSubTitle(rule.ruleSubTitle)
        channelInfo.updateContentType(rule.ruleContentType)
        channelInfo.updateContent(rule.ruleContent)
        channelInfo.updateButtonType(rule.ruleButtonType)
        channelInfo.updateButton(rule.ruleButton)

        // The run settings are copied into runSettings, the same object saveRule reads delay,
        // counts and ranges from.
        runSettings.updateDelayRun(rule.delayRun)
        runSettings.updateRunRandomCount(rule.runRandomCount)
        runSettings.updateRunRandomCountFail(rule.runRandomCountFail)
        runSettings.runDateRanges.clear()
        // The stored date ranges are one string of integers separated by ", ". For example, "1, 3,
        // 5" becomes [1, 3, 5].
        runSettings.runDateRanges.addAll(rule.runDateRanges.split(", ").map { it.toInt() })
        runSettings.updateRunTimeRanges(rule.runTimeRanges)

        // Events are Short codes. saveRule checks some of these codes against the action configs
        // they need.
        events.clear()
        events.addAll(ruleInfoData.event.map { it.event })

        // The output variables map one-to-one to the three fields of RuleOutputModel that saveRule
        // writes.
        val output = ruleInfoData.output
        outputInfo.updateTitleVariable(output.titleVariable)
        outputInfo.updateSubtitleVariable(output.subtitleVariable)
        outputInfo.updateContentVariable(output.contentVariable)

        // Each non-null action model is turned into its export data class and serialized with
        // Gson. A null action leaves its string in actionConfigs as it was, which is the empty
        // default on a fresh view model.
        ruleInfoData.remove?.let { actionConfigs.remove = Gson().toJson(it.toData()) }
        ruleInfoData.share?.let { actionConfigs.share = Gson().toJson(it.toData()) }
        ruleInfoData.click?.let { actionConfigs.click = Gson().toJson(it.toData()) }
        ruleInfoData.fixed?.let { actionConfigs.fixed = Gson().toJson(it.toData()) }
        ruleInfoData.tip?.let { actionConfigs.tip = Gson().toJson(it.toData()) }
        ruleInfoData.copy?.let { actionConfigs.copy = Gson().toJson(it.toData()) }
        ruleInfoData.button?.let { actionConfigs.button = Gson().toJson(it.toData()) }
        ruleInfoData.page?.let { actionConfigs.page = Gson().toJson(it.toData()) }
        ruleInfoData.broadcast?.let { actionConfigs.broadcast = Gson().toJson(it.toData()) }
        ruleInfoData.barrage?.let { actionConfigs.barrage = Gson().toJson(it.toData()) }
        ruleInfoData.ringtone?.let { actionConfigs.ringtone = Gson().toJson(it.toData()) }
        ruleInfoData.vibration?.let { actionConfigs.vibration = Gson().toJson(it.toData()) }
        ruleInfoData.app?.let { actionConfigs.app = Gson().toJson(it.toData()) }
        ruleInfoData.server?.let { actionConfigs.server = Gson().toJson(it.toData()) }
        ruleInfoData.popup?.let { actionConfigs.popup = Gson().toJson(it.toData()) }
        ruleInfoData.easy?.let { actionConfigs.easy = Gson().toJson(it.toData()) }
        ruleInfoData.shortcut?.let { actionConfigs.shortcut = Gson().toJson(it.toData()) }
        ruleInfoData.save?.let { actionConfigs.save = Gson().toJson(it.toData()) }
        ruleInfoData.toast?.let { actionConfigs.toast = Gson().toJson(it.toData()) }
        ruleInfoData.openWidget?.let { actionConfigs.openWidget = Gson().toJson(it.toData()) }

        // The list is cleared first so that loading twice does not duplicate setting rows.
        actionSettings.clear()
        actionSettings.addAll(ruleInfoData.actionSettings.map { it.toViewModel() })

        // The whole RuleConfig is replaced by the object parsed from the stored config JSON.
        // saveRule serializes it back with Gson.toJson.
        otherConfig =
            Gson().fromJson(ruleInfoData.config.config, RuleConfig::class.java)
    }

    /**
     * 保存规则到数据库
     */
    suspend fun saveRule(): String {
        // saveRule reports problems by returning a message string, not by throwing. Only the first
        // failing check is reported, and an empty name and an empty description give the same
        // message.
        if (basicInfo.ruleName.value.isEmpty()) {
            return context.getString(R.string.rule_info) + context.getString(R.string.not_null)
        }
        if (basicInfo.ruleDescription.value.isEmpty()) {
            return context.getString(R.string.rule_info) + context.getString(R.string.not_null)
        }

        // 选择了事件时必须填写对应配置
        if (events.contains(7.toShort()) && actionConfigs.button.isEmpty()
        ) {
            // Each check below pairs one event code with the action JSON that code needs, and the
            // message names that action. Only the nine codes 7, 8, 11, 12, 13, 14, 16, 17 and 22
            // are checked, so the other actions may stay empty.
            return context.getString(R.string.auto_clicked_notification_button)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(8.toShort()) && actionConfigs.page.isEmpty()
        ) {
            return context.getString(R.string.open_page)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(11.toShort()) && actionConfigs.ringtone.isEmpty()
        ) {
            return context.getString(R.string.custom_ringtone)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(12.toShort()) && actionConfigs.vibration.isEmpty()
        ) {
            return context.getString(R.string.custom_vibration)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(13.toShort()) && actionConfigs.app.isEmpty()
        ) {
            return context.getString(R.string.share_to_app)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(14.toShort()) && actionConfigs.server.isEmpty()
        ) {
            return context.getString(R.string.share_to_server)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(16.toShort()) && actionConfigs.easy.isEmpty()
        ) {
            return context.getString(R.string.easy_sharing)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(17.toShort()) && actionConfigs.shortcut.isEmpty()
        ) {
            return context.getString(R.string.open_shortcut)
                .plus(context.getString(R.string.not_null))
        }
        if (events.contains(22.toShort()) && actionConfigs.openWidget.isEmpty()
        ) {
            return context.getString(R.string.open_widget_action)
                .plus(context.getString(R.string.not_null))
        }

        // When saveState is 2, the saved row is fetched by ruleRUid so its other columns are kept.
        // Otherwise a new RuleModel gets id 0 and a random rUid, which is also stored in ruleRUid
        // so the next update can find the row.
        val rule = if (saveState == 2) {
            MyApplication.ruleDatabase().ruleDao.getRuleByRUid(ruleRUid)!!
        } else {
            val rUid = UUID.randomUUID().toString()
            ruleRUid = rUid
            RuleModel(
                0,
                rUid = rUid,
                uuid = ruleUuid,
                ruleName = "",
                ruleDescription = ""
            )
        }
        // The fields below are all overwritten from the current state, whether the row is new or
        // fetched.
        rule.ruleName = basicInfo.ruleName.value
        rule.ruleDescription = basicInfo.ruleDescription.value
        rule.ruleChannelType = channelInfo.channelType.value
        // Each match field is stored as one string built by RuleValueFormatter.format from its
        // type, value and extra value. The type is also stored on its own in the matching *Type
        // column.
        rule.ruleChannel = RuleValueFormatter.format(
            channelInfo.channelType.value,
            channelInfo.channelValue.value,
            channelInfo.channelExtraValue.value
        )
        rule.ruleMatchType = channelInfo.matchType.value
        rule.ruleNotificationType = channelInfo.notificationType.value
        rule.ruleNotification = RuleValueFormatter.format(
            channelInfo.notificationType.value,
            channelInfo.notificationValue.value,
            channelInfo.notificationExtraValue.value
        )
        rule.ruleTitleType = channelInfo.titleType.value
        rule.ruleTitle = RuleValueFormatter.format(
            channelInfo.titleType.value,
            channelInfo.titleValue.value,
            channelInfo.titleExtraValue.value
        )
        rule.ruleSubTitleType = channelInfo.subTitleType.value
        rule.ruleSubTitle = RuleValueFormatter.format(
            channelInfo.subTitleType.value,
            channelInfo.subTitleValue.value,
            channelInfo.subTitleExtraValue.value
        )
        rule.ruleContentType = channelInfo.contentType.value
        rule.ruleContent = RuleValueFormatter.format(
            channelInfo.contentType.value,
            channelInfo.contentValue.value,
            channelInfo.contentExtraValue.value
        )
        rule.ruleButtonType = channelInfo.buttonType.value
        rule.ruleButton = RuleValueFormatter.format(
            channelInfo.buttonType.value,
            channelInfo.buttonValue.value,
            channelInfo.buttonExtraValue.value
        )
        // The run settings are converted to Int with toInt before they are stored.
        rule.delayRun = runSettings.delayRun.value.toInt()
        rule.runRandomCount = runSettings.runRandomCount.value.toInt()
        // runCount is given the same number as runRandomCount.
        rule.runCount = runSettings.runRandomCount.value.toInt()
        rule.runRandomCountFail = runSettings.runRandomCountFail.value.toInt()
        // runCountFail is derived by buildFailCount, with the fail count as the first argument and
        // the run count as the second.
        rule.runCountFail = RuleActionSettingsModel.buildFailCount(
            runSettings.runRandomCountFail.value.toInt(),
            runSettings.runRandomCount.value.toInt()
        )
        rule.runDateRanges = DateRangeConverter.join(runSettings.runDateRanges.toList())
        rule.runTimeRanges = runSettings.runTimeRanges.value
        // Int.toShort keeps only the low 16 bits. For example, a price of 40000 is stored as 40000
        // − 65536 = −25536.
        rule.price = basicInfo.price.value.toInt().toShort()
        // A uuid that is empty or the literal text "null" is replaced by MyApplication.uuid. This
        // applies to new and fetched rows alike.
        if (rule.uuid.isEmpty() || rule.uuid == "null") {
            rule.uuid = MyApplication.uuid
        }
        // All package links for this rUid are deleted before new ones are inserted, so saving
        // again replaces the links and does not add duplicates.
        MyApplication.ruleDatabase().ruleCustomDao.deleteByRuleUid(rule.rUid)
        // Each selected package gets its own row, and all rows share the same type.
        if (basicInfo.packageIds.value.isNotEmpty()) {
            MyApplication.ruleDatabase().ruleCustomDao.insertAll(
                basicInfo.packageIds.value.map {
                    // Every row carries the rule's rUid, which ties the link to the RuleModel
                    // being saved.
                    RuleWithPackageModel(
                        rUid = rule.rUid,
                        type = basicInfo.type.value,
                        packageId = it
                    )
                }
            )
        } else {
            // With no package selected, one row with packageId 0 is still stored, so the rule
            // always keeps a package link (package 0 with type 0 is a rule for all apps).
            MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(
                RuleWithPackageModel(
                    rUid = rule.rUid,
                    type = basicInfo.type.value,
                    packageId = 0
                ),

                )
        }
        // One RuleRangeModel is added for each selected range, in the order of channelInfo.ranges.
        val ranges = ArrayList<RuleRangeModel>()
        for (range in channelInfo.ranges) {
            ranges.add(RuleRangeModel(rUid = rule.rUid, range = range))
            if (ranges.size <= 0) {
                ranges.add(RuleRangeModel(rUid = rule.rUid, range = -1))
            }
        }

        // One RuleEventModel is added per selected event code, in list order. For example, events
        // [7, 8] give two rows.
        val list = ArrayList<RuleEventModel>()
        for (i in events) {
            list.add(RuleEventModel(rUid = rule.rUid, event = i))
        }
        // If no events are selected, a single row with event −1 is stored, so the event list is
        // never empty.
        if (list.size <= 0) {
            list.add(RuleEventModel(rUid = rule.rUid, event = -1))
        }

        // Every part of the rule is put under the same rUid before the whole RuleInfoData is
        // handed over in one call.
        val ruleData = RuleInfoData(
            rule = rule,
            ranges = ranges,
            event = list,
            output = RuleOutputModel(
                rUid = rule.rUid,
                contentVariable = outputInfo.contentVariable.value,
                subtitleVariable = outputInfo.subtitleVariable.value,
                titleVariable = outputInfo.titleVariable.value
            ),
            remove = try {
                // Each action JSON is parsed into its export data class and converted with
                // toModel(rUid). If parsing or conversion throws, that action becomes null and is
                // left out of the saved data.
                Gson().fromJson(
                    actionConfigs.remove,
                    RuleRemoveData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            share = try {
                Gson().fromJson(
                    actionConfigs.share,
                    RuleShareData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            click = try {
                Gson().fromJson(
                    actionConfigs.click,
                    RuleClickData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            fixed = try {
                Gson().fromJson(
                    actionConfigs.fixed,
                    RuleFixedData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            tip = try {
                Gson().fromJson(
                    actionConfigs.tip,
                    RuleTipData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            copy = try {
                Gson().fromJson(
                    actionConfigs.copy,
                    RuleCopyData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            button = try {
                // The button JSON passed the non-empty check when event 7 is selected, but it
                // still becomes null here if parsing it fails.
                Gson().fromJson(
                    actionConfigs.button,
                    RuleButtonData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            page = try {
                Gson().fromJson(
                    actionConfigs.page,
                    RulePageData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            broadcast = try {
                Gson().fromJson(
                    actionConfigs.broadcast,
                    RuleBroadcastData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            barrage = try {
                Gson().fromJson(
                    actionConfigs.barrage,
                    RuleBarrageData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            ringtone = try {
                Gson().fromJson(
                    actionConfigs.ringtone,
                    RuleRingtoneData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            vibration = try {
                Gson().fromJson(
                    actionConfigs.vibration,
                    RuleVibrationData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            app = try {
                Gson().fromJson(
                    actionConfigs.app,
                    RuleAppData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            server = try {
                Gson().fromJson(
                    actionConfigs.server,
                    RuleServerData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            popup = try {
                Gson().fromJson(
                    actionConfigs.popup,
                    RulePopupData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            easy = try {
                Gson().fromJson(
                    actionConfigs.easy,
                    RuleEasyData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            shortcut = try {
                Gson().fromJson(
                    actionConfigs.shortcut,
                    RuleShortcutData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            save = try {
                Gson().fromJson(
                    actionConfigs.save,
                    RuleSaveData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            toast = try {
                Gson().fromJson(
                    actionConfigs.toast,
                    RuleToastData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            openWidget = try {
                // openWidget follows the same parse-or-null pattern as the other actions, with
                // RuleOpenWidgetData as its export type.
                Gson().fromJson(
                    actionConfigs.openWidget,
                    RuleOpenWidgetData::class.java
                ).toModel(rule.rUid)
            } catch (e: Exception) {
                null
            },
            testNotification = ArrayList<RuleTestNotificationModel>(),
            actionSettings = ArrayList<RuleActionSettingsModel>().apply {
                // The current actionSettings list is read at save time, so rows added or removed
                // since loading are included.
                for (setting in actionSettings) {
                    add(setting.toData().toModel(rule.rUid))
                }
            },
            config = RuleOtherConfigModel(
                rUid = rule.rUid,
                config = Gson().toJson(otherConfig)
            )
        )
        // The first successful save sets saveState to 2 and changes the status message before
        // applyRule runs. After that, later calls take the update branch and refetch the row by
        // ruleRUid.
        return if (saveState != 2) {
            saveState = 2
            statusMessage.value = context.getString(R.string.update_rule)
            RuleApplier.applyRule(ruleData)
            context.getString(R.string.rule_create_success)
        } else {
            // An update applies the data the same way as a create; only the returned message
            // differs.
            RuleApplier.applyRule(ruleData)
            context.getString(R.string.rule_update_success)
        }
    }

    /**
     * Holds one JSON string per action type. Each string is empty by default, filled by loadRule
     * or by the edit pages, and parsed back into a model by saveRule. Because this is a data
     * class, equals and copy compare and copy all twenty strings.
     */
    data class RuleEditActionViewModel(
        var remove: String = "",
        var share: String = "",
        var click: String = "",
        var fixed: String = "",
        var tip: String = "",
        var copy: String = "",
        var button: String = "",
        var page: String = "",
        var broadcast: String = "",
        var barrage: String = "",
        var ringtone: String = "",
        var vibration: String = "",
        var app: String = "",
        var server: String = "",
        var popup: String = "",
        var easy: String = "",
        var shortcut: String = "",
        var save: String = "",
        var toast: String = "",
        var openWidget: String = ""
    ) {
        /** The share-to-server config that its page (RuleServerConfigContent) opens with. */
        val serverId: String get() = server

        /**
         * The new config replaces the server JSON in full. serverId returns this same string, so
         * the server config page opens with the last value set here or loaded by loadRule.
         */
        fun setServerConfig(config: String) {
            server = config
        }
    }
}
