/*
 * A two-argument composable body that draws nothing. When the composer allows it, the body skips
 * to the group end; otherwise it only opens and closes a trace section while tracing is active.
 */
package unnamed;

public final class DropdownPopupContent extends LambdaBase implements Function2 {
   public static final DropdownPopupContent INSTANCE = new DropdownPopupContent();

   public DropdownPopupContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skips only when the low two bits of $changed are 2 and the composer reports it is
      // skipping; any other combination runs the body.
      if (($changed & 3) == 2 && $composer.skipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1952521318, $changed, -1, "androidx.compose.material3.internal.ComposableSingletons$ExposedDropdownMenuPopup_androidKt.lambda-1.<anonymous> (ExposedDropdownMenuPopup.android.kt:266)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
