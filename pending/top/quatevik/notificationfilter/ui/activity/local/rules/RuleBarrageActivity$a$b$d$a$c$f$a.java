/*
 * Composable body that passes the captured message string to TextKt.b each time it runs, unless
 * the composer skips it.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.Lambda;
import unnamed.TextKt;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$f$a extends Lambda implements Function2 {
    /**
     * Fixed at construction, so composing a different message needs a new instance.
     */
    public final String $message;

    public RuleBarrageActivity$a$b$d$a$c$f$a(String $message) {
        super(2);
        this.$message = $message;
    }

    public final void renderMessage(Composer composer, int changed) {
        // When the change flags show no new input and skipping is allowed, the earlier output is
        // kept and TextKt.b is not called.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are sent only while a trace is in progress. The end call uses the same
        // guard, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(39602634, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:449)");
        }
        TextKt.b(this.$message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderMessage((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
