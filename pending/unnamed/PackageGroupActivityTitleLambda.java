/*
 * Draws the title_package_group string with ysh.b, passing nulls and zeros for every other
 * argument. PackageGroupComposables wraps it under key 456709333.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class PackageGroupActivityTitleLambda extends jxd implements ruc {
   public static final PackageGroupActivityTitleLambda INSTANCE = new PackageGroupActivityTitleLambda();

   public PackageGroupActivityTitleLambda() {
      super(2);
   }

   public final void draw(usa $composer, int $changed) {
      // This is the same two-argument skip rule: $changed & 11 must equal 2 and $composer.a() must
      // be true before $composer.e() replaces drawing.
      if ((($changed & 11) != 2) || !$composer.a()) {
         // ysa.S and ysa.R run only when ysa.G() is true and always as a pair around the drawing,
         // so an edit must keep both guards in step.
         if (ysa.G()) {
            ysa.S(456709333, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.ComposableSingletons$PackageGroupActivityKt.lambda-1.<anonymous> (PackageGroupActivity.kt:61)");
         }

         ysh.b(lfh.b(R.string.title_package_group, $composer, 0),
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
      this.draw((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
