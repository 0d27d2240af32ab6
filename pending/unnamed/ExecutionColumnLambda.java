/*
 * Singleton composable body that lays out a full-width Column, centered horizontally, holding a
 * circular progress indicator above the localized execution text. Layout happens inline: it builds
 * a column measure policy, opens or reuses a layout node, writes the measure policy, composition
 * locals and key hash into it, applies the modifier, then emits the two children. Each group start
 * is paired with a matching end in reverse order, so changing the emitted children must keep that
 * nesting intact.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import top.quatevik.notificationfilter.R;

public final class ExecutionColumnLambda extends LambdaBase implements Function2 {
    public static final ExecutionColumnLambda INSTANCE = new ExecutionColumnLambda();

    public ExecutionColumnLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked change bits equal 2 and the composer is skipping, the whole column, node
        // included, is skipped via skipToGroupEnd.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(-1135439555, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-14.<anonymous> (ShareActivity.kt:200)");
            }
            
            // Fills the maximum width. With horizontal alignment centered, both children sit in
            // the middle of the row.
            Modifier modifier$iv = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getCenterHorizontally();
            // Outer group, closed by the last endReplaceableGroup before the trace end.
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement$iv = Arrangement.INSTANCE.getTop();
            // The measure policy combines top vertical arrangement with center horizontal
            // alignment, so the indicator comes first and the text sits directly below it.
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer, 48);
            // Second group, closed by the endReplaceableGroup just after endNode.
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion$iv = ComposeUiNode.Companion;
            ThunkFunction factory$iv = nodeCompanion$iv.getConstructor();
            ButtonComposableFunction materializerOf$iv = MaterializerKt.materializerOf(modifier$iv);
            // The node can only be built under a compatible applier. Otherwise invalidApplier is
            // called before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            
            $composer.startReusableNode();
            // On first insertion, a new node is created from the factory. On recomposition, the
            // existing node is reused instead.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            
            Composer $composer$iv = Updater.constructorImpl($composer);
            Updater.setImpl($composer$iv, measurePolicy$iv, nodeCompanion$iv.getSetMeasurePolicy());
            Updater.setImpl($composer$iv, localMap$iv, nodeCompanion$iv.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = nodeCompanion$iv.getSetCompositeKeyHash();
            // The key hash is written to the node on insertion, or when it differs from the
            // remembered value. For example, a remembered hash equal to the current one skips the
            // update.
            if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                $composer$iv.updateRememberedValue(compositeKeyHash$iv);
                $composer$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            
            // Applies the fill-width modifier to the node before the children are emitted.
            materializerOf$iv.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
            // Content group, closed right before endNode. The two children inside it form the
            // column's contents in order.
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
            // Uses every default of the indicator, so it spins without progress input.
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
            TextKt.Text(StringResources.stringResource(R.string.execution, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            $composer.endReplaceableGroup();
            // The node must be closed before the two outer groups end, mirroring the order in
            // which they were opened.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
