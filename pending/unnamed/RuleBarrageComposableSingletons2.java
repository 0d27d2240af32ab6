/*
 * Keeps five composable lambdas for a rule action page, each created once at class load by
 * wrapping a singleton lambda object under a fixed key; the getters only return these static
 * fields.
 */
package unnamed;

public final class RuleBarrageComposableSingletons2 {
    public static final RuleBarrageComposableSingletons2 INSTANCE = new RuleBarrageComposableSingletons2();
    /**
     * Each key equals the trace key that the wrapped lambda passes to traceEventStart, 1933153219
     * here and in RuleBarrageTitleLambda, so keys and lambdas must be changed together.
     */
    public static Function2 barrageTitle = ComposableLambdas.lambdaInstance(1933153219, false, RuleBarrageTitleLambda.INSTANCE);
    public static Function2 barrageIcon = ComposableLambdas.lambdaInstance(-85406878, false, RuleBarrageIconLambda.INSTANCE);
    public static Function2 barrageSubtitle = ComposableLambdas.lambdaInstance(-1017676559, false, RuleBarrageSubtitleLambda.INSTANCE);
    public static Function2 testActionLabel = ComposableLambdas.lambdaInstance(-178810050, false, TestActionLabelLambda.INSTANCE);
    public static Function2 testActionIcon = ComposableLambdas.lambdaInstance(677840093, false, TestActionIconLambda.INSTANCE);

    public final Function2 getBarrageTitle() {
        return barrageTitle;
    }

    public final Function2 getBarrageIcon() {
        return barrageIcon;
    }

    public final Function2 getBarrageSubtitle() {
        return barrageSubtitle;
    }

    public final Function2 getTestActionLabel() {
        return testActionLabel;
    }

    public final Function2 getTestActionIcon() {
        return testActionIcon;
    }
}
