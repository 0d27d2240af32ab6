/*
 * Draws an image in Compose. Image turns an ImageVector into a remembered painter and passes every
 * argument to ImageContent. ImageContent builds one layout node whose modifier chain adds optional
 * accessibility semantics, clips to bounds and paints. Both functions fill in omitted arguments
 * from bits in the i2 mask. ImageContent then registers a restart block that reruns it with the
 * resolved values, so the composer's group start and end calls must stay paired in the order
 * written.
 */
package unnamed;

public abstract class ImageKt {
    public static final void Image(ImageVector imageVector, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(1595907091);
        // Each bit in i2 marks an argument the caller omitted: 4 modifier, 8 alignment, 0x10
        // content scale, 0x20 alpha, 0x40 colour filter. For example, i2 = 0x60 keeps the given
        // modifier, alignment and scale but uses alpha 1.0 and no colour filter.
        Modifier modifier2 = (i2 & 4) != 0 ? Modifier.Companion : modifier;
        Alignment alignment2 = (i2 & 8) != 0 ? Alignment.Companion.getCenter() : alignment;
        ContentScale contentScale2 = (i2 & 0x10) != 0 ? ContentScale.Companion.getInside() : contentScale;
        float f2 = (i2 & 0x20) != 0 ? 1.0f : f;
        ColorFilter colorFilter2 = (i2 & 0x40) != 0 ? null : colorFilter;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1595907091, i, -1, "androidx.compose.foundation.Image (Image.kt:197)");
        }
        // Defaults are already resolved here, so ImageContent receives 0 as its default mask. The
        // caller's change bits for each forwarded argument are taken from i and combined with
        // ChangedFlags.AllBits.
        ImageContent(VectorPainterKt.rememberVectorPainter(imageVector, composer, i & 0xe), contentDescription, modifier2, alignment2, contentScale2, f2, colorFilter2, composer,
                ChangedFlags.AllBits | i & 0x70 | i & 0x380 | i & 0x1c00 | 0xe000 & i | 0x70000 & i | i & 0x380000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    public static final void ImageContent(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, Composer composer, int i, int i2) {
        Modifier modifier2;
        Alignment alignment2;
        ContentScale contentScale2;
        float f2;
        ColorFilter colorFilter2;
        // The restart group is closed by endRestartGroup near the end, whose returned scope
        // receives the RestartBlock; every group opened in between must be closed before that
        // call.
        Composer startRestartGroup = composer.startRestartGroup(1142754848);
        if ((i2 & 4) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 8) != 0) {
            alignment2 = Alignment.Companion.getCenter();
        } else {
            alignment2 = alignment;
        }
        if ((i2 & 16) != 0) {
            contentScale2 = ContentScale.Companion.getInside();
        } else {
            contentScale2 = contentScale;
        }
        if ((i2 & 32) != 0) {
            f2 = 1.0f;
        } else {
            f2 = f;
        }
        if ((i2 & 64) != 0) {
            colorFilter2 = null;
        } else {
            colorFilter2 = colorFilter;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142754848, i, -1, "androidx.compose.foundation.Image (Image.kt:243)");
        }
        Modifier semanticsModifier;
        // Semantics are added only when a description is given; a null description leaves the
        // image without a content description or Image role.
        if (str != null) {
            Modifier.Companion companion = Modifier.Companion;
            startRestartGroup.startReplaceableGroup(1421969247);
            boolean changed = startRestartGroup.changed(str);
            Object remembered = startRestartGroup.rememberedValue();
            // The semantics lambda is rebuilt only on first composition or when the description
            // changed, so an unchanged description keeps the same lambda instance across
            // recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Describes the image for accessibility services.
                final class SemanticsBlock extends LambdaBase implements Function1 {
                    public SemanticsBlock() {
                        super(1);
                    }

                    public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                        SemanticsPropertiesKt.setRole(semanticsPropertyReceiver, Role.Companion.getImage());
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new SemanticsBlock();
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            startRestartGroup.endReplaceableGroup();
            semanticsModifier = SemanticsModifierKt.semantics$default(companion, false, semanticsBlock, 1, null);
        } else {
            semanticsModifier = Modifier.Companion;
        }
        // The caller's modifier comes first, then semantics, then clipping to bounds, with
        // painting applied last, so the painter draws inside the clipped area.
        Modifier paintedModifier = androidx.compose.ui.draw.PainterModifierKt.paint$default(ClipModifiers.clipToBounds(modifier2.then(semanticsModifier)), painter, false, alignment2, contentScale2, f2, colorFilter2, 2, null);
        ImageMeasurePolicy imageMeasurePolicy = ImageMeasurePolicy.INSTANCE;
        startRestartGroup.startReplaceableGroup(544976794);
        int compositeKeyHash = Composables.currentCompositeKeyHash(startRestartGroup, 0);
        Modifier materializeModifier = ModifierMaterializer.materialize(startRestartGroup, paintedModifier);
        CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        ThunkFunction constructor = nodeCompanion.getConstructor();
        startRestartGroup.startReplaceableGroup(1405779621);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            Composables.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first insertion a new node is created through the companion's constructor, wrapped in
        // FactoryBlock; on later passes the existing node is reused via useNode.
        if (startRestartGroup.getInserting()) {
            final class FactoryBlock extends LambdaBase implements ThunkFunction {
                public FactoryBlock() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return constructor.invoke();
                }
            }
            startRestartGroup.createNode(new FactoryBlock());
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.wrap(startRestartGroup);
        Updater.set(updater, imageMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set(updater, materializeModifier, nodeCompanion.getSetModifier());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is stored and applied only on insertion or when it differs from
        // the remembered value, so an unchanged hash causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        startRestartGroup.endNode();
        // These two calls close the replaceable groups opened just before the node was emitted,
        // innermost first.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart block is registered.
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Alignment alignment3 = alignment2;
            ContentScale contentScale3 = contentScale2;
            float f3 = f2;
            ColorFilter colorFilter3 = colorFilter2;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartBlock extends LambdaBase implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Reruns with the original default mask i2 and with i's lowest bit set before
                    // updateChangedFlags; the restart composer replaces the one from the first
                    // call.
                    ImageKt.ImageContent(painter, str, modifier3, alignment3, contentScale3, f3, colorFilter3, restartComposer, RecomposeFlags.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Generic entry point: unboxes the int argument, delegates, and returns Unit.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
