/*
 * Defines a click action that empties the text of the TextFieldValue stored as textState's
 * background value, keeping the value's other fields.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.TextFieldValue;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ClearTextAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState textState;

    public ClearTextAction(MutableBoolState textState) {
        super(0);
        this.textState = textState;
    }

    public final void clearText() {
        MutableBoolState mutableBoolState = textState;
        // The copy mask 6 defaults the selection and composition parameters, so only the text
        // changes to "". The passed 0L is ignored and the selection is taken from the current
        // value.
        RuleBarrageContent.setBackgroundValue(mutableBoolState, TextFieldValue.copy$default(RuleBarrageContent.getBackgroundValue(mutableBoolState), "", 0L, null, 6, null));
    }

    @Override
    public Object invoke() {
        clearText();
        return Unit.INSTANCE;
    }
}
