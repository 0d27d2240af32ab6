/*
 * Dismiss action that sets the captured enabled state to false through
 * RuleBarrageActivity$a.setEnabledValue, the opposite of the click action that sets it to true.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$e extends Lambda implements Function0 {
    public final MutableState $enabledState;

    public RuleBarrageActivity$a$b$d$a$c$e(MutableState $enabledState) {
        super(0);
        this.$enabledState = $enabledState;
    }

    public final void dismissDialog() {
        RuleBarrageActivity$a.setEnabledValue(this.$enabledState, false);
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }
}
