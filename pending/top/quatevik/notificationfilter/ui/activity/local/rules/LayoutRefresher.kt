/*
 * Sets up the rule-management screen's input fields in timed batches from a coroutine: first the
 * twelve match fields in binding.range, then groups of three or ten fields in binding.other.
 * Rule-style fields get setupRuleInput and template-style fields get setupTemplateInput, each
 * passed binding.owner(). Because delay suspends, this must run inside a coroutine, and cancelling
 * that coroutine stops it at the next delay.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import kotlinx.coroutines.delay
import unnamed.ActivityRuleManageBaseBinding
import top.quatevik.notificationfilter.utils.rule.setupRuleInput
import top.quatevik.notificationfilter.utils.rule.setupTemplateInput

//分批刷新输入框，每批之间稍作延迟
private suspend fun LayoutRefresher(binding: ActivityRuleManageBaseBinding) {
    // The first batch starts at 1000 ms and the second at 2000 ms, then each batch follows 100 ms
    // after the last, so the final one starts at about 2400 ms.
    delay(1000)
    run {
        // binding.owner() is read again for every field and forced with !!, so a null partway
        // through throws and leaves only the earlier fields set up.
        binding.range.ruleChannel.setupRuleInput(binding.owner()!!)
        binding.range.ruleChannelNot.setupRuleInput(binding.owner()!!)
        binding.range.notificationRule.setupRuleInput(binding.owner()!!)
        binding.range.notificationRuleNot.setupRuleInput(binding.owner()!!)
        binding.range.ruleTitle.setupRuleInput(binding.owner()!!)
        binding.range.ruleTitleNot.setupRuleInput(binding.owner()!!)
        binding.range.ruleSubTitle.setupRuleInput(binding.owner()!!)
        binding.range.ruleSubTitleNot.setupRuleInput(binding.owner()!!)
        binding.range.ruleContent.setupRuleInput(binding.owner()!!)
        binding.range.ruleContentNot.setupRuleInput(binding.owner()!!)
        binding.range.ruleButton.setupRuleInput(binding.owner()!!)
        binding.range.ruleButtonNot.setupRuleInput(binding.owner()!!)
    }
    delay(1000)
    run {
        // These output-variable fields use setupRuleInput like the range fields, unlike the rest
        // of binding.other.
        binding.other.outputTitleVariable.setupRuleInput(binding.owner()!!)
        binding.other.outputSubTitleVariable.setupRuleInput(binding.owner()!!)
        binding.other.outputContentVariable.setupRuleInput(binding.owner()!!)
    }
    delay(100)
    run {
        binding.other.shareNotificationTitle.setupTemplateInput(binding.owner()!!)
        binding.other.shareNotificationSubTitle.setupTemplateInput(binding.owner()!!)
        binding.other.shareNotificationContent.setupTemplateInput(binding.owner()!!)
    }
    delay(100)
    run {
        binding.other.fixedNotificationTitle.setupTemplateInput(binding.owner()!!)
        binding.other.fixedNotificationSubTitle.setupTemplateInput(binding.owner()!!)
        binding.other.fixedNotificationContent.setupTemplateInput(binding.owner()!!)
    }
    delay(100)
    run {
        binding.other.tipNotificationTitle.setupTemplateInput(binding.owner()!!)
        binding.other.tipNotificationSubTitle.setupTemplateInput(binding.owner()!!)
        binding.other.tipNotificationContent.setupTemplateInput(binding.owner()!!)
    }
    delay(100)
    run {
        // The largest batch, ten fields, comes last, with no delay after it.
        binding.other.copyNotificationText.setupTemplateInput(binding.owner()!!)
        binding.other.clickNotificationTip.setupTemplateInput(binding.owner()!!)
        binding.other.clickButtonTip.setupTemplateInput(binding.owner()!!)
        binding.other.broadcastNotificationText.setupTemplateInput(binding.owner()!!)
        binding.other.selectedAppPath.setupTemplateInput(binding.owner()!!)
        binding.other.shareUrl.setupTemplateInput(binding.owner()!!)
        binding.other.popupNotificationTitle.setupTemplateInput(binding.owner()!!)
        binding.other.popupNotificationSubTitle.setupTemplateInput(binding.owner()!!)
        binding.other.popupNotificationContent.setupTemplateInput(binding.owner()!!)
        binding.other.toastNotificationText.setupTemplateInput(binding.owner()!!)
    }
}
