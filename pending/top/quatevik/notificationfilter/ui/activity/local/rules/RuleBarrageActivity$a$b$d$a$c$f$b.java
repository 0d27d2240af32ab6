/*
 * Insert action for one variable key. It replaces the current selection in the captured text value
 * with that key's value from the activity's map, stores the new text, and then sets the enabled
 * state to false. With no selection both ends equal the cursor position, so the variable is
 * inserted at the cursor.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.StringsKt;
import unnamed.TextFieldValue;
import unnamed.TextRange;
import unnamed.TextRangeKt;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$f$b extends Lambda implements Function0 {
    public final RuleBarrageActivity $activity;
    public final MutableState $enabledState;
    public final String $key;
    public final MutableState $textState;

    public RuleBarrageActivity$a$b$d$a$c$f$b(RuleBarrageActivity $activity, String $key, MutableState $textState, MutableState $enabledState) {
        super(0);
        this.$activity = $activity;
        this.$key = $key;
        this.$textState = $textState;
        this.$enabledState = $enabledState;
    }

    public final void replaceText() {
        String text = RuleBarrageActivity$a.getColorValue(this.$textState).getText();
        // The two ends of the selection, so selected text is replaced by the variable.
        int from = TextRange.getMin(RuleBarrageActivity$a.getColorValue(this.$textState).h());
        int to = TextRange.getMax(RuleBarrageActivity$a.getColorValue(this.$textState).h());
        Object variable = RuleBarrageActivity.getVariableMap(this.$activity).get(this.$key);
        // Throws if the map has no entry for this key, before the text is touched.
        Intrinsics.checkNotNull(variable);
        // Example: the text "abXYcd" with XY selected (from 2, to 4) and the variable "V" becomes
        // "abVcd".
        String replaced = StringsKt.replaceRange(text, from, to, (CharSequence) variable).toString();
        MutableState textState = this.$textState;
        // The replaced string's length (5 in the example) is passed to TextRangeKt.a for the new
        // value. The result is stored before the enabled state is cleared.
        RuleBarrageActivity$a.setColorValue(textState, TextFieldValue.e(RuleBarrageActivity$a.getColorValue(textState), replaced, TextRangeKt.a(replaced.length()), null, 4, null));
        RuleBarrageActivity$a.setEnabledValue(this.$enabledState, false);
    }

    @Override
    public Object invoke() {
        replaceText();
        return Unit.INSTANCE;
    }
}
