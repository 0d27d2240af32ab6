package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BooleanState;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.MutableTextState;
import unnamed.StringUtils;
import unnamed.TextFieldValue;
import unnamed.TextRangeKt;
import unnamed.TextRangeUtils;
import unnamed.Unit;

/**
 * Click callback for one menu item: it inserts that variable's value into the field.
 */
public final class RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$VariableSelectAction extends LambdaBase implements Function0 {
    public final BooleanState valueState;
    public final RuleActionShareConfigActivity activity;
    public final String key;
    public final MutableTextState textState;
    public final MutableBoolState enabledState;

    public RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$VariableSelectAction(
            BooleanState valueState, RuleActionShareConfigActivity activity, String key, MutableTextState textState,
            MutableBoolState enabledState) {
        super(0);
        this.valueState = valueState;
        this.activity = activity;
        this.key = key;
        this.textState = textState;
        this.enabledState = enabledState;
    }

    /**
     * Start and end are the two ends of the selection, so any selected text is replaced by the
     * value. For example, text "ab" with the cursor at 1 and value "X" gives "aXb", with the
     * cursor at 3.
     */
    public final void selectVariable() {
        String text = ((TextFieldValue) valueState.getValue()).getText();
        int start = TextRangeUtils.getMin(((TextFieldValue) valueState.getValue()).getSelection());
        int end = TextRangeUtils.getMax(((TextFieldValue) valueState.getValue()).getSelection());
        Object variable = RuleActionShareConfigActivity.getVariables(activity).get(key);
        // Throws if the key is no longer in the variable map.
        Intrinsics.checkNotNull(variable);
        // Put the variable's value into the text at the selection and move the cursor to the end
        String replaced = StringUtils.replaceRange(text, start, end, (CharSequence) variable).toString();
        textState.setValue(TextFieldValue.copy((TextFieldValue) valueState.getValue(), replaced,
                TextRangeKt.TextRange(replaced.length()), null, 4, null));
        // Closes the menu after inserting the value.
        RuleActionShareConfigActivity$SaveActionItem.writeTips(enabledState, false);
    }

    @Override
    public Object invoke() {
        selectVariable();
        return Unit.INSTANCE;
    }
}
