/*
 * Callback that closes the variable menu by passing enabledState and false to
 * SaveActionItem.writeTips. invoke runs it and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$CollapseMenuAction extends LambdaBase implements Function0 {
    public final MutableBoolState enabledState;

    public RuleActionShareConfigActivity$SaveActionItem$CollapseMenuAction(MutableBoolState enabledState) {
        super(0);
        this.enabledState = enabledState;
    }

    public final void collapseMenu() {
        // Makes the same writeTips call as ExpandMenuAction, with false instead of true, so the
        // two callbacks set one shared flag.
        RuleActionShareConfigActivity$SaveActionItem.writeTips(enabledState, false);
    }

    @Override
    public Object invoke() {
        collapseMenu();
        return Unit.INSTANCE;
    }
}
