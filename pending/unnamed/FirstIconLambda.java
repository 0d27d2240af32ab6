/*
 * Draws a single icon through bhd.a from wm.a(jhd.a.a), taking only a composer and change bits and
 * no receiver scope. PackageGroupComposables wraps it under key -1454780300.
 */
package unnamed;

public final class FirstIconLambda extends jxd implements ruc {
   public static final FirstIconLambda INSTANCE = new FirstIconLambda();

   public FirstIconLambda() {
      super(2);
   }

   public final void draw(usa $composer, int $changed) {
      // This rule uses mask 11 and value 2 instead of 81 and 16. $changed 2 may skip when
      // $composer.a() is true, while 3 masks to 3 and draws.
      if ((($changed & 11) != 2) || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-1454780300, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-2.<anonymous> (PackageGroupActivity.kt:63)");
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
   public Object m(Object composer, Object changed) {
      this.draw((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
