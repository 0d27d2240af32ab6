/*
 * Holds seven composable wrappers built once at class load, each pairing a numeric key with one
 * singleton body lambda. Each key matches the trace key that the lambda's body passes to
 * ComposeTracing. The getters return the static fields as they stand.
 */
package unnamed;

public final class RuleSaveComposables {

    public static final RuleSaveComposables INSTANCE = new RuleSaveComposables();

    /**
     * The first two wrap bodies that take only a composer and mask, so they are typed Function2,
     * and the other five take a button scope as well and are typed ButtonComposableFunction.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-2067609941, false, SaveActionTextLambda.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(237102444, false, SaveIconLambda.INSTANCE);

    /**
     * Wrappers are created in field order during static initialization, each with false as the
     * second argument.
     */
    public static ButtonComposableFunction lambda3 = ComposableLambdaKt.composableLambdaInstance(-130183531, false, RuleSaveNotificationActivityDeleteButtonLambda.INSTANCE);

    public static ButtonComposableFunction lambda4 = ComposableLambdaKt.composableLambdaInstance(1539766782, false, ReplaceButtonLambda.INSTANCE);

    public static ButtonComposableFunction lambda5 = ComposableLambdaKt.composableLambdaInstance(2110996125, false, ExportButtonLambda.INSTANCE);

    public static ButtonComposableFunction lambda6 = ComposableLambdaKt.composableLambdaInstance(-1612741828, false, ShareButtonLambda.INSTANCE);

    public static ButtonComposableFunction lambda7 = ComposableLambdaKt.composableLambdaInstance(1400226647, false, OpenButtonLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final ButtonComposableFunction getLambda3() {
        return lambda3;
    }

    public final ButtonComposableFunction getLambda4() {
        return lambda4;
    }

    public final ButtonComposableFunction getLambda5() {
        return lambda5;
    }

    public final ButtonComposableFunction getLambda6() {
        return lambda6;
    }

    public final ButtonComposableFunction getLambda7() {
        return lambda7;
    }
}
