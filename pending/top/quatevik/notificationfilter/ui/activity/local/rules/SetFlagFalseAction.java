/*
 * Defines a click action that sets visibleState's visible value to false, so it can serve as a
 * close or dismiss handler.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class SetFlagFalseAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState visibleState;

    public SetFlagFalseAction(MutableBoolState visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    public final void setFlagFalse() {
        RuleBarrageContent.setVisibleValue(visibleState, false);
    }

    @Override
    public Object invoke() {
        // Returns Unit so the action fits the no-argument function type. Calling it repeatedly
        // leaves the flag false.
        setFlagFalse();
        return Unit.INSTANCE;
    }
}
