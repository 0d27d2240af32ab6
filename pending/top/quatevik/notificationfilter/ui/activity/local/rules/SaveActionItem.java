/*
 * Composable card body for one share-config entry. A column holds an outlined field bound to the
 * config's name, then a row with an optional dropdown menu and a value field that owns a popup
 * menu, then a bottom row with two optional icon actions and move-up and move-down buttons. Field
 * text comes from the ShareConfig's states. Both menus' expanded flags are remembered
 * MutableBoolState objects that nested lambda classes read and write through the static accessors.
 * Every layout node uses the same emit sequence, and the start and end group calls must stay
 * balanced in strict reverse order.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.g;

import unnamed.Alignment;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.BoxKt;
import unnamed.ButtonKt;
import unnamed.CardScope;
import unnamed.ClipKt;
import unnamed.ColumnKt;
import unnamed.ColumnScope;
import unnamed.ComposableLambdaKt;
import unnamed.ComposableSingletons;
import unnamed.ComposablesKt;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DpUtils;
import unnamed.DropdownMenuKt;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconButtonKt;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.MaterializerKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.PopupMenuKt;
import unnamed.RoundedCornerShapeKt;
import unnamed.RowKt;
import unnamed.RowScope;
import unnamed.RowWeightKt;
import unnamed.ScrollStateHelper;
import unnamed.ShareConfig;
import unnamed.Shape;
import unnamed.SkippableUpdater;
import unnamed.SpacerKt;
import unnamed.State;
import unnamed.TextFieldKt;
import unnamed.TextFieldValue;
import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.Updater;

public final class SaveActionItem extends LambdaBase implements Function3 {
    /**
     * Source of the name, value and tips states shown in the card; it is also handed to the field
     * listeners and menu contents.
     */
    public final ShareConfig config;
    /**
     * Combined with index by TitleContent to build the name field's label.
     */
    public final String title;
    /**
     * Position of this entry, given to the label lambdas of both fields.
     */
    public final int index;
    /**
     * When true, a dropdown menu and a 4 dp spacer come before the value field in the middle row.
     */
    public final boolean hasDropdown;
    /**
     * Handed to the dropdown, placeholder, leading-content and popup-menu lambdas.
     */
    public final RuleActionShareConfigActivity activity;
    /**
     * Label text for the value field, paired with index in ValueLabelContent.
     */
    public final String subtitle;
    /**
     * Click handler for the first icon button in the bottom row.
     */
    public final ThunkFunction onPrimaryAction;
    /**
     * Click handler for the second icon button; a null value gets an empty fallback and disables
     * the button, as with the first.
     */
    public final ThunkFunction onSecondaryAction;
    /**
     * Passed straight to the move-up button as its click handler.
     */
    public final ThunkFunction onMoveUp;
    /**
     * Passed straight to the move-down button as its click handler.
     */
    public final ThunkFunction onMoveDown;

    public SaveActionItem(ShareConfig config, String title, int index, boolean hasDropdown, RuleActionShareConfigActivity activity, String subtitle, ThunkFunction onPrimaryAction, ThunkFunction onSecondaryAction, ThunkFunction onMoveUp, ThunkFunction onMoveDown) {
        super(3);
        this.config = config;
        this.title = title;
        this.index = index;
        this.hasDropdown = hasDropdown;
        this.activity = activity;
        this.subtitle = subtitle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
    }

    // Accessors used by the nested lambdas to read and write the remembered menu states.
    public static final boolean accessReadEnabled(MutableBoolState state) {
        return readEnabled(state);
    }

    public static final void writeEnabled(MutableBoolState state, boolean value) {
        setEnabled(state, value);
    }

    public static final void writeValueMenuExpanded(MutableBoolState state, boolean value) {
        setValueMenuExpanded(state, value);
    }

    /**
     * Casts the stored value to Boolean; both states here start as Boolean.FALSE, so the cast
     * holds. content uses this read for the dropdown's expanded flag.
     */
    public static final boolean readEnabled(MutableBoolState state) {
        return (Boolean) state.getValue();
    }

    public static final void setEnabled(MutableBoolState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same read as readEnabled; content uses this one for the value field's popup flag.
     */
    public static final boolean readValueMenuExpanded(MutableBoolState state) {
        return (Boolean) state.getValue();
    }

    public static final void setValueMenuExpanded(MutableBoolState state, boolean value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Unboxes the card scope, composer and change flags for the typed body and returns Unit.
        content((CardScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(CardScope $this$Card, Composer $composer, int $changed) {
        // A null scope fails at once with an exception that names the parameter.
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // With the scope parameter present, mask 0x51 selects the change bits. A result of 16 on a
        // skipping composer means nothing changed, so the whole body is skipped.
        if (($changed & 0x51) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1234061463, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous> (RuleActionShareConfigActivity.kt:194)");
        }
        // Reads the config's name source as a State. Its value, a TextFieldValue, fills the first
        // field, and the same State goes to ValueTrailingContent.
        final State name$delegate = ScrollStateHelper.collectAsState(this.config.getNameState(), null, $composer, 8, 1);
        // The plain Modifier companion, despite the variable's name, is the empty start of every
        // modifier chain below.
        Modifier.Companion padding = Modifier.Companion;
        Modifier modifier = f.i(padding, DpUtils.dp(8));
        // Fields are copied into locals before the groups open; the lambdas built below capture
        // these locals.
        ShareConfig item = this.config;
        String str = this.title;
        int i = this.index;
        boolean z = this.hasDropdown;
        RuleActionShareConfigActivity item2 = this.activity;
        String str2 = this.subtitle;
        ThunkFunction thunkFunction = this.onPrimaryAction;
        ThunkFunction thunkFunction2 = this.onSecondaryAction;
        ThunkFunction thunkFunction3 = this.onMoveUp;
        ThunkFunction thunkFunction4 = this.onMoveDown;
        // Opens the column's outer group, which the last endReplaceableGroup closes; every later
        // start is closed in reverse order.
        $composer.startGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion companion = Alignment.Companion;
        // Column policy stacks children from the top and aligns them to the start edge.
        MeasurePolicy materializeModifier = ColumnKt.columnMeasurePolicy(top, companion.getStart(), $composer, 0);
        $composer.startGroup(-1323940314);
        // Composite key hash of this position; it is stored on the node below.
        int $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer4 = $composer.getCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        ThunkFunction factory$iv = companion3.getConstructor();
        Function3 columnMaterializer = MaterializerKt.materializerOf(modifier);
        // Emitting needs the composer's applier to be an Applier; otherwise invalidApplier is
        // called before any node is touched.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The first composition creates a node from the constructor; recompositions reuse the
        // existing node through useNode.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$Card$iv = Updater.composerOf($composer);
        // Measure policy and composition locals are pushed to the node on each pass.
        Updater.set($this$Card$iv, materializeModifier, companion3.getSetMeasurePolicy());
        Updater.set($this$Card$iv, $composer4, companion3.getSetResolvedCompositionLocals());
        Function2 factory$iv2 = companion3.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered value, so
        // stable recompositions skip that write.
        if ($this$Card$iv.getInserting() || !Intrinsics.areEqual($this$Card$iv.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$Card$iv.updateRememberedValue(Integer.valueOf($changed2));
            $this$Card$iv.apply(Integer.valueOf($changed2), factory$iv2);
        }
        // Runs the materializer for the column's modifier against the current node before the
        // children are composed.
        columnMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        ColumnScope num = ColumnScope.INSTANCE;
        TextFieldValue nameWithoutSuffix = (TextFieldValue) name$delegate.getValue();
        Shape shape = RoundedCornerShapeKt.RoundedCornerShape(DpUtils.dp(25));
        Modifier modifier$iv = g.h(padding, 0.0f, 1, null);
        // Name field: its value comes from the name State and its edits go to
        // ItemValueChangeListener for this config. The label is TitleContent(title, index), the
        // trailing content is ValueTrailingContent, and corners are rounded at 25 dp.
        TextFieldKt.OutlinedTextField(nameWithoutSuffix, new ItemValueChangeListener(item), modifier$iv, false, false, null, ComposableLambdaKt.composableLambda($composer, 1009573593, true, new TitleContent(str, i)), null, null, ComposableLambdaKt.composableLambda($composer, -427039076, true, new ValueTrailingContent(name$delegate, item)), null, null, null, false, null, null, null, false, 0, 0, null, shape, null, $composer, 806879616, 0, 0, 6290872);
        $composer.startGroup(693286680);
        // Middle row: children go from the start edge and are centered vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getCenterVertically(), $composer, 0);
        $composer.startGroup(-1323940314);
        // The emit sequence used for the column repeats for this row and for each row and box
        // below.
        $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer5 = $composer.getCompositionLocalMap();
        ThunkFunction factory$iv3 = companion3.getConstructor();
        Function3 materializerOf$iv = MaterializerKt.materializerOf(padding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv3);
        } else {
            $composer.useNode();
        }
        Composer $this$materializeCompositionKey_u2dSZoLMosk$iv$iv = Updater.composerOf($composer);
        Updater.set($this$materializeCompositionKey_u2dSZoLMosk$iv$iv, rowMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set($this$materializeCompositionKey_u2dSZoLMosk$iv$iv, $composer5, companion3.getSetResolvedCompositionLocals());
        Function2 rowKeyHashSetter = companion3.getSetCompositeKeyHash();
        if ($this$materializeCompositionKey_u2dSZoLMosk$iv$iv.getInserting() || !Intrinsics.areEqual($this$materializeCompositionKey_u2dSZoLMosk$iv$iv.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$materializeCompositionKey_u2dSZoLMosk$iv$iv.updateRememberedValue(Integer.valueOf($changed2));
            $this$materializeCompositionKey_u2dSZoLMosk$iv$iv.apply(Integer.valueOf($changed2), rowKeyHashSetter);
        }
        materializerOf$iv.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        RowScope $this$Row = RowScope.INSTANCE;
        $composer.startGroup(-1206191485);
        // The dropdown block has its own replaceable group, so flipping hasDropdown adds or
        // removes it without shifting the groups that follow.
        if (z) {
            $composer.startGroup(-492369756);
            // The first composition finds the Empty marker, so a state holding false is created
            // and remembered. Later passes get the same object back, which keeps the dropdown's
            // expanded flag across recompositions.
            Object it$iv$iv$iv = $composer.rememberedValue();
            Composer.Companion companion$iv$iv$iv = Composer.Companion;
            Object obj = it$iv$iv$iv;
            if (obj == companion$iv$iv$iv.getEmpty()) {
                Object state = ScrollStateHelper.mutableStateOf(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(state);
                obj = state;
            }
            $composer.endReplaceableGroup();
            MutableBoolState menuExpanded$delegate = (MutableBoolState) obj;
            // The config's tips state, passed with the menu flag to the dropdown content.
            State enabled$delegate = ScrollStateHelper.collectAsState(item.getTipsState(), null, $composer, 8, 1);
            boolean expanded = readEnabled(menuExpanded$delegate);
            $composer.startGroup(1157296644);
            // The dismiss callback is rebuilt only when the remembered state object changes or
            // nothing is stored yet; otherwise the cached DismissMenuAction is reused.
            boolean menuChanged = $composer.changed(menuExpanded$delegate);
            Object onExpandedChange = $composer.rememberedValue();
            if (menuChanged || onExpandedChange == companion$iv$iv$iv.getEmpty()) {
                onExpandedChange = new DismissMenuAction(menuExpanded$delegate);
                $composer.updateRememberedValue(onExpandedChange);
            }
            $composer.endReplaceableGroup();
            // The expanded flag comes from the remembered state; DropdownMenuBoxContent receives
            // the tips state, the menu state, the activity and the config.
            DropdownMenuKt.DropdownMenu(expanded, (Function1) onExpandedChange, null, ComposableLambdaKt.composableLambda($composer, 512990398, true, new DropdownMenuBoxContent(enabled$delegate, menuExpanded$delegate, item2, item)), $composer, 3072, 4);
            SpacerKt.Spacer(g.w(padding, DpUtils.dp(4)), $composer, 6);
        }
        $composer.endReplaceableGroup();
        // The config's value State feeds the second field and is shared with its trailing content
        // and the popup content.
        final State enabled$delegate2 = ScrollStateHelper.collectAsState(item.getValueState(), null, $composer, 8, 1);
        $composer.startGroup(-492369756);
        // A second remembered flag, separate from the dropdown's, controls the popup menu on the
        // value field; it is created false on the first pass.
        Object it$iv$iv$iv2 = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        Object obj2 = it$iv$iv$iv2;
        if (obj2 == composerCompanion.getEmpty()) {
            Object state2 = ScrollStateHelper.mutableStateOf(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(state2);
            obj2 = state2;
        }
        $composer.endReplaceableGroup();
        MutableBoolState menuExpanded2 = (MutableBoolState) obj2;
        $composer.startGroup(733328855);
        // The box centers its content and holds both the value field and its popup menu.
        MeasurePolicy boxMeasurePolicy$iv = BoxKt.boxMeasurePolicy(companion.getCenter(), false, $composer, 0);
        $composer.startGroup(-1323940314);
        $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer6 = $composer.getCompositionLocalMap();
        ThunkFunction factory$iv4 = companion3.getConstructor();
        Function3 materializerOf$iv2 = MaterializerKt.materializerOf(padding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv4);
        } else {
            $composer.useNode();
        }
        Composer $this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240 = Updater.composerOf($composer);
        Updater.set($this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240, boxMeasurePolicy$iv, companion3.getSetMeasurePolicy());
        Updater.set($this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240, $composer6, companion3.getSetResolvedCompositionLocals());
        Function2 boxKeyHashSetter = companion3.getSetCompositeKeyHash();
        if ($this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240.updateRememberedValue(Integer.valueOf($changed2));
            $this$Box_u24lambda_u245_u24lambda_u244_u24lambda_u241_u24lambda_u240.apply(Integer.valueOf($changed2), boxKeyHashSetter);
        }
        materializerOf$iv2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        c $this$materializeCompositionKey_u2dSZoLMosk$iv$iv2 = c.a;
        TextFieldValue valueText = (TextFieldValue) enabled$delegate2.getValue();
        Shape shape2 = RoundedCornerShapeKt.RoundedCornerShape(DpUtils.dp(25));
        Modifier modifier$iv2 = g.h(padding, 0.0f, 1, null);
        // Value field: edits go to ValueChangeListener. The label is ValueLabelContent(subtitle,
        // index), and both placeholder and leading content are built from the activity, with the
        // leading content also given the popup flag. The trailing content is
        // ValueFieldTrailingContent.
        TextFieldKt.OutlinedTextField(valueText, new ValueChangeListener(item), modifier$iv2, false, false, null, ComposableLambdaKt.composableLambda($composer, -327782097, true, new ValueLabelContent(str2, i)), ComposableLambdaKt.composableLambda($composer, -870638864, true, new ValuePlaceholderContent(item2)), ComposableLambdaKt.composableLambda($composer, -1413495631, true, new ValueLeadingContent(item2, menuExpanded2)), ComposableLambdaKt.composableLambda($composer, -1956352398, true, new ValueFieldTrailingContent(enabled$delegate2, item)), null, null, null, false, null, null, null, false, 0, 0, null, shape2, null, $composer, 920125824, 0, 0, 6290488);
        // Popup visibility reads the second flag; its ValueMenuDismissAction is cached by the same
        // rule as the dropdown's callback.
        boolean valueMenuExpanded = readValueMenuExpanded(menuExpanded2);
        $composer.startGroup(1157296644);
        boolean valueMenuChanged = $composer.changed(menuExpanded2);
        Object obj3 = $composer.rememberedValue();
        if (valueMenuChanged || obj3 == composerCompanion.getEmpty()) {
            obj3 = new ValueMenuDismissAction(menuExpanded2);
            $composer.updateRememberedValue(obj3);
        }
        $composer.endReplaceableGroup();
        // The popup is clipped to 25 dp rounded corners; ValueMenuContent receives the activity,
        // the value State, the config and the popup flag.
        PopupMenuKt.PopupMenu(valueMenuExpanded, (ThunkFunction) obj3, ClipKt.clip(padding, RoundedCornerShapeKt.RoundedCornerShape(DpUtils.dp(25))), 0L, null, null, ComposableLambdaKt.composableLambda($composer, 473244534, true, new ValueMenuContent(item2, enabled$delegate2, item, menuExpanded2)), $composer, 1572864, 56);
        // Closes the box, then the middle row, in reverse order of opening.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        Modifier actionsModifier = g.h(f.m(padding, 0.0f, DpUtils.dp(16), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
        // The bottom row spreads its children with space between them and centers them vertically.
        Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
        $composer.startGroup(693286680);
        MeasurePolicy actionsMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, companion.getCenterVertically(), $composer, 6);
        $composer.startGroup(-1323940314);
        $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer7 = $composer.getCompositionLocalMap();
        ThunkFunction factory$iv5 = companion3.getConstructor();
        Function3 materializerOf$iv3 = MaterializerKt.materializerOf(actionsModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv5);
        } else {
            $composer.useNode();
        }
        Composer $this$actionsRow = Updater.composerOf($composer);
        Updater.set($this$actionsRow, actionsMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set($this$actionsRow, $composer7, companion3.getSetResolvedCompositionLocals());
        Function2 actionsKeyHashSetter = companion3.getSetCompositeKeyHash();
        if ($this$actionsRow.getInserting() || !Intrinsics.areEqual($this$actionsRow.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$actionsRow.updateRememberedValue(Integer.valueOf($changed2));
            $this$actionsRow.apply(Integer.valueOf($changed2), actionsKeyHashSetter);
        }
        materializerOf$iv3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        // Nested start-aligned row holding the two optional icon buttons, separated by an 8 dp
        // spacer.
        $composer.startGroup(693286680);
        MeasurePolicy iconRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getCenterVertically(), $composer, 0);
        $composer.startGroup(-1323940314);
        $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer8 = $composer.getCompositionLocalMap();
        ThunkFunction factory$iv6 = companion3.getConstructor();
        Function3 materializerOf$iv4 = MaterializerKt.materializerOf(padding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv6);
        } else {
            $composer.useNode();
        }
        Composer $this$iconRow = Updater.composerOf($composer);
        Updater.set($this$iconRow, iconRowMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set($this$iconRow, $composer8, companion3.getSetResolvedCompositionLocals());
        Function2 iconRowKeyHashSetter = companion3.getSetCompositeKeyHash();
        if ($this$iconRow.getInserting() || !Intrinsics.areEqual($this$iconRow.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$iconRow.updateRememberedValue(Integer.valueOf($changed2));
            $this$iconRow.apply(Integer.valueOf($changed2), iconRowKeyHashSetter);
        }
        materializerOf$iv4.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        // Without an action the button falls back to a no-op and is disabled.
        ThunkFunction primaryAction = thunkFunction == null ? EmptyPrimaryAction.INSTANCE : thunkFunction;
        boolean primaryEnabled = thunkFunction != null;
        ComposableSingletons singletons = ComposableSingletons.INSTANCE;
        IconButtonKt.IconButton(primaryAction, null, primaryEnabled, null, null, singletons.getPrimaryActionIcon(), $composer, 196608, 26);
        SpacerKt.Spacer(g.w(padding, DpUtils.dp(8)), $composer, 6);
        // The second icon button follows the same null rule, with its own empty fallback.
        IconButtonKt.IconButton(thunkFunction2 == null ? EmptySecondaryAction.INSTANCE : thunkFunction2, null, thunkFunction2 != null, null, null, singletons.getSecondaryActionIcon(), $composer, 196608, 26);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // A spacer with weight 1 takes the leftover width between the icon row and the move
        // buttons; it is built from the row scope object taken earlier.
        SpacerKt.Spacer(RowWeightKt.weight($this$Row, padding, 1.0f, false, 2, null), $composer, 0);
        // Right-hand row holding the move-up and move-down buttons with an 8 dp gap.
        $composer.startGroup(693286680);
        MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getCenterVertically(), $composer, 0);
        $composer.startGroup(-1323940314);
        $changed2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap $composer9 = $composer.getCompositionLocalMap();
        ThunkFunction factory$iv7 = companion3.getConstructor();
        Function3 materializerOf$iv5 = MaterializerKt.materializerOf(padding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv7);
        } else {
            $composer.useNode();
        }
        Composer $this$buttonRow = Updater.composerOf($composer);
        Updater.set($this$buttonRow, buttonRowMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set($this$buttonRow, $composer9, companion3.getSetResolvedCompositionLocals());
        Function2 buttonRowKeyHashSetter = companion3.getSetCompositeKeyHash();
        if ($this$buttonRow.getInserting() || !Intrinsics.areEqual($this$buttonRow.rememberedValue(), (Object) Integer.valueOf($changed2))) {
            $this$buttonRow.updateRememberedValue(Integer.valueOf($changed2));
            $this$buttonRow.apply(Integer.valueOf($changed2), buttonRowKeyHashSetter);
        }
        materializerOf$iv5.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startGroup(2058660585);
        // Move buttons take their handlers directly, with labels from the shared singletons.
        ButtonKt.Button(thunkFunction3, null, false, null, null, null, null, null, null, singletons.getMoveUpText(), $composer, i >> 18 & 0xe | 0x30000000, 510);
        SpacerKt.Spacer(g.w(padding, DpUtils.dp(8)), $composer, 6);
        ButtonKt.Button(thunkFunction4, null, false, null, null, null, null, null, null, singletons.getMoveDownText(), $composer, i >> 21 & 0xe | 0x30000000, 510);
        // Closes, in order, the button row, the bottom row and the column; adding or removing any
        // start call above needs a matching end here.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // The trace end pairs with the start at the top and runs only while tracing is active.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
