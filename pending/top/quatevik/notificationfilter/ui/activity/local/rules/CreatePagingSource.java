/*
 * Factory that the pager calls whenever it needs a paging source. Each invoke builds a fresh
 * RuleSavePagingSource bound to the activity given at construction.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.PagingSource;
import unnamed.RuleSavePagingSource;
import unnamed.ThunkFunction;

public final class CreatePagingSource extends LambdaBase implements ThunkFunction {
   public final RuleSaveNotificationActivity activity;

   public CreatePagingSource(RuleSaveNotificationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final PagingSource invoke() {
      return new RuleSavePagingSource(this.activity);
   }
}
