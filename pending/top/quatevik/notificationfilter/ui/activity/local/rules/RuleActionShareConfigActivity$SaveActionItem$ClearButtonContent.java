/*
 * Composable body that shows a clear button only while the current field text is non-empty.
 * Pressing the button runs a ClearTextAction built from the same textState and valueState. invoke
 * unpacks the composer and the change flags, then calls showClearButton. Tracing calls wrap the
 * body only while tracing is active.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BooleanState;
import unnamed.ComponentDefaults;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.IconButtonKt;
import unnamed.LambdaBase;
import unnamed.MutableTextState;
import unnamed.TextFieldValue;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$ClearButtonContent extends LambdaBase implements Function2 {
    public final BooleanState valueState;
    public final MutableTextState textState;

    public RuleActionShareConfigActivity$SaveActionItem$ClearButtonContent(BooleanState valueState,
            MutableTextState textState) {
        super(2);
        this.valueState = valueState;
        this.textState = textState;
    }

    public final void showClearButton(Composer composer, int changed) {
        // When the change flags and the composer both allow skipping, the whole group is skipped
        // and the button from the last pass stays as it was.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1956352398, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:285)");
            }
            // Empty text emits no button at all. For example, text "" has length 0 and nothing is
            // drawn, while "a" has length 1 and the button appears.
            if (((TextFieldValue) valueState.getValue()).getText().length() > 0) {
                // A new ClearTextAction is created on every pass here instead of being kept in the
                // composer.
                IconButtonKt.IconButton(
                        new RuleActionShareConfigActivity$SaveActionItem$ClearButtonContent$ClearTextAction(textState,
                                valueState),
                        null, false, null, null, ComponentDefaults.Companion.textButtonColors(), composer, 196608, 30);
            }
            // Pairs with traceEventStart above; both are guarded by the same isTraceInProgress
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        showClearButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
