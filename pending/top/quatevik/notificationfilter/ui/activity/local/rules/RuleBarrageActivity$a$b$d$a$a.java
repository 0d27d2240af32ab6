/*
 * List item body that places one outlined card and fills it with the type-selection content from
 * RuleBarrageActivity$a$b$d$a$a$a. The card uses SizeKt.h on the base modifier, a
 * RoundedCornerShape(0) with square corners, and a border from BorderStrokeKt.a. The two option
 * lists and the type and text states are held here only to pass them through to that content
 * lambda. They are passed in the order its constructor expects: first list, second list, type
 * state, text state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.SizeKt;

import unnamed.BorderStrokeKt;
import unnamed.CardKt;
import unnamed.Color;
import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Dp;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LazyItemScope;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.RoundedCornerShapeKt;
import unnamed.SnapshotStateList;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$a extends Lambda implements Function3 {
    public final SnapshotStateList $firstOptions;
    public final SnapshotStateList $secondOptions;
    public final MutableState $textState;
    public final MutableState $typeState;

    public RuleBarrageActivity$a$b$d$a$a(SnapshotStateList $firstOptions, SnapshotStateList $secondOptions, MutableState $typeState, MutableState $textState) {
        super(3);
        this.$firstOptions = $firstOptions;
        this.$secondOptions = $secondOptions;
        this.$typeState = $typeState;
        this.$textState = $textState;
    }

    public final void renderItem(LazyItemScope $this$item, Composer composer, int changed) {
        // A null item scope throws here, before the card is composed.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips composing the card when the change flags report nothing new and the composer
        // allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678303604, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:308)");
            }
            // The content is wrapped with ComposableLambdaKt.composableLambda under a fixed key,
            // so the composer can identify it across recompositions. A fresh content lambda object
            // is created on each run of this body.
            CardKt.OutlinedCard(SizeKt.h(Modifier.Companion, 0.0f, 1, null), RoundedCornerShapeKt.RoundedCornerShape(0), null, null, BorderStrokeKt.a(Dp.i(0), Color.Companion.e()), ComposableLambdaKt.composableLambda(composer, 1683014040, true, new RuleBarrageActivity$a$b$d$a$a$a(this.$firstOptions, this.$secondOptions, this.$typeState, this.$textState)), composer, 221190, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
