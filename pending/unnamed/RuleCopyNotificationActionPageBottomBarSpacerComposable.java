/*
 * Three-argument singleton function object: l casts the scope, composer and changed values and
 * calls Content. Unless skipped, Content runs abh.a on a modifier built from mle.a_4 and uob.i(8).
 * It is registered under key 1795561128.
 */
package unnamed;

public final class RuleCopyNotificationActionPageBottomBarSpacerComposable extends jxd implements suc {
   public static final RuleCopyNotificationActionPageBottomBarSpacerComposable INSTANCE = new RuleCopyNotificationActionPageBottomBarSpacerComposable();

   public RuleCopyNotificationActionPageBottomBarSpacerComposable() {
      super(3);
   }

   public final void Content(a9g $this$BottomAppBar, usa composer, int changed) {
      kpd.g($this$BottomAppBar, "$this$BottomAppBar");
      // With the extra scope parameter the skip mask is 81 and the target is 16. For example,
      // changed 18 gives 18 & 81 = 16, so with composer.a() true it goes to composer.e().
      if ((changed & 81) != 16 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(1795561128, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-4.<anonymous> (RuleCopyNotificationActionPage.kt:101)");
         }

         abh.a(androidx.compose.foundation.layout.g.w(mle.a_4, uob.i(8)), composer, 6);
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         composer.e();
      }
   }

   @Override
   public Object l(Object scope, Object composer, Object changed) {
      this.Content((a9g)scope, (usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
