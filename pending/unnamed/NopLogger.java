/*
 * Logger named NOP whose trace and warn overrides discard their message; callers share the
 * INSTANCE singleton.
 */
package unnamed;

public class NopLogger extends qbe {
   public static final NopLogger INSTANCE = new NopLogger();
   private static final long serialVersionUID = -517220405410904473L;

   @Override
   public String getName() {
      return "NOP";
   }

   @Override
   public final void trace(String message) {
   }

   @Override
   public final void warn(String message) {
   }
}
