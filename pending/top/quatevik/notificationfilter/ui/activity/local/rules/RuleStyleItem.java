/*
 * Renders, for each rule, an editor for its text styling: a heading chosen by the rule's kind, a
 * font size slider, a weight slider, toggle buttons for the text types, and one or two color
 * picker buttons. Every value is read by collecting the rule's flows with
 * ScrollStateHelper.collectAsState. Every edit goes back through small action objects that receive
 * the RuleItem, so this code only reads and dispatches. The rules are re-sorted with
 * RuleBarrageOrderComparator on each composition, and the whole block is skipped when the gating
 * state is off.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.g;

import java.util.Iterator;
import java.util.List;

import unnamed.Alignment;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.ButtonKt;
import unnamed.ClickableKt;
import unnamed.ClosedFloatingPointRange;
import unnamed.CollectionsKt;
import unnamed.ColorPickerLauncher;
import unnamed.ColumnKt;
import unnamed.ColumnScope;
import unnamed.ComposableLambda;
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
import unnamed.MaterialTheme;
import unnamed.MaterializerKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.RangesKt;
import unnamed.RowKt;
import unnamed.RowScope;
import unnamed.RuleBarrageList;
import unnamed.RuleItem;
import unnamed.ScrollStateHelper;
import unnamed.Shape;
import unnamed.ShapesKt;
import unnamed.SliderKt;
import unnamed.SpacerKt;
import unnamed.TextKt;
import unnamed.Unit;
import unnamed.Updater;

/**
 * A new instance is built each time RuleBarrageLazyList lays out its items, so the fields are
 * fixed for that pass.
 */
public final class RuleStyleItem extends LambdaBase implements Function3 {
    /**
     * Gate read through RuleBarrageContent.getActiveValue; RuleBarrageLazyList passes its
     * colorState, the same state that gates BackgroundStyleItem.
     */
    public final MutableBoolState activeState;
    /**
     * Rule list to edit; RuleBarrageLazyList supplies its rules2 here, and it is sorted afresh on
     * every composition.
     */
    public final RuleBarrageList rules;
    public final ColorPickerLauncher colorPickerLauncher;
    public final RuleBarrageActivity activity;

    public RuleStyleItem(MutableBoolState activeState, RuleBarrageList rules, ColorPickerLauncher colorPickerLauncher, RuleBarrageActivity activity) {
        super(3);
        this.activeState = activeState;
        this.rules = rules;
        this.colorPickerLauncher = colorPickerLauncher;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips the item when the change flags and the composer allow reuse; otherwise every rule
        // section below is recomposed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.startRestartGroup(1270727731, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:613)");
        }
        // Gate off: closes the trace group if tracing and returns before any group or node is
        // opened, so nothing is left needing to be closed.
        if (!RuleBarrageContent.getActiveValue(activeState)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.endRestartGroup();
                return;
            }
            return;
        }
        RuleBarrageList rules2 = rules;
        ColorPickerLauncher colorPickerLauncher2 = colorPickerLauncher;
        RuleBarrageActivity activity2 = activity;
        // Outer column, top-arranged and start-aligned; its three groups and its node stay open
        // until after the per-rule loop.
        composer.startReplaceGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.Column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceGroup(-1323940314);
        int $completed3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localmap = composer.currentCompositionLocalScope();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 classinterface = companion2.getConstructor();
        Function3 modifierinterface = MaterializerKt.materializerOf(companion);
        // Checks the applier type before the column node is created, calling
        // ComposablesKt.invalidApplier on a mismatch.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // New node on first composition, reuse on later ones; the same pattern repeats for every
        // column and row below.
        if (composer.getInserting()) {
            composer.createNode(classinterface);
        } else {
            composer.useNode();
        }
        Composer $this$Column_u24lambda_u2411_u2410 = Updater.construct(composer);
        Updater.set($this$Column_u24lambda_u2411_u2410, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.set($this$Column_u24lambda_u2411_u2410, localmap, companion2.getSetResolvedCompositionLocals());
        Function2 function2 = companion2.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it changed since the last pass.
        if ($this$Column_u24lambda_u2411_u2410.getInserting() || !Intrinsics.areEqual($this$Column_u24lambda_u2411_u2410.rememberedValue(), $completed3)) {
            $this$Column_u24lambda_u2411_u2410.updateValue($completed3);
            $this$Column_u24lambda_u2411_u2410.updateNodeValue($completed3, function2);
        }
        // Materializes the plain Modifier.Companion for the node before its content group is
        // opened.
        modifierinterface.invoke(ComposeHelper.skippableUpdate(ComposeHelper.wrapComposer(composer)), composer, 0);
        composer.startReplaceGroup(2058660585);
        ColumnScope columnScope = ColumnScope.INSTANCE;
        // A replace group wraps the loop so the number of rule sections can change between passes
        // inside one group.
        composer.startReplaceGroup(1302406993);
        // One styling section per rule, in sorted order
        for (RuleItem item : (List<RuleItem>) CollectionsKt.sortedWith(rules2, new RuleBarrageOrderComparator())) {
            // Each rule gets its own column with the same nested opens as the outer one; all of
            // them are closed at the end of the loop body.
            composer.startReplaceGroup(-483455358);
            Modifier.Companion companion3 = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.Column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceGroup(-1323940314);
            int $completed5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localmap2 = composer.currentCompositionLocalScope();
            Function0 classinterface2 = companion2.getConstructor();
            Function3 modifierinterface2 = MaterializerKt.materializerOf(companion3);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(classinterface2);
            } else {
                composer.useNode();
            }
            Composer $this$Column_u24lambda_u2411_u24102 = Updater.construct(composer);
            Updater.set($this$Column_u24lambda_u2411_u24102, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.set($this$Column_u24lambda_u2411_u24102, localmap2, companion2.getSetResolvedCompositionLocals());
            Function2 function24 = companion2.getSetCompositeKeyHash();
            if ($this$Column_u24lambda_u2411_u24102.getInserting() || !Intrinsics.areEqual($this$Column_u24lambda_u2411_u24102.rememberedValue(), $completed5)) {
                $this$Column_u24lambda_u2411_u24102.updateValue($completed5);
                $this$Column_u24lambda_u2411_u24102.updateNodeValue($completed5, function24);
            }
            modifierinterface2.invoke(ComposeHelper.skippableUpdate(ComposeHelper.wrapComposer(composer)), composer, 0);
            composer.startReplaceGroup(2058660585);
            ColumnScope columnScope2 = ColumnScope.INSTANCE;
            SpacerKt.Spacer(g.i(companion3, DpUtils.dp(16)), composer, 6);
            String str10;
            // Kinds 1, 2 and 3 select the title, subtitle and content headings. Any other kind
            // gives an empty string, so the Text still composes but shows nothing.
            switch (item.getKind()) {
                case 1:
                    str10 = "标题样式";
                    break;
                case 2:
                    str10 = "副标题样式";
                    break;
                case 3:
                    str10 = "内容样式";
                    break;
                default:
                    str10 = "";
                    break;
            }
            String str3 = str10;
            // Only the heading passes a color, the theme's onSurface; the other labels use the
            // default.
            TextKt.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.colorScheme().getOnSurface(), composer, 0, 0, 65534);
            SpacerKt.Spacer(g.i(companion3, DpUtils.dp(8)), composer, 6);
            // The font size is cast to int for the label, e.g. 23.7 shows as 字体大小(23)：. The same
            // flow is collected again just below for the slider.
            TextKt.Text("字体大小(" + (int) ((Number) ScrollStateHelper.collectAsState(item.getFontSize(), null, composer, 8, 1).getValue()).floatValue() + ")：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Modifier fontSizeModifier = ClickableKt.clickable(companion3, false, RuleBarrageDescriptionSemantics.instance, 1, null);
            // The slider position comes straight from the collected flow, so it moves only when
            // the rule's flow emits the value written by RuleBarrageSliderValueSetter.
            float var3 = ((Number) ScrollStateHelper.collectAsState(item.getFontSize(), null, composer, 8, 1).getValue()).floatValue();
            // A range of 10 to 50 with a steps count of 0 gives a continuous slider; the finish
            // callback is RuleBarrageNoOpAction.
            ClosedFloatingPointRange range = RangesKt.floatRange(10.0F, 50.0F);
            SliderKt.Slider(var3, new RuleBarrageSliderValueSetter(item), fontSizeModifier, false, range, 0, RuleBarrageNoOpAction.instance, null, null, composer, 1572864, 424);
            TextKt.Text("字体粗细：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Modifier boldModifier = ClickableKt.clickable(companion3, false, RuleBarrageSemanticsDescription.instance, 1, null);
            float var32 = ((Number) ScrollStateHelper.collectAsState(item.getBoldValue(), null, composer, 8, 1).getValue()).floatValue();
            // Weight range 0 to 3 with steps set to 1: Compose's Slider places one stop between
            // the ends, so the positions are 0, 1.5 and 3.
            ClosedFloatingPointRange range2 = RangesKt.floatRange(0.0F, 3.0F);
            SliderKt.Slider(var32, new RuleBarrageBoldSliderValueSetter(item), boldModifier, false, range2, 1, RuleBarrageEmptyAction.instance, null, null, composer, 1769472, 392);
            TextKt.Text("文本类型：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Selected type indices, collected once and shared by the toggle indicators, the first
            // color label and the check for the second color button.
            List value$delegate2 = (List) ScrollStateHelper.collectAsState(item.getTypes(), null, composer, 8, 1).getValue();
            composer.startReplaceGroup(693286680);
            // Row of type toggles, start-arranged and vertically centered, built with the same
            // node sequence as the columns.
            MeasurePolicy rowMeasurePolicy = RowKt.Row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            composer.startReplaceGroup(-1323940314);
            int $completed7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localmap3 = composer.currentCompositionLocalScope();
            Function0 classinterface3 = companion2.getConstructor();
            Function3 modifierinterface3 = MaterializerKt.materializerOf(companion3);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(classinterface3);
            } else {
                composer.useNode();
            }
            Composer $this$Row_u24lambda_u2417_u2410 = Updater.construct(composer);
            Updater.set($this$Row_u24lambda_u2417_u2410, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set($this$Row_u24lambda_u2417_u2410, localmap3, companion2.getSetResolvedCompositionLocals());
            Function2 function25 = companion2.getSetCompositeKeyHash();
            if ($this$Row_u24lambda_u2417_u2410.getInserting() || !Intrinsics.areEqual($this$Row_u24lambda_u2417_u2410.rememberedValue(), $completed7)) {
                $this$Row_u24lambda_u2417_u2410.updateValue($completed7);
                $this$Row_u24lambda_u2417_u2410.updateNodeValue($completed7, function25);
            }
            modifierinterface3.invoke(ComposeHelper.skippableUpdate(ComposeHelper.wrapComposer(composer)), composer, 0);
            composer.startReplaceGroup(2058660585);
            RowScope rowScope = RowScope.INSTANCE;
            composer.startReplaceGroup(-1799757882);
            // Toggle buttons for the text types (shadow, gradient)
            Iterator iterator = CollectionsKt.listOf(new String[]{"阴影", "渐变"}).iterator();
            int index$iv$iv = 0;
            while (iterator.hasNext()) {
                Object item$iv$iv$iv = iterator.next();
                int nextIndex = index$iv$iv + 1;
                // Guard from the indexed iteration; with the two fixed labels the index is only 0
                // or 1, so it never fires.
                if (index$iv$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String label = (String) item$iv$iv$iv;
                Modifier modifier2 = f.k(Modifier.Companion, DpUtils.dp(4), 0.0F, 2, null);
                Shape shape = ShapesKt.rounded(DpUtils.dp(25));
                // The button's position is its type index, so reordering the label array changes
                // which index each label toggles and breaks the gradient check below.
                RuleBarrageToggleItemAction toggleAction = new RuleBarrageToggleItemAction(item, index$iv$iv);
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(composer, -1358997672, true, new RuleBarrageColorLabelText(label));
                // A second remembered lambda, RuleBarrageSelectedIndicator, is given the selected
                // list and this button's index and passed to Button beside the label.
                ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(composer, 609991413, true, new RuleBarrageSelectedIndicator(value$delegate2, index$iv$iv));
                // The toggle buttons use a 25 dp rounded shape, as the color buttons do.
                ButtonKt.Button(toggleAction, content, modifier2, false, content2, null, shape, null, null, null, null, composer, 25008, 0, 1960);
                index$iv$iv = nextIndex;
            }
            // Closes the toggle loop group, the row content group, the row node and the row's two
            // outer groups, in that order.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Index 0 holds the text value and index 1 the color value; the list built from this
            // array is handed to both picker actions together with the rule.
            String[] activeColorName = new String[2];
            String startColor = activeColorName[0] = (String) ScrollStateHelper.collectAsState(item.getTextValue(), null, composer, 8, 1).getValue();
            String endColor = activeColorName[1] = (String) ScrollStateHelper.collectAsState(item.getColorValue(), null, composer, 8, 1).getValue();
            List list = CollectionsKt.listOf(activeColorName);
            TextKt.Text("字体颜色：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.startReplaceGroup(693286680);
            Modifier.Companion companion6 = Modifier.Companion;
            // Row for the color buttons, opened with the same node sequence as the toggle row.
            MeasurePolicy rowMeasurePolicy2 = RowKt.Row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            composer.startReplaceGroup(-1323940314);
            int $completed9 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localmap5 = composer.currentCompositionLocalScope();
            Function0 classinterface4 = companion2.getConstructor();
            Function3 modifierinterface5 = MaterializerKt.materializerOf(companion6);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(classinterface4);
            } else {
                composer.useNode();
            }
            Composer $this$Row_u24lambda_u2417_u24104 = Updater.construct(composer);
            Updater.set($this$Row_u24lambda_u2417_u24104, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.set($this$Row_u24lambda_u2417_u24104, localmap5, companion2.getSetResolvedCompositionLocals());
            Function2 function26 = companion2.getSetCompositeKeyHash();
            if ($this$Row_u24lambda_u2417_u24104.getInserting() || !Intrinsics.areEqual($this$Row_u24lambda_u2417_u24104.rememberedValue(), $completed9)) {
                $this$Row_u24lambda_u2417_u24104.updateValue($completed9);
                $this$Row_u24lambda_u2417_u24104.updateNodeValue($completed9, function26);
            }
            modifierinterface5.invoke(ComposeHelper.skippableUpdate(ComposeHelper.wrapComposer(composer)), composer, 0);
            composer.startReplaceGroup(2058660585);
            RowScope rowScope2 = RowScope.INSTANCE;
            // The click action gets the launcher, the activity, both colors and the rule, so the
            // launch itself happens only on click.
            RuleBarrageLaunchColorPickerAction action$iv2 = new RuleBarrageLaunchColorPickerAction(colorPickerLauncher2, activity2, list, item);
            // The first button's label receives the type list as well as the start color.
            ComposableLambda content3 = ComposableLambdaKt.rememberComposableLambda(composer, -1637687001, true, new RuleBarrageStartColorLabel(value$delegate2, startColor));
            float padding = 4;
            Modifier modifier3 = f.k(companion6, DpUtils.dp(padding), 0.0F, 2, null);
            float radius = 25;
            ButtonKt.Button(action$iv2, content3, modifier3, false, null, null, ShapesKt.rounded(DpUtils.dp(radius)), null, null, null, null, composer, 432, 0, 1976);
            // A replace group wraps the optional second button, so showing or hiding it changes
            // only this group.
            composer.startReplaceGroup(-1799753501);
            // The second color is only offered when the gradient type is selected
            if (value$delegate2.contains(1)) {
                // 1 is the index of the second toggle label, so this test follows the toggle
                // order; the second action gets the same list and rule as the first.
                RuleBarrageLaunchSecondColorPickerAction secondAction = new RuleBarrageLaunchSecondColorPickerAction(colorPickerLauncher2, activity2, list, item);
                ComposableLambda content4 = ComposableLambdaKt.rememberComposableLambda(composer, -597824532, true, new RuleBarrageEndColorLabel(endColor));
                Modifier modifier4 = f.k(companion6, DpUtils.dp(padding), 0.0F, 2, null);
                Shape shape = ShapesKt.rounded(DpUtils.dp(radius));
                ButtonKt.Button(secondAction, content4, modifier4, false, null, null, shape, null, null, null, null, composer, 432, 0, 1976);
            }
            // Closes the conditional group, then the color row's content, node and two groups,
            // then the rule column's content, node and two groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // After the loop, closes the loop group and then the outer column's content group, node
        // and two groups, mirroring the order they were opened in.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        // Closes the trace group only if tracing was active; the early return above handles the
        // same case for the gated-off path.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.endRestartGroup();
        }
    }
}
