/*
 * Body of the lambda30 wrapper: a Text of R.string.all_apps, built like the other text bodies such
 * as lambda28 and lambda29.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleEditLambda30 extends Lambda implements Function2 {
  public static final RuleEditLambda30 INSTANCE = new RuleEditLambda30();

  public RuleEditLambda30() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 10 gives 8, not 0, so the body runs even if composer.a() would be true.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-449345646, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-30.<anonymous> (RuleEditActivity.kt:1831)");
      }

      // The trailing 131070, which is sixteen one bits followed by a zero bit, leaves only the
      // text argument explicit.
      TextKt.Text(StringResources_androidKt.stringResource(R.string.all_apps, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
