/*
 * List item body for choosing text types. It builds or reuses a toggle callback bound to the
 * selected-types and rule-option lists, then passes it with the selected list to
 * BarrageSections.showDisplayTextTypeSection. Each toggle changes those same list objects through
 * RuleBarrageActivity$a$b$d$a$b$a, so anything holding them sees the change.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BarrageSections;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function1;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LazyItemScope;
import unnamed.SnapshotStateList;
import unnamed.Unit;

public final class RuleBarrageActivity$a$b$d$a$b extends Lambda implements Function3 {
    public final SnapshotStateList $ruleOptions;
    public final SnapshotStateList $selectedTypes;

    public RuleBarrageActivity$a$b$d$a$b(SnapshotStateList $selectedTypes, SnapshotStateList $ruleOptions) {
        super(3);
        this.$selectedTypes = $selectedTypes;
        this.$ruleOptions = $ruleOptions;
    }

    public final void renderSelectionItem(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the body when the change flags show no new input and the composer may skip.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(221115509, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:327)");
            }
            SnapshotStateList selectedTypes = this.$selectedTypes;
            SnapshotStateList ruleOptions = this.$ruleOptions;
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls run every time, so each list's
            // recorded slot stays in step. A new callback is built if either list object differs
            // or nothing has been remembered yet.
            boolean invalid = composer.changed(selectedTypes) | composer.changed(ruleOptions);
            Object onToggle = composer.rememberedValue();
            if (invalid || onToggle == Composer.Companion.getEmpty()) {
                onToggle = new RuleBarrageActivity$a$b$d$a$b$a(selectedTypes, ruleOptions);
                composer.updateRememberedValue(onToggle);
            }
            composer.endReplaceableGroup();
            BarrageSections.showDisplayTextTypeSection((Function1) onToggle, this.$selectedTypes, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderSelectionItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
