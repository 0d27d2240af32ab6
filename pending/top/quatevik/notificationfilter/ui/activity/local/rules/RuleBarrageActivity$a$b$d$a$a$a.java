/*
 * Content of the outlined card. On each run it reads the current type and text from the captured
 * states, builds or reuses a selection callback, and hands them, with the two option lists, to
 * BarrageSections.showDisplayTypeSection. The callback is remembered in the composer and keyed on
 * the type state, so the same instance survives recompositions. It is rebuilt only when that state
 * object changes. Choosing an entry writes its index back into the type state, which the next run
 * reads again.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BarrageSections;
import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function1;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MutableState;
import unnamed.SnapshotStateList;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$a$a extends Lambda implements Function3 {
    public final SnapshotStateList $firstOptions;
    public final SnapshotStateList $secondOptions;
    public final MutableState $textState;
    public final MutableState $typeState;

    public RuleBarrageActivity$a$b$d$a$a$a(SnapshotStateList $firstOptions, SnapshotStateList $secondOptions, MutableState $typeState, MutableState $textState) {
        super(3);
        this.$firstOptions = $firstOptions;
        this.$secondOptions = $secondOptions;
        this.$typeState = $typeState;
        this.$textState = $textState;
    }

    public final void renderOutlinedCard(ColumnScope $this$OutlinedCard, Composer composer, int changed) {
        // Kotlin null check on the receiver scope: a null scope throws before anything is
        // composed.
        Intrinsics.checkNotNullParameter($this$OutlinedCard, "$this$OutlinedCard");
        // If the inputs are unchanged and skipping is allowed, the previous output is left in
        // place.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1683014040, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:313)");
            }
            int type = RuleBarrageActivity$a.readType(this.$typeState);
            String text = RuleBarrageActivity$a.getTextValue(this.$textState);
            SnapshotStateList firstOptions = this.$firstOptions;
            SnapshotStateList secondOptions = this.$secondOptions;
            MutableState typeState = this.$typeState;
            composer.startReplaceableGroup(1157296644);
            // changed() compares typeState with the value recorded on the last run. A different
            // object, or the empty marker on the first composition, forces a new callback to be
            // built and stored.
            boolean invalid = composer.changed(typeState);
            Object onSelect = composer.rememberedValue();
            if (invalid || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new RuleBarrageActivity$a$b$d$a$a$a$a(typeState);
                composer.updateRememberedValue(onSelect);
            }
            composer.endReplaceableGroup();
            BarrageSections.showDisplayTypeSection(type, text, firstOptions, secondOptions, (Function1) onSelect, composer, 3456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderOutlinedCard((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
