/*
 * Renders one row of the lazy list by taking the export target at the given index from the
 * snapshot list and showing a SaveNotificationItem for it. The row is wired with import, create
 * and retry actions built from that target, the activity and the paging items. A null element
 * emits no item at all.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.List;

import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.CoroutineScope;
import unnamed.ExportTarget;
import unnamed.Function4;
import unnamed.LambdaBase;
import unnamed.LazyItemScope;
import unnamed.LazyPagingItems;
import unnamed.RuleActionViewModel;
import unnamed.SaveNotificationComposables;
import unnamed.Unit;

public final class RenderListItemContent extends LambdaBase implements Function4 {
   public final List list;
   public final CoroutineScope scope;
   public final RuleActionViewModel viewModel;
   public final RuleSaveNotificationActivity activity;
   public final LazyPagingItems items;

   public RenderListItemContent(List list, CoroutineScope scope, RuleActionViewModel viewModel, RuleSaveNotificationActivity activity, LazyPagingItems items) {
      super(4);
      this.list = list;
      this.scope = scope;
      this.viewModel = viewModel;
      this.activity = activity;
      this.items = items;
   }

   public final void renderListItem(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
      int dirty;
      // These are the item scope's bits: when they are absent, the composer is asked, and 4
      // (changed) or 2 (same) is added.
      if (($changed & 14) == 0) {
         dirty = $changed | ($composer.changed($this$itemsIndexed) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      // The index is handled the same way in the next bits: 32 if it changed, 16 if not.
      if (($changed & 112) == 0) {
         dirty |= $composer.changed(index) ? 32 : 16;
      }

      // Skips only when the masked bits equal 146 and the composer may skip. For example, $changed
      // 0 with both inputs unchanged gives 2 | 16 = 18, and 18 & 731 is 18, so the row is emitted.
      if ((dirty & 731) != 146 || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
         }

         ExportTarget target = (ExportTarget)list.get(index);
         if (target != null) {
            SaveNotificationComposables.SaveNotificationItem(target, scope, viewModel, new LaunchImportAction(activity, target), new LaunchCreateAction(activity, target), new RefreshListAction(items), $composer, 456);
         }

         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      this.renderListItem((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
      return Unit.INSTANCE;
   }
}
