/*
 * Composes the body of one lazy-list item. While the active state is true it emits a column with a
 * fixed label, then up to three outlined text fields, each in a box with its own dropdown menu and
 * shown only if keyMenuIndexes contains 1, 2 or 3. Each field reads its text from one captured
 * state and its menu's expanded flag from another. Those two states are shared with the field's
 * slot contents, handlers and menu items, which communicate only through them. Group start and end
 * calls nest strictly, and change and dismiss handlers are remembered per state object.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.g;

import unnamed.Alignment;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.BoxLayouts;
import unnamed.ClipModifiers;
import unnamed.ColumnLayouts;
import unnamed.ColumnScopeInstance;
import unnamed.ComposableLambdas;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.Composables;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DpUtils;
import unnamed.DropdownMenus;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Layouts;
import unnamed.LazyItemScope;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.OutlinedTextFields;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.SkippableUpdater;
import unnamed.Spacers;
import unnamed.StateList;
import unnamed.TextValue;
import unnamed.Texts;
import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.Updater;

/**
 * Three-argument function object taking the lazy item scope, the composer and the boxed change
 * flags, which is why the superclass gets arity 3.
 */
public final class RuleItemContent extends LambdaBase implements Function3 {
    /**
     * Gates the whole column; read through getActiveValue.
     */
    public final MutableBoolState $active$delegate;
    /**
     * Holds the numbers of the fields to show; only the values 1, 2 and 3 are checked, and its
     * size decides the spacing between fields.
     */
    public final StateList $keyMenuIndexes;
    /**
     * Text of the first field, read with getTextValue and updated by SearchTextChange; also given
     * to PlaceholderContent and to the first menu's items.
     */
    public final MutableBoolState $state$delegate;
    /**
     * Drives the first menu's expanded flag through getEnabledValue and ToggleAction, and is
     * shared with TrailingIconContent.
     */
    public final MutableBoolState $errorState$delegate;
    public final RuleBarrageActivity this$0;
    /**
     * Text of the second field, read with getBackgroundValue.
     */
    public final MutableBoolState $backgroundState$delegate;
    /**
     * Expanded flag of the second menu, read with getVisibleValue and cleared by
     * SetFlagFalseAction.
     */
    public final MutableBoolState $backgroundTextState$delegate;
    /**
     * Holds the third field's text, read with getBorderValue and changed by BorderTextChange and
     * through the handlers of ClearButtonContent and DropdownItemClick.
     */
    public final MutableBoolState $backgroundMenuExpanded$delegate;
    /**
     * Expanded flag of the third menu, read with getBoldValue, cleared by DismissAction and shared
     * with MenuToggleContent.
     */
    public final MutableBoolState $keyMenuExpanded$delegate;

    /**
     * Arguments are stored in parameter order, so callers must pass the nine values in exactly
     * this sequence; several share the MutableBoolState type, so a swap would still compile.
     */
    public RuleItemContent(MutableBoolState mutableBoolState, StateList stateList, MutableBoolState mutableBoolState2, MutableBoolState mutableBoolState3, RuleBarrageActivity ruleBarrageActivity, MutableBoolState mutableBoolState4, MutableBoolState mutableBoolState5, MutableBoolState mutableBoolState6, MutableBoolState mutableBoolState7) {
        super(3);
        this.$active$delegate = mutableBoolState;
        this.$keyMenuIndexes = stateList;
        this.$state$delegate = mutableBoolState2;
        this.$errorState$delegate = mutableBoolState3;
        this.this$0 = ruleBarrageActivity;
        this.$backgroundState$delegate = mutableBoolState4;
        this.$backgroundTextState$delegate = mutableBoolState5;
        this.$backgroundMenuExpanded$delegate = mutableBoolState6;
        this.$keyMenuExpanded$delegate = mutableBoolState7;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        // Unboxes the flags from any Number; a non-Number or a scope of the wrong type fails with
        // a ClassCastException.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the change flags report no change and skipping is allowed, the composer jumps past
        // this group and the column emitted earlier stays as it was.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(745921620, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:395)");
        }
        // When inactive, only the tracing calls run, so the item emits no column at all.
        if (RuleBarrageContent.getActiveValue(this.$active$delegate)) {
            StateList keyMenuIndexes = this.$keyMenuIndexes;
            MutableBoolState mutableBoolState = this.$state$delegate;
            MutableBoolState mutableBoolState2 = this.$errorState$delegate;
            RuleBarrageActivity ruleBarrageActivity = this.this$0;
            MutableBoolState mutableBoolState3 = this.$backgroundState$delegate;
            MutableBoolState mutableBoolState4 = this.$backgroundTextState$delegate;
            MutableBoolState mutableBoolState5 = this.$backgroundMenuExpanded$delegate;
            MutableBoolState mutableBoolState6 = this.$keyMenuExpanded$delegate;
            // Opens the column's group. It is closed at the end of this branch, after the three
            // field groups, the node and the composite-key group, in reverse order of opening. An
            // early return between them would leave groups unbalanced.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.COMPANION;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.COMPANION;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = Composables.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.COMPANION;
            ThunkFunction factory = uiNode.getConstructor();
            Function3 materializer = Layouts.materializerOf(modifier);
            // Composition can only go on with an Applier; otherwise invalidApplier is called
            // before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a node is built with the UI node constructor; on recomposition
            // the existing node is reused and only the properties below are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so unchanged recompositions skip that update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Runs the materializer built from the modifier on the column node before its children
            // are emitted.
            materializer.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A fixed label heads the column, followed by an 8 dp spacer before the first field.
            Texts.text("显示文本：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Spacers.spacer(g.i(modifier, DpUtils.dp(8)), composer, 6);
            // First field, shown when index 1 is selected
            composer.startReplaceableGroup(-1542063428);
            if (keyMenuIndexes.contains(1)) {
                // Box node hosting the field and its menu, built with the same create-or-reuse and
                // key-hash steps as the column; its contents align to the top start.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                ThunkFunction boxFactory = uiNode.getConstructor();
                Function3 boxMaterializer = Layouts.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.of(composer);
                Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                c boxScope = c.a;
                // Current text of the first field, read from the state each time this runs.
                TextValue textValue = RuleBarrageContent.getTextValue(mutableBoolState);
                // One radius, 25 dp, rounds the field's outline and clips the menu below, so both
                // sets of corners match.
                float radius = 25;
                RoundedShape shape = RoundedShapes.rounded(DpUtils.dp(radius));
                Modifier fillWidth = g.h(modifier, 0.0f, 1, null);
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(mutableBoolState);
                Object r = composer.rememberedValue();
                // The change handler is rebuilt only on first composition or when a different
                // state object arrives, so the field keeps getting the same callback instance.
                if (invalid || r == Composer.COMPANION.getEmpty()) {
                    r = new SearchTextChange(mutableBoolState);
                    composer.updateRememberedValue(r);
                }
                composer.endReplaceableGroup();
                // The field's three composable slots are LeadingIconContent, TrailingIconContent
                // and PlaceholderContent; TrailingIconContent gets errorState, the same state that
                // expands the menu below.
                OutlinedTextFields.outlinedTextField(textValue, (Function1) r, fillWidth, false, false, null, RuleBarrageComposableSingletons.INSTANCE.getFirstFieldLabel(), ComposableLambdas.composableLambda(composer, -930806716, true, new LeadingIconContent(ruleBarrageActivity)), ComposableLambdas.composableLambda(composer, 1517359429, true, new TrailingIconContent(ruleBarrageActivity, mutableBoolState2)), ComposableLambdas.composableLambda(composer, -329441722, true, new PlaceholderContent(mutableBoolState)), null, null, null, false, null, null, null, false, 0, 0, null, shape, null, composer, 920125824, 0, 0, 6290488);
                // getEnabledValue on errorState becomes the menu's expanded flag, and the
                // remembered ToggleAction over that same state is the menu's dismiss handler.
                boolean enabledValue = RuleBarrageContent.getEnabledValue(mutableBoolState2);
                composer.startReplaceableGroup(1157296644);
                boolean invalid2 = composer.changed(mutableBoolState2);
                Object r2 = composer.rememberedValue();
                if (invalid2 || r2 == Composer.COMPANION.getEmpty()) {
                    r2 = new ToggleAction(mutableBoolState2);
                    composer.updateRememberedValue(r2);
                }
                composer.endReplaceableGroup();
                // The menu content, DropdownKeyItemsContent, receives both the text state and the
                // menu state of this field.
                DropdownMenus.dropdownMenu(enabledValue, (ThunkFunction) r2, ClipModifiers.clip(modifier, RoundedShapes.rounded(DpUtils.dp(radius))), 0L, null, null, ComposableLambdas.composableLambda(composer, -1818697654, true, new DropdownKeyItemsContent(ruleBarrageActivity, mutableBoolState, mutableBoolState2)), composer, 1572864, 56);
                // Closes, in order, the box content group, the box node, the key-hash group and
                // the box group.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closed outside the check, so the first field's group exists even when 1 is absent,
            // which keeps the positions of the following groups stable.
            composer.endReplaceableGroup();
            // The spacer is emitted even when a field is hidden. Its height is 16 dp only when the
            // list holds more than two entries: with 1, 2 and 3 it is 16 dp, and with 1 and 3 it
            // is 0 dp.
            Spacers.spacer(g.i(modifier, DpUtils.dp(keyMenuIndexes.size() > 2 ? 16 : 0)), composer, 0);
            // Second field, shown when index 2 is selected
            composer.startReplaceableGroup(-1542058781);
            // Second field, built like the first but over backgroundState for the text and
            // backgroundTextState for the menu.
            if (keyMenuIndexes.contains(2)) {
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                ThunkFunction boxFactory = uiNode.getConstructor();
                Function3 boxMaterializer = Layouts.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.of(composer);
                Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                c boxScope = c.a;
                TextValue backgroundValue = RuleBarrageContent.getBackgroundValue(mutableBoolState3);
                float radius = 25;
                RoundedShape shape = RoundedShapes.rounded(DpUtils.dp(radius));
                Modifier fillWidth = g.h(modifier, 0.0f, 1, null);
                composer.startReplaceableGroup(1157296644);
                boolean invalid3 = composer.changed(mutableBoolState3);
                Object r3 = composer.rememberedValue();
                if (invalid3 || r3 == Composer.COMPANION.getEmpty()) {
                    // ClearButtonVisibilityContent is this field's change handler, remembered per
                    // backgroundState object.
                    r3 = new ClearButtonVisibilityContent(mutableBoolState3);
                    composer.updateRememberedValue(r3);
                }
                composer.endReplaceableGroup();
                // The slots here are OpenFastOutputHint, ClearTextButtonContent with the menu
                // state, and EmptyKeysHint with the text state.
                OutlinedTextFields.outlinedTextField(backgroundValue, (Function1) r3, fillWidth, false, false, null, RuleBarrageComposableSingletons.INSTANCE.getSecondFieldLabel(), ComposableLambdas.composableLambda(composer, -1099362003, true, new OpenFastOutputHint(ruleBarrageActivity)), ComposableLambdas.composableLambda(composer, -2053774866, true, new ClearTextButtonContent(ruleBarrageActivity, mutableBoolState4)), ComposableLambdas.composableLambda(composer, 1286779567, true, new EmptyKeysHint(mutableBoolState3)), null, null, null, false, null, null, null, false, 0, 0, null, shape, null, composer, 920125824, 0, 0, 6290488);
                // getVisibleValue on the menu state sets the expanded flag, and SetFlagFalseAction
                // on that same state is the dismiss handler.
                boolean visibleValue = RuleBarrageContent.getVisibleValue(mutableBoolState4);
                composer.startReplaceableGroup(1157296644);
                boolean invalid4 = composer.changed(mutableBoolState4);
                Object r4 = composer.rememberedValue();
                if (invalid4 || r4 == Composer.COMPANION.getEmpty()) {
                    r4 = new SetFlagFalseAction(mutableBoolState4);
                    composer.updateRememberedValue(r4);
                }
                composer.endReplaceableGroup();
                // KeyDropdownMenuContent receives the second field's text and menu states.
                DropdownMenus.dropdownMenu(visibleValue, (ThunkFunction) r4, ClipModifiers.clip(modifier, RoundedShapes.rounded(DpUtils.dp(radius))), 0L, null, null, ComposableLambdas.composableLambda(composer, 335938483, true, new KeyDropdownMenuContent(ruleBarrageActivity, mutableBoolState3, mutableBoolState4)), composer, 1572864, 56);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Same rule as the first spacer, so with entries 1, 2 and 3 each gap between fields is
            // 16 dp.
            Spacers.spacer(g.i(modifier, DpUtils.dp(keyMenuIndexes.size() > 2 ? 16 : 0)), composer, 0);
            // Third field, shown when index 3 is selected
            composer.startReplaceableGroup(1302402072);
            // Third field: its text comes from backgroundMenuExpanded via getBorderValue and its
            // menu flag from keyMenuExpanded via getBoldValue; no spacer follows it.
            if (keyMenuIndexes.contains(3)) {
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                ThunkFunction boxFactory = uiNode.getConstructor();
                Function3 boxMaterializer = Layouts.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.of(composer);
                Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                c boxScope = c.a;
                TextValue borderValue = RuleBarrageContent.getBorderValue(mutableBoolState5);
                float radius = 25;
                RoundedShape shape = RoundedShapes.rounded(DpUtils.dp(radius));
                Modifier fillWidth = g.h(modifier, 0.0f, 1, null);
                composer.startReplaceableGroup(1157296644);
                boolean invalid5 = composer.changed(mutableBoolState5);
                Object r5 = composer.rememberedValue();
                if (invalid5 || r5 == Composer.COMPANION.getEmpty()) {
                    // BorderTextChange is remembered per text-state object, like the other change
                    // handlers.
                    r5 = new BorderTextChange(mutableBoolState5);
                    composer.updateRememberedValue(r5);
                }
                composer.endReplaceableGroup();
                // ClearButtonContent shares the text state, so its button depends on whether the
                // text is empty; MenuToggleContent shares the menu state.
                OutlinedTextFields.outlinedTextField(borderValue, (Function1) r5, fillWidth, false, false, null, RuleBarrageComposableSingletons.INSTANCE.getThirdFieldLabel(), ComposableLambdas.composableLambda(composer, -1198048692, true, new ClearButtonVisibilityContentB(ruleBarrageActivity)), ComposableLambdas.composableLambda(composer, 2142505741, true, new MenuToggleContent(ruleBarrageActivity, mutableBoolState6)), ComposableLambdas.composableLambda(composer, 1188092878, true, new ClearButtonContent(mutableBoolState5)), null, null, null, false, null, null, null, false, 0, 0, null, shape, null, composer, 920125824, 0, 0, 6290488);
                boolean boldValue = RuleBarrageContent.getBoldValue(mutableBoolState6);
                composer.startReplaceableGroup(1157296644);
                boolean invalid6 = composer.changed(mutableBoolState6);
                Object r6 = composer.rememberedValue();
                if (invalid6 || r6 == Composer.COMPANION.getEmpty()) {
                    // DismissAction clears the menu state, which closes this menu when it is
                    // dismissed.
                    r6 = new DismissAction(mutableBoolState6);
                    composer.updateRememberedValue(r6);
                }
                composer.endReplaceableGroup();
                // DropdownItemsContent lists one item per variable-map key; clicking one inserts
                // that key's value into the text state and clears the menu state.
                DropdownMenus.dropdownMenu(boldValue, (ThunkFunction) r6, ClipModifiers.clip(modifier, RoundedShapes.rounded(DpUtils.dp(radius))), 0L, null, null, ComposableLambdas.composableLambda(composer, 237251794, true, new DropdownItemsContent(ruleBarrageActivity, mutableBoolState5, mutableBoolState6)), composer, 1572864, 56);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the third field's conditional group, then the column content group, the
            // column node, the key-hash group and the column group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // isTraceInProgress is checked again rather than carried over from the start, so whether
        // the end event is sent depends on the tracing state at this point.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
