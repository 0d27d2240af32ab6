/*
 * Collects nine composable lambdas as static fields. Each is created once, when the class is
 * loaded, by wrapping a singleton renderer with ComposableLambdas.composableLambda. Each key
 * passed there equals the key that the wrapped renderer uses in its own traceEventStart call, so
 * the two must be changed together. The getters on INSTANCE simply return the static fields.
 */
package unnamed;

public final class RuleOpenWidgetComposables {
    public static final RuleOpenWidgetComposables INSTANCE = new RuleOpenWidgetComposables();

    /**
     * The fields are public, static and not final, so any code can replace a lambda, and every
     * later getter call returns the replacement.
     */
    public static ButtonComposableFunction lambda1 = ComposableLambdas.composableLambda(1588582490, false, ItemSpacerComposable.INSTANCE);

    public static Function2 lambda2 = ComposableLambdas.composableLambda(-1137452129, false, OpenWidgetActionTextComposable.INSTANCE);

    public static Function2 lambda3 = ComposableLambdas.composableLambda(1292198078, false, OpenWidgetIconComposable.INSTANCE);

    public static Function2 lambda4 = ComposableLambdas.composableLambda(784021453, false, OpenWidgetIconAltComposable.INSTANCE);

    public static ButtonComposableFunction lambda5 = ComposableLambdas.composableLambda(966484024, false, FirstOpenTipsComposable.INSTANCE);

    public static Function2 lambda6 = ComposableLambdas.composableLambda(-628609236, false, OpenWidgetIconThirdComposable.INSTANCE);

    public static Function2 lambda7 = ComposableLambdas.composableLambda(-950354828, false, OpenWidgetLargeIconComposable.INSTANCE);

    public static ButtonComposableFunction lambda8 = ComposableLambdas.composableLambda(1046334157, false, OkButtonTextComposable.INSTANCE);

    public static ButtonComposableFunction lambda9 = ComposableLambdas.composableLambda(870252548, false, TestButtonTextComposable.INSTANCE);

    public final ButtonComposableFunction getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final ButtonComposableFunction getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final ButtonComposableFunction getLambda8() {
        return lambda8;
    }

    public final ButtonComposableFunction getLambda9() {
        return lambda9;
    }
}
