/*
 * Builds two Compose settings sections for a barrage rule: a flow row of four chips for choosing
 * which text kinds to show, and a pair of preview cards for choosing one of two layouts. Both
 * section methods compute per-argument change bits, may skip their body when every argument reads
 * unchanged, and register a Retry object that calls them again with the saved arguments. The cards
 * come from renderBarrageStyle1 and renderBarrageStyle2, whose bodies show only the text kinds
 * listed in displayTextType, each styled by the first font style with that display type. Choices
 * leave only through onSelect, and the class holds no state.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;

/**
 * Holds only static composables and the small helper classes that carry their captured arguments.
 * Nothing shown here creates an instance.
 */
public abstract class BarrageSectionRenderer {

    /**
     * Passes a heading string to TextKt.b, then builds a flow row of four ClickableItem chips.
     * Chip n calls onSelect with n and shows an icon when selectedTypes contains n. The indices 0
     * to 3 are the same values CardContent and CardContentStyle2 test in displayTextType, so this
     * section and the previews must agree on their meaning. The changed argument carries the
     * caller's per-parameter change bits, and a restart passes them in through Retry.
     */
    public static final void showDisplayTextTypeSection(Function1 onSelect, DisplayTypeList selectedTypes, Composer composer, int changed) {
        int i;
        int i2;
        // Opens the restart group that endRestartGroup at the bottom closes on both the draw path
        // and the skip path. The same constant key is passed to traceEventStart below.
        Composer composerStartRestartGroup = composer.startRestartGroup(852762358);
        // Bits 1 to 3 of changed (mask 14) describe onSelect. When the caller left them zero, the
        // composer is asked whether the instance differs from the last pass: 4 means changed and 2
        // means unchanged, OR'ed into the caller's flags. When the caller already filled the slot,
        // its value is kept as given.
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changedInstance(onSelect)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = i2 | changed;
        } else {
            i = changed;
        }
        // Bits 4 to 6 (mask 112) are the slot for selectedTypes: 32 means changed and 16 means
        // unchanged. This slot is tested with changed() rather than the changedInstance() used for
        // the callback.
        if ((changed & 112) == 0) {
            if (composerStartRestartGroup.changed(selectedTypes)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // Mask 91 keeps bit 0, plus the unchanged bit and the top bit of each slot, but not the
        // changed bits 4 and 32. The result equals 18 only when both slots read unchanged and bit
        // 0 is clear. Example: changed = 0 with nothing new gives i = 2 | 16 = 18, so the body is
        // skipped when the composer allows it. If selectedTypes changed, i = 2 | 32 = 34, and 34 &
        // 91 = 2, so the section is redrawn.
        if ((i & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            // A trace event is opened only while tracing is active. Its label names this section,
            // and it carries the combined flags i.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(852762358, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarragePageDisplaySetType (RuleBarrageActivity.kt:962)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float f = 8;
            // An 8 dp Spacer comes before the heading.
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(companion, DpUtils.dp(f)), composerStartRestartGroup, 6);
            // The heading string reads "display text type:". Every other argument to TextKt.b is
            // left at the value used for all texts in this class.
            TextKt.b("显示文本类型：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 6, 0, 131070);
            // Opens the flow row. A replaceable group, a second group, the layout node and a
            // content group are started here and closed in reverse order after the chip loop.
            // Adding or removing any start or end call in between would unbalance the composer's
            // group structure.
            composerStartRestartGroup.startReplaceableGroup(1098475987);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row's measure policy places children from the start edge and the top.
            MeasurePolicy flowRowMeasurePolicy = FlowRowMeasureKt.flowRowMeasurePolicy(arrangement.getStart(), arrangement.getTop(), Integer.MAX_VALUE, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and current composition locals are read before the node is created or
            // reused, so they can be written into it right after.
            int currentCompositeKeyHash = Composables.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            ThunkFunction constructor = companion2.getConstructor();
            ButtonComposableFunction buttonComposableFunctionMaterializerOf = MaterializerKt.materializerOf(companion);
            // Emitting a node needs an Applier. If the composer's applier is of another type,
            // Composables.invalidApplier() is called before anything is emitted.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On the first composition (inserting) a new layout node is created from the
            // constructor. On later passes the node already at this position is reused, so the
            // measure policy and locals below are applied to whichever node is current.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor, flowRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(composerConstructor, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the remembered hash
            // differs. An unchanged hash costs one comparison per pass, and the remembered slot
            // always holds the last hash applied.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Runs the materializer of the row's modifier for the current node, handing it
            // Updaters.skippable of this same composer.
            buttonComposableFunctionMaterializerOf.invoke((Object) Updaters.skippable(Updaters.composer(composerStartRestartGroup)), (Object) composerStartRestartGroup, (Object) 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            FlowRowScopeInstance flowRowScopeInstance = FlowRowScopeInstance.INSTANCE;
            // Chip labels in index order: app info, title, subtitle, content. Reordering this list
            // changes which index onSelect receives and which entry of selectedTypes marks which
            // chip. It must stay aligned with the display types 0 to 3 used by the preview cards.
            List listListOf = Collections2.listOf((Object[]) new String[]{"应用信息", "标题", "副标题", "内容"});
            composerStartRestartGroup.startReplaceableGroup(1008868049);
            // size is the running index, not a size. It starts at 0 and advances by one after each
            // label, so the four chips get 0, 1, 2 and 3.
            int size = 0;
            for (Object obj : listListOf) {
                int i3 = size + 1;
                // Guards the index against int overflow. With four fixed labels this branch is not
                // reached.
                if (size < 0) {
                    Collections2.throwIndexOverflow();
                }
                String str = (String) obj;
                // Each chip gets a modifier built by f.k from 4 dp, and a RoundedCornerShape built
                // from 25 dp. Both are recreated on every pass.
                Modifier modifierK = androidx.compose.foundation.layout.f.k(Modifier.Companion, DpUtils.dp(4), 0.0f, 2, null);
                RoundedCornerShape shapeRoundedCornerShape = RoundedCornerShapeKt.d(DpUtils.dp(25));
                // The index is copied into i4 so the click handler and the icon lambda both
                // capture this chip's value.
                int i4 = size;
                composerStartRestartGroup.startReplaceableGroup(511388516);
                // The click handler is cached in a composer slot and rebuilt only when onSelect is
                // a different instance or the index changed. The non-short-circuit | makes both
                // checks run on every pass. On the first pass the slot holds the Empty marker, so
                // a handler is created then.
                boolean zChangedInstance = composerStartRestartGroup.changedInstance(onSelect) | composerStartRestartGroup.changed(Integer.valueOf(size));
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ItemClick(onSelect, i4);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                composerStartRestartGroup.endReplaceableGroup();
                // ClickableItem receives the cached ItemClick, an ItemLabel lambda for the chip
                // text, the chip modifier, an ItemIcon lambda and the rounded shape. The lambda
                // keys 383043270 and 1529894563 match the keys those classes pass to
                // traceEventStart.
                ClickableItemKt.ClickableItem((ThunkFunction) objRememberedValue, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 383043270, true, new ItemLabel(str)), modifierK, false, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1529894563, true, new ItemIcon(selectedTypes, i4)), null, shapeRoundedCornerShape, null, null, null, null, composerStartRestartGroup, 25008, 0, 1960);
                size = i3;
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the trace event opened above. Both calls sit inside the draw branch, so a
            // skipped pass records no event.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // Skip path: nothing is emitted, and the composer moves to the end of this restart
            // group, leaving the chips from the previous pass in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it is given a Retry holding the two arguments and
        // the caller's original changed flags rather than the computed i. A rerun therefore
        // recomputes the slot bits itself.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Retry(onSelect, selectedTypes, changed));
        }
    }

    /**
     * Shows a heading and, in a flow row, two preview cards, each in a Box whose modifier carries
     * a cached callback. The first card runs renderBarrageStyle1 with SelectZero, and the second
     * runs renderBarrageStyle2 with SelectOne. styleIndex picks which card is bordered, and
     * backgroundColor must be a string Color.parseColor accepts. Every element of
     * displayTextStyles must be a StyleHolder whose style is a RuleBarrageFontStyle, because the
     * card bodies cast them.
     */
    public static final void showDisplayTypeSection(int styleIndex, String backgroundColor, DisplayTypeList displayTextTypes, DisplayTypeList displayTextStyles, Function1 onSelect, Composer composer, int changed) {
        int i;
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(2101254427);
        // There are five three-bit slots, one per argument before the composer. They are
        // styleIndex in mask 14 (4 or 2), backgroundColor in 112 (32 or 16), displayTextTypes in
        // 896 (256 or 128), displayTextStyles in 7168 (2048 or 1024) and onSelect in 57344 (16384
        // or 8192). The first value of each pair marks changed and the second unchanged. Only
        // onSelect is tested with changedInstance.
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changed(styleIndex)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = i2 | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            if (composerStartRestartGroup.changed(backgroundColor)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (composerStartRestartGroup.changed(displayTextTypes)) {
                i |= 256;
            } else {
                i |= 128;
            }
        }
        if ((changed & 7168) == 0) {
            if (composerStartRestartGroup.changed(displayTextStyles)) {
                i |= 2048;
            } else {
                i |= 1024;
            }
        }
        if ((57344 & changed) == 0) {
            if (composerStartRestartGroup.changedInstance(onSelect)) {
                i |= 16384;
            } else {
                i |= 8192;
            }
        }
        int i3 = i;
        // 9362 is the sum of the five unchanged values: 2 + 16 + 128 + 1024 + 8192. 46811 adds bit
        // 0 and the top bit of each slot. The body is skipped only when every argument reads
        // unchanged, no top bit is set, bit 0 is clear and the composer is skipping. One changed
        // argument, for example backgroundColor giving 32 instead of 16, makes the masked value
        // differ and forces a redraw.
        if ((46811 & i3) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2101254427, i3, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarragePageDisplayType (RuleBarrageActivity.kt:919)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // f (16 dp) is used for the spacer before the heading, the spacer between the two
            // cards and the trailing spacer. f2 (8 dp) is used only between the heading and the
            // cards.
            float f = 16;
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(companion, DpUtils.dp(f)), composerStartRestartGroup, 6);
            // The heading string reads "display type:".
            TextKt.b("显示类型：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 6, 0, 131070);
            float f2 = 8;
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(companion, DpUtils.dp(f2)), composerStartRestartGroup, 6);
            // The flow row opened here holds both cards. Its groups and node are closed only after
            // the second card, in reverse order.
            composerStartRestartGroup.startReplaceableGroup(1098475987);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy flowRowMeasurePolicy = FlowRowMeasureKt.flowRowMeasurePolicy(arrangement.getStart(), arrangement.getTop(), Integer.MAX_VALUE, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = Composables.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            ThunkFunction constructor = companion2.getConstructor();
            ButtonComposableFunction buttonComposableFunctionMaterializerOf = MaterializerKt.materializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor, flowRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(composerConstructor, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            buttonComposableFunctionMaterializerOf.invoke((Object) Updaters.skippable(Updaters.composer(composerStartRestartGroup)), (Object) composerStartRestartGroup, (Object) 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            FlowRowScopeInstance flowRowScopeInstance = FlowRowScopeInstance.INSTANCE;
            // 25 dp is used for the clip shape of each card's Box. The render methods use the same
            // value for the card shapes.
            float f3 = 25;
            Modifier modifierClip = ClipKt.clip(companion, RoundedCornerShapeKt.d(DpUtils.dp(f3)));
            // Caches the SelectZero callback in a composer slot and recreates it only when
            // onSelect is a different instance. Without this, the modifier built next would get a
            // new callback object on every pass.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(onSelect);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SelectZero(onSelect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // modifierE is produced by d.e from the clipped modifier and the cached SelectZero
            // callback.
            Modifier modifierE = androidx.compose.foundation.d.e(modifierClip, false, null, null, (ThunkFunction) objRememberedValue, 7, null);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion companion3 = Alignment.Companion;
            // The first card sits in a Box with top-start alignment. Its node is created or reused
            // the same way as the flow row's node.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion3.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = Composables.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ThunkFunction constructor2 = companion2.getConstructor();
            ButtonComposableFunction buttonComposableFunctionMaterializerOf2 = MaterializerKt.materializerOf(modifierE);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor2, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(composerConstructor2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            buttonComposableFunctionMaterializerOf2.invoke((Object) Updaters.skippable(Updaters.composer(composerStartRestartGroup)), (Object) composerStartRestartGroup, (Object) 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a;
            // Unwraps each StyleHolder into its style, keeping the original order, to give the
            // plain list the card body filters by display type. An element that is not a
            // StyleHolder throws ClassCastException. The collectionSizeOrDefault result is only
            // the ArrayList's initial capacity.
            ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(displayTextStyles, 10));
            Iterator it = displayTextStyles.iterator();
            while (it.hasNext()) {
                arrayList.add(((StyleHolder) it.next()).getStyle());
            }
            // The flag word forwards the styleIndex, backgroundColor and displayTextTypes slots of
            // i3 at the same positions (masks 14, 112 and 896). The fourth slot, for the freshly
            // built list, gets the constant 4096. renderBarrageStyle1 never tests these flags to
            // skip; it uses them only for tracing and for its Retry3.
            renderBarrageStyle1(styleIndex, backgroundColor, displayTextTypes, arrayList, composerStartRestartGroup, ((i3 & 14) | 4096) | (i3 & 112) | (i3 & 896));
            // Closes the first Box's content group, its node and its two outer groups, in reverse
            // order of their starts.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            Modifier.Companion companion4 = Modifier.Companion;
            // A 16 dp spacer separates the two cards inside the flow row.
            Modifier modifierW = androidx.compose.foundation.layout.g.w(companion4, DpUtils.dp(f));
            SpacerKt.Spacer(modifierW, composerStartRestartGroup, 6);
            Modifier modifierClip2 = ClipKt.clip(companion4, RoundedCornerShapeKt.d(DpUtils.dp(f3)));
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChangedInstance2 = composerStartRestartGroup.changedInstance(onSelect);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Cached the same way as SelectZero, but this callback reports 1. That matches the
                // selectedIndex == 1 border test in renderBarrageStyle2.
                objRememberedValue2 = new SelectOne(onSelect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierE2 = androidx.compose.foundation.d.e(modifierClip2, false, null, null, (ThunkFunction) objRememberedValue2, 7, null);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(companion3.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = Composables.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ThunkFunction constructor3 = companion2.getConstructor();
            ButtonComposableFunction buttonComposableFunctionMaterializerOf3 = MaterializerKt.materializerOf(modifierE2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor3 = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor3, measurePolicyRememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.c(composerConstructor3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                composerConstructor3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                composerConstructor3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            buttonComposableFunctionMaterializerOf3.invoke((Object) Updaters.skippable(Updaters.composer(composerStartRestartGroup)), (Object) composerStartRestartGroup, (Object) 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.c cVar2 = androidx.compose.foundation.layout.c.a;
            // The style list is built a second time, with the same content, as a separate object
            // for the second card.
            ArrayList arrayList2 = new ArrayList(Collections2.collectionSizeOrDefault(displayTextStyles, 10));
            Iterator it2 = displayTextStyles.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((StyleHolder) it2.next()).getStyle());
            }
            // Uses the same flag forwarding as the first card, including the constant 4096 for the
            // list slot.
            renderBarrageStyle2(styleIndex, backgroundColor, displayTextTypes, arrayList2, composerStartRestartGroup, (i3 & 14) | 4096 | (i3 & 112) | (i3 & 896));
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // These four calls close the flow row opened before the first card: its content group,
            // its node and its two outer groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // A trailing 16 dp spacer follows the row of cards.
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(f)), composerStartRestartGroup, 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Retry2 takes the arguments in parameter order. Its fields $selectedTypes and
            // $textStyleTypes therefore hold displayTextTypes and displayTextStyles.
            scopeUpdateScopeEndRestartGroup.updateScope(new Retry2(styleIndex, backgroundColor, displayTextTypes, displayTextStyles, onSelect, changed));
        }
    }

    /**
     * Draws the first preview layout: a Card with a 25 dp RoundedCornerShape, colored from
     * backgroundColor and filled by CardContent. There is no skip test, so every call redraws the
     * card. backgroundColor is parsed on each pass with Color.parseColor, which throws
     * IllegalArgumentException for strings it does not recognise.
     */
    public static final void renderBarrageStyle1(int selectedIndex, String backgroundColor, List displayTextType, List displayTextStyle, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(63362109);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(63362109, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarrageStyle1 (RuleBarrageActivity.kt:1048)");
        }
        RoundedCornerShape shape = RoundedCornerShapeKt.d(DpUtils.dp(25));
        // Color.parseColor turns a string such as "#FF2196F3" into an ARGB int, and ColorKt.Color
        // converts it. The result is the first color argument to CardColorDefaults.colors, with
        // the three other color arguments given as 0L.
        CardColors cardColors = CardColorDefaults.INSTANCE.colors(ColorKt.Color(Color.parseColor(backgroundColor)), 0L, 0L, 0L, composerStartRestartGroup, CardColorDefaults.stable << 12, 14);
        composerStartRestartGroup.startReplaceableGroup(1688162338);
        // Only the selected style gets a border
        BorderStroke border = selectedIndex == 0 ? BorderStrokes.create(DpUtils.dp(1), AppTheme.INSTANCE.colorScheme(composerStartRestartGroup, AppTheme.stable).borderColor()) : null;
        composerStartRestartGroup.endReplaceableGroup();
        // CardContent captures both lists. Its lambda key, -100708945, matches the key CardContent
        // passes to traceEventStart.
        CardKt.Card(null, shape, cardColors, null, border, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -100708945, true, new CardContent(displayTextType, displayTextStyle)), composerStartRestartGroup, 196608, 9);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        // The restart scope gets a Retry3 with the same arguments and the caller's flags, so a
        // rerun draws the card with the same selection and color.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Retry3(selectedIndex, backgroundColor, displayTextType, displayTextStyle, changed));
        }
    }

    /**
     * Same as renderBarrageStyle1 except for three things: the border appears only for
     * selectedIndex 1, the content comes from CardContentStyle2, and the group and trace keys
     * differ. CardContentStyle2 puts the app row above the text column, not beside it.
     */
    public static final void renderBarrageStyle2(int selectedIndex, String backgroundColor, List displayTextType, List displayTextStyle, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1220549058);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1220549058, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarrageStyle2 (RuleBarrageActivity.kt:1154)");
        }
        RoundedCornerShape shape = RoundedCornerShapeKt.d(DpUtils.dp(25));
        CardColors cardColors = CardColorDefaults.INSTANCE.colors(ColorKt.Color(Color.parseColor(backgroundColor)), 0L, 0L, 0L, composerStartRestartGroup, CardColorDefaults.stable << 12, 14);
        composerStartRestartGroup.startReplaceableGroup(1688167522);
        // Only the selected style gets a border
        BorderStroke border = selectedIndex == 1 ? BorderStrokes.create(DpUtils.dp(1), AppTheme.INSTANCE.colorScheme(composerStartRestartGroup, AppTheme.stable).borderColor()) : null;
        composerStartRestartGroup.endReplaceableGroup();
        // CardContentStyle2 captures both lists. Its lambda key, -1384620112, matches the key it
        // passes to traceEventStart.
        CardKt.Card(null, shape, cardColors, null, border, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1384620112, true, new CardContentStyle2(displayTextType, displayTextStyle)), composerStartRestartGroup, 196608, 9);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Retry4(selectedIndex, backgroundColor, displayTextType, displayTextStyle, changed));
        }
    }

    // Entry used by the restart scope of showDisplayTextTypeSection
    public static final void callShowDisplayTextTypeSection(Function1 onSelect, DisplayTypeList selectedTypes, Composer composer, int changed) {
        showDisplayTextTypeSection(onSelect, selectedTypes, composer, changed);
    }

    // Entry used by the restart scope of showDisplayTypeSection
    public static final void callShowDisplayTypeSection(int styleIndex, String backgroundColor, DisplayTypeList displayTextTypes, DisplayTypeList displayTextStyles, Function1 onSelect, Composer composer, int changed) {
        showDisplayTypeSection(styleIndex, backgroundColor, displayTextTypes, displayTextStyles, onSelect, composer, changed);
    }

    /**
     * Click handler for one chip. Invoking it calls onSelect with the chip's index boxed as an
     * Integer and returns Unit. showDisplayTextTypeSection caches instances in the composer, so
     * one object serves repeated clicks until onSelect or the index changes.
     */
    public static final class ItemClick extends LambdaBase implements ThunkFunction {
        final Function1 $onSelect;
        final int $index;

        public final void select() {
            this.$onSelect.invoke(Integer.valueOf(this.$index));
        }

        @Override
        public Object invoke() {
            select();
            return Unit.INSTANCE;
        }

        /**
         * super(0) passes an arity equal to invoke's argument count, as every helper class here
         * does.
         */
        ItemClick(Function1 $receiver, int $captured) {
            super(0);
            this.$onSelect = $receiver;
            this.$index = $captured;
        }
    }

    /**
     * Restart body for showDisplayTextTypeSection. It holds the callback, the selected types and
     * the caller's original flags, and the int given to content is not used.
     */
    public static final class Retry extends LambdaBase implements Function2 {
        final int $$changed;
        final Function1 $onSelect;
        final DisplayTypeList $selectedTypes;

        Retry(Function1 $receiver, DisplayTypeList $captured, int $captured2) {
            super(2);
            this.$onSelect = $receiver;
            this.$selectedTypes = $captured;
            this.$$changed = $captured2;
        }

        /**
         * Sets bit 0 of the saved flags before passing them through updateChangedFlags. Bit 0 is
         * inside the skip mask 91, so while it stays set the section cannot take its skip branch.
         */
        public final void content(Composer composer, int i) {
            BarrageSectionRenderer.callShowDisplayTextTypeSection(this.$onSelect, this.$selectedTypes, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Icon slot for one chip. It shows an icon only when selectedTypes contains this chip's index,
     * so membership in that list is what marks a chip as chosen.
     */
    public static final class ItemIcon extends LambdaBase implements Function2 {
        final int $index;
        final DisplayTypeList $selectedTypes;

        public final void content(Composer composer, int i) {
            // Mask 11 keeps bit 0 and bits 1 and 3 of this lambda's own flags. Only a value of
            // exactly 2 with a skipping composer leaves the slot's earlier content in place.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(1529894563, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarragePageDisplaySetType.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:978)");
                }
                // The index is boxed with Integer.valueOf before the membership test, so
                // selectedTypes is matched by boxed int value.
                if (this.$selectedTypes.contains(Integer.valueOf(this.$index))) {
                    IconKt.a(PainterKt.painterOf(IconScope.Companion.getIcon()), null, null, 0L, composer, 48, 12);
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        ItemIcon(DisplayTypeList $captured, int $captured2) {
            super(2);
            this.$selectedTypes = $captured;
            this.$index = $captured2;
        }
    }

    /**
     * Callback for the second preview card. Invoking it calls onSelect with 1 and returns Unit.
     */
    public static final class SelectOne extends LambdaBase implements ThunkFunction {
        final Function1 $onSelect;

        public final void select() {
            this.$onSelect.invoke(1);
        }

        @Override
        public Object invoke() {
            select();
            return Unit.INSTANCE;
        }

        SelectOne(Function1 $receiver) {
            super(0);
            this.$onSelect = $receiver;
        }
    }

    /**
     * Callback for the first preview card. Invoking it calls onSelect with 0 and returns Unit.
     */
    public static final class SelectZero extends LambdaBase implements ThunkFunction {
        final Function1 $onSelect;

        public final void select() {
            this.$onSelect.invoke(0);
        }

        @Override
        public Object invoke() {
            select();
            return Unit.INSTANCE;
        }

        SelectZero(Function1 $receiver) {
            super(0);
            this.$onSelect = $receiver;
        }
    }

    /**
     * Label slot for one chip. It passes the captured label string to TextKt.b, after the same
     * mask-11 skip test used by ItemIcon.
     */
    public static final class ItemLabel extends LambdaBase implements Function2 {
        final String $str;

        public final void content(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(383043270, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarragePageDisplaySetType.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:975)");
                }
                TextKt.b(this.$str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        ItemLabel(String $captured) {
            super(2);
            this.$str = $captured;
        }
    }

    /**
     * Body of the second preview card: a column whose modifier comes from f.i with 16 dp. When
     * displayTextType contains 0, it starts with a row holding the app icon and the placeholder
     * for the app name. An inner column follows with sample title, subtitle and content lines for
     * types 1, 2 and 3. Each line is styled from the first element of displayTextStyle with the
     * matching display type.
     */
    public static final class CardContentStyle2 extends LambdaBase implements ButtonComposableFunction {
        final List $displayTextType;
        final List $displayTextStyle;

        public final void content(CardScope cardScope, Composer composer, int i) {
            // The body is skipped only when the flags masked with 81 equal 16 and the composer
            // allows skipping. Any other value redraws the card's content.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-1384620112, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarrageStyle2.<anonymous> (RuleBarrageActivity.kt:1164)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierI = androidx.compose.foundation.layout.f.i(companion, DpUtils.dp(16));
                // The captured lists are read into locals once. The display-type checks below use
                // list, and the style filters walk iterable.
                List list = this.$displayTextType;
                Iterable iterable = this.$displayTextStyle;
                composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Alignment.Companion companion2 = Alignment.Companion;
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasureKt.columnMeasurePolicy(top, companion2.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                ThunkFunction constructor = companion3.getConstructor();
                ButtonComposableFunction buttonComposableFunctionMaterializerOf = MaterializerKt.materializerOf(modifierI);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor = Updater.a(composer);
                Updater.c(composerConstructor, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.c(composerConstructor, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                buttonComposableFunctionMaterializerOf.invoke((Object) Updaters.skippable(Updaters.composer(composer)), (Object) composer, (Object) 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                composer.startReplaceableGroup(-1373461845);
                // The app row appears only when type 0 is requested. The spacer after it is 8 dp
                // when the list has more than one entry, otherwise 0: for example [0] gives 0 dp
                // and [0, 2] gives 8 dp.
                if (list.contains(0)) {
                    Alignment.Vertical centerVertically = companion2.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = Composables.currentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    ThunkFunction constructor2 = companion3.getConstructor();
                    ButtonComposableFunction buttonComposableFunctionMaterializerOf2 = MaterializerKt.materializerOf(companion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        Composables.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    Composer composerConstructor2 = Updater.a(composer);
                    Updater.c(composerConstructor2, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
                    Updater.c(composerConstructor2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                    if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    buttonComposableFunctionMaterializerOf2.invoke((Object) Updaters.skippable(Updaters.composer(composer)), (Object) composer, (Object) 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The app icon's modifier comes from g.r with 24 dp, followed by an 8 dp
                    // spacer before the placeholder text.
                    IconKt.a(AppIcons.of(IconScope.Companion.getIcon()), null, androidx.compose.foundation.layout.g.r(companion, DpUtils.dp(24)), 0L, composer, 432, 8);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.w(companion, DpUtils.dp(8)), composer, 6);
                    // The placeholder reads "app name" and uses the theme's body1 typography.
                    TextKt.b("应用名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTypography.getTypography().getBody1(), composer, 6, 0, 65534);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(companion, DpUtils.dp(list.size() > 1 ? 8 : 0)), composer, 0);
                }
                composer.endReplaceableGroup();
                // The inner column groups the three sample lines, so its spacers and texts are
                // laid out together under the app row.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnMeasureKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash3 = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                ThunkFunction constructor3 = companion3.getConstructor();
                ButtonComposableFunction buttonComposableFunctionMaterializerOf3 = MaterializerKt.materializerOf(companion);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor3 = Updater.a(composer);
                Updater.c(composerConstructor3, measurePolicyColumnMeasurePolicy2, companion3.getSetMeasurePolicy());
                Updater.c(composerConstructor3, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
                if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                    composerConstructor3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                    composerConstructor3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                }
                buttonComposableFunctionMaterializerOf3.invoke((Object) Updaters.skippable(Updaters.composer(composer)), (Object) composer, (Object) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1602591345);
                BrushFactory brush = null;
                // Sample title, shown when type 1 is requested. It filters displayTextStyle for
                // display type 1 and uses the first match, so later duplicates are ignored. If no
                // element has display type 1, get(0) throws IndexOutOfBoundsException. The style
                // list must therefore contain an entry for every type that can be requested.
                if (list.contains(1)) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj).getDisplayType() == 1) {
                            arrayList.add(obj);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList.get(0);
                    // startColor is the text color and the first gradient stop, and endColor is
                    // the second stop. Both go through Color.parseColor and must be color strings
                    // it accepts.
                    long color = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle.getStartColor()));
                    long color2 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle.getEndColor()));
                    TextKt.b("我是标题", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getSubtitle1(), ruleBarrageFontStyle.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color), ComposeColor.box(color2)}), 0L, 0L, 0, 14, null) : null, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle.getTypes().contains(Integer.valueOf(0)) ? new Shadow(color, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1602590181);
                if (list.contains(2)) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj2).getDisplayType() == 2) {
                            arrayList2.add(obj2);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle2 = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList2.get(0);
                    long color3 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle2.getStartColor()));
                    long color4 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle2.getEndColor()));
                    // The subtitle's spacer is 4 dp only when more than two types are requested,
                    // and the count includes type 0. For example, [0, 1, 2] gives 4 dp while [1,
                    // 2] gives 0.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(list.size() > 2 ? 4 : 0)), composer, 0);
                    TextKt.b("我是副标题", null, color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getBody1(), ruleBarrageFontStyle2.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color3), ComposeColor.box(color4)}), 0L, 0L, 0, 14, null) : null, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle2.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle2.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle2.getTypes().contains(0) ? new Shadow(color3, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1373458565);
                // The content line uses its own filter for display type 3. It has the same rule as
                // the title: without a matching style, get(0) throws.
                if (list.contains(3)) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj3).getDisplayType() == 3) {
                            arrayList3.add(obj3);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle3 = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList3.get(0);
                    long color5 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle3.getStartColor()));
                    long color6 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle3.getEndColor()));
                    // The content spacer is 8 dp under the same more-than-two rule, so with [1, 3]
                    // the content line follows the title with no gap.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(list.size() > 2 ? 8 : 0)), composer, 0);
                    TextKt.b("我是内容", null, color5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getCaption(), ruleBarrageFontStyle3.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color5), ComposeColor.box(color6)}), 0L, 0L, 0, 14, null) : brush, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle3.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle3.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle3.getTypes().contains(0) ? new Shadow(color5, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                // Closes, in reverse order, the inner column's content group, node and two groups,
                // then the outer column's content group, node and two groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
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
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((CardScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        CardContentStyle2(List $captured, List $captured2) {
            super(3);
            this.$displayTextType = $captured;
            this.$displayTextStyle = $captured2;
        }
    }

    /**
     * Body of the first preview card: a row whose modifier comes from f.i with 16 dp, centred
     * vertically. It puts the optional app icon beside a column of the title, subtitle and content
     * samples. The column uses the same filtering, styling and spacer rules as CardContentStyle2.
     */
    public static final class CardContent extends LambdaBase implements ButtonComposableFunction {
        final List $displayTextType;
        final List $displayTextStyle;

        public final void content(CardScope cardScope, Composer composer, int i) {
            // Uses the same mask-81 skip test as CardContentStyle2.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-100708945, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.BarrageStyle1.<anonymous> (RuleBarrageActivity.kt:1058)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierI = androidx.compose.foundation.layout.f.i(companion, DpUtils.dp(16));
                Alignment.Companion companion2 = Alignment.Companion;
                Alignment.Vertical centerVertically = companion2.getCenterVertically();
                List list = this.$displayTextType;
                Iterable iterable = this.$displayTextStyle;
                composer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                ThunkFunction constructor = companion3.getConstructor();
                ButtonComposableFunction buttonComposableFunctionMaterializerOf = MaterializerKt.materializerOf(modifierI);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor = Updater.a(composer);
                Updater.c(composerConstructor, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.c(composerConstructor, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                buttonComposableFunctionMaterializerOf.invoke((Object) Updaters.skippable(Updaters.composer(composer)), (Object) composer, (Object) 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                composer.startReplaceableGroup(-1404486760);
                // In this layout the app icon stands alone, with no placeholder text. The spacer
                // after it is 8 dp when the list has more than one entry, otherwise 0: for example
                // [0] gives 0 dp and [0, 3] gives 8 dp.
                if (list.contains(0)) {
                    IconKt.a(AppIcons.of(IconScope.Companion.getIcon()), null, androidx.compose.foundation.layout.g.r(companion, DpUtils.dp(24)), 0L, composer, 432, 8);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.w(companion, DpUtils.dp(list.size() > 1 ? 8 : 0)), composer, 0);
                }
                composer.endReplaceableGroup();
                // The text samples go into a column placed to the right of the optional icon
                // within the row.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasureKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash2 = Composables.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                ThunkFunction constructor2 = companion3.getConstructor();
                ButtonComposableFunction buttonComposableFunctionMaterializerOf2 = MaterializerKt.materializerOf(companion);
                if (!(composer.getApplier() instanceof Applier)) {
                    Composables.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor2 = Updater.a(composer);
                Updater.c(composerConstructor2, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.c(composerConstructor2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                buttonComposableFunctionMaterializerOf2.invoke((Object) Updaters.skippable(Updaters.composer(composer)), (Object) composer, (Object) 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                composer.startReplaceableGroup(1059566534);
                BrushFactory brush = null;
                // The title uses the first style with display type 1, on a subtitle1 base. If no
                // such style exists, get(0) throws IndexOutOfBoundsException.
                if (list.contains(1)) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj).getDisplayType() == 1) {
                            arrayList.add(obj);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList.get(0);
                    long color = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle.getStartColor()));
                    long color2 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle.getEndColor()));
                    // Gradient for type 1, shadow for type 0, size in sp, and weight mapped
                    // through [100, 400, 800, 1000], for example weight 0 gives FontWeight 100.
                    TextKt.b("我是标题", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getSubtitle1(), ruleBarrageFontStyle.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color), ComposeColor.box(color2)}), 0L, 0L, 0, 14, null) : null, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle.getTypes().contains(Integer.valueOf(0)) ? new Shadow(color, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1059567698);
                // The subtitle needs a style with display type 2. Its 4 dp spacer appears only
                // when the list holds more than two entries, counting type 0.
                if (list.contains(2)) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj2).getDisplayType() == 2) {
                            arrayList2.add(obj2);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle2 = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList2.get(0);
                    long color3 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle2.getStartColor()));
                    long color4 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle2.getEndColor()));
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(list.size() > 2 ? 4 : 0)), composer, 0);
                    TextKt.b("我是副标题", null, color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getBody1(), ruleBarrageFontStyle2.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color3), ComposeColor.box(color4)}), 0L, 0L, 0, 14, null) : null, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle2.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle2.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle2.getTypes().contains(0) ? new Shadow(color3, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1404483790);
                // The content line needs a style with display type 3. Its spacer is 8 dp under the
                // same more-than-two rule, for example [0, 1, 3] gives 8 dp.
                if (list.contains(3)) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) obj3).getDisplayType() == 3) {
                            arrayList3.add(obj3);
                        }
                    }
                    RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle3 = (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle) arrayList3.get(0);
                    long color5 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle3.getStartColor()));
                    long color6 = ColorKt.Color(Color.parseColor(ruleBarrageFontStyle3.getEndColor()));
                    SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(Modifier.Companion, DpUtils.dp(list.size() > 2 ? 8 : 0)), composer, 0);
                    TextKt.b("我是内容", null, color5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(ThemeTypography.getTypography().getCaption(), ruleBarrageFontStyle3.getTypes().contains(Integer.valueOf(1)) ? ((BrushFactory.Companion) null).linearGradient(BrushFactory.Companion, Collections2.listOf(new ComposeColor[]{ComposeColor.box(color5), ComposeColor.box(color6)}), 0L, 0L, 0, 14, null) : brush, 0.0f, TextUnitKt.getSp(ruleBarrageFontStyle3.getSize()), new FontWeight(((Number) Collections2.listOf((Object[]) new Integer[]{100, 400, 800, 1000}).get(ruleBarrageFontStyle3.getWeight())).intValue()), null, null, null, null, 0L, null, null, null, 0L, null, ruleBarrageFontStyle3.getTypes().contains(0) ? new Shadow(color5, OffsetKt.Offset(2.0f, 2.0f), 1.0f, null) : null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33538034, null), composer, 6, 0, 65530);
                }
                composer.endReplaceableGroup();
                // Closes, in reverse order, the column's content group, node and two groups, then
                // the row's content group, node and two groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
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
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((CardScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        CardContent(List $captured, List $captured2) {
            super(3);
            this.$displayTextType = $captured;
            this.$displayTextStyle = $captured2;
        }
    }

    /**
     * Restart body for showDisplayTypeSection. It holds all five arguments and the caller's
     * original flags, and passes them back in parameter order.
     */
    static final class Retry2 extends LambdaBase implements Function2 {
        final int $$changed;
        final String $backgroundColor;
        final Function1 $onSelect;
        final DisplayTypeList $selectedTypes;
        final int $styleIndex;
        final DisplayTypeList $textStyleTypes;

        Retry2(int $captured, String $captured2, DisplayTypeList $captured3, DisplayTypeList $captured4, Function1 $captured5, int $captured6) {
            super(2);
            this.$styleIndex = $captured;
            this.$backgroundColor = $captured2;
            this.$selectedTypes = $captured3;
            this.$textStyleTypes = $captured4;
            this.$onSelect = $captured5;
            this.$$changed = $captured6;
        }

        /**
         * Sets bit 0 before passing the flags through updateChangedFlags. Bit 0 lies inside the
         * skip mask 46811, so while it stays set the section redraws.
         */
        public final void content(Composer composer, int i) {
            BarrageSectionRenderer.callShowDisplayTypeSection(this.$styleIndex, this.$backgroundColor, this.$selectedTypes, this.$textStyleTypes, this.$onSelect, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart body for renderBarrageStyle1. Its field $index holds selectedIndex, which decides
     * whether the first card is bordered.
     */
    static final class Retry3 extends LambdaBase implements Function2 {
        final int $$changed;
        final String $backgroundColor;
        final List $displayTextStyle;
        final List $displayTextType;
        final int $index;

        Retry3(int $captured, String $captured2, List $captured3, List $captured4, int $captured5) {
            super(2);
            this.$index = $captured;
            this.$backgroundColor = $captured2;
            this.$displayTextType = $captured3;
            this.$displayTextStyle = $captured4;
            this.$$changed = $captured5;
        }

        /**
         * Calls renderBarrageStyle1 directly with bit 0 set. That method has no skip test, so the
         * card always redraws.
         */
        public final void content(Composer composer, int i) {
            BarrageSectionRenderer.renderBarrageStyle1(this.$index, this.$backgroundColor, this.$displayTextType, this.$displayTextStyle, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart body for renderBarrageStyle2. Its field $index holds selectedIndex, which decides
     * whether the second card is bordered.
     */
    static final class Retry4 extends LambdaBase implements Function2 {
        final int $$changed;
        final String $backgroundColor;
        final List $displayTextStyle;
        final List $displayTextType;
        final int $index;

        Retry4(int $captured, String $captured2, List $captured3, List $captured4, int $captured5) {
            super(2);
            this.$index = $captured;
            this.$backgroundColor = $captured2;
            this.$displayTextType = $captured3;
            this.$displayTextStyle = $captured4;
            this.$$changed = $captured5;
        }

        /**
         * Calls renderBarrageStyle2 directly with bit 0 set in the flags. As in Retry3, the flags
         * reach only tracing and the next restart scope.
         */
        public final void content(Composer composer, int i) {
            BarrageSectionRenderer.renderBarrageStyle2(this.$index, this.$backgroundColor, this.$displayTextType, this.$displayTextStyle, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
