/*
 * Supplies a two-argument body for a composer and an int. When its check passes, the body opens
 * and closes a trace section and draws nothing in between.
 */
package unnamed;

public final class Lambda1 extends jxd implements ruc {
   public static final Lambda1 INSTANCE = new Lambda1();

   public Lambda1() {
      super(2);
   }

   public final void invoke(usa $composer, int it) {
      // When bits 0, 1 and 3 of it equal 2 and $composer.a() is true, only $composer.e() runs.
      if ((it & 0xb) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(581282654, it, -1, "top.example_dev.notificationfilter.ui.component.ComposableSingletons$NotificationComponentKt.lambda-1.<anonymous> (NotificationComponent.kt:520)");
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
