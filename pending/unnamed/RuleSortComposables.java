/*
 * Holds five composable lambdas and getters that return the current static values. Each lambda is
 * created once, at class load, by wrapping a singleton body with composableLambdaInstance under a
 * fixed integer key, with the tracked flag set to false. Each key equals the one the wrapped body
 * passes to traceEventStart, e.g. 462468991 for RuleSortTitleComposable.
 */
package unnamed;

public final class RuleSortComposables {
    public static final RuleSortComposables INSTANCE = new RuleSortComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(462468991, false, RuleSortTitleComposable.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-815216320, false, RuleSortIconComposable.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-764020975, false, RuleSortEmptyIconComposable.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1549960983, false, RuleSortHintComposable.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(871702350, false, RuleSortSubtitleComposable.INSTANCE);

    public final Function2 getLambda1() {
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

    public final Function2 getLambda5() {
        return lambda5;
    }
}
