/*
 * Provides a stateless composable block that emits no content of its own, shared through one
 * static instance. invoke unboxes the change flags and forwards them to Content. Content only
 * opens and closes a trace section while tracing is active.
 */
package unnamed;

public final class CompositionLambda1 extends Lambda implements Function2 {
   public static final CompositionLambda1 INSTANCE = new CompositionLambda1();

   public CompositionLambda1() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Work is skipped only when the masked change flags equal 2 and the composer reports that it
      // may skip.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(954879418, $changed, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda-1.<anonymous> (Composition.kt:603)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
