/*
 * Composable lambda that renders a fixed end-color label, tinted with the captured hex color.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.graphics.Color;

import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.TextKt;
import unnamed.ColorKt;

public final class RuleBarrageActivity$a$b$d$a$d$m extends LambdaBase implements Function2 {
    public final String val$colorHex;

    public RuleBarrageActivity$a$b$d$a$d$m(String str) {
        super(2);
        val$colorHex = str;
    }

    @Override

    public Object invoke(Object o, Object o2) {
        composeEndLabel((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void composeEndLabel(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 11) equals 2 and the composer allows skipping.
        // With $changed 2 and skipping on it returns early, while 0 or 3 composes.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing calls run only while a trace is in progress, and the start and end checks match.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-597824532, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:737)");
        }
        // The hex string is parsed on every composition. For example, "#FF0000" yields an opaque
        // red tint, while a malformed value such as "#12" throws IllegalArgumentException.
        TextKt.Text("结束颜色", null, ColorKt.toComposeColor(Color.parseColor(val$colorHex)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
