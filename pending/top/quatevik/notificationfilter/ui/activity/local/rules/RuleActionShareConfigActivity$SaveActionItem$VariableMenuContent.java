/*
 * Composable body of the variable dropdown, drawing one menu item per key in the activity's
 * variables, each labelled with its key. Choosing an item runs a VariableSelectAction. That action
 * reads the current text and selection from valueState, writes the text with the variable's value
 * inserted into textState, and clears the menu flag in enabledState. invoke passes the scope,
 * composer and flags to showVariableItems.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BooleanState;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.DropdownMenuItemKt;
import unnamed.DropdownMenuScope;
import unnamed.ComposableLambdaKt;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.MutableTextState;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent extends LambdaBase implements Function3 {
    public final RuleActionShareConfigActivity activity;
    public final BooleanState valueState;
    public final MutableTextState textState;
    public final MutableBoolState enabledState;

    public RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent(RuleActionShareConfigActivity activity,
            BooleanState valueState, MutableTextState textState, MutableBoolState enabledState) {
        super(3);
        this.activity = activity;
        this.valueState = valueState;
        this.textState = textState;
        this.enabledState = enabledState;
    }

    public final void showVariableItems(DropdownMenuScope scope, Composer composer, int changed) {
        // Throws on a null scope before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // When the flags and the composer allow skipping, no items are rebuilt and the previous
        // list stays.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473244534, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:303)");
            }
            // Items follow the iteration order of keySet. With no variables, the loop runs zero
            // times and the menu has no items.
            Iterable keys = (Iterable) RuleActionShareConfigActivity.getVariables(this.activity).keySet();
            // The fields are copied to locals once, so every item's action captures the same state
            // objects and activity.
            BooleanState valueState = this.valueState;
            RuleActionShareConfigActivity activity = this.activity;
            MutableTextState textState = this.textState;
            MutableBoolState enabledState = this.enabledState;
            // Each key gets a new label and a new select action on every pass. The action keeps
            // its own key, so it looks up that variable's value at the moment it is pressed.
            for (String key : (Iterable<String>) keys) {
                DropdownMenuItemKt.DropdownMenuItem(
                        ComposableLambdaKt.composableLambda(composer, -1624134410, true,
                                new RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$MenuItemLabel(key)),
                        new RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$VariableSelectAction(
                                valueState, activity, key, textState, enabledState),
                        null, null, null, false, null, null, null, composer, 6, 508);
            }
            // Pairs with traceEventStart above under the same isTraceInProgress guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        showVariableItems((DropdownMenuScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
