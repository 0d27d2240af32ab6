package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.StringReplacer;
import unnamed.TextRangeFactory;
import unnamed.TextRanges;
import unnamed.TextValue;
import unnamed.ThunkFunction;
import unnamed.Unit;

/**
 * Click action for one dropdown item; it holds the item's key and both state delegates.
 */
public final class DropdownItemClick extends LambdaBase implements ThunkFunction {
    public final RuleBarrageActivity this$0;
    public final String $key;
    public final MutableBoolState $state$delegate;
    public final MutableBoolState $menuExpanded$delegate;

    public DropdownItemClick(RuleBarrageActivity ruleBarrageActivity, String str, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2) {
        super(0);
        this.this$0 = ruleBarrageActivity;
        this.$key = str;
        this.$state$delegate = mutableBoolState;
        this.$menuExpanded$delegate = mutableBoolState2;
    }

    @Override
    public Object invoke() {
        insertVariable();
        return Unit.INSTANCE;
    }

    // Puts the chosen variable's value at the cursor and closes the menu
    public final void insertVariable() {
        String text = RuleBarrageContent.getBorderValue(this.$state$delegate).getText();
        // The ends are the selection's minimum and maximum, so a selected range is replaced and
        // an empty one is an insertion at the cursor. For example, "ab|c" with "X" gives "abXc".
        int i = TextRanges.getMin(RuleBarrageContent.getBorderValue(this.$state$delegate).getSelection());
        int i2 = TextRanges.getMax(RuleBarrageContent.getBorderValue(this.$state$delegate).getSelection());
        Object replacement = RuleBarrageActivity.getVariableMap(this.this$0).get(this.$key);
        // The key comes from the same map's key set, so a missing value fails here instead of
        // inserting "null".
        Intrinsics.checkNotNull(replacement);
        String newText = StringReplacer.replaceRange(text, i, i2, (CharSequence) replacement).toString();
        MutableBoolState mutableBoolState = this.$state$delegate;
        // The cursor is moved to the end of the whole text, not to the end of the inserted value.
        RuleBarrageContent.setBorderValue(mutableBoolState, TextValue.copyDefault(RuleBarrageContent.getBorderValue(mutableBoolState), newText, TextRangeFactory.collapsed(newText.length()), null, 4, null));
        RuleBarrageContent.setBoldValue(this.$menuExpanded$delegate, false);
    }
}
