package unnamed;

public final class InitActivityLambda1 extends LambdaBase implements Function2 {
   public static final InitActivityLambda1 INSTANCE = new InitActivityLambda1();

   public InitActivityLambda1() {
      super(2);
   }

   public final void Content(Composer it, int $changed) {
      // The body runs unless the change flags equal 2 and the composer reports skipping. In that
      // case the composer only skips to the end of the group.
      if (($changed & 11) != 2 || !it.skipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-543161419, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.ComposableSingletons$InitActivityKt.lambda-1.<anonymous> (InitActivity.kt:127)");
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
      // The boxed change flags are unboxed here, and the call always returns Unit.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
