/*
 * Action handed to each list row. Invoking it calls retry on the shared paging items, so every
 * row's instance acts on the same list.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.LazyPagingItems;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class RefreshListAction extends LambdaBase implements ThunkFunction {
   public final LazyPagingItems items;

   public RefreshListAction(LazyPagingItems items) {
      super(0);
      this.items = items;
   }

   public final void refreshList() {
      items.retry();
   }

   @Override
   public Object invoke() {
      this.refreshList();
      return Unit.INSTANCE;
   }
}
