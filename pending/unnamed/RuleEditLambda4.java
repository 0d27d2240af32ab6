/*
 * Body of the lambda4 wrapper: draws hlg.a(Icons.a.a) with the literal description "Localized
 * description" and the default tint.
 */
package unnamed;

public final class RuleEditLambda4 extends Lambda implements Function2 {
  public static final RuleEditLambda4 INSTANCE = new RuleEditLambda4();

  public RuleEditLambda4() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives 0 and lets composer.a() choose composer.e() over drawing.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-86739541, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-4.<anonymous> (RuleEditActivity.kt:876)");
      }

      // The trailing 12 defaults modifier and tint, while the description is passed explicitly.
      IconKt.Icon(hlg.a(Icons.a.a), "Localized description", null, 0L, composer, 48, 12);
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
