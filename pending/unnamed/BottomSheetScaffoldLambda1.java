/*
 * Composable lambda of three arguments that passes its state holder to StateHolderHost.show, or
 * skips that call when the composer allows it; one shared instance exists.
 */
package unnamed;

public final class BottomSheetScaffoldLambda1 extends LambdaBase implements ButtonComposableFunction {
    public static final BottomSheetScaffoldLambda1 instance;

    static {
        instance = new BottomSheetScaffoldLambda1();
    }

    public BottomSheetScaffoldLambda1() {
        super(3);
    }

    public final void content(final StateHolder stateHolder, final Composer composer, int n) {
        // When the caller leaves bits 0xE clear, the holder is checked with composer.changed and 4
        // (changed) or 2 (unchanged) is merged in, so the skip test below sees a known state.
        if ((n & 0xE) == 0x0) {
            int n2;
            if (composer.changed(stateHolder)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n |= n2;
        }
        // Example: n = 0x10 with an unchanged holder becomes 0x12, and a skipping composer skips
        // the body; a changed holder gives 0x14, which masks to 0x10 and renders.
        if ((n & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(239945703, n, -1, "androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt.lambda-1.<anonymous> (BottomSheetScaffold.kt:440)");
            }
            StateHolderHost.show(stateHolder, null, null, composer, n & 0xE, 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object stateHolder, Object composer, Object changed) {
        content((StateHolder) stateHolder, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
