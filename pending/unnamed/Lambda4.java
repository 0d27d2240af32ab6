/*
 * Supplies a two-argument body that passes one fixed Chinese text label to ysh.b, along with the
 * composer. A trace section surrounds the call when ysa.G() is true.
 */
package unnamed;

public final class Lambda4 extends jxd implements ruc {
   public static final Lambda4 INSTANCE = new Lambda4();

   public Lambda4() {
      super(2);
   }

   public final void invoke(usa $composer, int it) {
      // The label call runs unless (it & 0xb) equals 2 and $composer.a() holds, in which case
      // $composer.e() runs instead.
      if ((it & 0xb) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-499576358, it, -1, "top.example_dev.notificationfilter.ui.component.ComposableSingletons$NotificationComponentKt.lambda-4.<anonymous> (NotificationComponent.kt:508)");
         }

         ysh.b("选择通知", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         $composer.e();
      }
   }

   @Override
   public Object m(Object p1, Object p2) {
      this.invoke((usa)p1, ((Number)p2).intValue());
      return g7i.a;
   }
}
