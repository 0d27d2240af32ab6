/*
 * Composable content lambda that takes a composer and change flags and passes the captured e8h
 * state to c8h.b, wrapped in optional trace markers. It skips the whole body when nothing relevant
 * changed.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.c8h;
import unnamed.e8h;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.Lambda;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$c extends Lambda implements Function2 {
    public final e8h $state;

    public RuleBarrageActivity$a$b$c(e8h state) {
        super(2);
        this.$state = state;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the change flags show no relevant change and the composer permits skipping, the
        // earlier output is kept and c8h.b is not called.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(275380823, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:239)");
            }
            c8h.b(this.$state, null, null, composer, 6, 6);
            // The end call uses the same guard as the start call, so trace start and end stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
