/*
 * Singleton three-argument function that labels a button with the test-action string. invoke casts
 * the button scope, the composer and a boxed int, then calls renderTestButton. renderTestButton
 * either skips or emits the text between optional trace markers.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TestButtonTextComposable extends LambdaBase implements ButtonComposableFunction {
    public static final TestButtonTextComposable INSTANCE = new TestButtonTextComposable();

    public TestButtonTextComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderTestButton((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTestButton(ButtonScope buttonScope, Composer composer, int i) {
        // Fails before any composer call if the button scope is null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(870252548, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-9.<anonymous> (RuleOpenWidgetActivity.kt:553)");
        }
        // Only the string is supplied; the other text arguments stay at zero or null.
        TextKt.text(StringResources.stringResource(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
