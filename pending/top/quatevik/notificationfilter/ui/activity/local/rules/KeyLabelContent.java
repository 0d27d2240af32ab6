/*
 * Renders one menu item label that shows the key string as plain text with default styling.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.TextKt;
import unnamed.Unit;

public final class KeyLabelContent extends LambdaBase implements Function2 {
    public final String key;

    public KeyLabelContent(String key) {
        super(2);
        this.key = key;
    }

    public final void renderKeyLabel(Composer composer, int changed) {
        // Skips when changed & 11 == 2 and the composer may skip. For example, changed 2 skips and
        // changed 3 redraws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                // This trace key matches the key KeyDropdownMenuContent uses when registering this
                // lambda.
                ComposeTracing.traceEventStart(-543879885, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:518)");
            }
            // The key is shown as-is, and an empty key gives an empty label.
            TextKt.Text(key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Delegates after casting the composer and the flags.
        renderKeyLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
