/*
 * Renders the scaffold's body: a single box-layout node, padded by the values the scaffold passes
 * in, that holds a RefreshList whose entries come from DefineItemsContent. renderRefreshBox first
 * decides whether it may skip, then emits the node by hand through the composer. It opens groups,
 * creates or reuses the node, pushes the measure policy, composition locals and key hash into it,
 * materializes the modifier, emits the children, and closes everything in reverse order. The
 * paging items, coroutine scope, view model and activity are only forwarded to the list content.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;

import unnamed.Alignment;
import unnamed.Applier;
import unnamed.BoxMeasurePolicies;
import unnamed.ComposableMaterializer;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.CompositionLocalMap;
import unnamed.CompositionUtils;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.LazyPagingItems;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.PaddingValues;
import unnamed.RefreshListKt;
import unnamed.RuleActionViewModel;
import unnamed.SkippableUpdate;
import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.UpdaterKt;

public final class RefreshBoxContent extends LambdaBase implements Function3 {
   public final LazyPagingItems items;
   public final CoroutineScope scope;
   public final RuleActionViewModel viewModel;
   public final RuleSaveNotificationActivity activity;

   public RefreshBoxContent(LazyPagingItems items, CoroutineScope scope, RuleActionViewModel viewModel, RuleSaveNotificationActivity activity) {
      super(3);
      this.items = items;
      this.scope = scope;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   public final void renderRefreshBox(PaddingValues it, Composer $composer, int $changed) {
      int dirty;
      // When the caller has not already recorded the padding's state in these low bits, the
      // composer is asked whether it changed, adding 4 if it did and 2 if not.
      if (($changed & 14) == 0) {
         dirty = $changed | ($composer.changed(it) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      // Skips only if the masked bits equal 18 and the composer allows skipping. For example,
      // $changed 0 with unchanged padding gives dirty 2, and 2 & 91 is 2, so the body is emitted
      // again.
      if ((dirty & 91) != 18 || !$composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1920270470, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleSaveNotificationActivity.kt:99)");
         }

         Modifier modifier = f.h(Modifier.Companion, it);
         // The three replaceable groups and the reusable node opened from here are closed in
         // reverse order below; an unbalanced start or end would corrupt the composition.
         $composer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         ThunkFunction constructor = nodeFactory.getConstructor();
         Function3 materializer = ComposableMaterializer.modifierMaterializerOf(modifier);
         if (!($composer.getApplier() instanceof Applier)) {
            CompositionUtils.invalidApplier();
         }

         $composer.startReusableNode();
         // On first insertion the node is built with the factory's constructor; on recomposition
         // the existing node is reused.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Composer updater = UpdaterKt.updater($composer);
         UpdaterKt.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         UpdaterKt.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The hash is re-applied only when the node is new or the value differs from the
         // remembered one, so an unchanged recomposition leaves the node alone.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(SkippableUpdate.box(SkippableUpdate.of($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         c boxScope = c.a;
         // The list content is rebuilt on each call with the same four forwarded references.
         RefreshListKt.RefreshList(items, false, null, null, new DefineItemsContent(items, scope, viewModel, activity), $composer, LazyPagingItems.$stable | 48, 12);
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderRefreshBox((PaddingValues)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
