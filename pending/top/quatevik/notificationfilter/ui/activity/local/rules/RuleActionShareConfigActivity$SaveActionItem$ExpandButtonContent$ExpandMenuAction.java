/*
 * Callback that opens the variable menu by passing enabledState and true to
 * SaveActionItem.writeTips. invoke runs it and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$ExpandButtonContent$ExpandMenuAction extends LambdaBase implements Function0 {
    public final MutableBoolState enabledState;

    public RuleActionShareConfigActivity$SaveActionItem$ExpandButtonContent$ExpandMenuAction(MutableBoolState enabledState) {
        super(0);
        this.enabledState = enabledState;
    }

    public final void expandMenu() {
        // ExpandButtonContent keeps one instance per enabledState object in the composer, so
        // repeated passes reuse this callback.
        RuleActionShareConfigActivity$SaveActionItem.writeTips(enabledState, true);
    }

    @Override
    public Object invoke() {
        expandMenu();
        return Unit.INSTANCE;
    }
}
