/*
 * Emits one icon from ToastIcons.getToastIcon on the default IconScope into the composer passed to
 * Content. invoke unboxes the composer and flags and returns Unit.
 */
package unnamed;

public final class RulePopupActionLambda6 extends LambdaBase implements Function2 {
   public static final RulePopupActionLambda6 INSTANCE = new RulePopupActionLambda6();

   public RulePopupActionLambda6() {
      super(2);
   }

   public final void Content(Composer it, int $changed) {
      // Skips only when ($changed & 11) equals 2 and the composer reports skipping. Example:
      // $changed 2 gives 2 and may skip, while $changed 10 gives 10 & 11 = 10 and runs.
      if (($changed & 11) != 2 || !it.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-428444903, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePopupActionPageKt.lambda-6.<anonymous> (RulePopupActionPage.kt:110)");
         }

         ComposeIcon.Icon(ToastIcons.getToastIcon(IconScope.INSTANCE.getDefault()), null, null, 0L, it, 48, 12);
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
