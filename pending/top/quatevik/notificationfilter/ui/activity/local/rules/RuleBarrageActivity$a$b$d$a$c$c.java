/*
 * Composable slot that shows an IconButton with the open-variables icon while the activity's
 * variable map is not empty; with an empty map nothing is composed. Clicking the button sets the
 * captured enabled state to true. The click callback is remembered and keyed on the enabled state
 * object, so recompositions reuse one instance unless that object changes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.IconButtonKt;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$c$c extends Lambda implements Function2 {
    public final RuleBarrageActivity $activity;
    public final MutableState $enabledState;

    public RuleBarrageActivity$a$b$d$a$c$c(RuleBarrageActivity $activity, MutableState $enabledState) {
        super(2);
        this.$activity = $activity;
        this.$enabledState = $enabledState;
    }

    public final void renderConfirm(Composer composer, int changed) {
        // Nothing is recomposed when the change flags report no new input and the composer may
        // skip.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1517359429, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:415)");
        }
        if (!RuleBarrageActivity.getVariableMap(this.$activity).isEmpty()) {
            MutableState enabledState = this.$enabledState;
            composer.startReplaceableGroup(1157296644);
            // A changed enabled-state object, or the empty marker on first use, causes a new
            // RuleBarrageActivity$a$b$d$a$c$c$a to be built and stored.
            boolean invalid = composer.changed(enabledState);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new RuleBarrageActivity$a$b$d$a$c$c$a(enabledState);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) onClick, null, false, null, null, RuleBarrageComposableSingletons.INSTANCE.getOpenVariablesIcon(), composer, 196608, 30);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderConfirm((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
