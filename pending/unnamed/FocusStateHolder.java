/*
 * Process-wide holder for a canFocus flag. d() writes it, g() reads it and throws until the first
 * write, and clearFocusState() returns it to that unwritten state.
 */
package unnamed;

public final class FocusStateHolder implements androidx.compose.ui.focus.e {
   public static final FocusStateHolder INSTANCE = new FocusStateHolder();
   public static Boolean focusState;

   @Override
   public boolean g() {
      Boolean state = focusState;
      if (state == null) {
         throw new IllegalStateException("canFocus is read before it is written".toString());
      } else {
         return state;
      }
   }

   @Override
   public void d(boolean canFocus) {
      focusState = canFocus;
   }

   public final boolean hasFocusState() {
      return focusState != null;
   }

   public final void clearFocusState() {
      focusState = null;
   }
}
