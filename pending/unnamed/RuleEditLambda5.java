/*
 * Body of the lambda5 wrapper: shows R.string.run_time_ranges_hint as Text with all other options
 * defaulted.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleEditLambda5 extends Lambda implements Function2 {
  public static final RuleEditLambda5 INSTANCE = new RuleEditLambda5();

  public RuleEditLambda5() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives (2 & 11) ^ 2 = 0, so when composer.a() is true, composer.e() runs;
    // otherwise the hint is fetched and shown.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-1031355738, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-5.<anonymous> (RuleEditActivity.kt:1097)");
      }

      // The trailing 131070 covers every Text parameter after the string.
      TextKt.Text(StringResources_androidKt.stringResource(R.string.run_time_ranges_hint, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Content((Composer) p1, ((Number) p2).intValue());
    return Unit.a;
  }
}
