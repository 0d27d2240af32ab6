/*
 * Attaches hardware key handling to a text field through a composed modifier. textFieldKeyInput
 * captures the field state, value, offset mapping, options, actions and callbacks. Each time the
 * modifier is composed, KeyInputModifierFactory fetches a KeyState and a KeyBuffer that persist
 * across recompositions. It then builds a fresh KeyEventProcessor from them and the captured
 * values, and installs it as a key event handler through a KeyEventProcessorReference.
 */
package unnamed;

public abstract class TextFieldKeyInputs {

    public static final Modifier textFieldKeyInput(Modifier modifier, final TextFieldState state, final TextFieldValue value, final OffsetMapping offsetMapping, final Function1 onImeAction, final boolean singleLine, final boolean enabled, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final int flags) {
        final class KeyInputModifierFactory extends LambdaBase implements ButtonComposableFunction {
            public KeyInputModifierFactory() {
                super(3);
            }

            @Override
            public Object invoke(Object modifier2, Object composer, Object num) {
                return composeModifier((Modifier) modifier2, (Composer) composer, ((Number) num).intValue());
            }

            public final Modifier composeModifier(Modifier modifier2, Composer composer, int i) {
                composer.startReplaceableGroup(2057323757);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2057323757, i, -1, "androidx.compose.foundation.text.textFieldKeyInput.<anonymous> (TextFieldKeyInput.kt:245)");
                }
                // rememberedValue returns the empty marker only on the first composition, so a
                // KeyState is created once and reused after that. The two remember groups must
                // keep this order, because the composer matches stored values by position.
                composer.startReplaceableGroup(-492369756);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = new KeyState();
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                KeyState keyState = (KeyState) rememberedValue;
                composer.startReplaceableGroup(-492369756);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new KeyBuffer();
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                // A new processor is built on every composition with the captured parameters,
                // while the remembered state and buffer carry over between compositions.
                KeyEventProcessor keyEventProcessor = new KeyEventProcessor(state, value, offsetMapping, singleLine, enabled, keyState, keyboardOptions, keyboardActions, (KeyBuffer) rememberedValue2, null, onImeAction, flags, 512, null);
                Modifier keyModifier = androidx.compose.ui.input.key.a.a(Modifier.Companion, new KeyEventProcessorReference(keyEventProcessor));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return keyModifier;
            }
        }
        return ComposedModifierKt.composed$default(modifier, null, new KeyInputModifierFactory(), 1, null);
    }

}
