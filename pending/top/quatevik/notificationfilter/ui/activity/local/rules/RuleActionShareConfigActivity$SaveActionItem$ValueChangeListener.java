/*
 * Callback that receives each new field value and stores it in textState. invoke casts the
 * argument to TextFieldValue and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableTextState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$ValueChangeListener extends LambdaBase implements Function1 {
    public final MutableTextState textState;

    public RuleActionShareConfigActivity$SaveActionItem$ValueChangeListener(MutableTextState textState) {
        super(1);
        this.textState = textState;
    }

    public final void updateValue(TextFieldValue it) {
        // Throws on null before anything is written, so this path never stores null in textState.
        Intrinsics.checkNotNullParameter(it, "it");
        textState.setValue(it);
    }

    @Override
    public Object invoke(Object it) {
        updateValue((TextFieldValue) it);
        return Unit.INSTANCE;
    }
}
