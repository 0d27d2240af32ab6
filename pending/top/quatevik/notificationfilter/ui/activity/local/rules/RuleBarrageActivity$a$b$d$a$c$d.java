/*
 * Composable trailing slot that offers a clear-text IconButton only while the captured text value
 * is not empty. Pressing it runs RuleBarrageActivity$a$b$d$a$c$d$a. For the text "ab" the length 2
 * passes the check and the button is composed; for "" nothing is composed.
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

public final class RuleBarrageActivity$a$b$d$a$c$d extends Lambda implements Function2 {
    public final MutableState $textState;

    public RuleBarrageActivity$a$b$d$a$c$d(MutableState $textState) {
        super(2);
        this.$textState = $textState;
    }

    public final void renderClear(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-329441722, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:427)");
        }
        // The length test runs on every composition of this slot, so an empty text never gets the
        // button.
        if (RuleBarrageActivity$a.getColorValue(this.$textState).getText().length() > 0) {
            MutableState textState = this.$textState;
            composer.startReplaceableGroup(1157296644);
            // The clear callback is remembered and keyed on the text state object. It is rebuilt
            // only when that object changes or nothing has been stored yet.
            boolean invalid = composer.changed(textState);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new RuleBarrageActivity$a$b$d$a$c$d$a(textState);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) onClick, null, false, null, null, RuleBarrageComposableSingletons.INSTANCE.getClearTextIcon(), composer, 196608, 30);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderClear((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
