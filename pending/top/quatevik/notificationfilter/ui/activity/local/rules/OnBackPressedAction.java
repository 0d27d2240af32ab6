/*
 * No-argument action used as the back icon's click handler. On each click it fetches the
 * activity's dispatcher through getOnBackDispatcher and calls the dispatcher's l method.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.activity.OnBackPressedDispatcher;

import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class OnBackPressedAction extends LambdaBase implements ThunkFunction {
    public final RuleActionShareConfigActivity activity;

    public OnBackPressedAction(RuleActionShareConfigActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    public final void dispatchBack() {
        // The dispatcher is looked up on every click rather than kept in a field.
        OnBackPressedDispatcher dispatcher = RuleActionShareConfigActivity.getOnBackDispatcher(this.activity);
        dispatcher.l();
    }

    @Override
    public Object invoke() {
        dispatchBack();
        return Unit.INSTANCE;
    }
}
