/*
 * Draws a string as a Compose layout node, using the lightest text element that fits the
 * arguments. BasicText resolves omitted parameters from the defaults bit mask and looks up an
 * optional selection registrar. It then builds the modifier either directly from a
 * TextStringSimpleElement or through textModifier when a selection controller or layout callback
 * is present. createSelectionState supplies the Saver that keeps the selectable id across state
 * restoration, with LongBoxer as its restore step. After the node is emitted, the restart scope
 * gets a lambda that calls BasicText again with the resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;

import java.util.List;

public abstract class BasicTextUtils {
   /**
    * Each parameter owns a 3-bit slot in the changed and dirty masks, starting at bit 1 for text,
    * and bit n of defaults marks parameter n as omitted. The method must run inside a Composer,
    * since both the skipping and the full path open and close a matching restart group on it.
    */
   public static final void BasicText(final String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer color, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer currentComposer = composer.startRestartGroup(-1186827822);
      // A defaulted parameter gets slot value 6, so it never counts as changed. When the caller
      // left the slot at zero, the composer is asked, giving 4 if the value differs from the last
      // composition and 2 if it matches; an unchanged, non-defaulted text adds 2.
      if((defaults & 1) != 0) {
         dirty |= 6;
      }
      else if((changed & 14) == 0) {
         dirty |= (currentComposer.changed(text) ? 4 : 2);
      }
      if((defaults & 2) != 0) {
         dirty |= 0x30;
      }
      else if((changed & 0x70) == 0) {
         dirty |= (currentComposer.changed(modifier) ? 0x20 : 16);
      }
      if((defaults & 4) != 0) {
         dirty |= 0x180;
      }
      else if((changed & 0x380) == 0) {
         dirty |= (currentComposer.changed(style) ? 0x100 : 0x80);
      }
      if((defaults & 8) != 0) {
         dirty |= 0xc00;
      }
      else if((changed & 0x1c00) == 0) {
         dirty |= (currentComposer.changedInstance(onTextLayout) ? 0x800 : 0x400);
      }
      if((defaults & 16) != 0) {
         dirty |= 0x6000;
      }
      else if((changed & 0xe000) == 0) {
         dirty |= (currentComposer.changedInt(overflow) ? 0x4000 : 0x2000);
      }
      if((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      }
      else if((changed & 0x70000) == 0) {
         dirty |= (currentComposer.changedBoolean(softWrap) ? 0x20000 : 0x10000);
      }
      if((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      }
      else if((changed & 0x380000) == 0) {
         dirty |= (currentComposer.changedInt(maxLines) ? 0x100000 : 0x80000);
      }
      if((defaults & 0x80) != 0) {
         dirty |= 0xc00000;
      }
      else if((changed & 0x1c00000) == 0) {
         dirty |= (currentComposer.changedInt(minLines) ? 0x800000 : 0x400000);
      }
      // The color slot is filled only when color is defaulted, and the skip test below also
      // requires that default bit, so a call with an explicit color never skips.
      if((defaults & 0x100) != 0) {
         dirty |= 0x2000000;
      }

      Modifier currentModifier;
      TextStyle currentStyle = style;
      Function1 currentOnTextLayout = onTextLayout;
      ColorProducer currentColor;
      // Nothing changed since the last composition: skip the body.
      if((defaults & 0x100) == 0x100 && (0xB6DB6DB & dirty) == 38347922 && currentComposer.skipping()) {
         currentComposer.skipToGroupEnd();
         currentModifier = modifier;
         currentColor = color;
      }
      else {
         currentModifier = (defaults & 2) == 0 ? modifier : Modifier.Companion;
         if((defaults & 4) != 0) {
            currentStyle = TextStyle.Companion.getDefault();
         }
         SelectionController selectionController = null;
         if((defaults & 8) != 0) {
            currentOnTextLayout = null;
         }
         overflow = (defaults & 16) == 0 ? overflow : TextOverflow.Companion.getClip();
         softWrap = (defaults & 0x20) == 0 ? softWrap : true;
         maxLines = (defaults & 0x40) == 0 ? maxLines : Integer.MAX_VALUE;
         // lines holds the resolved minimum, 1 when defaulted; minLines is overwritten with it
         // only at the end of this branch.
         int lines = (defaults & 0x80) == 0 ? minLines : 1;
         currentColor = (defaults & 0x100) == 0 ? color : null;
        if(ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1186827822, dirty, -1, "androidx.compose.foundation.text.BasicText (BasicText.kt:90)");
        }

        // Checked with the resolved values, so an omitted minLines is validated as 1 and an
        // omitted maxLines as Integer.MAX_VALUE.
        LineLimits.validateMinMaxLines(lines, maxLines);
        // A registrar in the composition locals turns on selection support; without one,
        // selectionController stays null.
        final SelectionRegistrar registrar = (SelectionRegistrar)currentComposer.consume(SelectionRegistrarKt.getLocalSelectionRegistrar());
        currentComposer.startReplaceableGroup(959238528);
        if(registrar != null) {
            long backgroundColor = ((TextSelectionColors)currentComposer.consume(TextSelectionColorsKt.getLocalTextSelectionColors())).getBackgroundColor();
            final class SelectableIdProducer extends LambdaBase implements ThunkFunction {
                public SelectableIdProducer() {
                    super(0);
                }

                @Override
                public final Long invoke() {
                    return registrar.nextSelectableId();
                }
            }
            // The id is keyed on the registrar and saved through createSelectionState, and
            // SelectableIdProducer asks the registrar for a new id when there is nothing to
            // restore.
            long selectableId = ((Number)RememberSaveableKt.rememberSaveable(new Object[]{registrar}, createSelectionState(registrar), null, new SelectableIdProducer(), currentComposer, 72, 4)).longValue();
            Long boxedId = selectableId;
            Color boxedColor = Color.box(backgroundColor);
            currentComposer.startReplaceableGroup(1618982084);
            // The controller is cached in the composer's slot table and rebuilt only when the id,
            // registrar or selection background color changes, or when the slot is still empty.
            // The non-short-circuit | makes all three changed calls run every time, so the slot
            // positions they consume stay aligned.
            boolean invalid = currentComposer.changed(boxedId) | currentComposer.changed(registrar) | currentComposer.changed(boxedColor);
            Object remembered = currentComposer.nextSlot();
            if(invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectionController(selectableId, registrar, backgroundColor, null, 8, null);
                currentComposer.updateRememberedValue(remembered);
            }

            currentComposer.endReplaceableGroup();
            selectionController = (SelectionController)remembered;
        }

        currentComposer.endReplaceableGroup();
        Modifier textModifier;
        // Without selection and without a layout callback, the plain-string element is enough.
        // Otherwise the text is wrapped in an AnnotatedString so textModifier can attach the
        // callback or the selectable element.
        if(selectionController == null && currentOnTextLayout == null) {
            currentComposer.startReplaceableGroup(959239868);
            textModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(currentModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0L, null, false, null, 0L, 0L, 0, 131071, null)
                    .then(new TextStringSimpleElement(text, currentStyle, ((FontFamily.Resolver)currentComposer.consume(CompositionLocalsKt.getLocalFontFamilyResolver())), overflow, softWrap, maxLines, lines, currentColor, null));
            currentComposer.endReplaceableGroup();
        }
        else {
            currentComposer.startReplaceableGroup(959239198);
            textModifier = textModifier(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(currentModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0L, null, false, null, 0L, 0L, 0, 131071, null), new AnnotatedString(text, null, null, 6, null), currentStyle,
                    currentOnTextLayout, overflow, softWrap, maxLines, lines, ((FontFamily.Resolver)currentComposer.consume(CompositionLocalsKt.getLocalFontFamilyResolver())), null, null, selectionController, currentColor);
            currentComposer.endReplaceableGroup();
        }

        EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
        currentComposer.startReplaceableGroup(544976794);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, textModifier);
        CompositionLocalMap localMap = currentComposer.currentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        final ThunkFunction constructor = nodeFactory.getConstructor();
        currentComposer.startReplaceableGroup(1405779621);
        if(!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        currentComposer.startReusableNode();
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused, and only the updater writes below touch it.
        if(currentComposer.getInserting()) {
            final class NodeConstructor extends LambdaBase implements ThunkFunction {
                public NodeConstructor() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return constructor.invoke();
                }
            }
            currentComposer.createNode(new NodeConstructor());
        }
        else {
            currentComposer.useNode();
        }

        Composer updater = Updater.of(currentComposer);
        Updater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
        Updater.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Updater.set(updater, materializedModifier, nodeFactory.getSetModifier());
        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is applied to the node only on insertion or when it differs from
        // the value remembered in the next slot, which is then updated.
        if(updater.getInserting() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }

        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if(ComposeTracing.isTraceInProgress()) {
           ComposeTracing.traceEventEnd();
        }

        // Copies the resolved minimum back so the restart lambda captures 1 rather than the
        // caller's value when minLines was omitted.
        minLines = lines;
    }

    // A null scope means no restart lambda is registered. Otherwise the resolved values are copied
    // into final locals, because the local class can capture only effectively final variables.
    ScopeUpdateScope scope = currentComposer.endRestartGroup();
    if(scope != null) {
        final Modifier restartModifier = currentModifier;
        final TextStyle restartStyle = currentStyle;
        final Function1 restartOnTextLayout = currentOnTextLayout;
        final int restartOverflow = overflow;
        final boolean restartSoftWrap = softWrap;
        final int restartMaxLines = maxLines;
        final int restartMinLines = minLines;
        final ColorProducer restartColor = currentColor;
        final class BasicTextContent extends LambdaBase implements Function2 {
            public BasicTextContent() {
                super(2);
            }

            public final void renderContent(Composer nestedComposer, int ignoredChanged) {
               // Recomposition calls BasicText again with the captured values, the original text
               // and defaults mask, and changed with bit 0 set.
               BasicTextUtils.BasicText(text, restartModifier, restartStyle, restartOnTextLayout, restartOverflow, restartSoftWrap, restartMaxLines, restartMinLines, restartColor, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
        }

        scope.updateScope(new BasicTextContent());
    }
}


    /**
     * Builds the Saver for the selectable id. The save side keeps the id only while the registrar
     * reports a selection for it and returns null otherwise, so an unselected id is not stored and
     * a fresh id is produced after restoration. LongBoxer restores a saved value as a Long.
     */
    public static final Saver createSelectionState(final SelectionRegistrar registrar) {
        final class SelectionFilter extends LambdaBase implements Function2 {
            public SelectionFilter() {
                super(2);
            }

            public final Long save(SaverScope scope, long id) {
                return SelectionRegistrarKt.hasSelection(registrar, id) ? Long.valueOf(id) : null;
            }

            @Override
            public Object invoke(Object first, Object second) {
                return this.save(((SaverScope)first), ((Number)second).longValue());
            }
        }

        return SaverKt.create(new SelectionFilter(), LongBoxer.INSTANCE);
    }

    /**
     * Without a controller, appends TextAnnotatedStringElement after an empty Modifier; with one,
     * appends the controller's own modifier followed by SelectableTextAnnotatedStringElement,
     * which also receives the controller. Both elements get the same text, style, resolver,
     * callbacks and line settings. BasicText passes null for placeholders and the placeholder
     * callback.
     */
    public static final Modifier textModifier(Modifier modifier, AnnotatedString text, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, FontFamily.Resolver fontFamilyResolver, List placeholders, Function1 onPlaceholderLayout, SelectionController selectionController, ColorProducer color) {
        if(selectionController == null) {
            return modifier.then(Modifier.Companion).then(new TextAnnotatedStringElement(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, null, color, null));
        }
        return modifier.then(selectionController.getModifier()).then(new SelectableTextAnnotatedStringElement(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color, null));
    }
}
