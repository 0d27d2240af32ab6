/*
 * Body of the lambda3 wrapper: shows the R.string.save text with every other Text option at its
 * default.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleEditLambda3 extends Lambda implements Function2 {
  public static final RuleEditLambda3 INSTANCE = new RuleEditLambda3();

  public RuleEditLambda3() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // The skip branch needs a flag test of 0 and composer.a() returning true. $changed 2 meets the
    // first condition; $changed 0 does not, since (0 & 11) ^ 2 = 2.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-919670102, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-3.<anonymous> (RuleEditActivity.kt:877)");
      }

      // The string is fetched through stringResource on each run of the body.
      TextKt.Text(StringResources_androidKt.stringResource(R.string.save, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
