/*
 * Declares suspend data operations for tip rule configs, found or deleted by rule name or package;
 * each takes a continuation, as Kotlin suspend functions do.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel;

public interface RuleTipDao extends RuleRowDao<RuleTipActionConfigModel> {
    Object deleteByName(String ruleName, Continuation $completion);

    Object deleteByPackage(String packageName, Continuation $completion);

    Object insertTip(RuleTipActionConfigModel ruleTip, Continuation $completion);

    Object updateTip(RuleTipActionConfigModel ruleTip, Continuation $completion);

    Object findByName(String ruleName, Continuation $completion);
}
