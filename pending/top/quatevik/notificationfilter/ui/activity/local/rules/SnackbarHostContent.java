/*
 * Fills the scaffold's snackbar slot by handing the view model, unchanged, to SnackbarHost. The
 * same view model instance remembered in onCreate also reaches every list row through
 * RefreshBoxContent.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.RuleActionViewModel;
import unnamed.SnackbarComposables;
import unnamed.Unit;

public final class SnackbarHostContent extends LambdaBase implements Function2 {
   public final RuleActionViewModel viewModel;

   public SnackbarHostContent(RuleActionViewModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   public final void renderSnackbarHost(Composer $composer, int $changed) {
      // Renders unless ($changed & 11) equals 2 and the composer is skipping; in that case
      // skipToGroupEnd reuses the earlier host.
      if ((($changed & 11) != 2) || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1368862321, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleSaveNotificationActivity.kt:87)");
         }

         SnackbarComposables.SnackbarHost(viewModel, null, null, $composer, 6, 6);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.renderSnackbarHost((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
