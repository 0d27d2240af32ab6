/*
 * Renders the Surface's content: a Scaffold whose top bar, snackbar host and body are the
 * RenderScaffoldContent, SnackbarHostContent and RefreshBoxContent lambdas. It holds the state
 * built in onCreate and gives each slot only what it uses. The scroll behavior and activity go to
 * the top bar, the view model to the snackbar host, and the items, scope, view model and activity
 * to the body.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.ui.input.nestedscroll.a;

import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.LazyPagingItems;
import unnamed.Modifier;
import unnamed.RuleActionViewModel;
import unnamed.ScaffoldComposables;
import unnamed.ScrollBehavior;
import unnamed.Unit;

public final class RefreshContent extends LambdaBase implements Function2 {
   public final ScrollBehavior scrollBehavior;
   public final RuleSaveNotificationActivity activity;
   public final RuleActionViewModel viewModel;
   public final LazyPagingItems items;
   public final CoroutineScope scope;

   public RefreshContent(ScrollBehavior scrollBehavior, RuleSaveNotificationActivity activity, RuleActionViewModel viewModel, LazyPagingItems items, CoroutineScope scope) {
      super(2);
      this.scrollBehavior = scrollBehavior;
      this.activity = activity;
      this.viewModel = viewModel;
      this.items = items;
      this.scope = scope;
   }

   public final void renderRefreshContent(Composer $composer, int $changed) {
      // Renders unless ($changed & 11) equals 2 and the composer may skip; $changed 0 gives 0, so
      // the scaffold is emitted in that case.
      if ((($changed & 11) != 2) || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1777064917, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous>.<anonymous> (RuleSaveNotificationActivity.kt:84)");
         }

         // Each remembered lambda's key equals the key that lambda passes to traceEventStart. The
         // scroll behavior's nested scroll connection feeds the scaffold's first argument.
         ScaffoldComposables.Scaffold(a.b(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null),
               ComposableLambdas.rememberComposableLambda($composer, 276077039, true, new RenderScaffoldContent(scrollBehavior, activity)), null,
               ComposableLambdas.rememberComposableLambda($composer, 1368862321, true, new SnackbarHostContent(viewModel)), null, 0, 0L, 0L, null,
               ComposableLambdas.rememberComposableLambda($composer, -1920270470, true, new RefreshBoxContent(items, scope, viewModel, activity)),
               $composer, 805309488, 500);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.renderRefreshContent((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
