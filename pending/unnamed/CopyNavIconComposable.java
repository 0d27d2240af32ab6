/*
 * Built the same way as CopyIconComposable, but Content passes w9d.a(jhd.a_4.a()) to bhd.a. Its
 * key -336159635 matches the one RuleCopyNotificationComposables uses to wrap INSTANCE.
 */
package unnamed;

public final class CopyNavIconComposable extends jxd implements ruc {
   public static final CopyNavIconComposable INSTANCE = new CopyNavIconComposable();

   public CopyNavIconComposable() {
      super(2);
   }

   public final void Content(usa composer, int changed) {
      // Content falls through to composer.e() only when changed masked by 11 equals 2 and
      // composer.a() returns true; any other combination runs the body.
      if ((changed & 11) != 2 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(-336159635, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-3.<anonymous> (RuleCopyNotificationActionPage.kt:93)");
         }

         bhd.a(w9d.a(jhd.a_4.a()), null, null, 0L, composer, 48, 12);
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
