/*
 * Fills the refresh list's lazy scope with one entry per element of a snapshot of the paging
 * items. The snapshot is taken once, and that same list goes to RenderItemFunction,
 * ItemKeyAtFunction and RenderListItemContent. So every per-index lambda reads the same elements,
 * and the count passed matches the list size.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.List;

import unnamed.ComposableLambdas;
import unnamed.CoroutineScope;
import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.LazyListScope;
import unnamed.LazyPagingItems;
import unnamed.RuleActionViewModel;
import unnamed.Unit;

public final class DefineItemsContent extends LambdaBase implements Function1 {
   public final LazyPagingItems items;
   public final CoroutineScope scope;
   public final RuleActionViewModel viewModel;
   public final RuleSaveNotificationActivity activity;

   public DefineItemsContent(LazyPagingItems items, CoroutineScope scope, RuleActionViewModel viewModel, RuleSaveNotificationActivity activity) {
      super(1);
      this.items = items;
      this.scope = scope;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   public final void defineItems(LazyListScope $this$RefreshList) {
      // The snapshot is taken once per call, so indices from 0 to size minus one are valid for all
      // three lambdas built below.
      List list = items.snapshot();
      PathOfItem pathOf = PathOfItem.INSTANCE;
      $this$RefreshList.items(list.size(), pathOf != null ? new RenderItemFunction(pathOf, list) : null,
            new ItemKeyAtFunction(list),
            ComposableLambdas.composableLambdaInstance(-1091073711, true, new RenderListItemContent(list, scope, viewModel, activity, items)));
   }

   @Override
   public Object invoke(Object p1) {
      this.defineItems((LazyListScope)p1);
      return Unit.INSTANCE;
   }
}
