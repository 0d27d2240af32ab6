/*
 * Draws an icon button whose click handler is RuleClickActionLambda8Action and whose content is
 * the shared lambda7 icon block. This block is itself registered in RuleClickActionComposables as
 * lambda8. invoke unboxes the change flags and forwards them to Content.
 */
package unnamed;

public final class RuleClickActionLambda8 extends Lambda implements Function2 {
   public static final RuleClickActionLambda8 INSTANCE = new RuleClickActionLambda8();

   public RuleClickActionLambda8() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-576687937, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleClickNotificationButtonActionPageKt.lambda-8.<anonymous> (RuleClickNotificationButtonActionPage.kt:169)");
         }

         // The content comes from the shared holder rather than being built here, so every
         // composition gets the same lambda instance.
         IconButtonKt.IconButton(RuleClickActionLambda8Action.INSTANCE, null, false, null, null, RuleClickActionComposables.INSTANCE.getLambda7(), $composer, 196614, 30);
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
