/*
 * Two-argument callable that emits the share_to_app string, read through lfh.b, as text via ysh.b.
 * Its shared INSTANCE is wrapped by zpa.c in RuleAppActionSingletons under the key that ysa.S
 * receives here.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ShareToAppLabel extends jxd implements ruc {
   public static final ShareToAppLabel INSTANCE = new ShareToAppLabel();

   public ShareToAppLabel() {
      super(2);
   }

   public final void content(usa $composer, int $changed) {
      // Bits 0, 1 and 3 of $changed equal to 2, together with a true $composer.a(), mean the text
      // is skipped and $composer.e() runs.
      if (($changed & 11) != 2 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(801265006, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-1.<anonymous> (RuleAppActionPage.kt:145)");
         }

         ysh.b(
            lfh.b(R.string.share_to_app, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070
         );
         if (ysa.G()) {
            ysa.R();
         }
      } else {
         $composer.e();
      }
   }

   @Override
   public Object m(Object p1, Object p2) {
      this.content((usa)p1, ((java.lang.Number)p2).intValue());
      return g7i.a;
   }
}
