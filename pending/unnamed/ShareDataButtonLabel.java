/*
 * Three-argument callable that emits one text through ysh.b, taken by lfh.b from the
 * setting_share_data string resource. RuleAppActionSingletons wraps its INSTANCE with zpa.c under
 * the key given to ysa.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ShareDataButtonLabel extends jxd implements suc {
   public static final ShareDataButtonLabel INSTANCE = new ShareDataButtonLabel();

   public ShareDataButtonLabel() {
      super(3);
   }

   public final void content(a9g $this$Button, usa $composer, int $changed) {
      // kpd.g is handed the a9g receiver and its name before anything else runs.
      kpd.g($this$Button, "$this$Button");
      // The text is skipped and $composer.e() runs when bits 0, 4 and 6 of $changed equal 16 and
      // $composer.a() is true.
      if (($changed & 81) != 16 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(689198867, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-7.<anonymous> (RuleAppActionPage.kt:300)");
         }

         ysh.b(
            lfh.b(R.string.setting_share_data, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070
         );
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
