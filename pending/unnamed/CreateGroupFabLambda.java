/*
 * Draws the content of an extended floating action button: an icon through bhd.a built from
 * jhd.a_4 via o7.a, then an abh.a call on a modifier from g.w sized by uob.i(8), then ysh.b with
 * the create_package_group string. PackageGroupComposables wraps the single INSTANCE under key
 * -2144103989, the same key draw passes to ysa.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class CreateGroupFabLambda extends jxd implements suc {
   public static final CreateGroupFabLambda INSTANCE = new CreateGroupFabLambda();

   public CreateGroupFabLambda() {
      super(3);
   }

   public final void draw(a9g $this$ExtendedFloatingActionButton, usa $composer, int $changed) {
      // Drawing is skipped only when $changed masked with 81 equals 16 and $composer.a() is true.
      // For example, $changed 16 gives 16 and may skip, while 17 gives 17 and always draws.
      if (((($changed & 81) != 16) || !$composer.a())) {
         if (ysa.G()) {
            ysa.S(-2144103989, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-4.<anonymous> (PackageGroupActivity.kt:109)");
         }

         bhd.a(o7.a(jhd.a_4.a()), null, null, 0L, $composer, 48, 12);
         abh.a(androidx.compose.foundation.layout.g.w(mle.a_4, uob.i(8)), $composer, 6);
         ysh.b(lfh.b(R.string.create_package_group, $composer, 0),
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
   public Object l(Object scope, Object composer, Object changed) {
      this.draw((a9g)scope, (usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
