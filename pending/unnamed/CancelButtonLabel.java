/*
 * Three-argument callable that emits one text through ysh.b. The text is whatever lfh.b returns
 * for the number 17039360. RuleAppActionSingletons wraps its INSTANCE under the key given to
 * ysa.S.
 */
package unnamed;

public final class CancelButtonLabel extends jxd implements suc {
   public static final CancelButtonLabel INSTANCE = new CancelButtonLabel();

   public CancelButtonLabel() {
      super(3);
   }

   public final void content(a9g $this$Button, usa $composer, int $changed) {
      kpd.g($this$Button, "$this$Button");
      // Emitting is skipped in favour of $composer.e() only when bits 0, 4 and 6 of $changed equal
      // 16 and $composer.a() returns true.
      if (($changed & 81) != 16 || !$composer.a()) {
         if (ysa.G()) {
            ysa.S(-468982774, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleAppActionPageKt.lambda-8.<anonymous> (RuleAppActionPage.kt:306)");
         }

         ysh.b(
            lfh.b(17039360, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070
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
