/*
 * Singleton no-argument function that returns a fresh empty LinkedHashMap on every call;
 * RequestBuilder.putCapability uses it to create its capability map lazily.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapabilityMapFactory extends LambdaBase implements Function0 {
    public static final CapabilityMapFactory INSTANCE = new CapabilityMapFactory();

    public CapabilityMapFactory() {
        super(0);
    }

    @Override
    public final Map invoke() {
        return new LinkedHashMap<>();
    }
}
