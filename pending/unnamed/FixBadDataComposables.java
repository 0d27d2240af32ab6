/*
 * Keeps one shared composable lambda for each of four singleton renderers, a title, an icon and
 * two button labels, so callers reuse the same objects. Each key passed to
 * composableLambdaInstance equals the key its renderer passes to traceEventStart.
 */
package unnamed;

public final class FixBadDataComposables {
    public static final FixBadDataComposables Instance = new FixBadDataComposables();
    /**
     * These fields are public, static and not final, so they can be reassigned; each getter
     * returns the current value.
     */
    public static Function2 titleLambda = ComposableHelpersKt.composableLambdaInstance(-208247960, false, TitleComposable.INSTANCE);
    public static Function2 iconLambda = ComposableHelpersKt.composableLambdaInstance(974778729, false, IconComposable.INSTANCE);
    public static Function3 deleteButtonLambda = ComposableHelpersKt.composableLambdaInstance(1446630865, false, DeleteButtonComposable.INSTANCE);
    public static Function3 ruleSortButtonLambda = ComposableHelpersKt.composableLambdaInstance(234809146, false, RuleSortComposable.INSTANCE);

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getDeleteButtonLambda() {
        return deleteButtonLambda;
    }

    public final Function3 getRuleSortButtonLambda() {
        return ruleSortButtonLambda;
    }
}
