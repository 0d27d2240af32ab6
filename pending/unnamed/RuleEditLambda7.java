/*
 * Body of the lambda7 wrapper: draws the w9d.a icon with a MaterialTheme tint, the same call that
 * lambda10 and several others repeat.
 */
package unnamed;

public final class RuleEditLambda7 extends Lambda implements Function2 {
  public static final RuleEditLambda7 INSTANCE = new RuleEditLambda7();

  public RuleEditLambda7() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // composer.e() runs only when ($changed & 11) is 2 and composer.a() is true.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-1550031899, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-7.<anonymous> (RuleEditActivity.kt:1156)");
      }

      // The trailing 4 uses the tint argument and defaults the modifier.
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
