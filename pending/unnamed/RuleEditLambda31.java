/*
 * Body of the lambda31 wrapper: draws fk.a(Icons.a_4.a()), the same image as lambda26, with the
 * default tint.
 */
package unnamed;

public final class RuleEditLambda31 extends Lambda implements Function2 {
  public static final RuleEditLambda31 INSTANCE = new RuleEditLambda31();

  public RuleEditLambda31() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives 0, and composer.a() then decides whether composer.e() runs in place of the
    // icon.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-707050321, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-31.<anonymous> (RuleEditActivity.kt:1834)");
      }

      // The trailing 12 defaults both modifier and tint, unlike lambda26's 4.
      IconKt.Icon(fk.a(Icons.a_4.a()), null, null, 0L, composer, 48, 12);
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
