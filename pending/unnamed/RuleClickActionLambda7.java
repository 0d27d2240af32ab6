/*
 * Draws one icon, obtained from ClickButtonIcon for the scope returned by
 * IconScope.INSTANCE.getIcon(), through ComposeIcon.Icon. It is wrapped by
 * RuleClickActionComposables as lambda7, and that instance is reused as the content of the lambda8
 * icon button.
 */
package unnamed;

public final class RuleClickActionLambda7 extends Lambda implements Function2 {
   public static final RuleClickActionLambda7 INSTANCE = new RuleClickActionLambda7();

   public RuleClickActionLambda7() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Drawing is skipped only when the masked change flags equal 2 and the composer allows
      // skipping; otherwise the icon is emitted between optional trace events.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353848932, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleClickNotificationButtonActionPageKt.lambda-7.<anonymous> (RuleClickNotificationButtonActionPage.kt:170)");
         }

         ComposeIcon.Icon(ClickButtonIcon.get(IconScope.INSTANCE.getIcon()), null, null, 0L, $composer, 48, 12);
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
