/*
 * Body of the lambda33 wrapper: draws jme.a(Icons.a_4.a()), the only jme.a image here, with the
 * default tint.
 */
package unnamed;

public final class RuleEditLambda33 extends Lambda implements Function2 {
  public static final RuleEditLambda33 INSTANCE = new RuleEditLambda33();

  public RuleEditLambda33() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives 0, so if composer.a() returns true, control goes to composer.e().
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(1721463640, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-33.<anonymous> (RuleEditActivity.kt:1873)");
      }

      // The trailing 12 gives modifier and tint their defaults.
      IconKt.Icon(jme.a(Icons.a_4.a()), null, null, 0L, composer, 48, 12);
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
