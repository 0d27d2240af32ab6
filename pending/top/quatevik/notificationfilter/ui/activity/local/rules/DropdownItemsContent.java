/*
 * Builds the entries of the third field's dropdown in RuleItemContent. For every key of the
 * activity's variable map it emits a menu item whose label is a DropdownItemText for that key. The
 * item's click runs a DropdownItemClick, which puts the key's mapped value into the text state at
 * the selection and clears the menu's expanded state. An empty map gives an open menu with no
 * items.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ColumnScope;
import unnamed.ComposableLambdas;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.DropdownMenus;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class DropdownItemsContent extends LambdaBase implements Function3 {
    public final RuleBarrageActivity this$0;
    public final MutableBoolState $state$delegate;
    /**
     * Both states are only passed through to each DropdownItemClick; this class never reads them
     * itself.
     */
    public final MutableBoolState $menuExpanded$delegate;

    public DropdownItemsContent(RuleBarrageActivity ruleBarrageActivity, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2) {
        super(3);
        this.this$0 = ruleBarrageActivity;
        this.$state$delegate = mutableBoolState;
        this.$menuExpanded$delegate = mutableBoolState2;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope DropdownMenu, Composer composer, int i) {
        // The column scope must be non-null, otherwise checkNotNullParameter throws before
        // anything is emitted.
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(237251794, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:585)");
        }
        Iterable iterable = (Iterable) RuleBarrageActivity.getVariableMap(this.this$0).keySet();
        // Items follow the key set's iteration order, and a new DropdownItemClick is built on
        // every composition, unlike the remembered handlers in RuleItemContent.
        for (String str : (Iterable<String>) iterable) {
            DropdownMenus.dropdownMenuItem(ComposableLambdas.composableLambda(composer, -642566574, true, new DropdownItemText(str)), new DropdownItemClick(this.this$0, str, this.$state$delegate, this.$menuExpanded$delegate), null, null, null, false, null, null, null, composer, 6, 508);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
