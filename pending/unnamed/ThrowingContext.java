/*
 * Carries an exception beside a jza context. Each jza method forwards to the wrapped context, so
 * the stored exception does not change their results.
 */
package unnamed;

public final class ThrowingContext implements jza {
   public final Throwable exception;
   public final jza context;

   public ThrowingContext(Throwable exception, jza context) {
      super();
      this.exception = exception;
      this.context = context;
   }

   @Override
   public jza Y0(jza context) {
      return this.context.Y0(context);
   }

   @Override
   public jza.b i(jza.c key) {
      return this.context.i(key);
   }

   @Override
   public jza d(jza.c key) {
      return this.context.d(key);
   }

   @Override
   public Object f(Object initial, ruc operation) {
      return this.context.f(initial, operation);
   }
}
