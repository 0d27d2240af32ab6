package unnamed;

import kotlin.coroutines.Continuation;

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;

/**
 * Declares five handlers in Kotlin's suspend calling convention: each takes a Continuation and
 * returns Object, so an implementation may either return a result or signal suspension. Three
 * accept a string, and two accept a barrage action config model.
 */
public interface BarrageRuleActionHandler {
    Object handleFirst(String str, Continuation continuation);

    Object handleSecond(String str, Continuation continuation);

    Object handleThird(String str, Continuation continuation);

    Object handleConfig(RuleBarrageActionConfigModel config, Continuation continuation);

    Object handleConfigAlt(RuleBarrageActionConfigModel config, Continuation continuation);
}
