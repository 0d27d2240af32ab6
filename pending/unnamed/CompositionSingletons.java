/*
 * Wraps the two empty composable blocks into composable lambda instances once, during class
 * initialisation, and exposes them through static fields and getters.
 */
package unnamed;

public final class CompositionSingletons {
   public static final CompositionSingletons INSTANCE = new CompositionSingletons();
   public static Function2 lambda1;
   public static Function2 lambda2;

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }

   static {
      // Each key here matches the trace key used inside the wrapped block.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(954879418, false, CompositionLambda1.INSTANCE);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(1918065384, false, CompositionLambda2.INSTANCE);
   }
}
