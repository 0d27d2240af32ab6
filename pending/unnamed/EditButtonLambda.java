/*
 * Fills a button with one ysh.b call that shows the edit string. PackageGroupComposables wraps the
 * INSTANCE under key -212017018, which matches the key passed to ysa.S here.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class EditButtonLambda extends jxd implements suc {
   public static final EditButtonLambda INSTANCE = new EditButtonLambda();

   public EditButtonLambda() {
      super(3);
   }

   public final void draw(a9g $this$Button, usa $composer, int $changed) {
      // The body is skipped only when $changed & 81 equals 16 and $composer.a() is true. For
      // example, $changed 80 (64+16) masks to 80, so it always draws.
      if (((($changed & 81) != 16) || !$composer.a())) {
         if (ysa.G()) {
            ysa.S(-212017018, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-7.<anonymous> (PackageGroupActivity.kt:226)");
         }

         ysh.b(lfh.b(R.string.edit, $composer, 0),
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
      // Unboxing means changed must be a non-null Number. The result is always g7i.a.
      this.draw((a9g)scope, (usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
