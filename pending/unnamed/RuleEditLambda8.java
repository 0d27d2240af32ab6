/*
 * Body of the lambda8 wrapper: draws lzg.a(Icons.a_4.a()) with a MaterialTheme tint, as lambda13
 * does.
 */
package unnamed;

public final class RuleEditLambda8 extends Lambda implements Function2 {
  public static final RuleEditLambda8 INSTANCE = new RuleEditLambda8();

  public RuleEditLambda8() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 0 gives (0 & 11) ^ 2 = 2, so the icon is drawn without asking composer.a().
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(68765725, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-8.<anonymous> (RuleEditActivity.kt:1175)");
      }

      // The trailing 4 leaves the tint argument in effect.
      IconKt.Icon(lzg.a(Icons.a_4.a()), null, null, MaterialTheme.a.a(composer, MaterialTheme.b).t(), composer, 48, 4);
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
