/*
 * Draws one package group as a full-width card with rounded corners: the group name, a
 * horizontally scrolling row of package chips, and a row of delete and edit buttons. There are
 * chips for up to three packages, and each opens PackageInfoActivity with that package's id. With
 * four or more packages a further chip follows, and it opens PackageGroupEditActivity with the
 * group's id, as the edit button does. The delete button runs the caller's callback. The context
 * is read once from the composition, and each click lambda keeps a copy. After drawing, the
 * restart scope gets a lambda that calls this function again with the same group and callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupEditActivity;
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity;

public abstract class PackageGroupItemKt {

    /**
     * The first element of packageGroup is a PackageGroup and the second is a List of
     * PackageSimpleModel. i carries the caller's change flags and is passed back unchanged on restart.
     */
    public static final void PackageGroupItem(final Pair packageGroup, final Function0 deletePackageGroup, Composer composer, final int i) {
        // Both arguments are checked before any group is opened, so a null group or callback fails
        // before the composer's state changes.
        Intrinsics.checkNotNullParameter(packageGroup, "packageGroup");
        Intrinsics.checkNotNullParameter(deletePackageGroup, "deletePackageGroup");
        // Opens the restart group that endRestartGroup closes at the end. Its key is the same one
        // given to traceEventStart below.
        Composer composer2 = composer.startRestartGroup(-1718641168);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1718641168, i, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupItem (PackageGroupActivity.kt:160)");
        }

        // Read here, outside the card lambda, so that the chip and button lambdas created inside
        // can start activities with it.
        final Context context = (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

        // Card content: group name, a scrollable row of package chips and the action buttons.
        final class CardContent extends Lambda implements Function3 {
            /**
             * Arity 3 matches the scope, composer and change-flag arguments that the card passes
             * to its content.
             */
            public CardContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$Card, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // When the masked flags equal 16 and the composer allows skipping, the whole body
                // is skipped and the content drawn last time stays. For example changed = 16 gives
                // 16 & 0x51 = 16 and skips, while changed = 17 gives 17 and draws.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1785090750, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupItem.<anonymous> (PackageGroupActivity.kt:165)");
                    }

                    Modifier.Companion companion = Modifier.Companion;
                    // The 16 dp padding wraps the whole column, so the title, the chips and the
                    // buttons share one inset from the card edge.
                    Modifier paddedModifier = androidx.compose.foundation.layout.f.i(companion, DpUtils.dp(16));

                    // Opens the column's groups. They close in reverse order after the button row,
                    // and every start here must meet its end, or the composer's group stack stays
                    // unbalanced.
                    composer.startReplaceableGroup(-483455358);
                    Arrangements arrangements = Arrangements.INSTANCE;
                    Arrangements.Vertical topArrangement = arrangements.top();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 columnFactory = node.getConstructor();
                    Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
                    // A node can be created only through an Applier. Any other applier is reported
                    // before a node is touched.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new node is built from the factory. On later passes
                    // the existing node is reused, and only its settings below are refreshed.
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = LayoutUpdater.of(composer);
                    LayoutUpdater.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    LayoutUpdater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or its remembered hash
                    // differs. A reused node whose remembered value already equals the current
                    // hash skips the setter.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    // The padded modifier is applied only after the node's measure policy and
                    // locals are set.
                    columnMaterializer.invoke(SkippableLayoutUpdater.box(SkippableLayoutUpdater.of(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                    // The group name comes from the first element of the pair and uses the title
                    // style, so it reads as the card heading.
                    Texts.text(((PackageGroup) packageGroup.getFirst()).getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TextStyleDefaults.getTypography().getTitleStyle(), composer, 0, 0, 65534);

                    // One 8 dp value serves both spacers: the gap under the title and the gap
                    // between the two icon buttons.
                    float spacing = 8;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(companion, DpUtils.dp(spacing)), composer, 6);

                    // The scroll state starts at offset 0 and is remembered, so the chip row keeps
                    // its scroll position across recompositions.
                    Modifier scrollModifier = ScrollModifiers.horizontalScroll(companion, ScrollModifiers.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                    composer.startReplaceableGroup(693286680);
                    // A row with start arrangement and top alignment. Chips wider than the card
                    // overflow to the right and are reached by the horizontal scroll.
                    MeasurePolicy chipRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangements.start(), alignment.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int chipRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap chipRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0 chipRowFactory = node.getConstructor();
                    Function3 chipRowMaterializer = LayoutKt.modifierMaterializerOf(scrollModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipRowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer chipRowUpdater = LayoutUpdater.of(composer);
                    LayoutUpdater.set(chipRowUpdater, chipRowMeasurePolicy, node.getSetMeasurePolicy());
                    LayoutUpdater.set(chipRowUpdater, chipRowLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setChipRowKeyHash = node.getSetCompositeKeyHash();
                    if (chipRowUpdater.getInserting() || !Intrinsics.areEqual(chipRowUpdater.rememberedValue(), chipRowKeyHash)) {
                        chipRowUpdater.updateRememberedValue(chipRowKeyHash);
                        chipRowUpdater.apply(chipRowKeyHash, setChipRowKeyHash);
                    }
                    chipRowMaterializer.invoke(SkippableLayoutUpdater.box(SkippableLayoutUpdater.of(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance chipRowScopeInstance = RowScopeInstance.INSTANCE;
                    // The chip loop gets its own group so that the number of chips can change
                    // between passes. The sublist end is 3 when the list has four or more entries,
                    // and the full size otherwise: 2 packages give two chips, 3 give three, 5 give
                    // the first three, and an empty list gives none.
                    composer.startReplaceableGroup(491328867);
                    // At most three packages are shown; with four or more a "more" chip follows.
                    for (PackageSimpleModel packageInfo : (List<PackageSimpleModel>) ((List) packageGroup.getSecond())
                            .subList(0, ((List) packageGroup.getSecond()).size() >= 4 ? 3 : ((List) packageGroup.getSecond()).size())) {
                        // Each chip gets its own click lambda that holds the context and that
                        // package. Its label lambda, keyed -384507403, shows the package's name.
                        Chips.chip(new OpenPackageInfo(context, packageInfo),
                                ComposableHelpersKt.composableLambda(composer, -384507403, true, new PackageLabel(packageInfo)),
                                androidx.compose.foundation.layout.f.k(Modifier.Companion, DpUtils.dp(4), 0.0F, 2, null), false, null,
                                null, CornerShapes.rounded(DpUtils.dp(25)), null, null, null, null, composer, 432, 0, 1976);
                    }
                    composer.endReplaceableGroup();
                    // The more chip sits in a separate conditional group, so it can appear or
                    // disappear without shifting the loop's group.
                    composer.startReplaceableGroup(-682050581);
                    // Uses the same four-entry threshold as the sublist end above. The two must
                    // change together, so that every package beyond the shown chips is reachable
                    // through this chip.
                    if (((List) packageGroup.getSecond()).size() >= 4) {
                        Chips.chip(new OpenGroupEdit(context, packageGroup), PackageGroupComposables.instance.moreChipLabel(),
                                androidx.compose.foundation.layout.f.k(Modifier.Companion, DpUtils.dp(4), 0.0F, 2, null), false, null,
                                null, CornerShapes.rounded(DpUtils.dp(25)), null, null, null, null, composer, 432, 0, 1976);
                    }
                    composer.endReplaceableGroup();
                    // Closes the chip row's inner group, its node and its two outer groups, in
                    // reverse order of opening.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();

                    // The row fills the card's width, and with the end arrangement the two icon
                    // buttons sit against its end edge.
                    Modifier fullWidthModifier = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null);
                    Arrangements.Horizontal horizontalArrangement = Arrangements.INSTANCE.end();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion buttonRowNode = ComposeUiNode.Companion;
                    Function0 buttonRowFactory = buttonRowNode.getConstructor();
                    Function3 buttonRowMaterializer = LayoutKt.modifierMaterializerOf(fullWidthModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(buttonRowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer buttonRowUpdater = LayoutUpdater.of(composer);
                    LayoutUpdater.set(buttonRowUpdater, buttonRowMeasurePolicy, buttonRowNode.getSetMeasurePolicy());
                    LayoutUpdater.set(buttonRowUpdater, buttonRowLocalMap, buttonRowNode.getSetResolvedCompositionLocals());
                    Function2 setButtonRowKeyHash = buttonRowNode.getSetCompositeKeyHash();
                    if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                        buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                        buttonRowUpdater.apply(buttonRowKeyHash, setButtonRowKeyHash);
                    }
                    buttonRowMaterializer.invoke(SkippableLayoutUpdater.box(SkippableLayoutUpdater.of(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance buttonRowScopeInstance = RowScopeInstance.INSTANCE;
                    // The icon content for both buttons comes from the shared
                    // PackageGroupComposables instance.
                    PackageGroupComposables utilInstance = PackageGroupComposables.instance;

                    // Moves the caller's change bits for deletePackageGroup, the second parameter,
                    // into the slot of iconButton's first parameter: bits 16, 32 and 64 of i
                    // become 2, 4 and 8. For example i = 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
                    IconButtons.iconButton(deletePackageGroup, null, false, null, null, null, null, null, null,
                            utilInstance.deleteButtonContent(), composer, i >> 3 & 14 | 805306368, 510);

                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.w(companion, DpUtils.dp(spacing)), composer, 6);
                    // Opens the group's edit screen through its own lambda. No caller flags are
                    // mixed in, because that lambda is created fresh on each pass.
                    IconButtons.iconButton(new OpenGroupEditFromIcon(context, packageGroup), null, false, null, null, null, null, null, null,
                            utilInstance.editButtonContent(), composer, 805306368, 510);

                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // These four calls close the column itself, matching the starts made before
                    // the title.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                this.invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The card lambda uses key 1785090750, the same key its body passes to traceEventStart.
        // The card and the chips share the 25 dp corner radius.
        Cards.card(androidx.compose.foundation.layout.g.h(Modifier.Companion, 0.0F, 1, null), CornerShapes.rounded(DpUtils.dp(25)), null, null, null,
                ComposableHelpersKt.composableLambda(composer2, 1785090750, true, new CardContent()), composer2, 196614, 28);

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        // endRestartGroup returns no scope when nothing can trigger a restart, and then no lambda
        // is registered.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Calls back with the captured group and callback. The lowest bit of i is set
                    // before the flags are updated and passed on.
                    PackageGroupItemKt.PackageGroupItem(packageGroup, deletePackageGroup, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object var1, Object var2) {
                    this.invoke((Composer) var1, ((Number) var2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartGroup());
        }

    }

    /**
     * Click action for a package chip. It starts PackageInfoActivity with the package's id under
     * the extra "id".
     */
    public static final class OpenPackageInfo extends Lambda implements Function0 {
        public final Context context;
        public final PackageSimpleModel packageInfo;

        public OpenPackageInfo(Context context, PackageSimpleModel packageInfo) {
            super(0);
            this.context = context;
            this.packageInfo = packageInfo;
        }

        public final void startPackageInfoActivity() {
            Intent intent = new Intent(context, PackageInfoActivity.class);
            intent.putExtra("id", packageInfo.getId());
            context.startActivity(intent);
        }

        @Override
        public Object invoke() {
            this.startPackageInfoActivity();
            return Unit.INSTANCE;
        }
    }

    /**
     * Label content for a package chip. It shows only the package's name.
     */
    public static final class PackageLabel extends Lambda implements Function2 {
        public final PackageSimpleModel packageInfo;

        public PackageLabel(PackageSimpleModel packageInfo) {
            super(2);
            this.packageInfo = packageInfo;
        }

        public final void PackageItemLabelContent(Composer composer, int changed) {
            // Draws unless the masked flags equal 2 and the composer allows skipping. For example
            // changed = 2 gives 2 & 11 = 2 and skips, while changed = 3 gives 3 and draws.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-384507403, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PackageGroupActivity.kt:184)");
                }

                Texts.text(packageInfo.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }

        }

        @Override
        public Object invoke(Object var1, Object var2) {
            this.PackageItemLabelContent((Composer) var1, ((Number) var2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for the more chip. It starts PackageGroupEditActivity with the group's id under
     * "packageGroupId", the same extra that OpenGroupEditFromIcon sets, and the two must keep the
     * same key.
     */
    public static final class OpenGroupEdit extends Lambda implements Function0 {
        public final Context context;
        public final Pair packageGroup;

        public OpenGroupEdit(Context context, Pair packageGroup) {
            super(0);
            this.context = context;
            this.packageGroup = packageGroup;
        }

        public final void startPackageGroupEditActivity() {
            Intent intent = new Intent(context, PackageGroupEditActivity.class);
            intent.putExtra("packageGroupId", ((PackageGroup) packageGroup.getFirst()).getId());
            context.startActivity(intent);
        }

        @Override
        public Object invoke() {
            this.startPackageGroupEditActivity();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for the edit icon button. It builds the same intent as OpenGroupEdit.
     */
    public static final class OpenGroupEditFromIcon extends Lambda implements Function0 {
        public final Context context;
        public final Pair packageGroup;

        public OpenGroupEditFromIcon(Context context, Pair packageGroup) {
            super(0);
            this.context = context;
            this.packageGroup = packageGroup;
        }

        public final void startPackageGroupEditFromIcon() {
            Intent intent = new Intent(context, PackageGroupEditActivity.class);
            intent.putExtra("packageGroupId", ((PackageGroup) packageGroup.getFirst()).getId());
            context.startActivity(intent);
        }

        @Override
        public Object invoke() {
            this.startPackageGroupEditFromIcon();
            return Unit.INSTANCE;
        }
    }
}
