/*
 * Emits button content: a text from the next_step string resource followed by a chevron-right
 * icon, both into the given composer. invoke unboxes its three generic arguments and calls
 * Content.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class InitActivityLambda2 extends LambdaBase implements ButtonComposableFunction {
   public static final InitActivityLambda2 INSTANCE = new InitActivityLambda2();

   public InitActivityLambda2() {
      super(3);
   }

   public final void Content(ButtonScope $this$ExtendedFloatingActionButton, Composer $composer, int $changed) {
      // The body is skipped only when ($changed & 81) equals 16 and the composer reports skipping.
      // Example: $changed 16 gives 16 and may skip, while 17 gives 17 & 81 = 17 and always runs
      // the body.
      if (($changed & 81) != 16 || !$composer.skipping()) {
         // Trace events are recorded only while tracing is active; the key matches the one
         // registered for lambda2 in InitActivityComposables.
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-90102749, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.ComposableSingletons$InitActivityKt.lambda-2.<anonymous> (InitActivity.kt:149)");
         }

         TextKt.Text(StringResources.stringResource(R.string.next_step, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         ComposeIcon.Icon(ChevronRightKt.getChevronRight(IconScope.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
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
