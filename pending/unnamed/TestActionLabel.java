/*
 * Two-argument callable that emits the test_action string, read through lfh.b, as text via ysh.b.
 * RuleAppActionSingletons wraps its INSTANCE with zpa.c using the key this body passes to ysa.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TestActionLabel extends jxd implements ruc {
   public static final TestActionLabel INSTANCE = new TestActionLabel();

   public TestActionLabel() {
      super(2);
   }

   public final void content(usa $composer, int $changed) {
      // Skipped in favour of $composer.e() when bits 0, 1 and 3 of $changed equal 2 and
      // $composer.a() returns true.
      if (($changed & 11) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(1148779155, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-5.<anonymous> (RuleAppActionPage.kt:173)");
         }

         ysh.b(
            lfh.b(R.string.test_action, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070
         );
         if (ysa.G()) {
            ysa.R();
         }
      } else {
         $composer.e();
      }
   }

   @Override
   public Object m(Object p1, Object p2) {
      this.content((usa)p1, ((java.lang.Number)p2).intValue());
      return g7i.a;
   }
}
