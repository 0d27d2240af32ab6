/*
 * Wraps an OutputSize in a new OutputTransformer behind the Transformer type.
 */
package unnamed;

public abstract class TransformerFactory {
    public static final Transformer create(final OutputSize outputSize) {
        return new OutputTransformer(outputSize);
    }
}
