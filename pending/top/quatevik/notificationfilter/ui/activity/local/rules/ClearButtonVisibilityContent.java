/*
 * Renders an icon button that appears only while the activity's variable map has entries. Clicking
 * it sets the shared visibleState flag to true through SetFlagTrueAction. The click action is
 * cached in the composer, so recompositions reuse it. The button carries the variable-menu icon
 * from RuleBarrageComposableSingletons.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.Function2;
import unnamed.IconButtonKt;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ClearButtonVisibilityContent extends LambdaBase implements Function2 {
    public final RuleBarrageActivity activity;
    public final MutableBoolState visibleState;

    public ClearButtonVisibilityContent(RuleBarrageActivity activity, MutableBoolState visibleState) {
        super(2);
        this.activity = activity;
        this.visibleState = visibleState;
    }

    public final void renderClearButtonForFlag(Composer composer, int changed) {
        // The body is skipped when changed masked with 11 equals 2 and the composer allows
        // skipping. For example, changed 6 gives 6 & 11 = 2, so the previous output is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls sit behind the same check, so they stay paired.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2053774866, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:483)");
            }
            // With an empty map neither the group nor the button is emitted, so no button shows.
            if (!RuleBarrageActivity.getVariableMap(activity).isEmpty()) {
                composer.startReplaceableGroup(1157296644);
                boolean shouldUpdate = composer.changed(this.visibleState);
                Object value = composer.rememberedValue();
                // A new action is built only on first composition, when the slot holds the empty
                // marker, or when composer.changed reports a different visibleState. Otherwise the
                // cached instance is reused.
                if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                    value = new SetFlagTrueAction(this.visibleState);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                IconButtonKt.IconButton((ThunkFunction) value, null, false, null, null, RuleBarrageComposableSingletons.instance.getVariableMenuIcon(), composer, 196608, 30);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments must be a Composer and a Number, or the casts throw.
        renderClearButtonForFlag((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
