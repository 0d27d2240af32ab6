/*
 * Body of the lambda25 wrapper: draws o7.a(Icons.a_4.a()) with a MaterialTheme tint, holding both
 * in locals before the Icon call.
 */
package unnamed;

public final class RuleEditLambda25 extends Lambda implements Function2 {
  public static final RuleEditLambda25 INSTANCE = new RuleEditLambda25();

  public RuleEditLambda25() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-1059565825, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-25.<anonymous> (RuleEditActivity.kt:1783)");
      }

      ImageVector arrow = o7.a(Icons.a_4.a());
      // The tint is read after the image is built, and both reads happen on every run of the body.
      long color = MaterialTheme.a.a(composer, MaterialTheme.b).t();
      // The trailing 4 defaults the modifier; the color local is used as the tint.
      IconKt.Icon(arrow, null, null, color, composer, 48, 4);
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
