/*
 * Supplies a two-argument body that passes rxe.a(jhd.a.a) to bhd.a with the composer. A trace
 * section opened by ysa.S and closed by ysa.R surrounds that call when ysa.G() is true.
 */
package unnamed;

public final class Lambda3 extends jxd implements ruc {
   public static final Lambda3 INSTANCE = new Lambda3();

   public Lambda3() {
      super(2);
   }

   public final void invoke(usa $composer, int it) {
      // When (it & 0xb) equals 2 and $composer.a() holds, the bhd.a call is skipped and
      // $composer.e() runs instead.
      if ((it & 0xb) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(1918122043, it, -1, "top.example_dev.notificationfilter.ui.component.ComposableSingletons$NotificationComponentKt.lambda-3.<anonymous> (NotificationComponent.kt:507)");
         }

         bhd.a(rxe.a(jhd.a.a), null, null, 0L, $composer, 48, 12);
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
