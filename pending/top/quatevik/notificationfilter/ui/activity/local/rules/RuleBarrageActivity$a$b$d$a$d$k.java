/*
 * Composable lambda that renders the start-color label. Its text depends on whether index 1 is in
 * the captured selection, and it is tinted with the captured hex color.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.graphics.Color;

import java.util.List;

import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.TextKt;
import unnamed.ColorKt;

public final class RuleBarrageActivity$a$b$d$a$d$k extends LambdaBase implements Function2 {
    public final List val$selectedIndices;
    public final String val$colorHex;

    public RuleBarrageActivity$a$b$d$a$d$k(List list, String str) {
        super(2);
        val$selectedIndices = list;
        val$colorHex = str;
    }

    @Override

    public Object invoke(Object o, Object o2) {
        composeStartLabel((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void composeStartLabel(Composer $composer, int $changed) {
        // Composition is skipped only when ($changed & 11) equals 2 and the composer allows
        // skipping; otherwise the label is drawn.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1637687001, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:710)");
        }
        // The boxed 1 is compared by value. A list such as [0,1] selects the first literal, while
        // [0] or an empty list selects the second.
        String startLabel = val$selectedIndices.contains(1) ? "开始颜色" : "选择颜色";
        // Color.parseColor turns a string such as #RRGGBB or #AARRGGBB into an ARGB int and throws
        // IllegalArgumentException on an unparsable value, so colorHex must be valid whenever this
        // composes.
        TextKt.Text(startLabel, null, ColorKt.toComposeColor(Color.parseColor(val$colorHex)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
