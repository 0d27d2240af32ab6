/*
 * Callback that receives an index and writes it into the captured state through
 * RuleBarrageActivity$a.writePosition. invoke unboxes the Number argument and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$a$a$a extends Lambda implements Function1 {
    public final MutableState $positionState;

    public RuleBarrageActivity$a$b$d$a$a$a$a(MutableState $positionState) {
        super(1);
        this.$positionState = $positionState;
    }

    public final void selectIndex(int it) {
        RuleBarrageActivity$a.writePosition(this.$positionState, it);
    }

    @Override
    public Object invoke(Object index) {
        // The boxed argument must be a Number, or the cast fails.
        selectIndex(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
