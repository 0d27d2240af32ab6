/*
 * Click handler that closes the screen. Invoking it finishes the activity it was built with and
 * returns Unit; RenderBodyContent hands it to the top bar's icon button.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class FinishActivityAction extends LambdaBase implements ThunkFunction {
    public final RuleSaveNotificationActivity $activity;

    public FinishActivityAction(RuleSaveNotificationActivity $receiver) {
        super(0);
        this.$activity = $receiver;
    }

    public final void finishActivity() {
        this.$activity.finish();
    }

    @Override
    public Object invoke() {
        this.finishActivity();
        return Unit.INSTANCE;
    }
}
