/*
 * Holds this page's fixed composable lambdas as static singletons. Each field wraps one
 * RuleOpenWidgetActionLambdaN INSTANCE with composableLambdaInstance, using the same key that
 * lambda passes to traceEventStart. The wrappers are therefore built once, when the class
 * initializes, and reused from then on. Fields typed ButtonComposableFunction (lambda1, 5, 6 and
 * 9) take a receiver scope, a composer and change bits; the seven ContentComposableFunction fields
 * take only a composer and bits. RuleOpenWidgetActionLambda5 reads lambda4 back through INSTANCE,
 * which links two entries of this holder.
 */
package unnamed;

public final class RuleOpenWidgetActionComposables {
    /**
     * The getters are instance methods that read static fields, so callers reach them through this
     * single instance.
     */
    public static final RuleOpenWidgetActionComposables INSTANCE = new RuleOpenWidgetActionComposables();

    /**
     * Each key passed here equals the key used by traceEventStart inside the wrapped class, for
     * example 1434398134 for RuleOpenWidgetActionLambda1.
     */
    public static ButtonComposableFunction lambda1 =
            ComposableHelpersKt.composableLambdaInstance(1434398134, false, RuleOpenWidgetActionLambda1.INSTANCE);

    public static ContentComposableFunction lambda2 =
            ComposableHelpersKt.composableLambdaInstance(1112120507, false, RuleOpenWidgetActionLambda2.INSTANCE);

    public static ContentComposableFunction lambda3 =
            ComposableHelpersKt.composableLambdaInstance(1550999834, false, RuleOpenWidgetActionLambda3.INSTANCE);

    public static ContentComposableFunction lambda4 =
            ComposableHelpersKt.composableLambdaInstance(1442016105, false, RuleOpenWidgetActionLambda4.INSTANCE);

    /**
     * lambda4 is initialized earlier in this same order, and RuleOpenWidgetActionLambda5's body,
     * which reads lambda4, only runs after this class has been initialized.
     */
    public static ButtonComposableFunction lambda5 =
            ComposableHelpersKt.composableLambdaInstance(-1299381338, false,  RuleOpenWidgetActionLambda5.INSTANCE);

    public static ButtonComposableFunction lambda6 =
            ComposableHelpersKt.composableLambdaInstance(-1413295846, false, RuleOpenWidgetActionLambda6.INSTANCE);

    public static ContentComposableFunction lambda7 =
            ComposableHelpersKt.composableLambdaInstance(-324261636, false, RuleOpenWidgetActionLambda7.INSTANCE);

    public static ContentComposableFunction lambda8 =
            ComposableHelpersKt.composableLambdaInstance(1056898651, false, RuleOpenWidgetActionLambda8.INSTANCE);

    public static ButtonComposableFunction lambda9 =
            ComposableHelpersKt.composableLambdaInstance(1369957762, false, RuleOpenWidgetActionLambda9.INSTANCE);

    public static ContentComposableFunction lambda10 =
            ComposableHelpersKt.composableLambdaInstance(-39502081, false, RuleOpenWidgetActionLambda10.INSTANCE);

    public static ContentComposableFunction lambda11 =
            ComposableHelpersKt.composableLambdaInstance(1462468679, false, RuleOpenWidgetActionLambda11.INSTANCE);

    /**
     * The fields are public, static and not final, so each getter returns whatever was last
     * assigned to the field, which may differ from the initial wrapper.
     */
    public final ButtonComposableFunction getLambda1() {
        return lambda1;
    }

    public final ContentComposableFunction getLambda10() {
        return lambda10;
    }

    public final ContentComposableFunction getLambda11() {
        return lambda11;
    }

    public final ContentComposableFunction getLambda2() {
        return lambda2;
    }

    public final ContentComposableFunction getLambda3() {
        return lambda3;
    }

    public final ContentComposableFunction getLambda4() {
        return lambda4;
    }

    public final ButtonComposableFunction getLambda5() {
        return lambda5;
    }

    public final ButtonComposableFunction getLambda6() {
        return lambda6;
    }

    public final ContentComposableFunction getLambda7() {
        return lambda7;
    }

    public final ContentComposableFunction getLambda8() {
        return lambda8;
    }

    public final ButtonComposableFunction getLambda9() {
        return lambda9;
    }
}
