/*
 * Holds eleven public static fields, each wrapping one singleton lambda's INSTANCE through
 * ComposableLambdaKt.composableLambdaInstance with the tracked flag false. Nine are Function2, and
 * two, lambda4 and lambda8, are Function3 taking a scope argument before the composer. Every key
 * passed here equals the key that lambda's render gives to traceEventStart, so composition and
 * trace events refer to the same number. The getters return the fields as they are at call time;
 * since the fields are not final, a reassignment shows up through the getter.
 */
package unnamed;

/**
 * Composable lambdas shared by ImportNotificationActivity, numbered like the lambda-N names in their trace labels.
 */
public final class ImportNotificationComposables {
    public static final ImportNotificationComposables INSTANCE = new ImportNotificationComposables();

    /**
     * Initialised when this class loads, which in turn loads each wrapped lambda class so its
     * INSTANCE exists before being wrapped.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1729137474, false, unnamed.ImportNotificationTitleLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-632266365, false, unnamed.HeaderIconLambda.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1119773740, false, unnamed.SettingsIconLambda.INSTANCE);
    /**
     * Function3 because this lambda's render takes a RowScope receiver ahead of the composer.
     */
    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(1536465164, false, unnamed.ImportNotificationActivityOkButtonLambda.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(1233696094, false, unnamed.PlaceholderLambda1.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(776116192, false, unnamed.PlaceholderLambda2.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(318536290, false, unnamed.ImportNotificationLabelLambda.INSTANCE);
    /**
     * Also a Function3; its render takes a tka receiver first.
     */
    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(-35807519, false, unnamed.TipsBannerLambda.INSTANCE);
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-1919555298, false, unnamed.SelectAppsLabelLambda.INSTANCE);

    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-188333749, false, unnamed.ImportNotificationContentLambda.INSTANCE);

    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(1183249286, false, unnamed.ImportNotificationIconLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda10() {
        return lambda10;
    }

    public final Function2 getLambda11() {
        return lambda11;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function3 getLambda8() {
        return lambda8;
    }

    public final Function2 getLambda9() {
        return lambda9;
    }
}
