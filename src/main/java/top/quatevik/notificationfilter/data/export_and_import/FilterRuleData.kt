package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel

/**
 * 过滤规则数据类
 *
 * 用于表示一个完整的通知过滤规则，包含规则本身、范围、事件和所有可配置的操作动作。
 */
data class FilterRuleData(
    val rule: RuleModel,                            // 规则模型
    val range: List<Short>,                         // 规则生效的范围列表
    val event: List<Short>,                         // 触发该规则的事件列表
    val output: RuleOutputData,                     // 输出配置
    val remove: RuleRemoveData?,                    // 删除操作的配置
    var share: RuleShareData?,                      // 分享操作的配置
    val click: RuleClickData?,                      // 点击操作的配置
    var fixed: RuleFixedData?,                      // 固定操作的配置
    var tip: RuleTipData?,                          // 提示操作的配置
    var copy: RuleCopyData?,                        // 复制操作的配置
    val button: RuleButtonData?,                    // 按钮操作的配置
    val page: RulePageData?,                        // 页面操作的配置
    val broadcast: RuleBroadcastData?,              // 广播操作的配置
    val barrage: RuleBarrageData?,                  // 弹幕操作的配置
    val ringtone: RuleRingtoneData?,                // 铃声操作的配置
    val vibration: RuleVibrationData?,              // 震动操作的配置
    val app: RuleAppData?,                          // 应用相关操作的配置
    val server: RuleServerData?,                    // 服务器操作的配置
    val popup: RulePopupData?,                      // 弹窗操作的配置
    val easy: RuleEasyData?,                        // 简易操作的配置
    val shortcut: RuleShortcutData?,                // 快捷方式的配置
    val save: RuleSaveData?,                        // 保存相关的配置
    val toast: RuleToastData?,                      // 提示框（Toast）的配置
    val openWidget: RuleOpenWidgetData?,            // 打开小部件的配置
    val actionSettings: List<RuleActionSettingsModel>, // 动作的设置列表
    val config: String                              // 额外的配置信息
)
