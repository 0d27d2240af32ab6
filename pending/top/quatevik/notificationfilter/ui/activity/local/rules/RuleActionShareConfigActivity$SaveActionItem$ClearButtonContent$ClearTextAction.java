/*
 * Click handler that empties the field text: it reads the current field value from valueState and
 * writes a copy with empty text to textState. invoke calls clearText and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BooleanState;
import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.MutableTextState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$ClearButtonContent$ClearTextAction extends LambdaBase implements Function0 {
    public final MutableTextState textState;
    public final BooleanState valueState;

    public RuleActionShareConfigActivity$SaveActionItem$ClearButtonContent$ClearTextAction(MutableTextState textState,
            BooleanState valueState) {
        super(0);
        this.textState = textState;
        this.valueState = valueState;
    }

    public final void clearText() {
        // Only the text argument gets a new value, the empty string; the result goes to textState,
        // while valueState is only read.
        textState.setValue(TextFieldValue.copy((TextFieldValue) valueState.getValue(), "", 0L, null, 6, null));
    }

    @Override
    public Object invoke() {
        clearText();
        return Unit.INSTANCE;
    }
}
