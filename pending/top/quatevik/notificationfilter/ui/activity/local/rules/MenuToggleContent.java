/*
 * Renders an icon button that appears only while the activity's variable map has entries. Clicking
 * it sets boldState's bold value to true through ShowMenuAction. The action is remembered in the
 * composer and reused until boldState is reported changed. The button uses the second
 * variable-menu icon from RuleBarrageComposableSingletons.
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

public final class MenuToggleContent extends LambdaBase implements Function2 {
    public final RuleBarrageActivity activity;
    public final MutableBoolState boldState;

    public MenuToggleContent(RuleBarrageActivity activity, MutableBoolState boldState) {
        super(2);
        this.activity = activity;
        this.boldState = boldState;
    }

    public final void renderMenuToggle(Composer composer, int changed) {
        // The body is skipped when changed & 11 == 2 and the composer can skip. For example,
        // changed 6 gives 2 and skips.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2142505741, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:553)");
            }
            // With an empty map no group and no button are emitted.
            if (!RuleBarrageActivity.getVariableMap(activity).isEmpty()) {
                composer.startReplaceableGroup(1157296644);
                boolean shouldUpdate = composer.changed(this.boldState);
                Object value = composer.rememberedValue();
                // A new ShowMenuAction is built only on first composition, shown by the empty
                // marker, or when boldState differs from the recorded value.
                if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                    value = new ShowMenuAction(this.boldState);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                // The cached action becomes the button's click handler.
                IconButtonKt.IconButton((ThunkFunction) value, null, false, null, null, RuleBarrageComposableSingletons.instance.getSecondVariableMenuIcon(), composer, 196608, 30);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The raw arguments must be a Composer and a Number.
        renderMenuToggle((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
