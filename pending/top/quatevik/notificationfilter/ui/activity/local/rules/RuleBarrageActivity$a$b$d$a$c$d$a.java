/*
 * Clear action for the text field. It passes the current value held in the captured state,
 * together with an empty string, to TextFieldValue.e, and stores the result back with
 * RuleBarrageActivity$a.setColorValue.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$d$a extends Lambda implements Function0 {
    public final MutableState $textState;

    public RuleBarrageActivity$a$b$d$a$c$d$a(MutableState $textState) {
        super(0);
        this.$textState = $textState;
    }

    public final void clearText() {
        MutableState textState = this.$textState;
        RuleBarrageActivity$a.setColorValue(textState, TextFieldValue.e(RuleBarrageActivity$a.getColorValue(textState), "", 0L, null, 6, null));
    }

    @Override
    public Object invoke() {
        clearText();
        return Unit.INSTANCE;
    }
}
