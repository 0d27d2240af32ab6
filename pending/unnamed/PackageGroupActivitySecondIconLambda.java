/*
 * Draws one icon through bhd.a from w9d.a(jhd.a_4.a()). It differs from FirstIconLambda only in
 * the icon source and in key -1372158461, which PackageGroupComposables uses when wrapping it.
 */
package unnamed;

public final class PackageGroupActivitySecondIconLambda extends jxd implements ruc {
   public static final PackageGroupActivitySecondIconLambda INSTANCE = new PackageGroupActivitySecondIconLambda();

   public PackageGroupActivitySecondIconLambda() {
      super(2);
   }

   public final void draw(usa $composer, int $changed) {
      // When skipped, $composer.e() runs in place of both the bhd.a call and the ysa.G() bracket.
      if ((($changed & 11) != 2) || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-1372158461, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-3.<anonymous> (PackageGroupActivity.kt:73)");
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
   public Object m(Object composer, Object changed) {
      this.draw((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
