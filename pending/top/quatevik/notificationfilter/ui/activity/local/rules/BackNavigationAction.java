/*
 * Zero-argument click callback that sends a back press through the activity's stored back-pressed
 * dispatcher, so the toolbar arrow takes the same path as the system back key.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class BackNavigationAction extends LambdaBase implements ThunkFunction {

    public final RuleBarrageActivity activity;

    public BackNavigationAction(RuleBarrageActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void navigateBack() {
        // Uses the dispatcher field assigned in onCreate; before that assignment the field is
        // still null.
        RuleBarrageActivity.getBackPressedDispatcher(activity).onBackPressed();
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

}
