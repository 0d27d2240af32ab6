/*
 * Supplies one of the composable slots of the third text field built in RuleItemContent. When the
 * text held in the captured state is non-empty, it emits an icon button with the clear icon, and
 * the button's click handler is a ResetTextAction over that same state. When the text is empty it
 * emits nothing. The handler is remembered, so recompositions reuse one instance until a different
 * state object is passed in.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.IconButtons;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ClearButtonContent extends LambdaBase implements Function2 {
    /**
     * Same state object that RuleItemContent reads with getBorderValue for the third field's text;
     * it is read for the emptiness check and handed to ResetTextAction.
     */
    public final MutableBoolState $state$delegate;

    public ClearButtonContent(MutableBoolState mutableBoolState) {
        super(2);
        this.$state$delegate = mutableBoolState;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the change flags report no change and the composer allows skipping, all emission is
        // skipped and the button composed earlier stays in place.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1188092878, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:565)");
        }
        // The clear button is only shown while the field has text
        if (RuleBarrageContent.getBorderValue(this.$state$delegate).getText().length() > 0) {
            MutableBoolState mutableBoolState = this.$state$delegate;
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(mutableBoolState);
            Object key = composer.rememberedValue();
            // A new ResetTextAction is built only on first composition or when a different state
            // object arrives; otherwise the remembered instance is reused.
            if (invalid || key == Composer.COMPANION.getEmpty()) {
                key = new ResetTextAction(mutableBoolState);
                composer.updateRememberedValue(key);
            }
            composer.endReplaceableGroup();
            IconButtons.iconButton((ThunkFunction) key, null, false, null, null, RuleBarrageComposableSingletons.INSTANCE.getClearIcon(), composer, 196608, 30);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
