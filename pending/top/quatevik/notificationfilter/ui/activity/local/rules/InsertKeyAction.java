package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.StringReplacer;
import unnamed.TextFieldValue;
import unnamed.TextRangeFactory;
import unnamed.TextRangeUtils;
import unnamed.ThunkFunction;
import unnamed.Unit;

/**
 * Menu item action for one key: splices that key's value into the text of textState and closes the
 * menu.
 */
public final class InsertKeyAction extends LambdaBase implements ThunkFunction {
    public final RuleBarrageActivity activity;
    public final String key;
    public final MutableBoolState textState;
    public final MutableBoolState visibleState;

    public InsertKeyAction(RuleBarrageActivity activity, String key, MutableBoolState textState, MutableBoolState visibleState) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    // Puts the variable's value into the text at the selection, moves the cursor to the end and closes the menu.
    public final void insertKey() {
        String text = RuleBarrageContent.getBackgroundValue(textState).getText();
        // start and end are the selection's two ends, so selected text is replaced; with no
        // selection the value is inserted at the cursor. With text "ab", cursor 1 and value "X",
        // the result is "aXb".
        int start = TextRangeUtils.getMin(RuleBarrageContent.getBackgroundValue(textState).getSelection());
        int end = TextRangeUtils.getMax(RuleBarrageContent.getBackgroundValue(textState).getSelection());
        Object value = RuleBarrageActivity.getVariableMap(activity).get(key);
        // Throws if the key is no longer in the map, for example after the map changed while the
        // menu was open.
        Intrinsics.checkNotNull(value);
        String newText = StringReplacer.replaceRange(text, start, end, (CharSequence) value).toString();
        MutableBoolState mutableBoolState = textState;
        // The cursor goes to the end of the new text, not just after the inserted value; with
        // "aXb" it lands at 3. Mask 4 keeps the old composition.
        RuleBarrageContent.setBackgroundValue(mutableBoolState, TextFieldValue.copy$default(RuleBarrageContent.getBackgroundValue(mutableBoolState), newText, TextRangeFactory.textRangeOf(newText.length()), null, 4, null));
        RuleBarrageContent.setVisibleValue(visibleState, false);
    }

    @Override
    public Object invoke() {
        insertKey();
        return Unit.INSTANCE;
    }
}
