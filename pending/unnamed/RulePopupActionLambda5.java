package unnamed;

import top.quatevik.notificationfilter.R;

public final class RulePopupActionLambda5 extends LambdaBase implements Function2 {
   public static final RulePopupActionLambda5 INSTANCE = new RulePopupActionLambda5();

   public RulePopupActionLambda5() {
      super(2);
   }

   public final void Content(Composer it, int $changed) {
      // The body runs unless the masked flags equal 2 and the composer reports skipping. If they
      // do, the composer skips to the end of the group.
      if (($changed & 11) != 2 || !it.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-479129896, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePopupActionPageKt.lambda-5.<anonymous> (RulePopupActionPage.kt:111)");
         }

         // Emits only the test_action string, with no icon.
         TextKt.Text(StringResources.stringResource(R.string.test_action, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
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
