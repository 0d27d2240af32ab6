/*
 * Composable slot that passes the open_fast_output_variable string resource to TextKt.b only while
 * the activity's variable map has entries; with an empty map it composes nothing. It checks the
 * same condition as the icon button in RuleBarrageActivity$a$b$d$a$c$c, so the two appear
 * together.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.R;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.Lambda;
import unnamed.StringResources_androidKt;
import unnamed.TextKt;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$b extends Lambda implements Function2 {
    public final RuleBarrageActivity $activity;

    public RuleBarrageActivity$a$b$d$a$c$b(RuleBarrageActivity $activity) {
        super(2);
        this.$activity = $activity;
    }

    public final void renderHint(Composer composer, int changed) {
        // If nothing changed and skipping is allowed, the method returns early and the trace calls
        // are never reached.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-930806716, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:410)");
        }
        // The map is checked on every run of this body, so the result follows its contents at that
        // moment.
        if (!RuleBarrageActivity.getVariableMap(this.$activity).isEmpty()) {
            TextKt.b(StringResources_androidKt.stringResource(R.string.open_fast_output_variable, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderHint((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
