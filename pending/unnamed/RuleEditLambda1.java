/*
 * Body of the lambda1 wrapper: draws the icon from wm.a(Icons.a.a) with no description and the
 * default tint.
 */
package unnamed;

public final class RuleEditLambda1 extends Lambda implements Function2 {
  public static final RuleEditLambda1 INSTANCE = new RuleEditLambda1();

  public RuleEditLambda1() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives (2 & 11) ^ 2 = 0, so if composer.a() is also true, composer.e() runs
    // instead of drawing. $changed 3 gives 1, and the icon is drawn.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(1744815110, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-1.<anonymous> (RuleEditActivity.kt:837)");
      }

      // The trailing 12 sets the default bits of the third and fourth parameters, so modifier and
      // tint take their defaults.
      IconKt.Icon(wm.a(Icons.a.a), null, null, 0L, composer, 48, 12);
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
