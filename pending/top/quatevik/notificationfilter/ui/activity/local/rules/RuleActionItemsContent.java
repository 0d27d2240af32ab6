/*
 * Renders the scrollable body of the screen: a vertical column with an optional tips confirmation
 * button, followed by one box per item in the state list. Each box shows activity.RuleActionItem
 * with callbacks to move, remove or insert items. content runs whenever the column is composed
 * with the scaffold's padding, and invoke adapts the three-argument call to it. The move, remove
 * and insert actions all hold the same StateList, so invoking one edits the list this loop reads.
 * Each action is remembered in the composer and reused until the list or the row index changes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.g;

import unnamed.ActionButtons;
import unnamed.Alignment;
import unnamed.AppIcons;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.BoxMeasure;
import unnamed.ButtonComposableFunction;
import unnamed.Collections2;
import unnamed.ColumnMeasure;
import unnamed.ColumnScopeInstance;
import unnamed.ComposeNodes;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DpUtils;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.LayoutMaterializer;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.NodeUpdater;
import unnamed.PaddingValues;
import unnamed.ScrollModifiers;
import unnamed.ShareConfigItem;
import unnamed.SkippableNodeUpdater;
import unnamed.StateList;
import unnamed.StringResources;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class RuleActionItemsContent extends LambdaBase implements ButtonComposableFunction {

    /**
     * Read through RuleActionTips.isShown to decide whether the OK button is drawn, and handed to
     * the button's dismiss action.
     */
    public final MutableBoolState tipsState;

    public final StateList items;

    public final RuleActionShareConfigActivity activity;
    public final boolean editMode;
    /**
     * Passed to every row and to each insert action, which names new items with this prefix
     * followed by the list size plus one.
     */
    public final String namePrefix;
    public final String description;

    public RuleActionItemsContent(MutableBoolState tipsState, StateList items, RuleActionShareConfigActivity activity, boolean editMode, String namePrefix, String description) {
        // Arity 3 matches invoke's parameters: padding, composer and changed flags.
        super(3);
        this.tipsState = tipsState;
        this.items = items;
        this.activity = activity;
        this.editMode = editMode;
        this.namePrefix = namePrefix;
        this.description = description;
    }

    public final void content(PaddingValues paddingValues, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller has not already recorded whether paddingValues changed, the composer is
        // asked; 4 marks it changed and 2 marks it the same. With changed = 0 and unchanged
        // padding, dirty becomes 2.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(paddingValues) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping; with dirty = 2, dirty & 91 is 2, so the body runs.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1166620288, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:106)");
            }
            // The column applies the scaffold padding through layout helpers, then vertical
            // scrolling through a scroll state remembered from offset 0, so a list taller than the
            // screen can scroll.
            Modifier modifier = ScrollModifiers.verticalScroll(g.f(f.h(Modifier.Companion, paddingValues), 0.0f, 1, null), ScrollModifiers.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            final MutableBoolState tipsState = this.tipsState;
            final StateList items = this.items;
            final RuleActionShareConfigActivity activity = this.activity;
            final boolean editMode = this.editMode;
            final String namePrefix = this.namePrefix;
            final String description = this.description;
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            ThunkFunction factory = nodeCompanion.getConstructor();
            ButtonComposableFunction skippableContent = LayoutMaterializer.modifierMaterializerOf(modifier);
            // Stops unless the composer's applier is the expected Applier type, before any node is
            // created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeNodes.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = NodeUpdater.of(composer);
            NodeUpdater.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, so an unchanged hash causes no update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(650556271);
            // The OK button is emitted only while the tips check passes; when it fails, nothing is
            // drawn between this group's start and end.
            if (RuleActionTips.isShown(tipsState)) {
                String okText = StringResources.stringResource(android.R.string.ok, composer, 0);
                composer.startReplaceableGroup(1157296644);
                boolean tipsStateChanged = composer.changed(tipsState);
                Object dismissAction = composer.rememberedValue();
                // DisableTipsAction is rebuilt only when tipsState changed or nothing is
                // remembered yet; otherwise the button keeps the same callback instance.
                if (tipsStateChanged || dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new DisableTipsAction(tipsState);
                    composer.updateRememberedValue(dismissAction);
                }
                composer.endReplaceableGroup();
                ActionButtons.textIconButton(null, null, okText, null, (ThunkFunction) dismissAction, AppIcons.Companion.getConfirmIcon(), composer, 196608, 11);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1330704454);
            int index = 0;
            // Iterates the live StateList; an empty list emits no rows, and a list with one item
            // gives that row neither move callback.
            for (Object item : items) {
                int nextIndex = index + 1;
                // index is counted by hand, so overflowing past Integer.MAX_VALUE would make it
                // negative; that case raises an error instead of passing a negative position to
                // the actions.
                if (index < 0) {
                    Collections2.throwIndexOverflow();
                }
                ShareConfigItem configItem = (ShareConfigItem) item;
                // Each row sits in its own box, whose modifier is built from 16 dp and 8 dp
                // values.
                Modifier itemModifier = f.j(Modifier.Companion, DpUtils.dp(16), DpUtils.dp(8));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy itemMeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int itemKeyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                ThunkFunction itemFactory = itemNodeCompanion.getConstructor();
                ButtonComposableFunction itemContent = LayoutMaterializer.modifierMaterializerOf(itemModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeNodes.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                Composer itemComposer = NodeUpdater.of(composer);
                NodeUpdater.set(itemComposer, itemMeasurePolicy, itemNodeCompanion.getSetMeasurePolicy());
                NodeUpdater.set(itemComposer, itemLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                Function2 itemSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                if (itemComposer.getInserting() || !Intrinsics.areEqual(itemComposer.rememberedValue(), Integer.valueOf(itemKeyHash))) {
                    itemComposer.updateRememberedValue(Integer.valueOf(itemKeyHash));
                    itemComposer.apply(Integer.valueOf(itemKeyHash), itemSetKeyHash);
                }
                itemContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                c boxScope = c.a;
                // The first item cannot move up and the last item cannot move down
                composer.startReplaceableGroup(-85653523);
                ThunkFunction onMoveUp;
                if (index == 0) {
                    onMoveUp = null;
                } else {
                    Integer moveUpKey = Integer.valueOf(index);
                    composer.startReplaceableGroup(511388516);
                    // The bitwise | evaluates both changed calls, so both keys are compared and
                    // stored on every pass; the action is rebuilt when either the list or the row
                    // index differs from the last composition.
                    boolean moveUpChanged = composer.changed(items) | composer.changed(moveUpKey);
                    Object moveUpAction = composer.rememberedValue();
                    if (moveUpChanged || moveUpAction == Composer.Companion.getEmpty()) {
                        moveUpAction = new MoveItemAction(items, index);
                        composer.updateRememberedValue(moveUpAction);
                    }
                    composer.endReplaceableGroup();
                    onMoveUp = (ThunkFunction) moveUpAction;
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-85653112);
                ThunkFunction onMoveDown;
                // With three items, index 2 equals size - 1 and gets null, while indices 0 and 1
                // get an ItemMoveDownAction.
                if (index == items.size() - 1) {
                    onMoveDown = null;
                } else {
                    Integer moveDownKey = Integer.valueOf(index);
                    composer.startReplaceableGroup(511388516);
                    boolean moveDownChanged = composer.changed(items) | composer.changed(moveDownKey);
                    Object moveDownAction = composer.rememberedValue();
                    if (moveDownChanged || moveDownAction == Composer.Companion.getEmpty()) {
                        moveDownAction = new ItemMoveDownAction(items, index);
                        composer.updateRememberedValue(moveDownAction);
                    }
                    composer.endReplaceableGroup();
                    onMoveDown = (ThunkFunction) moveDownAction;
                }
                composer.endReplaceableGroup();
                // Remove and insert are offered for every row, including the first and the last.
                Integer removeKey = Integer.valueOf(index);
                composer.startReplaceableGroup(511388516);
                boolean removeChanged = composer.changed(items) | composer.changed(removeKey);
                Object removeAction = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (removeChanged || removeAction == composerCompanion.getEmpty()) {
                    removeAction = new ItemRemoveAction(items, index);
                    composer.updateRememberedValue(removeAction);
                }
                composer.endReplaceableGroup();
                ThunkFunction onRemove = (ThunkFunction) removeAction;
                Integer insertKey = Integer.valueOf(index);
                composer.startReplaceableGroup(1618982084);
                // Insert also depends on namePrefix, because the new item's name is built from it.
                boolean insertChanged = composer.changed(items) | composer.changed(insertKey) | composer.changed(namePrefix);
                Object insertAction = composer.rememberedValue();
                if (insertChanged || insertAction == composerCompanion.getEmpty()) {
                    // The new item goes in at index + 1, right after this row; with five items it
                    // is named namePrefix followed by 6.
                    insertAction = new ItemInsertNewAction(items, index, namePrefix);
                    composer.updateRememberedValue(insertAction);
                }
                composer.endReplaceableGroup();
                ThunkFunction onInsert = (ThunkFunction) insertAction;
                // The row gets its item, the shared mode and text values, and the four callbacks;
                // a null move callback marks an edge row.
                activity.RuleActionItem(configItem, editMode, namePrefix, description, onMoveUp, onMoveDown, onRemove, onInsert, composer, 134217736, 0);
                // These closing calls mirror the openings in reverse: this group, the box node,
                // then the two groups opened before the node.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // index advances only after the row is emitted, so every action built in this pass
                // holds the row's own position.
                index = nextIndex;
            }
            // Closes the row loop group, the column scope group, the column node and its two outer
            // groups, again in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // A skipped recomposition leaves the previous column and rows in place.
            composer.skipToGroupEnd();
        }
    }

    @Override // unnamed.ButtonComposableFunction
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the raw arguments to padding, composer and flag int, in that order.
        content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
