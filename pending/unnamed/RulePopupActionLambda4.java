/*
 * Three-argument composable taking a ButtonScope, a composer and change flags; invoke casts and
 * unboxes these before calling Content.
 */
package unnamed;

public final class RulePopupActionLambda4 extends LambdaBase implements ButtonComposableFunction {
   public static final RulePopupActionLambda4 INSTANCE = new RulePopupActionLambda4();

   public RulePopupActionLambda4() {
      super(3);
   }

   public final void Content(ButtonScope $this$BottomAppBar, Composer $composer, int $changed) {
      // The body is skipped only when ($changed & 81) equals 16 and the composer is skipping.
      // Example: $changed 80 gives 80 & 81 = 80, so the body runs.
      if (($changed & 81) != 16 || !$composer.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(808778730, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePopupActionPageKt.lambda-4.<anonymous> (RulePopupActionPage.kt:97)");
         }

         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.Content((ButtonScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
