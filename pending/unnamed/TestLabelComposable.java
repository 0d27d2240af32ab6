/*
 * Two-argument singleton function object whose Content resolves the test_action string resource
 * with lfh.b and passes it to ysh.b, otherwise mirroring CopyTitleComposable.
 * RuleCopyNotificationComposables wraps INSTANCE under key 513579386.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TestLabelComposable extends jxd implements ruc {
   public static final TestLabelComposable INSTANCE = new TestLabelComposable();

   public TestLabelComposable() {
      super(2);
   }

   public final void Content(usa composer, int changed) {
      // The body runs whenever changed & 11 is not 2 or composer.a() is false; only the remaining
      // case calls composer.e().
      if ((changed & 11) != 2 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(513579386, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-5.<anonymous> (RuleCopyNotificationActionPage.kt:115)");
         }

         ysh.b(lfh.b(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         composer.e();
      }
   }

   @Override
   public Object m(Object composer, Object changed) {
      this.Content((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
