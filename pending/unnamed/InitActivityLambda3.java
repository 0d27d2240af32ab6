/*
 * Emits a Spacer whose modifier is built from Modifier.Companion and 8 dp, followed by the
 * privacy_policy_content string as text. invoke unboxes its arguments and calls Content, returning
 * Unit.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class InitActivityLambda3 extends LambdaBase implements ButtonComposableFunction {
   public static final InitActivityLambda3 INSTANCE = new InitActivityLambda3();

   public InitActivityLambda3() {
      super(3);
   }

   public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
      // Skipping requires both ($changed & 81) == 16 and composer.skipping(). Example: $changed 0
      // gives 0, which differs from 16, so the spacer and text are emitted.
      if (($changed & 81) != 16 || !$composer.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1001988889, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.ComposableSingletons$InitActivityKt.lambda-3.<anonymous> (InitActivity.kt:161)");
         }

         SpacerComposables.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(8)), $composer, 6);
         TextKt.Text(StringResources.stringResource(R.string.privacy_policy_content, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The first argument is cast to LazyItemScope, so a caller passing any other scope type gets
      // a ClassCastException.
      this.Content((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
