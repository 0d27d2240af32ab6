/*
 * Row-scoped body of the lambda34 wrapper that emits nothing. Its test is the negated form of
 * lambda2's skip test, with the branches swapped.
 */
package unnamed;

public final class RuleEditLambda34 extends Lambda implements Function3 {
  public static final RuleEditLambda34 INSTANCE = new RuleEditLambda34();

  public RuleEditLambda34() {
    super(3);
  }

  public final void Content(RowScope $this$null, Composer composer, int $changed) {
    Intrinsics.g($this$null, "$this$null");
    // $changed 16 gives (16 & 81) ^ 16 = 0, so control reaches composer.e() only if composer.a()
    // is true. $changed 17 gives 1, and only the guarded trace calls run.
    if (((($changed & 81) ^ 16) != 0 || !composer.a())) {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(1349802756, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-34.<anonymous> (RuleEditActivity.kt:1891)");
      }

      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    } else {
      composer.e();
    }
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.a;
  }
}
