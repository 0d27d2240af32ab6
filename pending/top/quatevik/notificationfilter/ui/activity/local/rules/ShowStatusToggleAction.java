/*
 * Change handler for the show-status switch: it writes the new value into the shared state, which
 * recomposes the switch, and stores it in the app's shared preferences with apply(), which writes
 * in the background, so the choice survives restarts.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.MyApplication;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class ShowStatusToggleAction extends LambdaBase implements Function1 {
    public final MutableBoolState showStatusState;

    public ShowStatusToggleAction(MutableBoolState showStatusState) {
        super(1);
        this.showStatusState = showStatusState;
    }

    @Override
    public Object invoke(Object o) {
        // The switch delivers its new value as a boxed Boolean, unboxed here.
        setShowStatus(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setShowStatus(boolean z) {
        // State is updated before the preference write, so the switch moves at once whatever the
        // storage timing.
        RuleBarrageContent.writeActive(this.showStatusState, z);
        MyApplication.instance.getSharedPreferenceUtils().edit().putBoolean("barrage_notification_action_show_status", z).apply();
    }
}
