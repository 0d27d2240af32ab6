/*
 * Renders a trailing icon button that appears only while the background text of textState is
 * non-empty. Clicking it runs a cached ClearTextAction, which empties that text. The button uses
 * the clear-text icon from RuleBarrageComposableSingletons.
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

public final class ClearTextButtonContent extends LambdaBase implements Function2 {
    public final MutableBoolState textState;

    public ClearTextButtonContent(MutableBoolState textState) {
        super(2);
        this.textState = textState;
    }

    public final void renderClearTextButton(Composer composer, int changed) {
        // Skips when changed & 11 == 2 and the composer may skip. For example, changed 2 skips and
        // changed 3 runs the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1286779567, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:495)");
            }
            // With text "" the length test fails and nothing is emitted. Once the click empties
            // the text, the next run of this method omits the button.
            if (RuleBarrageContent.getBackgroundValue(textState).getText().length() > 0) {
                composer.startReplaceableGroup(1157296644);
                boolean shouldUpdate = composer.changed(this.textState);
                Object value = composer.rememberedValue();
                // The action is rebuilt only on first composition or when textState is reported
                // changed, so the same instance is reused otherwise.
                if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                    value = new ClearTextAction(this.textState);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                IconButtonKt.IconButton((ThunkFunction) value, null, false, null, null, RuleBarrageComposableSingletons.instance.getClearTextIcon(), composer, 196608, 30);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the raw arguments to the types that renderClearTextButton needs.
        renderClearTextButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
