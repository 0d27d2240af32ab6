/*
 * Emits one icon through bhd.a, built from w9d.a applied to jhd.a_4.a(), as a two-argument
 * callable. RuleAppActionSingletons wraps its shared INSTANCE with zpa.c, using the key that ysa.S
 * receives here.
 */
package unnamed;

public final class ActionVectorIcon extends jxd implements ruc {
   public static final ActionVectorIcon INSTANCE = new ActionVectorIcon();

   public ActionVectorIcon() {
      super(2);
   }

   public final void content(usa $composer, int $changed) {
      // The icon is emitted unless bits 0, 1 and 3 of $changed equal 2 and $composer.a() is true;
      // in that case only $composer.e() runs.
      if (($changed & 11) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(13340288, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-3.<anonymous> (RuleAppActionPage.kt:154)");
         }

         bhd.a(w9d.a(jhd.a_4.a()), null, null, 0L, $composer, 48, 12);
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
