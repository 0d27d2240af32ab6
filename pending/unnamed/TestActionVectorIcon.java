/*
 * Emits one icon through bhd.a, built from zwg.a applied to jhd.a_4.a(), as a two-argument
 * callable. RuleAppActionSingletons wraps it with zpa.c under the same key passed to ysa.S.
 */
package unnamed;

public final class TestActionVectorIcon extends jxd implements ruc {
   public static final TestActionVectorIcon INSTANCE = new TestActionVectorIcon();

   public TestActionVectorIcon() {
      super(2);
   }

   public final void content(usa $composer, int $changed) {
      // The icon is left out, and $composer.e() called, only when bits 0, 1 and 3 of $changed
      // equal 2 and $composer.a() is true.
      if (($changed & 11) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-1594533612, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-6.<anonymous> (RuleAppActionPage.kt:172)");
         }

         bhd.a(zwg.a(jhd.a_4.a()), null, null, 0L, $composer, 48, 12);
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
