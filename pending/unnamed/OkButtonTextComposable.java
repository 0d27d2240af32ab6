/*
 * Singleton three-argument function that labels a button with the platform's OK string. invoke
 * casts the button scope, the composer and a boxed int, then calls renderOkButton. renderOkButton
 * either skips or emits the text between optional trace markers.
 */
package unnamed;

public final class OkButtonTextComposable extends LambdaBase implements ButtonComposableFunction {
    public static final OkButtonTextComposable INSTANCE = new OkButtonTextComposable();

    public OkButtonTextComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderOkButton((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderOkButton(ButtonScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When the flag test passes and the composer is skipping, the label is not emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1046334157, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-8.<anonymous> (RuleOpenWidgetActivity.kt:530)");
        }
        // The label comes from android.R.string.ok rather than an app resource, so the platform's
        // own translations apply. Every other text argument stays at zero or null.
        TextKt.text(StringResources.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
