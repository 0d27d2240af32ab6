/*
 * Creates a composable lambda instance around WrapperLambda.INSTANCE once, in the static
 * initializer, and hands out that same object through the static field and getComposable.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;
    public static Function2 composable;

    static {
        INSTANCE = new ComposableSingletons();
        ComposableSingletons.composable = ComposableHelpersKt.composableLambdaInstance(-1759434350, false, WrapperLambda.INSTANCE);
    }

    public final Function2 getComposable() {
        return ComposableSingletons.composable;
    }
}
