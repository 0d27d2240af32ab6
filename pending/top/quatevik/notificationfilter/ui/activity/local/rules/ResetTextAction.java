/*
 * Defines a click action that empties the text of textState's border value and leaves its other
 * fields as they are.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.TextFieldValue;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ResetTextAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState textState;

    public ResetTextAction(MutableBoolState textState) {
        super(0);
        this.textState = textState;
    }

    public final void resetText() {
        MutableBoolState mutableBoolState = textState;
        // Mask 6 keeps the current selection and composition, so the passed 0L is unused and only
        // the text becomes "".
        RuleBarrageContent.setBorderValue(mutableBoolState, TextFieldValue.copy$default(RuleBarrageContent.getBorderValue(mutableBoolState), "", 0L, null, 6, null));
    }

    @Override
    public Object invoke() {
        resetText();
        return Unit.INSTANCE;
    }
}
