/*
 * Click action that sets the captured enabled state to true through
 * RuleBarrageActivity$a.setEnabledValue. RuleBarrageActivity$a$b$d$a$c$e sets the same kind of
 * state back to false.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$c$a extends Lambda implements Function0 {
    public final MutableState $enabledState;

    public RuleBarrageActivity$a$b$d$a$c$c$a(MutableState $enabledState) {
        super(0);
        this.$enabledState = $enabledState;
    }

    public final void showDialog() {
        RuleBarrageActivity$a.setEnabledValue(this.$enabledState, true);
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }
}
