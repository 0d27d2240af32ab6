/*
 * Singleton function object of two arguments: m casts them and calls Content, which runs bhd.a on
 * wm.a(jhd.a.a) unless the skip test passes. RuleCopyNotificationComposables registers INSTANCE
 * under 1933938846, the same key used in ysa.S here.
 */
package unnamed;

public final class CopyIconComposable extends jxd implements ruc {
   public static final CopyIconComposable INSTANCE = new CopyIconComposable();

   public CopyIconComposable() {
      super(2);
   }

   public final void Content(usa composer, int changed) {
      // The body is skipped, and composer.e() called instead, only when changed & 11 equals 2 and
      // composer.a() is true; for example, changed 6 gives 6 & 11 = 2.
      if ((changed & 11) != 2 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(1933938846, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-2.<anonymous> (RuleCopyNotificationActionPage.kt:86)");
         }

         bhd.a(wm.a(jhd.a.a), null, null, 0L, composer, 48, 12);
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         composer.e();
      }
   }

   @Override
   public Object m(Object composer, Object changed) {
      this.Content((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
