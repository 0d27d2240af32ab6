/*
 * Defines a click action that sets visibleState's visible value to true.
 * ClearButtonVisibilityContent uses it as its button handler.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class SetFlagTrueAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState visibleState;

    public SetFlagTrueAction(MutableBoolState visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    public final void setFlagTrue() {
        // Setting the flag to true when it is already true leaves it unchanged.
        RuleBarrageContent.setVisibleValue(visibleState, true);
    }

    @Override
    public Object invoke() {
        setFlagTrue();
        return Unit.INSTANCE;
    }
}
