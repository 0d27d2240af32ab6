/*
 * Dismiss handler for the third dropdown in RuleItemContent. Invoking it writes false through
 * setBoldValue into the state whose getBoldValue result RuleItemContent passes as that menu's
 * expanded flag, so the menu closes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class DismissAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState $menuExpanded$delegate;

    public DismissAction(MutableBoolState mutableBoolState) {
        super(0);
        this.$menuExpanded$delegate = mutableBoolState;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        RuleBarrageContent.setBoldValue(this.$menuExpanded$delegate, false);
    }
}
