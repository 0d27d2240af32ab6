/*
 * Keeps one shared composable lambda. The static initializer builds it from the
 * DropdownPopupContent singleton, using the same integer key that DropdownPopupContent passes to
 * its trace events.
 */
package unnamed;

public final class ComposableSingletons2 {
   public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
   public static Function2 lambda;

   public final Function2 getLambda() {
      return lambda;
   }

   static {
      lambda = ComposableLambdaKt.composableLambdaInstance(-1952521318, false, DropdownPopupContent.INSTANCE);
   }
}
