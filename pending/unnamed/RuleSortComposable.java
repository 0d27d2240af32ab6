/*
 * Draws the inside of a button as a single text label with a fixed Chinese string. invoke unpacks
 * the three generic arguments, calls render and returns Unit.
 */
package unnamed;

public final class RuleSortComposable extends LambdaBase implements Function3 {
    public static final RuleSortComposable INSTANCE = new RuleSortComposable();

    public RuleSortComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        render((ButtonScope) buttonScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ButtonScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // If the change flags masked by 81 equal 16 and the composer is skipping, render calls
        // skipToGroupEnd and returns without drawing.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key is the same one ruleSortButtonLambda is built with.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(234809146, changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.ComposableSingletons$FixBadDataActivityKt.lambda-4.<anonymous> (FixBadDataActivity.kt:99)");
        }
        TextKt.Text("规则排序导致闪退", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
