/*
 * Builds the LazyColumn entry for the background style. When the gating state is on, it shows a
 * caption and a row holding one rounded button; when it is off, it draws nothing. The button's
 * click runs OpenColorPickerAction and its content is BackgroundColorPreview. Both get the same
 * colorState2, so the hex string sent to the picker is the one the caption is colored with. The
 * row is emitted by hand as a layout node, so its starts and ends must stay paired in exact
 * reverse order.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.f;

import unnamed.Alignment;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.ButtonKt;
import unnamed.ColorPickerLauncher;
import unnamed.ComposableLambdaKt;
import unnamed.ComposablesKt;
import unnamed.ComposeHelper;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DpUtils;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.LazyItemScope;
import unnamed.MaterializerKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.RowKt;
import unnamed.RowScope;
import unnamed.ShapesKt;
import unnamed.TextKt;
import unnamed.Unit;
import unnamed.Updater;

public final class BackgroundStyleItem extends LambdaBase implements Function3 {
    public final MutableBoolState colorState;
    public final ColorPickerLauncher launcher;
    public final RuleBarrageActivity activity;
    /**
     * Color string state shared by the click action and the preview; RuleBarrageLazyList fills it
     * with its textState, not with colorState.
     */
    public final MutableBoolState colorState2;

    public BackgroundStyleItem(MutableBoolState colorState, ColorPickerLauncher launcher, RuleBarrageActivity activity, MutableBoolState colorState2) {
        super(3);
        this.colorState = colorState;
        this.launcher = launcher;
        this.activity = activity;
        this.colorState2 = colorState2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips the whole item when the change flags and the composer allow the earlier output to
        // be reused.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.startRestartGroup(1795533842, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:755)");
        }
        // With the gate off, it closes the trace group opened above if tracing is on, then returns
        // without emitting anything for this item.
        if (!RuleBarrageContent.getActiveValue(colorState)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.endRestartGroup();
                return;
            }
            return;
        }
        TextKt.Text("背景样式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        ColorPickerLauncher launcher2 = launcher;
        RuleBarrageActivity activity2 = activity;
        MutableBoolState colorState3 = colorState2;
        // Opens the row's outer group; it is the last one closed, after the content group, the
        // node and the -1323940314 group.
        composer.startReplaceGroup(693286680);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.Row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
        composer.startReplaceGroup(-1323940314);
        int $completed = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localmap = composer.currentCompositionLocalScope();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 classinterface = nodeCompanion.getConstructor();
        Function3 modifierinterface = MaterializerKt.materializerOf(companion);
        // Before a layout node is made, the applier type is checked, and
        // ComposablesKt.invalidApplier is called when it does not match.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // First composition creates the node from the ComposeUiNode constructor; later passes
        // reuse the existing node.
        if (composer.getInserting()) {
            composer.createNode(classinterface);
        } else {
            composer.useNode();
        }
        Composer $this$Row_u24lambda_u2417_u2410 = Updater.construct(composer);
        Updater.set($this$Row_u24lambda_u2417_u2410, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set($this$Row_u24lambda_u2417_u2410, localmap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 function2 = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, so a recomposition with an unchanged hash leaves the node alone.
        if ($this$Row_u24lambda_u2417_u2410.getInserting() || !Intrinsics.areEqual($this$Row_u24lambda_u2417_u2410.rememberedValue(), $completed)) {
            $this$Row_u24lambda_u2417_u2410.updateValue($completed);
            $this$Row_u24lambda_u2417_u2410.updateNodeValue($completed, function2);
        }
        modifierinterface.invoke(ComposeHelper.skippableUpdate(ComposeHelper.wrapComposer(composer)), composer, 0);
        composer.startReplaceGroup(2058660585);
        RowScope rowScope = RowScope.INSTANCE;
        // The click action is rebuilt on each composition, while the content lambda is remembered
        // under key 1471602027.
        ButtonKt.Button(new OpenColorPickerAction(launcher2, activity2, colorState3), ComposableLambdaKt.rememberComposableLambda(composer, 1471602027, true, new BackgroundColorPreview(colorState3)), f.k(companion, DpUtils.dp(4), 0.0F, 2, null), false, null, null, ShapesKt.rounded(DpUtils.dp(25)), null, null, null, null, composer, 432, 0, 1976);
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.endRestartGroup();
        }
    }
}
