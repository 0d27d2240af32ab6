package unnamed;

import top.quatevik.notificationfilter.R;

public final class RulePopupActionLambda1 extends LambdaBase implements Function2 {
   public static final RulePopupActionLambda1 INSTANCE = new RulePopupActionLambda1();

   public RulePopupActionLambda1() {
      super(2);
   }

   public final void Content(Composer it, int $changed) {
      // The body runs unless the flags masked with 11 equal 2 and the composer is skipping. If
      // they do, the composer only skips to the end of the group.
      if (($changed & 11) != 2 || !it.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1475392755, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePopupActionPageKt.lambda-1.<anonymous> (RulePopupActionPage.kt:80)");
         }

         // Emits only the popup_notification text and no icon.
         TextKt.Text(StringResources.stringResource(R.string.popup_notification, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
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
