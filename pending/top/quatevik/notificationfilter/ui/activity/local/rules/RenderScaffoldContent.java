/*
 * Fills the scaffold's top bar by emitting a TopAppBar with the default top-bar colors, the scroll
 * behavior shared with the scaffold, and RenderBodyContent as a remembered slot lambda. That slot
 * holds the button that finishes the activity. The scroll behavior and activity are held only to
 * be passed down.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ColorDefaults;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.ComposableLambdas;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.ScrollBehavior;
import unnamed.TopAppBarComposables;
import unnamed.Unit;

public final class RenderScaffoldContent extends LambdaBase implements Function2 {
   public final ScrollBehavior scrollBehavior;
   public final RuleSaveNotificationActivity activity;

   public RenderScaffoldContent(ScrollBehavior scrollBehavior, RuleSaveNotificationActivity activity) {
      super(2);
      this.scrollBehavior = scrollBehavior;
      this.activity = activity;
   }

   public final void renderScaffold(Composer $composer, int $changed) {
      // Renders unless ($changed & 11) equals 2 while skipping is allowed; in that case
      // skipToGroupEnd keeps the last bar.
      if ((($changed & 11) != 2) || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(276077039, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleSaveNotificationActivity.kt:88)");
         }

         // Key 1264137449 matches the trace key used in RenderBodyContent, and the scroll behavior
         // passed here is the same instance whose connection the scaffold receives.
         TopAppBarComposables.TopAppBar(ColorDefaults.INSTANCE.getTopAppBarColors(), null,
               ComposableLambdas.rememberComposableLambda($composer, 1264137449, true, new RenderBodyContent(activity)),
               null, null, null, scrollBehavior, $composer, 390, 58);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.renderScaffold((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
