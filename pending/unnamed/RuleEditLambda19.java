/*
 * Row-scoped body of the lambda19 wrapper: places an IconButton whose click action is
 * RuleEditHeadAction.INSTANCE. Its content is lambda18, fetched from RuleEditComposables on each
 * run.
 */
package unnamed;

public final class RuleEditLambda19 extends Lambda implements Function3 {
  public static final RuleEditLambda19 INSTANCE = new RuleEditLambda19();

  public RuleEditLambda19() {
    super(3);
  }

  public final void Content(RowScope $this$RuleEditHead, Composer composer, int $changed) {
    Intrinsics.g($this$RuleEditHead, "$this$RuleEditHead");
    // This is the three-argument form of the skip test. $changed 16 gives (16 & 81) ^ 16 = 0,
    // which allows composer.e(); 17 gives 1, and the button is placed.
    if (((($changed & 81) ^ 16) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-205113964, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-19.<anonymous> (RuleEditActivity.kt:1457)");
      }

      // The trailing 30 sets bits 2, 4, 8 and 16, so the four arguments between the click action
      // and the content all use their defaults.
      IconButtonKt.IconButton(RuleEditHeadAction.INSTANCE, null, false, null, null, RuleEditComposables.INSTANCE.getLambda18(), composer, 196614, 30);
      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.a;
  }
}
