/*
 * Fills a dropdown menu with one item per key of the activity's variable map. Each item is
 * labelled by KeyLabelContent. Its click runs InsertKeyAction, which puts the key's mapped value
 * in place of the selection in textState. That action then moves the cursor to the text end and
 * sets visibleState to false. For example, text "ab" with the cursor at 1 and value "X" becomes
 * "aXb".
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

public final class KeyDropdownMenuContent extends LambdaBase implements ButtonComposableFunction {
    public final RuleBarrageActivity activity;
    public final MutableBoolState textState;
    public final MutableBoolState visibleState;

    public KeyDropdownMenuContent(RuleBarrageActivity activity, MutableBoolState textState, MutableBoolState visibleState) {
        super(3);
        this.activity = activity;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    public final void renderKeyDropdownMenu(DropdownMenuScope scope, Composer composer, int changed) {
        // Throws if the DropdownMenu receiver scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // For example, changed 16 gives 16 & 81 = 16 and may skip, while changed 17 gives 17 and
        // always runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(335938483, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:515)");
            }
            // An empty map produces an empty menu. Keys appear in the key set's iteration order.
            for (String key : (Iterable<String>) RuleBarrageActivity.getVariableMap(activity).keySet()) {
                // The label lambda's key matches the trace key that KeyLabelContent uses. A new
                // InsertKeyAction is built for every item on every run.
                DropdownMenuItemKt.DropdownMenuItem(ComposableLambdaKt.composableLambda(composer, -543879885, true, new KeyLabelContent(key)), new InsertKeyAction(activity, key, textState, visibleState), null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the three raw arguments to the types the render method needs.
        renderKeyDropdownMenu((DropdownMenuScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
