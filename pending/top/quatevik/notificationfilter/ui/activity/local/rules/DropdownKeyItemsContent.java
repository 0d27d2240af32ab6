/*
 * Fills a dropdown menu with one item per key of the activity's variable map. Each item is
 * labelled by a DropdownKeyLabelContent built from its key. Its click handler is a
 * ReplaceTextAction given the activity, the key, textState and visibleState. The menu scope is
 * required and is checked for null before anything runs.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ButtonComposableFunction;
import unnamed.ComposableLambdaKt;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.DropdownMenuItemKt;
import unnamed.DropdownMenuScope;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class DropdownKeyItemsContent extends LambdaBase implements ButtonComposableFunction {
    public final RuleBarrageActivity activity;
    public final MutableBoolState textState;
    public final MutableBoolState visibleState;

    public DropdownKeyItemsContent(RuleBarrageActivity activity, MutableBoolState textState, MutableBoolState visibleState) {
        super(3);
        this.activity = activity;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    public final void renderDropdownKeyItems(DropdownMenuScope scope, Composer composer, int changed) {
        // Throws if the DropdownMenu receiver scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // This uses a wider mask than the two-argument bodies because of the extra scope argument.
        // For example, changed 18 gives 18 & 81 = 16 and may skip, while 17 gives 17 and always
        // runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1818697654, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:446)");
            }
            // Items follow the key set's iteration order, and an empty map yields an empty menu.
            for (String key : (Iterable<String>) RuleBarrageActivity.getVariableMap(activity).keySet()) {
                // The click handlers are created fresh on every run rather than remembered. The
                // label lambda is registered under a fixed key so the composer can match it across
                // runs.
                DropdownMenuItemKt.DropdownMenuItem(ComposableLambdaKt.composableLambda(composer, 39602634, true, new DropdownKeyLabelContent(key)), new ReplaceTextAction(activity, key, textState, visibleState), null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The three raw arguments must be a DropdownMenuScope, a Composer and a Number.
        renderDropdownKeyItems((DropdownMenuScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
