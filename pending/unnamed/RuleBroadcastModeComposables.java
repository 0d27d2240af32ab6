/*
 * Holds six composable lambdas for the rule broadcast mode screen. Each is built once at class
 * load by wrapping one of the singleton lambda classes with a fixed key, and each is exposed
 * through an instance getter. Each key equals the key that the wrapped class passes to its trace
 * event.
 */
package unnamed;

public final class RuleBroadcastModeComposables {
    public static final RuleBroadcastModeComposables INSTANCE = new RuleBroadcastModeComposables();
    /**
     * These fields are static and not final, so reassigning one changes what its getter returns
     * for every caller.
     */
    public static Function2 labelLambda = ComposableLambdaKt.composableLambdaInstance(-1957105839, false, RuleBroadcastModeLabel.INSTANCE);
    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(1461875410, false, RuleBroadcastModeIcon.INSTANCE);
    public static Function2 serviceIconLambda = ComposableLambdaKt.composableLambdaInstance(1815621219, false, RuleBroadcastModeServiceIcon.INSTANCE);
    public static Function2 statusWarningLambda = ComposableLambdaKt.composableLambdaInstance(-150297800, false, ListenerStatusWarning.INSTANCE);
    public static Function2 sceneLabelLambda = ComposableLambdaKt.composableLambdaInstance(1493682636, false, RuleBroadcastModeSceneLabel.INSTANCE);
    public static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(1724904521, false, EmptyRuleBroadcastContent.INSTANCE);

    public final Function2 getLabelLambda() {
        return labelLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function2 getServiceIconLambda() {
        return serviceIconLambda;
    }

    public final Function2 getStatusWarningLambda() {
        return statusWarningLambda;
    }

    public final Function2 getSceneLabelLambda() {
        return sceneLabelLambda;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
