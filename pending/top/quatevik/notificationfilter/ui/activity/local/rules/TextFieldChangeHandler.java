/*
 * Text-field change callback that stores each new TextFieldValue as textState's background value,
 * replacing the previous one whole.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class TextFieldChangeHandler extends LambdaBase implements Function1 {
    public final MutableBoolState textState;

    public TextFieldChangeHandler(MutableBoolState textState) {
        super(1);
        this.textState = textState;
    }

    public final void onTextChanged(TextFieldValue it) {
        // Throws if the text field passes a null value.
        Intrinsics.checkNotNullParameter(it, "it");
        // The text, selection and composition all come from the incoming value.
        RuleBarrageContent.setBackgroundValue(textState, it);
    }

    @Override
    public Object invoke(Object value) {
        onTextChanged((TextFieldValue) value);
        return Unit.INSTANCE;
    }
}
