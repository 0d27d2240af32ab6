/*
 * Supplies a two-argument body for a composer and an int. It follows the same check as Lambda1,
 * and its trace section holds no drawing call.
 */
package unnamed;

public final class Lambda2 extends jxd implements ruc {
   public static final Lambda2 INSTANCE = new Lambda2();

   public Lambda2() {
      super(2);
   }

   public final void invoke(usa $composer, int it) {
      // The body is skipped through $composer.e() when (it & 0xb) equals 2 and $composer.a()
      // holds.
      if ((it & 0xb) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(40853148, it, -1, "top.example_dev.notificationfilter.ui.component.ComposableSingletons$NotificationComponentKt.lambda-2.<anonymous> (NotificationComponent.kt:521)");
         }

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
