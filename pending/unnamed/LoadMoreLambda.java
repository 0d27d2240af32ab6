/*
 * Draws the load_more string through a single ysh.b call with no receiver scope.
 * PackageGroupComposables wraps it under key 695375900.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class LoadMoreLambda extends jxd implements ruc {
   public static final LoadMoreLambda INSTANCE = new LoadMoreLambda();

   public LoadMoreLambda() {
      super(2);
   }

   public final void draw(usa $composer, int $changed) {
      // The body is skipped only when $changed & 11 equals 2 and $composer.a() is true. For
      // example, $changed 10 (8+2) masks to 10 and therefore draws.
      if ((($changed & 11) != 2) || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(695375900, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-5.<anonymous> (PackageGroupActivity.kt:202)");
         }

         ysh.b(lfh.b(R.string.load_more, $composer, 0),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            0,
            0,
            131070
         );
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         $composer.e();
      }
   }

   @Override
   public Object m(Object composer, Object changed) {
      // m takes two arguments, matching the 2 passed to jxd, and changed must be a non-null
      // Number.
      this.draw((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
