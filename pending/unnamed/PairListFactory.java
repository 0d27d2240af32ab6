/*
 * Singleton zero-argument function that returns a new empty ArrayList; HeaderParser uses it to
 * create a parameter list only when one is needed.
 */
package unnamed;

import java.util.ArrayList;

public final class PairListFactory extends LambdaBase implements ThunkFunction {
    public static final PairListFactory INSTANCE = new PairListFactory();

    public PairListFactory() {
        super(0);
    }

    @Override
    public final ArrayList invoke() {
        return new ArrayList();
    }
}
