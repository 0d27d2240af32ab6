/*
 * Three-argument callable whose body emits nothing: between the paired ysa.S and ysa.R calls there
 * is no content. RuleAppActionSingletons stores it under the same key passed to ysa.S here.
 */
package unnamed;

public final class BottomBarEmptyContent extends jxd implements suc {
   public static final BottomBarEmptyContent INSTANCE = new BottomBarEmptyContent();

   public BottomBarEmptyContent() {
      super(3);
   }

   public final void content(a9g $this$BottomAppBar, usa $composer, int $changed) {
      // kpd.g receives the a9g receiver and its name before any other work is done.
      kpd.g($this$BottomAppBar, "$this$BottomAppBar");
      // Mask 81 keeps bits 0, 4 and 6. When they equal 16 and $composer.a() is true, $composer.e()
      // runs instead of the body.
      if (($changed & 81) != 16 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-221798363, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-4.<anonymous> (RuleAppActionPage.kt:160)");
         }

         if (ysa.G()) {
            ysa.R();
         }
      } else {
         $composer.e();
      }
   }

   @Override
   public Object l(Object p1, Object p2, Object p3) {
      this.content((a9g)p1, (usa)p2, ((java.lang.Number)p3).intValue());
      return g7i.a;
   }
}
