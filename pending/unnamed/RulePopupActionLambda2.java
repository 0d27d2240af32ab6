/*
 * Emits one icon, taken from ColorValue.getIcon with IconScope.Filled.INSTANCE, into the composer
 * passed to Content. invoke unboxes the composer and the Integer flags.
 */
package unnamed;

public final class RulePopupActionLambda2 extends LambdaBase implements Function2 {
   public static final RulePopupActionLambda2 INSTANCE = new RulePopupActionLambda2();

   public RulePopupActionLambda2() {
      super(2);
   }

   public final void Content(Composer it, int $changed) {
      // The body is skipped only when ($changed & 11) equals 2 and the composer is skipping.
      // Example: $changed 3 gives 3 & 11 = 3, so the icon is emitted.
      if (($changed & 11) != 2 || !it.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1333990196, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePopupActionPageKt.lambda-2.<anonymous> (RulePopupActionPage.kt:82)");
         }

         ComposeIcon.Icon(ColorValue.getIcon(IconScope.Filled.INSTANCE), null, null, 0L, it, 48, 12);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }

      } else {
         it.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
