/*
 * Two-argument singleton function object whose Content passes zwg.a(jhd.a_4.a()) to bhd.a with the
 * fixed arguments 48 and 12. This is the same call shape as the copy icon singletons. It is
 * registered under key 1038385497.
 */
package unnamed;

public final class TestIconComposable extends jxd implements ruc {
   public static final TestIconComposable INSTANCE = new TestIconComposable();

   public TestIconComposable() {
      super(2);
   }

   public final void Content(usa composer, int changed) {
      // Bitmask skip: changed 2 or 6 gives 2, so with composer.a() true the body is skipped;
      // changed 0 gives 0 and the body runs.
      if ((changed & 11) != 2 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(1038385497, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-6.<anonymous> (RuleCopyNotificationActionPage.kt:114)");
         }

         bhd.a(zwg.a(jhd.a_4.a()), null, null, 0L, composer, 48, 12);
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
