/*
 * Body of the lambda9 wrapper: draws qah.a(Icons.a_4.a()) with a MaterialTheme tint and a modifier
 * built by x7g.a(Modifier.a_4, 180).
 */
package unnamed;

public final class RuleEditLambda9 extends Lambda implements Function2 {
  public static final RuleEditLambda9 INSTANCE = new RuleEditLambda9();

  public RuleEditLambda9() {
    super(2);
  }

  public final void Content(Composer composer, int $changed) {
    // $changed 2 gives 0, so when composer.a() is true, composer.e() runs instead.
    if (((($changed & 11) ^ 2) == 0 && composer.a())) {
      composer.e();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.traceEventStart(-1485971824, $changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleEditActivityKt.lambda-9.<anonymous> (RuleEditActivity.kt:1180)");
      }

      ImageVector arrow = qah.a(Icons.a_4.a());
      long color = MaterialTheme.a.a(composer, MaterialTheme.b).t();
      ComposeIconRotated: {
      }
      // The trailing 0 means no argument is defaulted, the modifier included. The flags 432 are 48
      // plus 384, set for the description and modifier arguments.
      IconKt.Icon(arrow, null, x7g.a(Modifier.a_4, (float) 180.0), color, composer, 432, 0);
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
