/*
 * Emits one icon through bhd.a, built from wm.a applied to jhd.a.a, as a two-argument callable.
 * Its shared INSTANCE is wrapped once by zpa.c in RuleAppActionSingletons, under the same key this
 * body passes to ysa.S.
 */
package unnamed;

public final class ActionTintIcon extends jxd implements ruc {
   public static final ActionTintIcon INSTANCE = new ActionTintIcon();

   public ActionTintIcon() {
      super(2);
   }

   public final void content(usa $composer, int $changed) {
      // When bits 0, 1 and 3 of $changed together equal 2 and $composer.a() returns true, the icon
      // is not emitted and $composer.e() runs instead.
      if (($changed & 11) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-510775825, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-2.<anonymous> (RuleAppActionPage.kt:147)");
         }

         bhd.a(wm.a(jhd.a.a), null, null, 0L, $composer, 48, 12);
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
