/*
 * A data holder for one rule that becomes a RuleModel through toModel, with ruleMode turning a
 * numeric mode into its label from RuleRangeData.modes. Each matched part of a notification is a
 * pair of an Int type and a String value.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.data.RuleRangeData
import top.quatevik.notificationfilter.model.rules.RuleModel

/**
 * versionCode, price and delayRun default to 0 when the constructor is not given them; every other
 * field must be supplied.
 */
data class RuleData(
  val rUid: String,
  val  uuid:String,
  var versionCode: Int = 0,
  var price: Short = 0,
  var ruleName: String,
  var ruleDescription: String,
  var ruleChannelType: Int,
  var ruleChannel: String,
  var ruleMatchType: Int,
  var ruleNotificationType: Int,
  var ruleNotification: String,
  var ruleTitleType: Int,
  var ruleTitle: String,
  var ruleSubTitleType: Int,
  var ruleSubTitle: String,
  var ruleContentType: Int,
  var ruleContent: String,
  var ruleButtonType: Int,
  var ruleButton: String,
  var isFixed: Boolean,
  var isUse: Boolean,
  val delayRun: Int = 0,

  val runRandomCount: Int,
  val runRandomCountFail: Int,
  val runDateRanges: String,
  val runTimeRanges: String,
) {
  fun ruleMode(mode: Int): String {
    // Only the upper bound is checked. A mode at or past the size of RuleRangeData.modes gives an
    // empty string, so with three modes, mode 3 returns an empty string.
    return if (mode < RuleRangeData.modes.size)  RuleRangeData.modes[mode] else  ""
  }

  /**
   * isFixed and isUse are not passed to RuleModel, so they do not carry over into the model. The
   * price is, so that a priced rule stays locked for editing after an import.
   */
  fun toModel(): RuleModel {
      // Numeric fields are copied unchanged. Each text field goes through the same guard, so a
      // null or empty value reaches the model as an empty string, and any exception raised during
      // the check also yields an empty string.
      return RuleModel(
        rUid = this.rUid,
        uuid = this.uuid,
        versionCode = this.versionCode,
        price = this.price,
        ruleName = this.ruleName,
        ruleDescription = this.ruleDescription,
        ruleChannelType = this.ruleChannelType,
         ruleChannel = try {if(this.ruleChannel.isNullOrEmpty()) "" else this.ruleChannel} catch (_: Exception) {""},
        ruleMatchType = this.ruleMatchType,
        ruleNotificationType = this.ruleNotificationType,
         ruleNotification = try{if(this.ruleNotification.isNullOrEmpty()) "" else this.ruleNotification } catch (_: Exception) {""},
        ruleTitleType =this.  ruleTitleType,
         ruleTitle = try {if(this.ruleTitle.isNullOrEmpty()) "" else this.ruleTitle} catch (_: Exception) {""},
        ruleSubTitleType =this.  ruleSubTitleType,
         ruleSubTitle = try {if(this.ruleSubTitle.isNullOrEmpty()) "" else this.ruleSubTitle} catch (_: Exception) {""},
        ruleContentType =this.ruleContentType,
         ruleContent = try {if(this.ruleContent.isNullOrEmpty()) "" else this.ruleContent} catch (_: Exception) {""},
        ruleButtonType =this. ruleButtonType,
         ruleButton = try {if(this.ruleButton.isNullOrEmpty()) "" else this.ruleButton} catch (_: Exception) {""},

        delayRun = this.delayRun,
        runRandomCount = this.runRandomCount,
        runRandomCountFail = this.runRandomCountFail,
        runDateRanges = try {if(this.runDateRanges.isNullOrEmpty()) "" else this.runDateRanges} catch (_: Exception) {""},
        runTimeRanges = try {if(this.runTimeRanges.isNullOrEmpty()) "" else this.runTimeRanges} catch (_: Exception) {""},
      )
  }
}
