/*
 * Draws one text label from the click_button_create_description string resource, as a stateless
 * composable block shared through one instance. RuleClickActionComposables wraps it as lambda10.
 * invoke unboxes the change flags and calls Content, which emits trace events only while tracing
 * is active.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleClickActionLambda10 extends Lambda implements Function2 {
   public static final RuleClickActionLambda10 INSTANCE = new RuleClickActionLambda10();

   public RuleClickActionLambda10() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Content is skipped only when the masked change flags equal 2 and the composer allows
      // skipping.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-384942384, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleClickNotificationButtonActionPageKt.lambda-10.<anonymous> (RuleClickNotificationButtonActionPage.kt:168)");
         }

         TextKt.Text(StringResources_androidKt.stringResource(R.string.click_button_create_description, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
