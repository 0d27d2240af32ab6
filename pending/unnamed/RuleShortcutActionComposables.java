/*
 * Publishes each shortcut-action content singleton as a static value built by ComposableLambdaKt.c
 * and exposes it through an instance getter. The ten fields initialize in declaration order when
 * the class loads, right after INSTANCE. The getters ignore the instance and return whatever the
 * static field holds at that moment.
 */
package unnamed;

/**
 * Holds the composable lambda singletons used by the rule shortcut action page.
 */
public final class RuleShortcutActionComposables {
    public static final RuleShortcutActionComposables INSTANCE = new RuleShortcutActionComposables();

    /**
     * Each key here equals the number its content class passes to ComposerKt.S, for example
     * -1416036968 here and in OpenShortcutActionContent; keep the two equal when editing either
     * side.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(
            -1416036968,
            false,
            OpenShortcutActionContent.INSTANCE
    );

    /**
     * Because lambda_1 is a non-final public static, a reassignment made elsewhere is what later
     * calls return.
     */
    public final Function2<Composer, Integer, Unit> getOpenShortcutContent() {
        return lambda_1;
    }

    /**
     * The Function3 entries (lambda_4, lambda_9 and lambda_10) take a RowScope first, matching
     * contents written for Button and BottomAppBar receivers. The remaining entries are Function2
     * over Composer and Integer.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_10 = ComposableLambdaKt.c(
            470644924,
            false,
            CancelButtonContent.INSTANCE
    );

    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonContent() {
        return lambda_10;
    }

    /**
     * ShortcutIconContent and ShortcutIconAltContent differ only in the icon expression they hand
     * to IconKt.a.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.c(
            -627076873,
            false,
            ShortcutIconContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getShortcutIconContent() {
        return lambda_2;
    }

    public static Function2<Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.c(
            -1025811898,
            false,
            ShortcutIconAltContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getShortcutIconAltContent() {
        return lambda_3;
    }

    public static Function3<RowScope, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.c(
            -202113023,
            false,
            BottomAppBarContent.INSTANCE
    );

    public final Function3<RowScope, Composer, Integer, Unit> getBottomAppBarContent() {
        return lambda_4;
    }

    /**
     * lambda_5 and lambda_6 carry the label and the icon used with the test action.
     */
    public static Function2<Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.c(
            -157900845,
            false,
            TestActionLabelContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getTestActionLabelContent() {
        return lambda_5;
    }

    public static Function2<Composer, Integer, Unit> lambda_6 = ComposableLambdaKt.c(
            -1077678798,
            false,
            TestActionIconContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getTestActionIconContent() {
        return lambda_6;
    }

    public static Function2<Composer, Integer, Unit> lambda_7 = ComposableLambdaKt.c(
            -2091494702,
            false,
            ActivityActionsLabelContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getActivityActionsLabelContent() {
        return lambda_7;
    }

    public static Function2<Composer, Integer, Unit> lambda_8 = ComposableLambdaKt.c(
            -683555461,
            false,
            ActivityCategoriesLabelContent.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getActivityCategoriesLabelContent() {
        return lambda_8;
    }

    /**
     * Declared after lambda_8, but lambda_10 above was initialized earlier; declaration order, not
     * the numeric suffix, decides initialization order.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_9 = ComposableLambdaKt.c(
            326748947,
            false,
            ShareDataButtonContent.INSTANCE
    );

    /**
     * Typed Function3 so it can be passed where a RowScope-receiving button body is expected.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getShareDataButtonContent() {
        return lambda_9;
    }
}
