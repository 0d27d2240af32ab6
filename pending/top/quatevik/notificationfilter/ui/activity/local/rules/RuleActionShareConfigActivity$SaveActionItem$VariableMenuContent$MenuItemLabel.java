/*
 * Composable label for one menu entry, drawing the given text with default styling. MenuItemLabel
 * is created once per key in VariableMenuContent. invoke passes the composer and flags to
 * showItemLabel.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.TextKt;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$MenuItemLabel extends LambdaBase implements Function2 {
    public final String text;

    public RuleActionShareConfigActivity$SaveActionItem$VariableMenuContent$MenuItemLabel(String text) {
        super(2);
        this.text = text;
    }

    public final void showItemLabel(Composer composer, int changed) {
        // Skips the group when the flags and the composer allow it; the text is fixed per
        // instance, so a skipped pass shows the same label.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624134410, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:306)");
            }
            // Unlike TextDisplay, this call forwards none of the caller's flags to Text and passes
            // 0 in that place.
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        showItemLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
