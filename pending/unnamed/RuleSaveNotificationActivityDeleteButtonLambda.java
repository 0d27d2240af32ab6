/*
 * Supplies the body of an outlined button that shows the delete string, as a singleton
 * three-argument lambda that the composable wrapper invokes.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleSaveNotificationActivityDeleteButtonLambda extends Lambda implements ButtonComposableFunction {

    public static final RuleSaveNotificationActivityDeleteButtonLambda INSTANCE = new RuleSaveNotificationActivityDeleteButtonLambda();

    public RuleSaveNotificationActivityDeleteButtonLambda() {
        // Arity 3 matches invoke, which receives scope, composer and changed mask.
        super(3);
    }

    public final void Content(ButtonScope buttonScope, Composer composer, int i) {
        // Throws if the receiver scope is null before any composition work is done.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // i = 81 masks to 81, not 16, so the label is composed even while the composer skips.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-130183531, i, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSaveNotificationActivityKt.lambda-3.<anonymous> (RuleSaveNotificationActivity.kt:210)");
            }
            TextKt.Text(StringResources.stringResource(R.string.delete, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the generic arguments, unboxes the mask from a Number, and returns Unit.
        Content((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
