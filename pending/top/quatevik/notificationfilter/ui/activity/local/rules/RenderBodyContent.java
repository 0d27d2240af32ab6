/*
 * Top-bar content that emits one icon button with the default icon-button colors; clicking it runs
 * a new FinishActivityAction, which finishes the activity. Only the activity reference is held,
 * and it is passed on unchanged.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ColorDefaults;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.Function2;
import unnamed.IconButtonComposables;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class RenderBodyContent extends LambdaBase implements Function2 {
   public final RuleSaveNotificationActivity activity;

   public RenderBodyContent(RuleSaveNotificationActivity activity) {
      super(2);
      this.activity = activity;
   }

   public final void renderBody(Composer $composer, int $changed) {
      // Renders unless ($changed & 11) equals 2 while the composer is skipping. With $changed 2
      // and skipping on, skipToGroupEnd keeps the previous output.
      if ((($changed & 11) != 2) || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1264137449, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleSaveNotificationActivity.kt:92)");
         }

         IconButtonComposables.IconButton(new FinishActivityAction(activity), null, false, null, null, ColorDefaults.INSTANCE.getIconButtonColors(), $composer, 196608, 30);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.renderBody((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
