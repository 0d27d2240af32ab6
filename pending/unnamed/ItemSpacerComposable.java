/*
 * Singleton three-argument function that places a fixed 32 dp spacer inside an item scope. invoke
 * casts the scope, the composer and a boxed int, then calls renderItem. renderItem skips when
 * allowed and otherwise emits the spacer between optional trace markers.
 */
package unnamed;

public final class ItemSpacerComposable extends LambdaBase implements ButtonComposableFunction {
    public static final ItemSpacerComposable INSTANCE = new ItemSpacerComposable();

    public ItemSpacerComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(ItemScope itemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the flag test passes and the composer is skipping, nothing is emitted and the group
        // ends at once.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1588582490, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-1.<anonymous> (RuleOpenWidgetActivity.kt:237)");
        }
        // The 32 dp handed to the modifier call is the only size this spacer receives.
        Spacer.spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(32)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
