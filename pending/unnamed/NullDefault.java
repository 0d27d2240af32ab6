/*
 * Stateless singleton thunk whose invoke returns null every time it runs.
 */
package unnamed;

public final class NullDefault extends LambdaBase implements ThunkFunction {
   public static final NullDefault INSTANCE = new NullDefault();

   public NullDefault() {
      super(0);
   }

   @Override
   public final Value invoke() {
      return null;
   }
}
