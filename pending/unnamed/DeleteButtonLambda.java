/*
 * Fills a button with a single ysh.b call that shows the delete string. PackageGroupComposables
 * wraps the INSTANCE under key 1034911773, the same key draw reports to ysa.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class DeleteButtonLambda extends jxd implements suc {
   public static final DeleteButtonLambda INSTANCE = new DeleteButtonLambda();

   public DeleteButtonLambda() {
      super(3);
   }

   public final void draw(a9g $this$Button, usa $composer, int $changed) {
      // This is the same skip rule as the other scoped drawers. Only when $changed & 81 is 16 and
      // $composer.a() returns true does it call $composer.e() instead of drawing.
      if (((($changed & 81) != 16) || !$composer.a())) {
         if (ysa.G()) {
            ysa.S(1034911773, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-6.<anonymous> (PackageGroupActivity.kt:214)");
         }

         ysh.b(lfh.b(R.string.delete, $composer, 0),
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
      // changed is unboxed through Number, so a null or non-numeric argument throws. g7i.a is
      // returned on every call.
      this.draw((a9g)scope, (usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
