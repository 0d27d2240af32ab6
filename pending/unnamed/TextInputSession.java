/*
 * Exposes a text input session's input state, text layout and enabled flag.
 */
package unnamed;

public interface TextInputSession {
    InputState getInputState();

    TextLayoutInfo getTextLayout();

    boolean isEnabled();
}
