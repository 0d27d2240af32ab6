/*
 * Holds two shared composable lambda objects, created once when the class initializes by wrapping
 * the singleton instances of the two scaffold lambda classes under fixed keys; callers read them
 * through the static fields or the getter.
 */
package unnamed;

public final class BottomSheetScaffoldComposableSingletons {
    public static final BottomSheetScaffoldComposableSingletons instance;
    public static ButtonComposableFunction bottomSheetScaffoldLambda1;
    public static ButtonComposableFunction bottomSheetScaffoldLambda2;

    static {
        final BottomSheetScaffoldComposableSingletons singletons = new BottomSheetScaffoldComposableSingletons();
        instance = singletons;
        // Each key matches the one the wrapped lambda passes to traceEventStart, e.g. 239945703
        // for BottomSheetScaffoldLambda1.
        BottomSheetScaffoldComposableSingletons.bottomSheetScaffoldLambda1 = ComposableLambdas.composableLambdaInstance(239945703, false, BottomSheetScaffoldLambda1.instance);
        BottomSheetScaffoldComposableSingletons.bottomSheetScaffoldLambda2 = ComposableLambdas.composableLambdaInstance(895288908, false, BottomSheetScaffoldLambda2.instance);
    }

    public BottomSheetScaffoldComposableSingletons() {
    }

    public final ButtonComposableFunction getBottomSheetScaffoldLambda1() {
        return BottomSheetScaffoldComposableSingletons.bottomSheetScaffoldLambda1;
    }
}
