/*
 * Composable lambda that draws a filled icon when the captured index appears in the captured
 * selected-index list and draws nothing otherwise. The list and the index are both fixed when the
 * lambda is built.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.List;

import unnamed.IconKt;
import unnamed.Unit;
import unnamed.IconsKt;
import unnamed.IconScope;
import unnamed.LambdaBase;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.ComposeTracing;

public final class RuleBarrageActivity$a$b$d$a$d$i extends LambdaBase implements Function2 {
    /**
     * This is the captured list reference, and membership is read from it at each composition
     * rather than from the view model.
     */
    public final List val$selectedIndices;
    public final int val$index;

    public RuleBarrageActivity$a$b$d$a$d$i(List list, int i) {
        super(2);
        val$selectedIndices = list;
        val$index = i;
    }

    @Override

    public Object invoke(Object o, Object o2) {
        composeSelectedIndicator((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void composeSelectedIndicator(Composer $composer, int $changed) {
        // Skipping happens only when ($changed & 11) equals 2 and the composer permits it; with
        // $changed 0 or 3 the body always runs.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(609991413, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:671)");
        }
        // The boxed index is matched by value. For example, list [1,3] with index 3 shows the
        // icon, while index 2 shows nothing.
        if (val$selectedIndices.contains(Integer.valueOf(val$index))) {
            IconKt.Icon(IconsKt.toPainter(IconScope.Filled.get()), null, null, 0, $composer, 48, 12);
        }
        // The trace end is guarded by the same check as the start, so the two stay paired.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
