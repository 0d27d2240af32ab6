/*
 * Composable content lambda that renders the captured label string as a Text. Apart from the label
 * and the composer, every argument is passed as null, zero or false.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.TextKt;

public final class RuleBarrageActivity$a$b$d$a$d$h extends LambdaBase implements Function2 {
    public final String val$label;

    public RuleBarrageActivity$a$b$d$a$d$h(String str) {
        super(2);
        val$label = str;
    }

    @Override

    public Object invoke(Object o, Object o2) {
        composeLabel((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void composeLabel(Composer $composer, int $changed) {
        // Recomposition is skipped only when ($changed & 11) equals 2 and the composer allows
        // skipping. With $changed 2 it skips when skipping is on, while $changed 0 or 3 always
        // composes.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace start is emitted only while tracing is active and is paired with the end check
        // below.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1358997672, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:668)");
        }
        TextKt.Text(val$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        // The end event is guarded by the same check, so start and end stay balanced.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
