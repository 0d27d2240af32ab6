/*
 * Text-field change callback that stores each new TextFieldValue as textState's border value,
 * replacing the previous one whole.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class TextFieldChangeHandlerAlt extends LambdaBase implements Function1 {
    public final MutableBoolState textState;

    public TextFieldChangeHandlerAlt(MutableBoolState textState) {
        super(1);
        this.textState = textState;
    }

    public final void onTextEdited(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is checked for null first, and the whole value, including selection, then
        // replaces the border value.
        RuleBarrageContent.setBorderValue(textState, it);
    }

    @Override
    public Object invoke(Object value) {
        onTextEdited((TextFieldValue) value);
        return Unit.INSTANCE;
    }
}
