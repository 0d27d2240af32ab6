/*
 * Fills the rule screen's LazyColumn with five items in a fixed order: title, selection, rule
 * content, per-rule text style and background style. It only holds the states, lists, activity and
 * launcher it was built with, and fans them out to the item lambdas, so one state object can drive
 * several items at once. Each item body is wrapped with composableLambda under the key that body
 * later reports when tracing.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ColorPickerLauncher;
import unnamed.ComposableLambdaKt;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.LazyListScope;
import unnamed.MutableBoolState;
import unnamed.RuleBarrageList;
import unnamed.Unit;

public final class RuleBarrageLazyList extends LambdaBase implements Function1 {
    /**
     * The two rule lists are passed on separately: RuleStyleItem receives rules2, while
     * RuleItemContent receives rules.
     */
    public final RuleBarrageList rules;
    public final RuleBarrageList rules2;
    public final MutableBoolState activeState;
    public final MutableBoolState textState;
    public final MutableBoolState colorState;
    public final MutableBoolState boldState;
    public final MutableBoolState borderState;
    public final RuleBarrageActivity activity;
    public final MutableBoolState timeState;
    public final MutableBoolState fontState;
    public final MutableBoolState typeState;
    public final MutableBoolState colorState2;
    public final ColorPickerLauncher launcher;

    public RuleBarrageLazyList(RuleBarrageList rules, RuleBarrageList rules2, MutableBoolState activeState, MutableBoolState textState, MutableBoolState colorState, MutableBoolState boldState, MutableBoolState borderState, RuleBarrageActivity activity, MutableBoolState timeState, MutableBoolState fontState, MutableBoolState typeState, MutableBoolState colorState2, ColorPickerLauncher launcher) {
        super(1);
        this.rules = rules;
        this.rules2 = rules2;
        this.activeState = activeState;
        this.textState = textState;
        this.colorState = colorState;
        this.boldState = boldState;
        this.borderState = borderState;
        this.activity = activity;
        this.timeState = timeState;
        this.fontState = fontState;
        this.typeState = typeState;
        this.colorState2 = colorState2;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object p1) {
        buildList((LazyListScope) p1);
        return Unit.INSTANCE;
    }

    public final void buildList(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // No key or content type is given, so the lazy list tells these items apart by position
        // alone.
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambda(-1678303604, true, new RuleTitleItem(rules, rules2, activeState, textState)), 3, null);
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambda(221115509, true, new RuleSelectionItem(rules, rules2)), 3, null);
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambda(745921620, true, new RuleItemContent(colorState, rules, boldState, borderState, activity, timeState, fontState, typeState, colorState2)), 3, null);
        // colorState gates both style items: it is RuleStyleItem's activeState and
        // BackgroundStyleItem's gating state, so one switch shows or hides both.
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambda(1270727731, true, new RuleStyleItem(colorState, rules2, launcher, activity)), 3, null);
        // textState becomes BackgroundStyleItem's colorState2, the string sent to the color picker
        // and used to tint the background caption.
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambda(1795533842, true, new BackgroundStyleItem(colorState, launcher, activity, textState)), 3, null);
    }
}
