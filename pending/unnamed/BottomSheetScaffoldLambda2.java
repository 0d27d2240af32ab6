/*
 * Same body as BottomSheetScaffoldLambda1 under another key (895288908) and trace label: it
 * forwards the state holder to StateHolderHost.show unless the composer can skip.
 */
package unnamed;

public final class BottomSheetScaffoldLambda2 extends LambdaBase implements ButtonComposableFunction {
    public static final BottomSheetScaffoldLambda2 instance;

    static {
        instance = new BottomSheetScaffoldLambda2();
    }

    public BottomSheetScaffoldLambda2() {
        super(3);
    }

    public final void content(final StateHolder stateHolder, final Composer composer, int n) {
        // Bits 0xE carry the holder's change state; if they arrive as zero, composer.changed fills
        // them with 4 for a change or 2 for none.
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
        // Skips only when the masked value is exactly 0x12, e.g. incoming 0x10 plus 2 for an
        // unchanged holder; 0x14 from a changed holder renders instead.
        if ((n & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(895288908, n, -1, "androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt.lambda-2.<anonymous> (BottomSheetScaffold.kt:576)");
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
