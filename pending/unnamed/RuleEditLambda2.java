/*
 * Row-scoped body of the lambda2 wrapper that emits no UI. It either calls composer.e() or
 * brackets an empty span with trace calls.
 */
package unnamed;

public final class RuleEditLambda2 extends Lambda implements Function3 {
  public static final RuleEditLambda2 INSTANCE = new RuleEditLambda2();

  public RuleEditLambda2() {
    super(3);
  }

  public final void Content(RowScope $this$TopAppBar, Composer composer, int $changed) {
    Intrinsics.g($this$TopAppBar, "$this$TopAppBar");
    // Uses the RowScope mask: $changed 16 gives (16 & 81) ^ 16 = 0, so composer.a() then decides
    // whether composer.e() runs.
    if (((($changed & 81) ^ 16) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-144674566, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-2.<anonymous> (RuleEditActivity.kt:841)");
      }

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
