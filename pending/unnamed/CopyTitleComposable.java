/*
 * Two-argument singleton function object whose Content resolves the copy_notification string
 * resource through lfh.b and hands it to ysh.b. All remaining arguments except composer are zero,
 * false or null. RuleCopyNotificationComposables registers it under key -2122095937.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class CopyTitleComposable extends jxd implements ruc {
   public static final CopyTitleComposable INSTANCE = new CopyTitleComposable();

   public CopyTitleComposable() {
      super(2);
   }

   public final void Content(usa composer, int changed) {
      if ((changed & 11) != 2 || !composer.a()) {
         if (ysa.G()) {
            ysa.S(-2122095937, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleCopyNotificationActionPageKt.lambda-1.<anonymous> (RuleCopyNotificationActionPage.kt:84)");
         }

         ysh.b(lfh.b(R.string.copy_notification, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (ysa.G()) {
            ysa.R();
         }

      } else {
         composer.e();
      }
   }

   @Override
   public Object m(Object composer, Object changed) {
      // m unboxes changed through Number.intValue, so any Number subtype is accepted; a non-Number
      // argument throws ClassCastException at the cast.
      this.Content((usa)composer, ((Number)changed).intValue());
      return g7i.a;
   }
}
