/*
 * Body of the lambda12 wrapper: draws the same w9d.a icon with the same theme tint as lambda10 and
 * lambda14.
 */
package unnamed;

public final class RuleEditLambda12 extends Lambda implements Function2 {
  public static final RuleEditLambda12 INSTANCE = new RuleEditLambda12();

  public RuleEditLambda12() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // composer.a() is evaluated only when the flag test yields 0, because && short-circuits.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-1473111172, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-12.<anonymous> (RuleEditActivity.kt:1251)");
      }

      // The trailing 4 defaults only the modifier; the tint argument is used.
      IconKt.Icon(w9d.a(Icons.a_4.a()), null, null, MaterialTheme.a.a(composer, MaterialTheme.b).t(), composer, 48, 4);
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
