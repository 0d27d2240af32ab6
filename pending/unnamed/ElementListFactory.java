/*
 * Singleton zero-argument function that returns a new empty ArrayList on each call; HeaderParser
 * uses it to create its list of values lazily.
 */
package unnamed;

import java.util.ArrayList;

public final class ElementListFactory extends LambdaBase implements ThunkFunction {
    public static final ElementListFactory INSTANCE = new ElementListFactory();

    public ElementListFactory() {
        super(0);
    }

    @Override
    public final ArrayList invoke() {
        return new ArrayList();
    }
}
