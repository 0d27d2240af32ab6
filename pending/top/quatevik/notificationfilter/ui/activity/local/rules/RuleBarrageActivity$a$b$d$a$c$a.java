/*
 * Value-change callback for a text field: each new TextFieldValue replaces the previous one in the
 * captured state through RuleBarrageActivity$a.setColorValue.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$a extends Lambda implements Function1 {
    public final MutableState $textState;

    public RuleBarrageActivity$a$b$d$a$c$a(MutableState $textState) {
        super(1);
        this.$textState = $textState;
    }

    public final void updateText(TextFieldValue it) {
        // A null value throws here, before the state is written.
        Intrinsics.checkNotNullParameter(it, "it");
        RuleBarrageActivity$a.setColorValue(this.$textState, it);
    }

    @Override
    public Object invoke(Object p1) {
        updateText((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
